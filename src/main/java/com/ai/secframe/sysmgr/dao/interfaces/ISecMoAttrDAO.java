package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Description: DAO Interface for SecMoAttr
 */
public interface ISecMoAttrDAO {

    public IBOSecMoAttrValue[] queryMoAttr(String[] cols, String condition, Map parameter, int startNum, int endNum,
                                           boolean isShowFK, String[] extendBOAttrs) throws Exception, RemoteException;

    public IBOSecMoAttrValue getMoAttr(long attrId) throws Exception, RemoteException;

    public IBOSecMoAttrValue[] getMoAttrs(String moId) throws Exception, RemoteException;

    public int getMoAttrBeansCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception, RemoteException;

    /**
     * 插入或更新操作属性
     * @param secMoAttrValues
     * @param moId 对象申请ID
     * @throws Exception
     * @throws RemoteException
     */
    public void saveSecMoAttr(IBOSecMoAttrValue[] secMoAttrValues, String moId) throws Exception, RemoteException;

    /**
     * 删除操作属性
     * @param secMoAttrValues
     * @throws Exception
     * @throws RemoteException
     */
    public void delSecMoAttr(IBOSecMoAttrValue[] secMoAttrValues) throws Exception, RemoteException;

    /**
     * 根据组件id取得对象的所有操作属性
     * @param moId 组件id
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecMoAttrValue[] getAttrByMoId(long moId) throws Exception, RemoteException;

    /**
     * 获取操作属性的创建实体分配的权限总数
     * @param moAttrId 操作属性id
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public long getMoAttrPermissionCount(String moAttrId) throws Exception, RemoteException;

    /**
     * 删除操作属性所有权限
     * @param moAttrId 操作属性id
     * @throws Exception
     * @throws RemoteException
     */
    public void delMoAttrPermission(String moAttrId) throws Exception, RemoteException;
}
