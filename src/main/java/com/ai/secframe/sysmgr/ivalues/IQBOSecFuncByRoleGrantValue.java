/*
 * Carries one row that pairs a role (ROLE_ID) with a function (FUNC_ID, its NAME and
 * PARENT_FUNC_ID) and an entity class (ENT_CLASS_ID). It also carries the entity grant's validity
 * window in ENT_VALID_DATE and ENT_EXPIRE_DATE.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IQBOSecFuncByRoleGrantValue extends DataStructInterface {

     public static final String S_Name="NAME";
     public static final String S_ParentFuncId="PARENT_FUNC_ID";
     public static final String S_FuncId="FUNC_ID";
     public static final String S_EntValidDate="ENT_VALID_DATE";
     public static final String S_EntExpireDate="ENT_EXPIRE_DATE";
     public static final String S_EntClassId="ENT_CLASS_ID";
     public static final String S_RoleId="ROLE_ID";

    public String getName();
    public long getParentFuncId();
    public long getFuncId();
    /**
     * Both entity dates are Timestamp references and can be null, unlike the primitive ids beside
     * them.
     */
    public Timestamp getEntValidDate();
    public Timestamp getEntExpireDate();
    public long getEntClassId();
    public long getRoleId();

    public void setName(String value);
    public void setParentFuncId(long value);
    public void setFuncId(long value);
    public void setEntValidDate(Timestamp value);
    public void setEntExpireDate(Timestamp value);
    public void setEntClassId(long value);
    public void setRoleId(long value);
}
