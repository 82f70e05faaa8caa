/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.privilege;

import java.util.Map;

/** The logged-in operator. */
public interface UserInfoInterface {
    long getID();

    long getOrgId();

    String getName();

    String getCode();

    long getDomainId();

    Object get(String key);

    void set(String key, Object value);

    Map getAttrs();

    void setCode(String code);

    void setDomainId(long domainId);

    void setOrgId(long orgId);

    void setOrgName(String orgName);

    void setName(String name);

    void setLogID(long logId);

    void setIP(String ip);
}
