package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.appframe2.common.ManagerObjectType;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrPermissionBean;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Service for MOs, their attributes and their permissions. Signatures mix concrete BO beans with
 * IBO value interfaces, so callers of the save methods must pass the bean classes where declared.
 */
public interface ISecMoSV {
	
	
	/**
	 * Entity classes for MOs under the given parent entity code.
	 */
	public BOSecEntityClassBean[] getBOSecMoEntClassBeans(String parentEntityCode)
			throws Exception,RemoteException;	
	
	/**
	 * Single MO looked up by its unikey string.
	 */
	public IBOSecMoValue queryIBOSecMoValue(String unikey) throws Exception,RemoteException;
		
	/**
	 * Paged dynamic query over MOs; getMoBeansCount gives the total with the same condition and
	 * params.
	 */
	public IBOSecMoValue[] querySecMo(String[] columns, String condition, Map params,
			int iStart, int iEnd, boolean needCount, String[] strOrder)
			throws Exception, RemoteException;
	
	/**
	 * Looks up by unikey; the long overload looks up by MO id.
	 */
	public ManagerObjectType getManagerObjectType(String unikey)
		throws Exception,RemoteException;	
	
	/**
	 * Same result type as the unikey overload, keyed by numeric MO id.
	 */
	public ManagerObjectType getManagerObjectType(long moId)
			throws Exception,RemoteException;	
	/**
	 * 动态自定查询
	 * @param columns
	 * @param condition
	 * @param params
	 * @param iStart
	 * @param iEnd
	 * @param needCount
	 * @param strOrder
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecMoAttrValue[] queryMoAttr(String[] columns, String condition, Map params,
			int iStart, int iEnd, boolean needCount, String[] strOrder)
			throws Exception, RemoteException;
	
	/**
	 * Single MO attribute by attribute id.
	 */
	public IBOSecMoAttrValue getMoAttr(long attrId)
		throws Exception, RemoteException;
	
	/**
	 * Total for queryMoAttr with the same condition, params and strOrder.
	 */
	public int getMoAttrBeansCount(String condition, Map params,
			String[] strOrder) throws Exception, RemoteException;

	
	/**
	 * Overloaded with an array form. A bare null matches both, so it must be cast.
	 */
	public String saveSecMo(IBOSecMoValue mo)
			throws Exception, RemoteException;
	/**
	 * Array form; returns a String like the single form.
	 */
	public String saveSecMo(IBOSecMoValue[] mo)
	throws Exception, RemoteException;
	/**
	 * MO统计
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public int getMoBeansCount(String condition, Map params,
			String[] strOrder) throws Exception, RemoteException;
	
	/**
	 * 保存MO设置
	 * @param moBeans
	 * @param moAttrBeans
	 * @param moAttrPermissionBeans
	 * @param moId
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void saveSecMoAttrOp(BOSecMoBean[] moBeans,
			BOSecMoAttrBean[] moAttrBeans, 
			BOSecMoAttrPermissionBean[] moAttrPermissionBeans,
			String moId) 
		throws Exception, RemoteException;
	
	/**
	 * Saves MOs and attributes as concrete beans for the MO given by moId.
	 */
	public void saveSecMoAttr(BOSecMoBean[] moBeans,BOSecMoAttrBean[] moAttrBeans, String moId) 
	throws Exception, RemoteException;
	
	/**
	 * Saves attribute values alone; the MO id is passed as a String.
	 */
	public void saveSecMoAttr(IBOSecMoAttrValue[] moAttrValues,String moId)
		throws Exception, RemoteException;
	
	
	/**
	 * Takes no key, so callers cannot narrow it to one MO.
	 */
	public void clearManagerObjectTypeCache() throws Exception, RemoteException ;

	/**
	 * Takes the MO id as a String, while other MO lookups take a long.
	 */
	public String getSecMoOperPro(String moId) throws Exception, RemoteException;
	

	/**
	 * 获取默认的匹配规则
	 * @param moId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecMoValue getSecMoValue(String moId)throws Exception, RemoteException;
	
	
	/**
	 * 取得角色所有授权的对象
	 * @param roleId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public BOSecMoPermissionBean[] getRelateMoIdSetByRoleId(long roleId) throws Exception, RemoteException;

	/**
	 * 保持mo对象的角色
	 * @param roleId
	 * @param moId
	 * @param moOpIds
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void saveMoRoleAuthor(long roleId,long moId,long[] moOpIds)throws Exception, RemoteException;
	
	/**
	 * 判断配置对象的编号，是不能重复的。
	 * @param code
	 * @return 存在 true ，不存在 false
	 */
	public boolean checkCodeExists(String code) throws Exception,RemoteException ;
	
	/**
	 * 取得mo对应的attribute集合
	 * @param moId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecMoAttrValue[] getAttrByMoId(long moId) throws Exception, RemoteException;	

	/**
	 * 判断同一MO中的属性码是不可以重复的。
	 * @param moId
	 * @param code
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public boolean checkCodeExists(long moId,String code) throws Exception, RemoteException;
	
	/**
	 * 用户在进行更新时，将以前的方法权限删除掉。
	 * @param moId
	 * @throws Exception
	 * @throws RemoteException
	 */
	
	public void delMoPermission(String moId) throws Exception, RemoteException;
	
	/**
	 * Returns a long, unlike the int counts elsewhere in these services.
	 */
	public long getMoPermissionCount(String moId)throws Exception, RemoteException;
	
	/**
	 * Count of attribute permissions matching a condition string, as a long.
	 */
	public long getMoAttrPermissionCount(String moAttrId)throws Exception, RemoteException;	
	
	/**
	 * All attribute permission ids go in one String, as with delMoPermission.
	 */
	public void delMoAttrPermission(String moAttrId)throws Exception, RemoteException;	

	/**
	 * Declares only Exception, unlike the other methods here.
	 */
	public String delSecMo(IBOSecMoValue mo) throws Exception;

	/**
	 * Deletes the given attribute values as one batch.
	 */
	public void delSecMoAttr(IBOSecMoAttrValue[] moAttrValues)
			throws Exception, RemoteException;

    
    /**
     * 根据moIds获取所有的属性信息
     * @param moId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecMoAttrValue[] getMoAttrs(String moId)
        throws Exception, RemoteException;
}
