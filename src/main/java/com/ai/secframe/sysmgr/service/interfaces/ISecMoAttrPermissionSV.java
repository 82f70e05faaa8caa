package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrPermissionValue;

import java.util.Map;

/**
 * Service for attribute permissions under a permission instance. No method declares
 * RemoteException. getAttrPermissionByPermId is paged with iStart, iEnd and needCount. The No
 * variant returns everything unpaged, and getAttrPermissionCountByPermId gives the total
 * separately.
 */
public interface ISecMoAttrPermissionSV
{
	/**
	 * 查询
	 * @param condition
	 * @param parameter
	 * @throws Exception
	 * @return IBOSecMoAttrPermissionValue[]
	 */
	IBOSecMoAttrPermissionValue[] queryAttrPermission(String condition,Map parameter)throws Exception;
	
	/**
     * 根据ID获取某实体信息
     * 属性权限实例Id
     * @throws Exception
     * @return IBOSecMoAttrPermissionValue
     */
    IBOSecMoAttrPermissionValue getAttrPermissionById(long attrPermissionId) throws Exception;
    
	/**
	 * 保存属性权限
	 * @throws Exception
	 * @return void
	 */
	void saveAttrPermission (IBOSecMoAttrPermissionValue objValue) throws Exception;		
    
    /**
     * 批量保存属性权限
     * @param objValue
     * @throws Exception
     * @return void
     */
    void saveAttrPermissions(IBOSecMoAttrPermissionValue[] objValue) throws Exception;	

    /**
     * 根据权限实例获取属性权限信息
     * 权限实例Id
     * @throws Exception
     * @return IBOSecMoAttrPermissionValue[]
     */
    public IBOSecMoAttrPermissionValue[] getAttrPermissionByPermId(long permId,int iStart,int iEnd,boolean needCount) throws Exception;
    
    /**
     * 根据权限实例获取属性权限信息
     * 权限实例Id
     * @throws Exception
     * @return IBOSecMoAttrPermissionValue[]
     */
    public IBOSecMoAttrPermissionValue[] getAttrPermissionByPermIdNo(long permId) throws Exception;
    
    /**
     * 获取方法权限的记录总数
     * 权限实例Id
     * @throws Exception
     * @return int 记录总数
     */
    public int getAttrPermissionCountByPermId(long permId) throws Exception;
    
    /**
     * 根据权限实例获取属性信息
     * 权限实例Id
     * @throws Exception
     * @return long[]
     */
    public long[] getAttrIdsByPermId(long permId) throws Exception;
    
    /**
     * 根据属性Id获取属性操作信息
     * 属性Id
     * @throws Exception
     * @return long[]
     */
    public long[] getAttrOptIdByAttrId(long attrId) throws Exception;
    

}
