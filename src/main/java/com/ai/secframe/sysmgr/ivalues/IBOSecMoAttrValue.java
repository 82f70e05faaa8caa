/*
 * Holds one attribute of a managed object as typed accessors: ATTR_ID identifies the attribute,
 * MO_ID the owning object (same key as in IBOSecMoValue), TITLE and ATTR_TYPE describe it, and
 * DOMAIN_ID, state, remarks and validity dates complete the record. ISecRoleDAO.getSecMoAttr
 * returns arrays of this type for a given mo id.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecMoAttrValue extends DataStructInterface {

     public static final String S_AttrType="ATTR_TYPE";
     public static final String S_ExpireDate="EXPIRE_DATE";
     public static final String S_OpId="OP_ID";
     public static final String S_State="STATE";
     public static final String S_Remarks="REMARKS";
     public static final String S_MoId="MO_ID";
     public static final String S_OrgId="ORG_ID";
     public static final String S_ValidDate="VALID_DATE";
     public static final String S_DoneDate="DONE_DATE";
     public static final String S_CreateDate="CREATE_DATE";
     public static final String S_DoneCode="DONE_CODE";
     public static final String S_AttrId="ATTR_ID";
     public static final String S_DomainId="DOMAIN_ID";
     public static final String S_Title="TITLE";

    /**
     * ATTR_TYPE is a String; the same key on IQBOSecMoAttrPermissionValue carries a comment
     * listing the presentation kinds it stands for.
     */
    public String getAttrType();
    public Timestamp getExpireDate();
    public long getOpId();
    public int getState();
    public String getRemarks();
    public long getMoId();
    public long getOrgId();
    public Timestamp getValidDate();
    public Timestamp getDoneDate();
    public Timestamp getCreateDate();
    public long getDoneCode();
    public long getAttrId();
    /**
     * DOMAIN_ID is an int, the same type it has on IBOSecMoValue and IBOSecMoPermissionValue.
     */
    public int getDomainId();
    public String getTitle();

    public void setAttrType(String value);
    public void setExpireDate(Timestamp value);
    public void setOpId(long value);
    public void setState(int value);
    public void setRemarks(String value);
    public void setMoId(long value);
    public void setOrgId(long value);
    public void setValidDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setCreateDate(Timestamp value);
    public void setDoneCode(long value);
    public void setAttrId(long value);
    public void setDomainId(int value);
    public void setTitle(String value);
}
