/*
 * Manages role authorizations between entities on top of ISecAuthorDAO, and reads role exclusion
 * data through ISecRoleDAO. Both DAOs are fetched from ServiceFactory inside each call, and the
 * class holds no fields. The role-listing methods share one pipeline: fetch candidate roles,
 * either unfiltered or filtered in memory by name substring, type and region; drop roles that
 * exclude a role the target entity already holds; set each remaining row's notes to ""; then
 * optionally set notes to "1" and copy author details onto rows the target already holds. Saving
 * checks new role sets for mutual exclusion, throwing a localized message, before writing.
 * Deletion sets state to 0 and saves rather than removing records.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bo.BOSecAuthorBean;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecRoleDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOAuthoredRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SecAuthorSVImpl implements ISecAuthorSV{

	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#getAuthorById(long)
	 */
	public IBOSecAuthorValue getAuthorById(long id) throws Exception,
			RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		return dao.getAuthorById(id);
	}

	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#getAuthorsByAuthorEntId(long)
	 */
	public IBOSecAuthorValue[] getAuthorsByAuthorEntId(long auEntId) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		return dao.getAuthorsByAuthorEntId(auEntId);
	}

	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#getAuthorsByAuthorEntIdAndRoleIds(long, long[])
	 */
	public IBOSecAuthorValue[] getAuthorsByAuthorEntIdAndRoleIds(long auEntId, long[] roleIds) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		return dao.getAuthorsByAuthorEntIdAndRoleIds(auEntId, roleIds);
	}

	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#getAuthorableRoles(long)
	 */
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId) throws Exception, RemoteException {
		// Passing 0 as the target entity with marking off still runs the exclusion step against
		// whatever authorizations the DAO reports for entity 0, and skips marking, so each
		// non-null returned row carries notes "".
		return getAuthorableRoles(auEntId, 0, false);
	}

	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#getAuthorableRoles(long, long)
	 */
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId, long authoredAuEntId) throws Exception, RemoteException {
		// Marking is on, so rows for roles that auEntId has already granted to authoredAuEntId
		// come back with notes "1" and that grant's author fields.
		return getAuthorableRoles(auEntId, authoredAuEntId, true);
	}
	/*
	 * 按条件查询授权实体可授权的角色，不标记已授权角色
	 */
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId, String roleName, Long roleType, 
			String regionCode)throws Exception, RemoteException{
		// Null name, null type and a null or empty region select the unfiltered DAO query in the
		// six-argument method; any other combination goes through getAuthorableRolesByCondition.
		return getAuthorableRoles(auEntId,0,roleName,roleType,regionCode,false);
	}
	/*
	 * 按条件查询授权实体可授权的角色，并标记被授权实体已授权的角色
	 */
	public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId, long authoredAuEntId,String roleName,Long roleType,String regionCode)throws Exception,RemoteException{
		return getAuthorableRoles(auEntId,authoredAuEntId,roleName,roleType,regionCode,true);
	}
	/*
	 * 按条件查询所有角色，并标记被授权实体已授权的角色
	 */
	public IQBOSecAuthorableRoleValue[] getAllRoles(long authoredAuEntId,String roleName,Long roleType,String regionCode)throws Exception,RemoteException{
		// Unlike the authorable variants, the candidates are every role, and marking uses every
		// authorization the target holds, whatever entity granted it.
		return getAllRoles(authoredAuEntId,roleName,roleType,regionCode,true);
	}
	
	/*
	 * <p>Description: 根据授权实体ID获得已授权角色ID集合</p>
	 * <p>@param auEntId</p> <p>@return</p>
	 */
	public Set<Long> getAuthoredRoleIdSetByAuthorEntId(long auEntId) throws Exception, RemoteException {
		// Role ids are gathered from every authorization record the DAO returns for the entity,
		// and null entries are skipped. The set collapses duplicates, so a role granted twice
		// counts once. A null or empty DAO result gives an empty set, never null.
		Set<Long> authoredRoleIdSet = new HashSet<Long>();
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		IBOSecAuthorValue[] authValues = dao.getAuthorsByAuthorEntId(auEntId);
		if (authValues != null && authValues.length > 0){
			for (int i=0;i<authValues.length;i++){
				if (authValues[i] != null){
					authoredRoleIdSet.add(authValues[i].getRoleId());
				}
			}
		}
		return authoredRoleIdSet;
	}
	/*
	 * <p>Description: 根据授权者实体ID和被授权者实体ID获得被授权角色ID列表</p>
	 * <p>@param auEntId</p> <p>@param authoredAuEntId</p>
	 * <p>@return</p> <p>@throws Exception</p> <p>@throws RemoteException</p>
	 */
	private List<String> getAuthoredRoleIdList(long auEntId, long authoredAuEntId) throws Exception, RemoteException {
		// Role ids are returned as decimal strings, for example role 42 becomes "42", so any
		// caller must compare with a String rather than a Long or long.
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		IQBOSecAuthoredRoleValue[] auRoleValues = dao.getAuthoredRolesByAuthorEntId(auEntId, authoredAuEntId);
		
		List<String> auRoleIdList = new ArrayList<String>();
		if (auRoleValues != null && auRoleValues.length > 0) {
			for (int i = 0; i < auRoleValues.length; i++) {
				if (auRoleValues[i] != null) {
					auRoleIdList.add(new Long(auRoleValues[i].getRoleId()).toString());
				}
			}
		}
		return auRoleIdList;
	}

	/*
	 * 根据被授权者实体ID获得被授权角色ID列表
	 */
    private List<String> getAuthoredRoleIdList(long authoredAuEntId) throws Exception, RemoteException {
        // saveAuthorities uses this list to test whether the target already holds a role. The ids
        // come from every grantor, and they are strings, which is why saveAuthorities converts its
        // role id with toString before calling contains.
        ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory
                .getService(ISecAuthorDAO.class);
        IQBOSecAuthoredRoleValue[] auRoleValues = dao
                .getAuthoredRolesByAuthorEntId(authoredAuEntId);

        List<String> auRoleIdList = new ArrayList<String>();
        if (auRoleValues != null && auRoleValues.length > 0) {
            for (int i = 0; i < auRoleValues.length; i++) {
                if (auRoleValues[i] != null) {
                    auRoleIdList.add(new Long(auRoleValues[i].getRoleId())
                            .toString());
                }
            }
        }
        return auRoleIdList;
    }
	/*
	 * <p>Description: 根据被授权的角色ID集合获得互斥角色ID集合</p>
	 * <p>@param aRoleIdSet</p>
	 * <p>@return</p>
	 * <p>@throws Exception</p>
	 * <p>@throws RemoteException</p>
	 */
	private Set<Long> getExcludeRoleIdSet(Set<Long> aRoleIdSet) throws Exception, RemoteException {
		// Builds the union of the related role ids in the exclusion records of each input role,
		// with one DAO query per role. Example: held roles {1, 2}, where role 1 excludes 5 and
		// role 2 excludes 5 and 7, give {5, 7}. Null or empty input gives an empty set.
		Set<Long> eRoleIdSet = new HashSet<Long>();
		ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
		
		if (aRoleIdSet != null && aRoleIdSet.size() > 0) {
			Iterator<Long> iter = aRoleIdSet.iterator();
			while (iter.hasNext()) {
				IBOSecRoleExcludeValue[] values = dao.getSecRoleExcludeByRoleId(iter.next().longValue());
				if (values != null && values.length > 0) {
					for (int i=0; i<values.length; i++) {
						if (values[i] != null) {
							eRoleIdSet.add(values[i].getRelatRoleId());
						}
					}
				}
			}
		}
		return eRoleIdSet;
	}
	/*
	 * 查询条件都为空时查询所有可授权角色，否则按条件查询
	 */
	private IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId, long authoredAuEntId, 
			String roleName,Long roleType,String regionCode,boolean isMarked) throws Exception, RemoteException{
		List<IQBOSecAuthorableRoleValue> list = new ArrayList<IQBOSecAuthorableRoleValue>();
		
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		IQBOSecAuthorableRoleValue[] values = null;
		// Only roleName is tested for null here, while getAuthorableRolesByCondition also treats
		// "" as absent. Example: roleName "", roleType null and regionCode "" take the condition
		// branch, where every criterion counts as blank, so the unfiltered DAO query still runs.
		if( null==roleName && null==roleType && (null==regionCode ||"".equalsIgnoreCase(regionCode)))
		     values = dao.getAuthorableRolesByAuthorEntId(auEntId);       //查询所有的
		else
			 values = getAuthorableRolesByCondition(auEntId,roleName,roleType,regionCode); //按条件查询的	
		if (values != null && values.length > 0) {
			// The rows are copied into an ArrayList because Arrays.asList is fixed-size and
			// delExcludeRoles removes elements from this list.
			list.addAll(Arrays.asList(values));
			/*
			 *  排除与被授权实体已授权角色互斥的角色
			 */
			Set<Long> authoredRoleIdSet = getAuthoredRoleIdSetByAuthorEntId(authoredAuEntId);
			Set<Long> excludeRoleIdSet = getExcludeRoleIdSet(authoredRoleIdSet);
			delExcludeRoles(list, excludeRoleIdSet);
			
			if (list != null && list.size() > 0) {
				// The rows are the DAO's own objects, changed in place. Resetting notes first
				// means any row that marking does not touch ends up with "" rather than a leftover
				// value.
				for (int i=0; i<list.size(); i++) {
					if (list.get(i) != null)
						list.get(i).setNotes("");  // 先记为未授权
				}
				if(isMarked)
				   markAuthoredRoles(auEntId, authoredAuEntId, list); //标记已授权的角色
			}
		}
		// The result is empty, not null, when the DAO returns nothing or every candidate was
		// excluded.
		return list.toArray(new IQBOSecAuthorableRoleValue[0]);
	}
	
	/*
	 * 查询所有角色
	 * 查询条件都为空时不按条件查询，否则按条件查询
	 */
	private IQBOSecAuthorableRoleValue[] getAllRoles(long authoredAuEntId, 
			String roleName,Long roleType,String regionCode,boolean isMarked)throws Exception, RemoteException{
		List<IQBOSecAuthorableRoleValue> list = new ArrayList<IQBOSecAuthorableRoleValue>();		
		
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		IQBOSecAuthorableRoleValue[] values = null;
		
		// Same blank-criteria test as the authorable variant: roleName must be null, while
		// regionCode may be null or empty.
		if(null==roleName&& null==roleType &&(null==regionCode ||"".equalsIgnoreCase(regionCode)))
		  values = dao.getAllRoles();   
		   
		else    
			values = getAllRolesByCondition(roleName,roleType,regionCode);
		if (values != null && values.length > 0) {
			list.addAll(Arrays.asList(values)); //该行把数组变集合了
			// The excluded roles depend only on the target entity, since there is no grantor here.
			Set<Long> authoredRoleIdSet = getAuthoredRoleIdSetByAuthorEntId(authoredAuEntId);   //被授权实体已授权的角色
			Set<Long> excludeRoleIdSet = getExcludeRoleIdSet(authoredRoleIdSet);//已授权角色的互斥角色
			delExcludeRoles(list, excludeRoleIdSet);//从list中移除互斥角色
			
			if (list != null && list.size() > 0) {
				for (int i=0; i<list.size(); i++) {
					if (list.get(i) != null)
						list.get(i).setNotes("");
				}
			   // Marking matches every authorization of the target, regardless of grantor.
			   if(isMarked)
				   markAuthoredRolesByAuthoredAuEntId(authoredAuEntId, list); //标记已授权的角色
			}
		}
		return list.toArray(new IQBOSecAuthorableRoleValue[0]);
	}
	
	/**
	 * Delegates completely to the DAO. No exclusion filtering or notes marking happens in this
	 * overload.
	 */
	public IQBOSecAuthorableRoleValue[] getAllRoles(long[] authoredAuEntId,String roleName,Long roleType,String regionCode)
	throws Exception, RemoteException{
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		return dao.getAllRoles(authoredAuEntId,roleName,roleType,regionCode);
	}
	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#getRolesByOper(long[],
	 *      long[], java.lang.String, java.lang.Long, java.lang.String)
	 */
	public IQBOSecAuthorableRoleValue[] getRolesByOper(long[] auEntId,
			long[] authoredAuEntId, String roleName, Long roleType,
			String regionCode) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		return dao.getRolesByOper(auEntId,authoredAuEntId,roleName,roleType,regionCode);
	}
	
	/*
	 * 该方法是根据条件查询授权角色，如果条件都为空，则查出来所有的
	 */
	public IQBOSecAuthorableRoleValue[] getAuthorableRolesByCondition(long auEntId,
			String roleName,Long roleType,String regionCode) throws Exception,  RemoteException {
		// Filtering is done in memory over the full authorable list of auEntId, not by a narrower
		// query.
		ISecAuthorDAO secAuthorDAO = (ISecAuthorDAO)ServiceFactory.getService(ISecAuthorDAO.class);		
		//如果条件都为空 则查出来所有的
		if(!((null==roleName|| "".equalsIgnoreCase(roleName))&& null==roleType 
				&&(null==regionCode|| "".equalsIgnoreCase(regionCode)))){
		IQBOSecAuthorableRoleValue[] roleValues = secAuthorDAO.getAuthorableRolesByAuthorEntId(auEntId);   //授权实体可授权的角色		
		if(null!=roleValues && 0!=roleValues.length){	
		List filteredAuthorableRoleList = new ArrayList();			
			for(int i=0;i<roleValues.length;i++){			
				// All criteria must match together. Type compares by value, region by exact
				// case-sensitive equals, and name by case-sensitive substring: "adm" matches
				// "sysadmin" because indexOf returns 3. Any role name contains "", so an empty
				// name keeps every row.
				if((null==roleType||roleType.longValue()==roleValues[i].getRoleType())&&
				   (null==regionCode||regionCode.equals(roleValues[i].getRegionCode()))&&
				   (null==roleName||-1!=roleValues[i].getRoleName().indexOf(roleName))
				  ){
					filteredAuthorableRoleList.add(roleValues[i]);
			}		
		}
		return (IQBOSecAuthorableRoleValue[])filteredAuthorableRoleList.toArray(new IQBOSecAuthorableRoleValue[0]);
	}		
	   // Reached only when the DAO result is null or empty, and it is returned unchanged.
	   return roleValues;		
    }
	// No criteria were given, so the unfiltered list is returned directly.
	return secAuthorDAO.getAuthorableRolesByAuthorEntId(auEntId); 	
   }
	
	/*
	 *  该方法是根据条件查询所有角色，如果条件都为空，则查出来所有的
	 */
	public IQBOSecAuthorableRoleValue[] getAllRolesByCondition(String roleName,Long roleType,String regionCode)
	throws Exception,  RemoteException {
		
		ISecAuthorDAO secAuthorDAO = (ISecAuthorDAO)ServiceFactory.getService(ISecAuthorDAO.class);
		
		// Same blank-criteria rule as getAuthorableRolesByCondition, applied to the full role list
		// instead of one entity's authorable roles.
		if(!((null==roleName|| "".equalsIgnoreCase(roleName))&& null==roleType 
		&&(null==regionCode|| "".equalsIgnoreCase(regionCode)))){  //表示有按条件查询
				
			 IQBOSecAuthorableRoleValue[] roleValues = secAuthorDAO.getAllRoles();   //查出所有的角色
		    
		    if(null!=roleValues && 0!=roleValues.length){	//按条件过滤所有的角色	    		   
			   List filteredAuthorableRoleList = new ArrayList(); 	
			   
				for(int i=0;i<roleValues.length;i++){
						
					if((null==roleType||roleType.longValue()==roleValues[i].getRoleType())&&
					   (null==regionCode||regionCode.equals(roleValues[i].getRegionCode()))&&
					   (null==roleName||-1!=roleValues[i].getRoleName().indexOf(roleName))){	
							filteredAuthorableRoleList.add(roleValues[i]);
					}
					
				}    
				
				return (IQBOSecAuthorableRoleValue[])filteredAuthorableRoleList.toArray(new IQBOSecAuthorableRoleValue[0]);
			}
		   // A null or empty full role list is passed back as-is.
		   return roleValues;	
		}
		
		return secAuthorDAO.getAllRoles();     //如果条件都为空 则查出来所有的		
		
	}
	/*
	 * 按条件查询操作员可授权的角色，如果条件都为空，则查出来所有的
	 */
	public IQBOSecAuthorableRoleValue[] getOperAuthorableRolesByCondition(long operId, String roleName,
			Long roleType, String regionCode)throws Exception,  RemoteException {
		// The candidates are the roles the operator may grant; the filter rules match
		// getAuthorableRolesByCondition.
		ISecAuthorDAO secAuthorDAO = (ISecAuthorDAO)ServiceFactory.getService(ISecAuthorDAO.class);		
		//如果条件都为空 则查出来所有的
		if(!((null==roleName|| "".equalsIgnoreCase(roleName))&& null==roleType 
				&&(null==regionCode|| "".equalsIgnoreCase(regionCode)))){
		IQBOSecAuthorableRoleValue[] roleValues = secAuthorDAO.getAuthorableRolesByOperId(operId);  //操作员能授权角色		
		if(null!=roleValues && 0!=roleValues.length){	   
		List filteredAuthorableRoleList = new ArrayList(); 
			for(int i=0;i<roleValues.length;i++){			
				// Type by value, region by exact equals, and name by case-sensitive substring, all
				// required together.
				if((null==roleType||roleType.longValue()==roleValues[i].getRoleType())&&
				   (null==regionCode||regionCode.equals(roleValues[i].getRegionCode()))&&
				   (null==roleName||-1!=roleValues[i].getRoleName().indexOf(roleName))
				  ){
					filteredAuthorableRoleList.add(roleValues[i]);
			}		
		}
		return (IQBOSecAuthorableRoleValue[])filteredAuthorableRoleList.toArray(new IQBOSecAuthorableRoleValue[0]);
	}		
	   return roleValues;		
    }
		return secAuthorDAO.getAuthorableRolesByOperId(operId); 	
	}
	/*
	 * <p>Description: 获得可授权角色列表</p>
	 * <p>@param auEntId  授权实体id</p>
	 * <p>@param authoredAuEntId 被授权实体id</p>
	 * <p>@param isMarked 是否需要标记已授权角色</p>
	 * <p>@return</p>
	 * <p>@throws Exception</p>
	 * <p>@throws RemoteException</p>
	 */
	private IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId, long authoredAuEntId, boolean isMarked) throws Exception, RemoteException {
		// All three criteria are null, so the six-argument method takes its unfiltered branch.
		return getAuthorableRoles(auEntId, authoredAuEntId,null,null,null, isMarked);
	}

	/*
	 * <p>Description: 查询某实体所拥有的所有的已授权角色</p>
	 * <p>@param auEntId
	 * @param authoredAuEntId :被授权实体</p>
	 * <p>@return  IQBOSecAuthoredRoleValue[] 被授权角色列表</p>
	 * <p>@throws Exception</p>
	 * <p>@throws RemoteException</p>
	 */
	public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long auEntId, long authoredAuEntId) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory
				.getService(ISecAuthorDAO.class);
		return dao.getAuthoredRolesByAuthorEntId(auEntId, authoredAuEntId);
	}

	/**
	 * This overload takes several grantor entities for one target and delegates without further
	 * processing.
	 */
	public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] auEntId,long authoredAuEntId)throws Exception, RemoteException{
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		return  dao.getAuthoredRolesByAuthorEntId(auEntId,authoredAuEntId);
	}
	
	/**
	 * Returns IQBOAuthoredRoleValue rows, with the name, type and region filters applied by the
	 * DAO rather than in memory.
	 */
	public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] auEntId,long[] authoredAuEntId,String roleName,Long roleType,String regionCode) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		return dao.getAuthoredRolesByAuthorEntId(auEntId,authoredAuEntId,roleName,roleType,regionCode);
	}
	/*
	 * <p>Description: 查询某实体所拥有的所有的已授权角色</p>
	 * <p>@param authoredAuEntId :被授权实体</p>
	 * <p>@return  IQBOSecAuthoredRoleValue[] 被授权角色列表</p>
	 * <p>@throws Exception</p>
	 * <p>@throws RemoteException</p>
	 */
	public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long authoredAuEntId) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory
				.getService(ISecAuthorDAO.class);
		return dao.getAuthoredRolesByAuthorEntId(authoredAuEntId);
	}	

	/**
	 * Target-only variant of the filtered query, with the DAO doing all the work.
	 */
	public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] authoredAuEntId,String roleName,Long roleType,String regionCode) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		return dao.getAuthoredRolesByAuthorEntId(authoredAuEntId,roleName,roleType,regionCode);
	}
	/*
	 * <p>Description: 检测角色之间是否存在互斥角色，存在则抛出异常</p>
	 * <p>@param roleIdSet</p>
	 * <p>@throws Exception</p>
	 * <p>@throws RemoteException</p>
	 */
	private void checkExcludeRoleByIdSet(Set<Long> roleIdSet) throws Exception, RemoteException {
		
		// A single role cannot conflict, so fewer than two ids returns at once. For each role, its
		// exclusion set is built and the whole list is scanned, and the first hit throws. The
		// copied list follows HashSet order, which decides which pair is reported. Example: for
		// {3, 8} where role 3 lists 8, the message names 3 then 8, unless 8 is visited first and
		// itself lists 3.
		if (roleIdSet != null && roleIdSet.size() > 1) {
			List<Long> list = new ArrayList<Long>();
			list.addAll(roleIdSet);
			
			for(int i = 0; i < list.size(); i++) {
				ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
				Set<Long> exludeRoleIdSet = new HashSet<Long>();
				IBOSecRoleExcludeValue[] values = dao.getSecRoleExcludeByRoleId(list.get(i).longValue());
				if (values != null && values.length > 0) {
					for(int k = 0; k < values.length; k++) {
						if (values[k] != null) {
							exludeRoleIdSet.add(values[k].getRelatRoleId());
						}
					}
				}
				if (exludeRoleIdSet != null && exludeRoleIdSet.size() > 0) {
					for (int j = 0; j < list.size(); j++) {
						if (exludeRoleIdSet.contains(list.get(j))) {
							IBOSecRoleValue aValue = dao.getSecRoleValue(list.get(i).longValue());
							IBOSecRoleValue eValue = dao.getSecRoleValue(list.get(j).longValue());
							if (aValue != null && eValue != null) {
								// The message joins localized fragments from the
								// i18n.secframe_resource bundle around the two role names.
								throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "secauthorsvimpl.exclude1")
										+ aValue.getRoleName() 
										+ AppframeLocaleFactory.getResource("i18n.secframe_resource", "secauthorsvimpl.exclude2")
										+ eValue.getRoleName() 
										+ AppframeLocaleFactory.getResource("i18n.secframe_resource", "secauthorsvimpl.exclude3"));
							} else {
								// When either role record cannot be loaded, the message shows the
								// raw ids in place of names.
								throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "secauthorsvimpl.noexsit1")
										+ list.get(i)
										+ AppframeLocaleFactory.getResource("i18n.secframe_resource", "secauthorsvimpl.noexsit2")
										+ list.get(j)
										+ AppframeLocaleFactory.getResource("i18n.secframe_resource", "secauthorsvimpl.noexsit3"));
							}
						}
					}
				}
			}
		}
	}

	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#saveBatchAuthorities(long, long[], com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue[])
	 */
	public void saveBatchAuthorities(long auEntId, long[] authoredAuEntIds, IQBOSecAuthorableRoleValue[] values) throws Exception, RemoteException {
		// Nothing happens unless there is at least one target and one value.
		if (authoredAuEntIds != null && authoredAuEntIds.length > 0 && values != null && values.length > 0) {
			// The check covers every non-null submitted role, regardless of notes, and runs once
			// before any target is saved, so a conflicting pair aborts the whole batch before
			// writing.
			if (values.length > 1) {
				Set<Long> roleIdSet = new HashSet<Long>();
				for(int j = 0; j < values.length; j++){
					if (values[j] != null){
						roleIdSet.add(values[j].getRoleId());
					}
				}
				if (roleIdSet != null && roleIdSet.size() > 1){
					checkExcludeRoleByIdSet(roleIdSet);
				}
			}
			
			// Each target is saved with isMarked true, so only rows whose notes are "-1" are
			// written, and saveAuthorities checks the new roles for each target again.
			for (int i = 0; i < authoredAuEntIds.length; i++) {
				saveAuthorities(auEntId, authoredAuEntIds[i], values, true);
			}
		}
	}

	/*
	 * <p>Description: 取得当前实体下操作者授权角色的父授权角色id</p>
	 * <p>@param auEntId：操作者所属实体</p>
	 * <p>@param roleId：操作者授权角色id</p>
	 * <p>@return</p>
	 * <p>@throws Exception</p>
	 * <p>@throws RemoteException</p>
	 */
	public long getParentAuthorId(long auEntId, long roleId) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		IBOSecAuthorValue[] values = dao.getParentAuthorValue(auEntId, roleId);
		
		// Only the first record counts when the DAO returns several.
		if (values != null && values.length > 0 && values[0] != null) {
			return values[0].getAuthorId();
		}
		// 0 means no parent authorization was found.
		return 0;
	}

	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#updateAuthorities(long, com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue[])
	 */
	public void updateAuthorities(long auEntId, IQBOSecAuthoredRoleValue[] values) throws Exception, RemoteException {
		// auEntId must be positive. Each row with a positive authorId has its stored record loaded
		// and its type, dates, role and entity overwritten. Other rows leave null slots in the
		// array passed to the DAO.
		if (auEntId > 0 && values != null && values.length > 0) {
			ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory
					.getService(ISecAuthorDAO.class);
			IBOSecAuthorValue[] auValues = new IBOSecAuthorValue[values.length];

			for (int i = 0; i < values.length; i++) {
				if (values[i] != null) {
					long authorId = values[i].getAuthorId();

					if (authorId > 0) {
						auValues[i] = dao.getAuthorById(authorId);
						// The author id is set again to the same value that was used to load the
						// record.
						auValues[i].setAuthorId(values[i].getAuthorId());
						auValues[i].setAuthorType(values[i].getAuthorType());
						auValues[i].setAuthorExpireDate(values[i].getAuthorExpireDate());
						auValues[i].setAuthorValidDate(values[i].getAuthorValidDate());
						auValues[i].setAuthorEntityId(auEntId);
						auValues[i].setRoleId(values[i].getRoleId());
					}
				}
			}
			// All records go to the DAO in one call.
			dao.saveAuthorities(auValues);
		}
	}

	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#delAuthor(long, long[])
	 */
	public void delAuthor(long authoredAuEntId, long[] roleIds) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		// The records are soft-deleted: state becomes 0 and they are saved back, not removed.
		IBOSecAuthorValue[] values = dao.getAuthorsByAuthorEntIdAndRoleIds(authoredAuEntId, roleIds);
		/*
		 * <p>Description: 更改授权角色删除状态为失效</p>
		 */
		if (values != null && values.length > 0){
			for (int i = 0; i < values.length; i++){
				if (values[i] != null){
					values[i].setState(0);
				}
			}
			dao.saveAuthorities(values);
		}
	}

	/*
	 *  被授权实体ID数组与角色ID数组一一对应，逐对删除授权
	 */
	public void delAuthor(String[] authoredAuEntId,String[] roleIds)throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		List list=new ArrayList();
		// The two arrays are paired by index and parsed as decimal longs. Example: ["10", "11"]
		// with ["5", "6"] deletes role 5 of entity 10 and role 6 of entity 11. roleIds must be at
		// least as long as authoredAuEntId, and a non-numeric entry throws NumberFormatException.
		for(int i=0;i<authoredAuEntId.length;i++){
		long[] ids={Long.parseLong(roleIds[i])};	
		IBOSecAuthorValue[] values = dao.getAuthorsByAuthorEntIdAndRoleIds(Long.parseLong(authoredAuEntId[i]), ids);
		if (values != null && values.length > 0){
			for (int j = 0; j < values.length; j++){
				if (values[j] != null){
					values[j].setState(0);
				}
				list.add(values[j]);
			}
		}
		}
		// Every record found across all pairs is saved in one call, even when the list is empty.
		dao.saveAuthorities((IBOSecAuthorValue[])list.toArray(new IBOSecAuthorValue[0]));
	}
	/*
	 * <p>Description: 根据授权者实体编号，删除授权</p>
	 * <p>@param auEntId</p>
	 * <p>@throws Exception</p>
	 * <p>@throws RemoteException</p>
	 */
	public void delAuthorByAuthorEntId(long auEntId) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		// Every authorization record held by the entity is set to state 0 and saved back.
		IBOSecAuthorValue[] authValues = dao.getAuthorsByAuthorEntId(auEntId);
		if (authValues != null && authValues.length > 0){
			for (int i = 0; i < authValues.length; i++){
				if (authValues[i] != null){
					authValues[i].setState(0);
				}
			}
			dao.saveAuthorities(authValues);
		}
	}
	/*
	 * <p>Description: 从列表中删除互斥角色</p>
	 * <p>@param list</p>
	 * <p>@param excludeRoleIdSet</p>
	 * <p>@throws Exception</p>
	 * <p>@throws RemoteException</p>
	 */
	private void delExcludeRoles(List<IQBOSecAuthorableRoleValue> list, Set<Long> excludeRoleIdSet) throws Exception, RemoteException {
		List<IQBOSecAuthorableRoleValue> sList = new ArrayList<IQBOSecAuthorableRoleValue>();
		
		// Nothing is removed when the list or the exclusion set is null or empty.
		if (list != null && list.size() > 0 && excludeRoleIdSet != null && excludeRoleIdSet.size() > 0) {
			// The loop walks a copy, so removing from the caller's list does not disturb the
			// iterator. Otherwise a ConcurrentModificationException would be thrown.
			sList.addAll(list);
			Iterator<IQBOSecAuthorableRoleValue> iter = sList.iterator();
			while (iter.hasNext()) {
				IQBOSecAuthorableRoleValue value = iter.next();
				if (value != null) {
					if (excludeRoleIdSet.contains(value.getRoleId())){
						// Removes the first element equal to value, and changes the caller's list
						// in place.
						list.remove(value);
					}
				}
			}
		}
	}
	
	/*
	 * <p>Description: 根据已授权角色列表中的roleId与IQBOSecAuthorableRoleValue[]中的roleId
	 *                相对应，标记IQBOSecAuthorableRoleValue[]中承载的已授权信息 </p>
	 * <p>@param auEntId:
	 * @param authoredAuEntId:</p>
	 * <p>@param list</p>
	 */
	private void markAuthoredRoles(long auEntId, long authoredAuEntId, List<IQBOSecAuthorableRoleValue> list) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory
				.getService(ISecAuthorDAO.class);
		// Only grants made by auEntId to authoredAuEntId are considered, so roles the target got
		// from other grantors stay unmarked.
		IQBOSecAuthoredRoleValue[] aValues = dao.getAuthoredRolesByAuthorEntId(auEntId, authoredAuEntId);

		if (aValues != null && aValues.length > 0) {
			for (int i = 0; i < aValues.length; i++) {
				if (aValues[i] != null) {
					// Each authorization is checked against every row, at a cost of authorizations
					// times rows. The break stops at the first row with the same role id, so
					// duplicate rows for one role are marked only once.
					for (int j = 0; j < list.size(); j++) {
						if (list.get(j) != null) {
							if (aValues[i].getRoleId() == list.get(j).getRoleId()) {
								// "1" is the flag that the role is already granted, and the
								// grant's type, dates and author id are copied onto the row.
								list.get(j).setNotes("1");
								list.get(j).setAuthorType(aValues[i].getAuthorType());
								list.get(j).setAuthorExpireDate(aValues[i].getAuthorExpireDate());
								list.get(j).setAuthorValidDate(aValues[i].getAuthorValidDate());
								list.get(j).setAuthorId(aValues[i].getAuthorId());
								break;
							}
						}
					}
				}
			}
		}
	}
	/**
	 * 根据已授权角色列表中的roleId与IQBOSecAuthorableRoleValue[]中的roleId
     *  相对应，标记IQBOSecAuthorableRoleValue[]中承载的已授权信息 
	 *  只需要一个被授权实体id
	 *  <p>@param authoredAuEntId:</p>
	 * <p>@param list</p>
	 */
	private void markAuthoredRolesByAuthoredAuEntId(long authoredAuEntId,List<IQBOSecAuthorableRoleValue> list) throws Exception, RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		// All authorizations of the target are used, whatever their grantor.
		IQBOSecAuthoredRoleValue[] aValues = dao.getAuthoredRolesByAuthorEntId(authoredAuEntId);

		if (aValues != null && aValues.length > 0) {
			for (int i = 0; i < aValues.length; i++) {
				if (aValues[i] != null) {
					for (int j = 0; j < list.size(); j++) {
						if (list.get(j) != null) {
							// If the target holds one role through two grantors, both
							// authorizations match the same first row. The later one in DAO order
							// overwrites the author fields.
							if (aValues[i].getRoleId() == list.get(j).getRoleId()) {
								list.get(j).setNotes("1");              //1表示已授权
								list.get(j).setAuthorType(aValues[i].getAuthorType());
								list.get(j).setAuthorExpireDate(aValues[i].getAuthorExpireDate());
								list.get(j).setAuthorValidDate(aValues[i].getAuthorValidDate());
								list.get(j).setAuthorId(aValues[i].getAuthorId());
								break;
							}
						}
					}
				}
			}
		}
	}
	
	/*
	 * <p>Description: 标记已授权信息 </p>
	 * <p>@param authoredAuEntId
	 * @param list</p>
	 */
	private void markAuthoredRoles(long authoredAuEntId,
			List<IQBOSecAuthorableRoleValue> list) throws Exception,
			RemoteException {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory
				.getService(ISecAuthorDAO.class);
		// Matching and marking work exactly as in markAuthoredRolesByAuthoredAuEntId, using all of
		// the target's authorizations.
		IQBOSecAuthoredRoleValue[] aValues = dao
				.getAuthoredRolesByAuthorEntId(authoredAuEntId);
		if (aValues != null && aValues.length > 0) {
			for (int i = 0; i < aValues.length; i++) {
				if (aValues[i] != null) {
					for (int j = 0; j < list.size(); j++) {
						if (list.get(j) != null) {
							if (aValues[i].getRoleId() == list.get(j).getRoleId()) {
								list.get(j).setNotes("1");
								list.get(j).setAuthorType(
										aValues[i].getAuthorType());
								list.get(j).setAuthorExpireDate(
										aValues[i].getAuthorExpireDate());
								list.get(j).setAuthorValidDate(
										aValues[i].getAuthorValidDate());
								list.get(j).setAuthorId(aValues[i].getAuthorId());
								break;
							}
						}
					}
				}
			}
		}
	}
	
	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#save(com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue[])
	 */
	public void save(IBOSecAuthorValue[] authorValues) throws Exception, RemoteException{
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		// The records are passed to the DAO as given, with no exclusion check.
		dao.saveAuthorities(authorValues);
	}

	public IBOSecRoleValue[] getRolesByAuthorEntId(long auEntId) throws Exception {
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		dao.getRolesByAuthorEntId(auEntId);
		return dao.getRolesByAuthorEntId(auEntId);
	}

	/**
	 * Role arrays are concatenated in entity order. A role held by two entities appears twice
	 * because a List, not a Set, collects them.
	 */
	public IBOSecRoleValue[] getRolesByAuthorEntIds(long[] auEntId) throws Exception {
		List result = new ArrayList();
		ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
		for (int i=0;i<auEntId.length;i++){
			IBOSecRoleValue[] value = dao.getRolesByAuthorEntId(auEntId[i]);
			for (int j=0; j<value.length;j++){
				result.add(value[j]);
			}
		}
		return  (IBOSecRoleValue[])result.toArray(new IBOSecRoleValue[0]);
	}

	/*
	 * @see com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV#saveAuthorities(long,
	 *      long, com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue[], boolean)
	 */
	public long[] saveAuthorities(long auEntId, long authoredAuEntId, IQBOSecAuthorableRoleValue[] values, boolean isMarked) throws Exception,
			RemoteException {
		// Slots for unsaved rows stay 0. Results fill ids from index 0 in save order, so ids[k] is
		// not tied to values[k]. Example: three values, one of them new, give {newId, 0, 0}.
		long[] ids = new long[values == null ? 0 : values.length];
		// A target id of zero or less, or no values, returns the all-zero array without touching
		// the DAO.
		if (authoredAuEntId > 0 && values != null && values.length > 0) {
			List<IBOSecAuthorValue> list = new ArrayList<IBOSecAuthorValue>();
			IBOSecAuthorValue[] auValues = new IBOSecAuthorValue[values.length];
			ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory
					.getService(ISecAuthorDAO.class);
                
			// Role ids the target already holds from any grantor, as strings.
			List<String> auRoleIdList = getAuthoredRoleIdList(authoredAuEntId);
					
			Set<Long> newRoleIdSet = new HashSet<Long>();
			for (int i = 0; i < values.length; i++) {
                boolean con = (values[i] != null);
                // isMarked 时只处理备注为 -1 的角色
                if (isMarked) {
                    // Notes "-1" marks a row chosen for granting. Surrounding spaces are ignored
                    // by trim, and a null note excludes the row.
                    con = (values[i] != null
                            && values[i].getNotes() != null && "-1".equals(values[i].getNotes().trim()));
                }
				if (con) {
					// When the target already holds the role, its existing record fills the slot.
					// It is not added to the save list, so the grant is left unchanged and yields
					// no id.
					if (auRoleIdList.contains(new Long(values[i].getRoleId()).toString())) {
						IBOSecAuthorValue[] tmpValues = dao.getAuthorsByAuthorEntIdAndRoleIds(authoredAuEntId, new long[]{values[i].getRoleId()});
						if (tmpValues != null && tmpValues.length > 0 && tmpValues[0] != null) {
							auValues[i] = tmpValues[0];
						}
					}
					// A new record is built only for roles the target does not yet hold.
					if (auValues[i] == null){//-------- 该角色授权不存在 -------------------
						auValues[i] = new BOSecAuthorBean();
						newRoleIdSet.add(values[i].getRoleId());
						// A null author type is stored as "".
						String authorType = (values[i].getAuthorType()==null)?"":values[i].getAuthorType();
						auValues[i].setAuthorType(authorType);
						auValues[i].setAuthorExpireDate(values[i].getAuthorExpireDate());
						auValues[i].setAuthorValidDate(values[i].getAuthorValidDate());
						auValues[i].setAuthorEntityId(authoredAuEntId);
						auValues[i].setRoleId(values[i].getRoleId());
						// The long state is narrowed to int.
						auValues[i].setState(new Long(values[i].getState()).intValue());
                        auValues[i].setNotes(values[i].getNotes());
						// The source row's authorId becomes the parent link of the new record.
						auValues[i].setParentRoleAuthorId(values[i].getAuthorId());
						list.add(auValues[i]);
					}
				}
			}
			// Only the new roles are checked against one another. Conflicts with roles already
			// held are handled earlier by the listing methods, which drop such candidates. The
			// check runs before the save, so a conflict writes nothing for this target.
			if (newRoleIdSet != null && newRoleIdSet.size() > 1) {
				checkExcludeRoleByIdSet(newRoleIdSet);
			}
			// Only newly built records are passed; when there are none the save still runs, with
			// an empty array, and gives no results.
			IBOSecAuthorValue[] results = dao.saveAuthorities(list.toArray(new IBOSecAuthorValue[0]));
			// A null result leaves every id 0.
			for (int i=0; results != null && i<results.length;i++) {
				ids[i] = results[i].getAuthorId();
			}
		}
		return ids;
	}
    
    /*
     *  得到操作员权限范围内可授权的角色
     */
    private IQBOSecAuthorableRoleValue[] getOperAuthorableRoles(long operId,long authoredAuEntId,String roleName,Long roleType,String regionCode,boolean isMarked) throws Exception, RemoteException {
        List<IQBOSecAuthorableRoleValue> list = new ArrayList<IQBOSecAuthorableRoleValue>();
        
        ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory
                .getService(ISecAuthorDAO.class);
        IQBOSecAuthorableRoleValue[] values = null;
        // Blank criteria use the operator's full authorable list; otherwise the list is filtered
        // by getOperAuthorableRolesByCondition.
        if(null==roleName&& null==roleType &&(null==regionCode ||"".equalsIgnoreCase(regionCode)))
             values = dao.getAuthorableRolesByOperId(operId);    //操作员可授权的角色范围
        else
        	 values = getOperAuthorableRolesByCondition(operId,roleName,roleType,regionCode);
        
        if (values != null && values.length > 0) {
            list.addAll(Arrays.asList(values));
            // Exclusion uses the roles the target holds from any grantor.
            Set<Long> authoredRoleIdSet = getAuthoredRoleIdSetByAuthorEntId(authoredAuEntId);
            Set<Long> excludeRoleIdSet = getExcludeRoleIdSet(authoredRoleIdSet);
            delExcludeRoles(list, excludeRoleIdSet);
            
            if (list != null && list.size() > 0) 
            {
                for (int i=0; i<list.size(); i++) {
                    if (list.get(i) != null)
                        list.get(i).setNotes("");  // 先记为未授权
                }
                // Marking matches all of the target's authorizations, as in getAllRoles.
                if(isMarked)
                	//标记已授权的角色
                     markAuthoredRolesByAuthoredAuEntId(authoredAuEntId, list); 
            }
        }
        return list.toArray(new IQBOSecAuthorableRoleValue[0]);
    }
    
    /*
     *  获得操作员可授权角色列表，并标记被授权实体已授权的角色
     */
    public IQBOSecAuthorableRoleValue[] getOperAuthorableRoles(long operId,long authoredAuEntId,String roleName,Long roleType,String regionCode) throws Exception, RemoteException {
    	// Marking is always on in this public form.
    	return getOperAuthorableRoles(operId, authoredAuEntId, roleName,
    			roleType, regionCode, true);
    }
        
    /*
     * 根据 roles这样的角色集合 得到他们互斥角色的所有组合
     * 每对互斥角色放到一个list中
     * 把这些list 最后放到一个总的list中
     */
    public List<List> getExcludeRole(IBOSecRoleValue[] roles)throws Exception, RemoteException{
        List<List> excList=new ArrayList<List>();
        // At least two roles are needed, otherwise the result is an empty list.
        if(roles != null && roles.length > 1){
            List<IBOSecRoleValue> list = new ArrayList<IBOSecRoleValue>();
            for (int i = 0; i < roles.length; i++) {
                list.add(roles[i]);
            }
            for(int i = 0; i < list.size(); i++)
            {
                ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
                
                Set<Long> exludeRoleIdSet = new HashSet<Long>();
                // Exclusion records are read for each role in turn, one DAO query per role.
                IBOSecRoleExcludeValue[] values = dao.getSecRoleExcludeByRoleId(list.get(i).getRoleId());
                
                if (values != null && values.length > 0) 
                {
                    for(int k = 0; k < values.length; k++) {
                        if (values[k] != null) {
                            exludeRoleIdSet.add(values[k].getRelatRoleId());
                        }
                    }
                }
                if (exludeRoleIdSet != null && exludeRoleIdSet.size() > 0)
                {
                    for (int j = 0; j < list.size(); j++) 
                    {
                        // A pair is recorded from each side that lists the other, so a mutual
                        // exclusion yields two lists: [a, e] and [e, a].
                        if (exludeRoleIdSet.contains(list.get(j).getRoleId())) 
                        {
                            // The pair holds role records loaded again from the DAO, not the
                            // objects passed in.
                            IBOSecRoleValue aValue = dao.getSecRoleValue(list.get(i).getRoleId());
                            IBOSecRoleValue eValue = dao.getSecRoleValue(list.get(j).getRoleId());
                            // When either record is missing, the pair is skipped silently;
                            // checkExcludeRoleByIdSet throws in that case instead.
                            if (aValue != null && eValue != null) 
                            {
                                List<IBOSecRoleValue> alist=new ArrayList<IBOSecRoleValue>();
                                alist.add(aValue);
                                alist.add(eValue);
                                excList.add(alist);
                            }
                        }
                    }
                }
            }
        
        }
        return excList;
        
    }
}
