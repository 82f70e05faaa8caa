/*
 * Describes a role row of id, name, type, region, domain, long state and notes, each with an S_
 * name constant and a getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecRoleNotExtendValue extends DataStructInterface {

    /**
     * Matches IQBOSecRoleNotExcludeValue field for field; role type, domain id and state are long,
     * so a value taken from IBOSecRoleValue widens from int without loss.
     */
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_RoleType = "ROLE_TYPE";
    public static final String S_RegionCode = "REGION_CODE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_State = "STATE";
    public static final String S_Notes = "NOTES";

    public long getRoleId();
    public String getRoleName();
    public long getRoleType();
    public String getRegionCode();
    public long getDomainId();
    public long getState();
    public String getNotes();

    public void setRoleId(long value);
    public void setRoleName(String value);
    public void setRoleType(long value);
    public void setRegionCode(String value);
    public void setDomainId(long value);
    public void setState(long value);
    public void setNotes(String value);
}
