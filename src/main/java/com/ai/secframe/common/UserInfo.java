/*
 * Holds the logged-in operator's identity, organisation, domain, log ID and client IP for the
 * framework's user interface, plus a free-form attribute map. It is Serializable, and every field
 * is read and written directly without checks.
 */
package com.ai.secframe.common;

import com.ai.appframe2.privilege.UserInfoInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录操作员信息
 *
 */
public class UserInfo implements UserInfoInterface, Serializable {
    private long id;
    private String code;
    private String name;
    private long orgId;
    private String orgName;
    private long domainId;
    private long logID;
    private String IP;
    /**
     * Final map shared by get, set and getAttrs; getAttrs hands out the live map, so entries put
     * through it are seen by get and the reverse.
     */
    private final Map attrs = new HashMap();

    public long getID() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public long getDomainId() {
        return domainId;
    }

    public void setDomainId(long domainId) {
        this.domainId = domainId;
    }

    public long getLogID() {
        return logID;
    }

    public void setLogID(long logID) {
        this.logID = logID;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public Object get(String key) {
        return attrs.get(key);
    }

    public void set(String key, Object value) {
        attrs.put(key, value);
    }

    public Map getAttrs() {
        return attrs;
    }
}
