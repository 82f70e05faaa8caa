/*
 * Demo user manager for the login framework: both login methods return a UserInfo built from the
 * given user code and domain plus fixed values (organization 1, name "admin", log ID 1, loopback
 * IP). The menu lookup returns every function the ISecFunctionSV service holds.
 */
package com.ai.secframe.demo;

import com.ai.appframe2.privilege.LoginException;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.frame.loginmgr.AbstractUserManagerImpl;
import com.ai.secframe.common.UserInfo;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public  class UserManagerDemoImpl extends AbstractUserManagerImpl{

    private static transient Log log = LogFactory.getLog(UserManagerDemoImpl.class);

    public void changePassword(String userCode, String oldPassword, String newPassword) throws LoginException {
    }

    /**
     * 登陆验证:
     *
     */
    public UserInfoInterface loginIn(String userCode, String oldPassword, long domainId, int curLoginNum, HttpServletRequest request) throws Exception {
        // The result depends only on userCode and domainId; every other field is the same fixed
        // value for each caller.
        UserInfoInterface user = new UserInfo();
        user.setCode(userCode);
        user.setDomainId(domainId);
        user.setOrgId(1L);
        user.setOrgName("演示机构");
        user.setName("admin");
        user.setLogID(1L);
        user.setIP("127.0.0.1");
        return user;
    }

    /**
     * Builds exactly the same user as loginIn.
     */
    public UserInfoInterface loginInNoCertify(String userCode, String oldPassword, long domainId, int curLoginNum, HttpServletRequest request) throws Exception {
        UserInfoInterface user = new UserInfo();
        user.setCode(userCode);
        user.setDomainId(domainId);
        user.setOrgId(1L);
        user.setOrgName("演示机构");
        user.setName("admin");
        user.setLogID(1L);
        user.setIP("127.0.0.1");
        return user;
    }



    /**
     * Collects all functions into a raw List in service order; pStaffCode, pFuncType and domainId
     * do not narrow the result. A failure is logged and rethrown, so no partial list is returned.
     */
    public List getUserMenuNodeList(String pStaffCode,String pFuncType, long domainId) throws Exception {
        List secFuncList = new ArrayList();
        try {
            ISecFunctionSV funSV = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
            IBOSecFunctionValue[] secFunctionValues = funSV.getAllSecFunctions();
            for (int i = 0; i < secFunctionValues.length; i++) {
                secFuncList.add(secFunctionValues[i]);
            }
        } catch (Exception e) {
            log.error(e);
            throw e;
        }

        return secFuncList;
    }

    public void loginOut(UserInfoInterface pUser) throws LoginException {
    }
    public void loginOut(String sessionId) throws LoginException {
    }

    /**
     * Returns a new UserInfo with no fields set, for callers that fill it in themselves.
     */
    public UserInfoInterface getBlankUserInfo() {
        UserInfoInterface user = new UserInfo();
        return user;
    }

}
