package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Service for MO permissions. Its query methods take a condition, a parameter map, iStart and iEnd
 * bounds, needCount and an order array. saveSecMoPermission receives all its ids as String arrays.
 */
public interface ISecMoPrivilegeSV {

	/**
	 * Takes only a condition string, with no parameter map, paging or order.
	 */
	public IBOSecMoPermissionValue[] getSecMoPermissionValues(String code)
			throws Exception, RemoteException;
	
	  /**
     * 查询SECMO中的数量
     * @param condition
     * @param param
     * @param strorder
     * @return
     * @throws Exception
     * @throws RemoteException
     */
	public int getQBOSecMoPermissionCount(String condition, Map param, String[] strorder)
			throws Exception, RemoteException;

	/**
	 * 通过MO和机构ID来检索该MO下的所有角色集合<br>
	 * 例如：入参   moId=7000000000000000000 orgId = 7000000000000000019表示获取Mo机构管理员下的所有角色<br>
	 * 注明一下，包含自身
	 * @return
	 * 
	 */
	public IQBOSecMoPermissionValue[] getRoleByMoId(String[] column, String condition, Map parameter,
			int iStart, int iEnd, boolean needCount, String[] strOrder)
			throws Exception, RemoteException;
	
	
	/**
	 * Has the same signature as getQBOSecMoPermissionCount: condition, param map and order.
	 */
	public int qrySecMoPermissionCount(String condition, Map param, String[] strorder)
	throws Exception, RemoteException;
	/**
	 * 动态查询实现方法
	 * @param columns
	 * @param condition
	 * @param parameter
	 * @param iStart
	 * @param iEnd
	 * @param needCount
	 * @param strOrder
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IQBOSecMoPermissionValue[] getQBOSecMoPermissionValues(String[] columns, String condition, Map parameter,
			int iStart, int iEnd, boolean needCount, String[] strOrder)
			throws Exception, RemoteException;
	
	/**
	 * 获取实例角色拥所有的方法
	 * @param condition
	 * @param map
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public String getRoleMo(String condition,Map map)
		throws Exception, RemoteException ;
	
	/**
	 * 方法权限授权
	 * @param id
	 * @param moId
	 * @param moOpId
	 * @param proIds
	 * @param modifyProIds
	 * @param moCon
	 * @param moName
	 * @param permissionId
	 * @param dealType
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void saveSecMoPermission(String[] id,String moId,String[] moOpId,String[] proIds,
			String[] modifyProIds,
			String moCon,
			String moName,
			String permissionId,
			String dealType) throws Exception, RemoteException;

}
