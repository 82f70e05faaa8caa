/* Stand-in for the host framework (com.ai.frame.loginmgr), written from its callers in this project. */
package com.ai.frame.loginmgr;

import com.ai.appframe2.privilege.LoginException;
import com.ai.appframe2.privilege.UserInfoInterface;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/** The user manager that the web start's login calls; the settings name the implementation. */
public abstract class AbstractUserManagerImpl {
    public AbstractUserManagerImpl() {
    }

    public abstract void changePassword(String userCode, String oldPwd, String newPwd) throws LoginException;

    public abstract UserInfoInterface loginIn(String userCode, String pwd, long domainId, int curLoginNum,
            HttpServletRequest req) throws Exception;

    public abstract UserInfoInterface loginInNoCertify(String userCode, String pwd, long domainId, int curLoginNum,
            HttpServletRequest req) throws Exception;

    public abstract List getUserMenuNodeList(String staffCode, String funcType, long domainId) throws Exception;

    public abstract void loginOut(UserInfoInterface u) throws LoginException;

    public abstract void loginOut(String sessionId) throws LoginException;

    public abstract UserInfoInterface getBlankUserInfo();
}
