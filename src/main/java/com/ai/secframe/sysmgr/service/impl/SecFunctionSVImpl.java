/*
 * Service layer for security functions, meaning the permission and menu records. Most public
 * methods look up an ISecFunctionDAO through ServiceFactory on every call, pass their arguments
 * straight to it and return its result unchanged. A few methods add work of their own on top of
 * DAO results: a state filter on a single lookup, in-memory filtering by function code or function
 * id, building an operator's view-name map, filling Ext1 with prior function ids, and merging
 * parent functions without duplicates. The class keeps no instance state, so calls can come in any
 * order.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;
import com.ai.secframe.sysmgr.bo.BOSecFunctionBean;
import com.ai.secframe.sysmgr.dao.interfaces.ISecEntityDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecFunctionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionHideValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecFunctionSVImpl implements ISecFunctionSV {
    private static transient Log log = LogFactory.getLog(SecFunctionSVImpl.class);

    /**
     * Passes the set to the DAO as given; the element type expected inside funcIds is not checked
     * here.
     */
    public IBOSecFunctionValue[] getFuncByFuncIds(Set funcIds)
         throws Exception, RemoteException {
        ISecFunctionDAO sysFunctionDAO = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
        return sysFunctionDAO.getFuncByFuncIds(funcIds);
    }

    /**
     * 根据funcId查询权限，仅返回state为1的权限，否则返回null
     */
    public IBOSecFunctionValue getFuncByFuncId(long funcId)
         throws Exception, RemoteException {
        ISecFunctionDAO sysFunctionDAO = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
        IBOSecFunctionValue secFunctionValue = sysFunctionDAO.getFuncByFuncId(funcId);
        // A missing record and a record whose state is not exactly 1 both give null, so callers
        // cannot tell a nonexistent id from an inactive one.
        if (secFunctionValue != null && secFunctionValue.getState() == 1) {
            return secFunctionValue;
        }
        return null;
    }

    /**
     * 查询SysFunction
     * @param attrNames：要查询的属性名
     * @param aCondition：条件
     * @param aParameter：条件中的参数
     * @param start
     * @param number
     * @param blFetchFkValue 用此参数告诉DAO层，是否要通过外键查询
     * @return 返回权限信息
     * @throws Exception
     */
    public IBOSecFunctionValue[] querySecFunction(String[] attrNames,
        String aCondition, Map aParameter, int start, int number,boolean blFetchFkValue,String[] otherInfos)
         throws Exception, RemoteException{
        ISecFunctionDAO sysFunctionDAO = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
        // The DAO interprets start, number, blFetchFkValue and otherInfos; this method does no
        // paging or filtering itself.
        return sysFunctionDAO.querySecFunction(attrNames, aCondition, aParameter, start, number,blFetchFkValue,otherInfos);
    }
    /**
     * 查询SysFunction
     * @param aCondition：条件
     * @param aParameter：条件中的参数
     * @return 返回查询到的条数
     * @throws Exception
     */
    public int querySecFunctionCount(String aCondition, Map aParameter,String[] otherInfos)
         throws Exception, RemoteException {
        ISecFunctionDAO sysFunctionDAO = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
        // Takes the same condition, parameters and otherInfos as querySecFunction, without paging,
        // so passing identical values gives the total that the paged query draws from.
        return sysFunctionDAO.querySecFunctionCount(aCondition, aParameter,otherInfos);
    }

    /**
     * 删除SecFunction
     * @param func_id func_id
     * @throws Exception
     */
    public void deleteSecFunction(long func_id)
         throws Exception, RemoteException {
        ISecFunctionDAO sysFunctionDAO = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
        // This method does no check for child functions or grants before it hands the id to the
        // DAO.
        sysFunctionDAO.deleteSecFunction(func_id);
    }

    /**
     * 新增SysFunction
     * @param sysfunctionValue IBOSecFunctionValue
     * @throws Exception
     */
    public void addSecFunction(IBOSecFunctionValue sysfunctionValue)
         throws Exception, RemoteException {
        ISecFunctionDAO sysFunctionDAO = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
        sysFunctionDAO.addSecFunction(sysfunctionValue);
    }

    /**
     * 更新SysFunction
     * @param sysfunctionValue IBOSecFunctionValue
     * @throws Exception
     */
    public void updateSecFunction(IBOSecFunctionValue sysfunctionValue)
         throws Exception, RemoteException {
        ISecFunctionDAO sysFunctionDAO = (ISecFunctionDAO) ServiceFactory.getService(ISecFunctionDAO.class);
        sysFunctionDAO.updateSecFunction(sysfunctionValue);
    }

    /**
     * 取所有子节点
     * @param parentId long 父菜单id
     * @return IBOSecFunctionValue[] 所有子节点
     * @throws Exception
     */
    public IBOSecFunctionValue[] getAllSubSecFunctions(long parentId) throws
        Exception, RemoteException {
        ISecFunctionDAO sysFunctionDAO = (ISecFunctionDAO) ServiceFactory.
            getService(ISecFunctionDAO.class);
        // The DAO decides how deep the subtree goes; getSubSecFunctions is the direct-children
        // counterpart.
        return sysFunctionDAO.getAllSubSecFunctions(parentId);
    }

    /**
     * 取直接子节点
     * @param parentId long 父菜单id
     * @return IBOSecFunctionValue[] 直接子节点
     * @throws Exception
     */
    public IBOSecFunctionValue[] getSubSecFunctions(long parentId) throws
        Exception, RemoteException {
        ISecFunctionDAO sysFunctionDAO = (ISecFunctionDAO) ServiceFactory.
            getService(ISecFunctionDAO.class);
        return sysFunctionDAO.getSubSecFunctions(parentId);
    }

    /**
     * 取所有子节点方法，没有子节点时加入只含funcId的节点
     */
    private void getChildFunctions(long funcId, List childFuncList) throws
        RemoteException, Exception {
        // Reuses the public getAllSubSecFunctions, so the children come from the same DAO query
        // that outside callers get.
        IBOSecFunctionValue[] funValues = this.getAllSubSecFunctions(funcId);
        if(null != funValues && funValues.length != 0){
            for (int i = 0; i < funValues.length; i++) {
              IBOSecFunctionValue temFunValue =  funValues[i];
              // Entries are appended to the caller's list, which is never cleared, so calling this
              // for several ids builds one combined list.
              childFuncList.add(temFunValue);
            }
        }else{
            // A null or empty result adds one fresh BOSecFunctionBean with only funcId set, so
            // every call adds at least one entry; for a leaf id 42 the list gains one bean with
            // funcId 42 and every other field unset.
            BOSecFunctionBean temFunValue = new BOSecFunctionBean();
            temFunValue.setFuncId(funcId);
            childFuncList.add(temFunValue);
        }
    }

    /**
     * 根据SQL查询权限
     * @return
     */
    public IBOSecFunctionValue[] getFunctionsBySql(String sql,HashMap params)
               throws Exception, RemoteException {
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                      getService(ISecFunctionDAO.class);
        // Both the SQL text and the parameter map reach the DAO exactly as the caller supplied
        // them.
        return  iSysFunction.getFunctionsBySql(sql,params);
    }

    /**
     * 根据bo的funcCode查询出funId
     */
    public long getFunctionIdByCode(String funcCode)
               throws Exception, RemoteException {
        ISecFunctionDAO iSecFunction = (ISecFunctionDAO) ServiceFactory.
                       getService(ISecFunctionDAO.class);
        return iSecFunction.getFunctionIdByCode(funcCode);
    }

    /**
     * 获得所有的权限
     * @return
     */
    public IBOSecFunctionValue[] getAllSecFunctions()
                   throws Exception, RemoteException {
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
               getService(ISecFunctionDAO.class);
        return  iSysFunction.getAllSecFunctions( );
    }

    /**
     * 获得所有的Access
     * @return
     */
    public HashMap getAllAccess()
                   throws Exception, RemoteException {
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                getService(ISecFunctionDAO.class);
        // The map comes back exactly as the DAO built it; its keys and values are not set or
        // checked here.
        return  iSysFunction.getAllAccess();
    }

    /**
     * Single-entity form; getFunctionsByAuthorEntityIdAndFuncCode and getFuncIdsByAuthorEntityId
     * call it with one id.
     */
    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(long auEntId)
         throws Exception, RemoteException{
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                     getService(ISecFunctionDAO.class);
        return iSysFunction.queryFunctionsByAuthorEntId(auEntId);
    }

    /**
     * Array form for several author entities at once; getOperatorAccessByOperatorId uses it for
     * non-admin operators.
     */
    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(long[] auEntId)
         throws Exception, RemoteException{
       ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
        getService(ISecFunctionDAO.class);
       return iSysFunction.queryFunctionsByAuthorEntId(auEntId);
    }

    public IBOSecFunctionValue[] getFunctionsByAuIdsAndCond(long[] auIds,String cond,Map parms)
            throws Exception,RemoteException{
    	ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
    	getService(ISecFunctionDAO.class);
    	return iSysFunction.getFunctionsByAuIdsAndCond(auIds,cond,parms);
    }
    
    /**
     * Four overloads follow. They take one id or an id array, with or without domainId, and each
     * forwards to the DAO overload with the same shape.
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long auEntId,long parentFuncId)
    throws Exception, RemoteException{
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                     getService(ISecFunctionDAO.class);
        return iSysFunction.getFunctionsByAuthorEntityIdAndParentId(auEntId,parentFuncId);
    }

    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long[] auEntId,long parentFuncId)
    throws Exception, RemoteException{
       ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
        getService(ISecFunctionDAO.class);
       return iSysFunction.getFunctionsByAuthorEntityIdAndParentId(auEntId,parentFuncId);
    }
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long auEntId,long parentFuncId,long domainId)
    throws Exception, RemoteException{
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                     getService(ISecFunctionDAO.class);
        return iSysFunction.getFunctionsByAuthorEntityIdAndParentId(auEntId,parentFuncId,domainId);
    }

    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long[] auEntId,long parentFuncId,long domainId)
    throws Exception, RemoteException{
       ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
        getService(ISecFunctionDAO.class);
       return iSysFunction.getFunctionsByAuthorEntityIdAndParentId(auEntId,parentFuncId,domainId);
    }

    /**
     * 检查用户是否有这个菜单权限
     * @param auEntity
     * @param menuId
     * @param domainId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public boolean checkMenuPermission(long auEntity,long domainId,long menuId)
    throws Exception, RemoteException{
       // The arguments reach the DAO in the order entity, domain, menu, the same order as this
       // method's parameters.
       ISecFunctionDAO dao = (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
       return dao.checkMenuPermission(auEntity, domainId, menuId);
    }

    public boolean checkMenuPermission(long[] auEntity,long domainId,long menuId)
       throws Exception, RemoteException{
      ISecFunctionDAO dao = (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
      return dao.checkMenuPermission(auEntity, domainId, menuId);
    }

    /**
     * The boxed Long domainId overloads let a caller pass null as the domain, and that null
     * reaches the DAO unchanged.
     */
    public boolean checkMenuPermission(long auEntity,Long domainId,long menuId)
       throws Exception, RemoteException{
      ISecFunctionDAO dao = (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
      return dao.checkMenuPermission(auEntity, domainId, menuId);
    }

    public boolean checkMenuPermission(long[] auEntity,Long domainId,long menuId)
       throws Exception, RemoteException{
      ISecFunctionDAO dao = (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
      return dao.checkMenuPermission(auEntity, domainId, menuId);    
    }

    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndFuncCode(long auEntId,String funcCode)
         throws Exception, RemoteException{
      // Loads every function granted to the entity, then filters in memory. funcCode must not be
      // null, because equals is called on it.
      IBOSecFunctionValue[] secFunctionValues=queryFunctionsByAuthorEntId(auEntId);
      List funclist= new ArrayList();
      for(int i=0;i<secFunctionValues.length;i++){
          // The match is exact and case-sensitive, and order is kept: granted codes A, B, A with
          // funcCode A give a two-element array.
          if(funcCode.equals(secFunctionValues[i].getFuncCode())){
              funclist.add(secFunctionValues[i]);
          }
      }
     return (IBOSecFunctionValue[])funclist.toArray(new IBOSecFunctionValue[0] );
    }

    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndFuncCode(long[] auEntId,String funcCode)
         throws Exception, RemoteException{
        // Same filter as the single-id overload, applied to the query for several entity ids.
        IBOSecFunctionValue[] secFunctionValues=queryFunctionsByAuthorEntId(auEntId);
        List funclist= new ArrayList();
        for(int i=0;i<secFunctionValues.length;i++){
            if(funcCode.equals(secFunctionValues[i].getFuncCode())){
                funclist.add(secFunctionValues[i]);
            }
        }
       return (IBOSecFunctionValue[])funclist.toArray(new IBOSecFunctionValue[0] );
    }


    public Long[] getFuncIdsByAuthorEntityId(long[] funcIds,long auEntId)
            throws Exception,RemoteException{
    	List list=new ArrayList();
    	// Keeps the requested ids that the entity has been granted, in the order of funcIds.
    	IBOSecFunctionValue[] secFunctionValues=queryFunctionsByAuthorEntId(auEntId);
    	for(int i=0;i<funcIds.length;i++){
    		for(int j=0;j<secFunctionValues.length;j++){
    			// The nested loops add one entry for every matching pair, so repeats multiply.
    			// With funcIds {5, 5, 7} and granted ids {5, 9} the result is {5, 5}, and if 5
    			// were granted twice each requested 5 would be added twice.
    			if(funcIds[i]==secFunctionValues[j].getFuncId()){
    				// The long is autoboxed to Long on add, which the Long[] passed to toArray
    				// needs.
    				list.add(funcIds[i]);
    		    }
    		}
    	}
    	return (Long[])list.toArray(new Long[0] );
    }

    public Long[] getFuncIdsByAuthorEntityId(long[] funcIds,long[] auEntId)
         throws Exception,RemoteException{
        List list=new ArrayList();
        // Same intersection as the single-id overload, including its repeat behaviour, checked
        // against the functions granted to all the given entities.
        IBOSecFunctionValue[] secFunctionValues=queryFunctionsByAuthorEntId(auEntId);
        for(int i=0;i<funcIds.length;i++){
            for(int j=0;j<secFunctionValues.length;j++){
                if(funcIds[i]==secFunctionValues[j].getFuncId()){
                    list.add(funcIds[i]);
                }
            }
        }
        return (Long[])list.toArray(new Long[0] );
    }

    /**
     * 登录后的菜单列表
     * @param auEntId
     * @param menuType 菜单类型
     * @return
     */
     public IBOSecFunctionValue[] loginMenuList(long auEntId,String menuType,long domainId)
          throws Exception, RemoteException{
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                     getService(ISecFunctionDAO.class);
        return iSysFunction.loginMenuList(auEntId, menuType,domainId);
    }

    public IBOSecFunctionValue[] loginMenuList(long auEntId,String menuType)
                  throws Exception, RemoteException{
       ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                    getService(ISecFunctionDAO.class);
       // Same query as the overload that takes a domain, but the domain argument is null; the DAO
       // parameter must therefore be a reference type, and the three-argument version autoboxes
       // its long domainId into it.
       return iSysFunction.loginMenuList(auEntId, menuType,null);
    }

    /**
     * 获得所有的login的菜单列表
     * @return
     *
     */
    public IBOSecFunctionValue[] loginMenuList(long[] auEntId)
                throws Exception, RemoteException{
    	ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
    	getService(ISecFunctionDAO.class);
    	return  iSysFunction.loginMenuList(auEntId);
    }

    /**
     *根据登陆者的auEntId,域ID,功能模块查找所有符合的SysFunction
     * @param auEntId,domainId,funcType
     * @return
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndDomainId(long[] auEntId,long domainId,String funcType)
                      throws Exception, RemoteException{
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                getService(ISecFunctionDAO.class);
        return iSysFunction.getFunctionsByAuthorEntityIdAndDomainId(auEntId,domainId,funcType);
    }


    //查询登陆操作员的所有权限
    public HashMap getOperatorAccessByOperatorId(long operatorId)
              throws Exception, RemoteException{
        HashMap rtn = new HashMap();
        IBOSecFunctionValue[] functionBeans = null;
        // The Operator entity built by EntityModelFactory decides both admin status and which
        // author entities the operator holds.
        IEntity operator = EntityModelFactory.getInstance().buildEntity(
                          operatorId, "Operator");
        boolean isAdmin = operator.isAdmin(operatorId);
        if (isAdmin) {
            // Admins get every function through the ISecFunctionSV service looked up from
            // ServiceFactory, not through a direct call on this instance.
            ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(
                        ISecFunctionSV.class);
            functionBeans = sv.getAllSecFunctions();
          }
          else {
              List auEntitys = operator.getAuthorEntitys();
              // A non-admin whose author-entity list is null or empty leaves functionBeans null,
              // so the method returns an empty map.
              if (auEntitys != null && auEntitys.size() != 0) {
                  long[] ids = new long[auEntitys.size()];
                  for (int i = 0; i < auEntitys.size(); i++) {
                      IBOSecAuthorEntityValue ae = (IBOSecAuthorEntityValue)
                                                   auEntitys.get(i);
                      // Each list element is cast to IBOSecAuthorEntityValue, so the list must
                      // hold only that type or a ClassCastException is thrown.
                      ids[i] = ae.getAuthorEntityId();
                  }
                  functionBeans = this.queryFunctionsByAuthorEntId(ids);
              }
          }
        if(functionBeans != null && functionBeans.length > 0)
        {
            for(int i=0;i< functionBeans.length;i++)
            {
                // Only functions with a non-blank view name are added. The untrimmed name is the
                // key and the boxed funcId the value, and a later function with the same view name
                // overwrites an earlier one.
                if(functionBeans[i].getViewname() != null && functionBeans[i].getViewname().trim().length() > 0)
                    rtn.put(functionBeans[i].getViewname(),functionBeans[i].getFuncId());
            }
        }
        return rtn;
      }

      /**
     * 查询权限
     * @param roleId
     * @param fucName
     * @return
     */
    public IBOSecFunctionValue[] querySecFunctionByNameAndNotInRoleIdFuc(String fucName,
        String roleId,int startRow,int endRow)
        throws Exception,RemoteException{
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                getService(ISecFunctionDAO.class);
        IBOSecFunctionValue[] fucIvalue = iSysFunction.querySecFunctionByNameAndNotInRoleIdFuc(fucName,roleId,startRow,endRow);
        //查询每个权限所依赖的权限的编码
        if(fucIvalue != null && fucIvalue.length > 0){
            for (int i = 0; i < fucIvalue.length; i++) {
                long funcId = fucIvalue[i].getFuncId(); //得到权限编码
                // Makes one extra DAO call for each returned function, so the cost grows with the
                // row range requested.
                List<Long> list = iSysFunction.getPriorFuncIdList(funcId);
                StringBuffer sb = new StringBuffer();
                if (list != null) {
                    for (Long l : list) {
                        // Prior ids are joined with ':' and the trailing separator is then cut:
                        // list [3, 8] builds "3:8:" and Ext1 becomes "3:8".
                        sb.append(l).append(":");
                    }
                }
                // A null or empty prior list leaves the builder empty, so Ext1 keeps whatever
                // value the DAO returned.
                if (!sb.toString().equals("")) {
                    fucIvalue[i].setExt1(sb.toString().substring(0, sb.toString().length() - 1));
                }
            }
        }
        return fucIvalue;
    }

    public int querySecFunctionByNameAndNotInRoleIdFucCount(String fucName,
                                                            String roleId) throws Exception,
            RemoteException {
        ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
                                       getService(ISecFunctionDAO.class);
        // Count companion to the query above, taking the same name and role id and no row range.
        return iSysFunction.querySecFunctionByNameAndNotInRoleIdFucCount(fucName,
                roleId);
    }

    /**
     * 系统隐藏菜单查询
     * @throws RemoteException
     */
    public IBOSecFunctionHideValue[] getAllHideFunctions() throws Exception,RemoteException{
    	ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
        getService(ISecFunctionDAO.class);
        return iSysFunction.getAllHideFunctions();
    }
    
    public IBOSecFunctionValue[] getFunctionsByAuthorIdAndModuleType(
			long[] auEntId, long domainId, long moduleType) throws Exception,
			RemoteException {
    	ISecFunctionDAO iSysFunction = (ISecFunctionDAO) ServiceFactory.
        getService(ISecFunctionDAO.class);
        return iSysFunction.getFunctionsByAuthorIdAndModuleType(auEntId,domainId,moduleType);
    }
    
    /**
	 * 根据角色查询功能
	 * @param roleId
	 * @param startNum
	 * @param endNum
	 * @return IBOSecFunctionValue[]
	 * @throws Exception RemoteException
	 */
    public IBOSecFunctionValue[] querySecFunctionByRoleId(String roleId,int startNum,int endNum)
         throws Exception, RemoteException{
     ISecFunctionDAO dao = (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
     // Paging by startNum and endNum is left entirely to the DAO; querySecFunctionByRoleIdCount
     // gives the matching total.
     return dao.querySecFunctionByRoleId(roleId, startNum, endNum);
   }

   /**
	 * 根据角色查询功能总个数
	 * @param roleId
	 * @return int
	 * @throws Exception RemoteException
	 */
   public int querySecFunctionByRoleIdCount(String roleId) 
	     throws Exception, RemoteException{
	    ISecFunctionDAO dao = (ISecFunctionDAO)ServiceFactory.getService(ISecFunctionDAO.class);
	    return dao.querySecFunctionByRoleIdCount(roleId);
	  }  
	   
   public IBOSecFunctionValue[] getParentFunctionsByCond(long[] ids,long entClassId)
		throws Exception,RemoteException{
	   List list=new ArrayList();
	   Map map=new HashMap();
	   ISecEntityDAO ent = (ISecEntityDAO) ServiceFactory.
       getService(ISecEntityDAO.class);
	   // Grant records come from ISecEntityDAO, and each record's entId is then used as the
	   // function id whose parents are looked up.
	   IBOSecRoleGrantValue [] values=ent.getFunctionsByCond(ids,entClassId);
	   if(values==null || values.length==0){
		   // No grants gives an empty array, not null.
		   return (IBOSecFunctionValue[])list.toArray(new IBOSecFunctionValue[0]);
	   }
	   ISecFunctionDAO dao=(ISecFunctionDAO)ServiceFactory.
	     getService(ISecFunctionDAO.class);
	   for(int i=0;i<values.length;i++){
		   // One parent lookup per grant record; a null result for a grant is skipped.
		   IBOSecFunctionValue [] funcs=dao.getParentsByFuncId(values[i].getEntId());
		   if(funcs!=null){
			   for(int j=0;j<funcs.length;j++){
				   // The map acts as a seen-set keyed by boxed funcId, and its stored value 1 is
				   // never read. A parent shared by several grants appears once, in first-seen
				   // order: parent sets {1, 2} and {1, 3} give {1, 2, 3}.
				   if(!map.containsKey(funcs[j].getFuncId())){
					   map.put(funcs[j].getFuncId(), 1);
					   list.add(funcs[j]);
				   }
			   }
		   }
	   }
	   return (IBOSecFunctionValue[])list.toArray(new IBOSecFunctionValue[0]);
   }
}
