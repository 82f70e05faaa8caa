package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.Permission;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;

import java.rmi.RemoteException;

/**
 * 管理对象权限服务: 取得管理对象的Permission实例, 验证权限, 取得操作声明和查询条件。
 */
public interface ISecFrameMoSecuritySV {

    /**
     * 得到Permission的实例
     */
    public Permission getPermissionI(String aManagerObjectName) throws Exception;

    /**
     * 清掉所有历史对象
     */
    public void clearAllHistoryObjI();

    /**
     * 验证权限方法
     * 操作名只允许为空、"0"、"1"、"2"或"3",否则抛出AIException
     */
    public boolean checkPermissionI(String aManagerObject,
                                    String aOperatorName,
                                    UserInfoInterface aUser,
                                    ManagerObject aObject) throws Exception;

    /**
     * 取得操作声明
     */
    public String[] getOperatorNamesI(String aManagerObjectStr,
                                      UserInfoInterface aUser,
                                      ManagerObject aObject) throws Exception;

    /**
     * 取得查询的条件
     */
    public QueryCondition getQueryConditionI(String aManagerObject,
                                             UserInfoInterface aUser,
                                             String aOperatorName) throws RemoteException, Exception;

    /**
     * 取得Permission的实例
     *
     * @param aManagerObject 管理器名称
     * @return Permission 权限接口实例
     * @throws java.lang.Exception 通用异常
     */
    public Permission getPermission(String aManagerObject) throws Exception;

    /**
     * 清掉所有历史对象
     *
     * @throws Exception 通用异常
     * @throws RemoteException   RPC通信异常
     */
    public void clearAllHistoryObj() throws RemoteException, Exception;

    /**
     * 验证权限方法
     *
     * @param aManagerObject 管理器名称
     * @param aOperatorName 行为名称
     * @param aUser 用户接口
     * @param aObject 操作对象
     * @return boolean true/false
     * @throws Exception 通用异常
     * @throws RemoteException   RPC通信异常
     */
    public boolean checkPermission(String aManagerObject,
                                   String aOperatorName,
                                   UserInfoInterface aUser,
                                   ManagerObject aObject) throws RemoteException, Exception;

    /**
     * 是否需要做权限检查
     *
     * @throws Exception 通用异常
     * @throws RemoteException   RPC通信异常
     */
    public boolean isNeedPermissionCheck(String aManagerObject,
                                         String aOperatorName,
                                         UserInfoInterface aUser) throws RemoteException, Exception;

    /**
     * 取得操作声明
     *
     * @param aManagerObjectStr 管理器名称
     * @param aUser 用户
     * @param aObject 操作对象
     * @throws Exception 通用异常
     * @throws RemoteException RPC的远程异常
     * @return String[] 操作集合
     */
    public String[] getOperatorNames(String aManagerObjectStr,
                                     UserInfoInterface aUser,
                                     ManagerObject aObject) throws RemoteException, Exception;

    /**
     * 取得查询的条件
     *
     * @param aManagerObject 管理器名称
     * @param aUser 用户
     * @param aOperatorName       行为名称
     * @return QueryCondition 查询条件
     * @throws Exception 通用异常
     * @throws RemoteException           RPC远程调用异常
     */
    public QueryCondition getQueryCondition(String aManagerObject,
                                            UserInfoInterface aUser,
                                            String aOperatorName) throws RemoteException, Exception;
}
