/*
 * Gives typed access to one managed object (MO): MO_ID identifies it, CODE, NAME and MO_TYPE
 * describe it, ENT_CLASS_ID ties it to an entity class, and DOMAIN_ID, state, remarks and validity
 * dates round it out. ISecRoleDAO.querySecMoPermiss returns arrays of this type, and
 * IBOSecMoAttrValue and IBOSecMoPermissionValue refer to an object through the same MO_ID key.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecMoValue extends DataStructInterface {

    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_State = "STATE";
    public static final String S_Name = "NAME";
    public static final String S_Remarks = "REMARKS";
    public static final String S_MoType = "MO_TYPE";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_MoId = "MO_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_Code = "CODE";

    /**
     * yyyy-mm-dd HH24:mi:ss
     *
     */
    public Timestamp getExpireDate();
    public long getOpId();
    /**
     * Map="0-无效;1-有效"
     *
     */
    public int getState();
    public String getName();
    public String getRemarks();
    public String getMoType();
    /**
     * ENT_CLASS_ID is a primitive long, so an object with no entity class cannot be shown as null
     * here.
     */
    public long getEntClassId();
    public long getMoId();
    public long getOrgId();
    /**
     * yyyy-mm-dd HH24:mi:ss
     *
     */
    public Timestamp getValidDate();
    /**
     * yyyy-mm-dd HH24:mi:ss
     *
     */
    public Timestamp getDoneDate();
    /**
     * yyyy-mm-dd HH24:mi:ss
     *
     */
    public Timestamp getCreateDate();
    public long getDoneCode();
    /**
     * ytpe="BaseTypeManage" 1个字节   业务领域ID
     *
     */
    public int getDomainId();
    public String getCode();

    public void setExpireDate(Timestamp value);
    public void setOpId(long value);
    /**
     * Takes the int from the 0/1 map on getState; for example, setState(0) marks the record as not
     * in effect.
     */
    public void setState(int value);
    public void setName(String value);
    public void setRemarks(String value);
    public void setMoType(String value);
    public void setEntClassId(long value);
    public void setMoId(long value);
    public void setOrgId(long value);
    public void setValidDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setCreateDate(Timestamp value);
    public void setDoneCode(long value);
    public void setDomainId(int value);
    public void setCode(String value);
}
