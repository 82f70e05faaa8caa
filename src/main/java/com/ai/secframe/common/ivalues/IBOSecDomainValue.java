/*
 * Typed row of a security domain: column-name constants with getters and setters for its id, name
 * and state, read through the DataStructInterface it extends.
 */
package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IBOSecDomainValue extends DataStructInterface {

    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_DomainName = "DOMAIN_NAME";
    public static final String S_State = "STATE";

    public long getDomainId();
    public String getDomainName();
    public int getState();

    public void setDomainId(long value);
    public void setDomainName(String value);
    public void setState(int value);
}
