/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;

/** A permission plug-in for one managed object. */
public interface Permission {
    boolean isQueryOperator(String op) throws Exception;

    ManagerObjectType getManagerObject();

    void checkPermissionByException(UserInfoInterface u, String op, ManagerObject mo) throws Exception;

    boolean checkPermission(UserInfoInterface u, String op, ManagerObject mo) throws Exception;

    String[] getOperatorNames(UserInfoInterface u, ManagerObject mo) throws Exception;

    QueryCondition getQueryCondition(UserInfoInterface u, String op) throws Exception;
}
