/*
 * Reads and maintains security entity classes, entities, privileges and role grants through the
 * generated engine classes, which run condition strings whose ":name" placeholders are bound from
 * a map. Most reads add STATE=1 so only active rows come back. Deletes are soft: they set STATE to
 * 0 and save. Many writes also call SysOperateLog with 1 on insert, 2 on modify and 3 on
 * deactivation. Removing a class cascades to its active entities through delEntity, which then
 * deactivates the 'D' role grants pointing at each entity. Permission checks and grant lookups
 * build raw SQL that first gathers the roles an authorizing entity holds, directly or through
 * type-2 role relations, and then matches sec_role_grant rows.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.SysOperateLog;
import com.ai.secframe.sysmgr.bo.BOSecEntityBean;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassEngine;
import com.ai.secframe.sysmgr.bo.BOSecEntityEngine;
import com.ai.secframe.sysmgr.bo.BOSecPrivBean;
import com.ai.secframe.sysmgr.bo.BOSecPrivEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantEngine;
import com.ai.secframe.sysmgr.bo.QBOSecEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecEntityEngine;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEngine;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClassBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClassEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecEntityDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Declares no fields and keeps no state between calls, so each method depends only on its
 * arguments and on the engines' static calls.
 */
public class SecEntityDAOImpl implements ISecEntityDAO
{

    /**
     * 查询客体对象分类bo
     * 
     * @param attrList 需要查询的bo属性的数组
     * @param aCondition 查询条件（不包括where）
     * @param aParameterList 需要设置到查询条件中的参数列表(key(String):属性名，value:参数值)
     * @param aStartNum 查询起始条目数
     * @param aEndNum 查询终止条目数
     * @param aFkFlag 查询是否考虑外键关系
     * @param aExtenBOArray 需要查询的外键级联属性数组
     * @return 客体对象分类值对象数组
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityClassValue[] querySecEntityClass(String[] attrList, String aCondition, Map aParameterList,
            int aStartNum, int aEndNum, boolean aFkFlag,
            String[] aExtenBOArray) throws Exception, RemoteException {
       
        // The ORDER BY is appended after the caller's filter, so aCondition must be a plain filter
        // with no ORDER BY of its own. Unlike querySecEntityClassCount, no STATE=1 is added here,
        // so inactive classes are returned too.
        aCondition += " ORDER BY ent_class_id,parent_id";//加上排序          
        // The engine takes a HashMap, so aParameterList must be a HashMap or null; any other Map
        // type fails this cast with ClassCastException.
        return BOSecEntityClassEngine.getBeans(attrList, aCondition, (HashMap) aParameterList,
                aStartNum, aEndNum, aFkFlag, aExtenBOArray);
      
    }

    public int querySecEntityClassCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception,
            RemoteException {
    	// StringUtils.isBlank treats null, empty and whitespace-only text alike, and all of them
    	// are replaced by STATE=1. For example, "PARENT_ID=5" becomes "PARENT_ID=5 AND STATE=1".
    	// Because AND binds tighter than OR, a caller filter that contains OR should be
    	// parenthesised, or the state test applies only to its last term.
    	if (!StringUtils.isBlank(aCondition)) {
			 aCondition += " AND " + "STATE" +"=1";
		} else {
			 aCondition = "STATE=1";
		}
        
        // aExtenBOArray is accepted but not passed on, so only the condition and parameters
        // determine the count.
        return BOSecEntityClassEngine.getBeansCount(aCondition, (HashMap) aParameterList);
    }

    /**
     * 查询多条客体对象IQBOSecEntityValue 值对象
     * 
     * @param attrList 需要查询的bo属性的数组
     * @param aCondition 查询条件（不包括where）
     * @param aParameterList 需要设置到查询条件中的参数列表(key(String):属性名，value:参数值)
     * @param aStartNum 查询起始条目数
     * @param aEndNum 查询终止条目数
     * @param aFkFlag 查询是否考虑外键关系
     * @param aExtenBOArray 需要查询的外键级联属性数组
     * @return IQBOSecEntityValue[] 多条客体对象值对象
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecEntityValue[] querySecEntity(String[] attrList, String aCondition, Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException
    {
        // Uses the same active-row rule as the count method below. Both must build identical
        // conditions so that a page from this query and the total from querySecEntityCount agree.
        if (!StringUtils.isBlank(aCondition)) {
            aCondition += " AND " + "STATE" + "=1";
        } else {
            aCondition = "STATE" + "=1";
        }
        // The start and end numbers select the row window that the engine returns. The HashMap
        // cast imposes the same parameter-map rule as in querySecEntityClass.
        return QBOSecEntityEngine.getBeans(attrList, aCondition, (HashMap)aParameterList, aStartNum, aEndNum,aFkFlag,aExtenBOArray);
    }

    public int querySecEntityCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception, RemoteException
    {
        // Mirrors querySecEntity's filter, so the count matches the rows that paging would walk
        // through.
        if (!StringUtils.isBlank(aCondition)) {
            aCondition += " AND " + "STATE" +"=1";
        } else {
            aCondition = "STATE" + "=1";
        }

        return QBOSecEntityEngine.getBeansCount(aCondition, (HashMap)aParameterList);
    }

    /**
     * 查询多条客体权限IQBOSecPrivEntityClassValue 值对象
     * 
     * @param attrList 需要查询的bo属性的数组
     * @param aCondition 查询条件（不包括where）
     * @param aParameterList 需要设置到查询条件中的参数列表(key(String):属性名，value:参数值)
     * @param aStartNum 查询起始条目数
     * @param aEndNum 查询终止条目数
     * @param aFkFlag 查询是否考虑外键关系
     * @param aExtenBOArray 需要查询的外键级联属性数组
     * @return IQBOSecPrivEntityClassValue[] 多条客体权限值对象
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecPrivEntityClassValue[] querySecPrivEntityClass(String[] attrList, String aCondition, Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException {
        // Only active privilege-to-class rows are returned. A blank condition becomes just
        // STATE=1.
        if (!StringUtils.isBlank(aCondition)) {
            aCondition += " AND " + "STATE" + "=1";
        } else {
            aCondition = "STATE" + "=1";
        }
        // Passes the caller's window and foreign-key flags to the engine unchanged. Only the
        // condition text has been altered.
        return QBOSecPrivEntityClassEngine.getBeans(attrList, aCondition,
                (HashMap) aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }
    
    public int querySecPrivEntityClassCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception, RemoteException {
        // Keeps the same filter as querySecPrivEntityClass so that page totals line up with page
        // contents.
        if (!StringUtils.isBlank(aCondition)) {
            aCondition += " AND " + "STATE" + "=1";
        } else {
            aCondition = "STATE" + "=1";
        }

        return QBOSecPrivEntityClassEngine.getBeansCount(aCondition, (HashMap) aParameterList);
    }
    
    public IBOSecPrivValue[] querySecPriv(String[] attrList, String aCondition, Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException
    {
        // Passes the condition through untouched, with no STATE filter, so callers must add one if
        // they want only active privileges.
        return BOSecPrivEngine.getBeans( attrList, aCondition, (HashMap)aParameterList, aStartNum, aEndNum, aFkFlag,aExtenBOArray);
    }

    /**
     * Decides per bean from its status flags: new beans are inserted as active, modified ones are
     * saved, and every other bean is soft-deleted. Passing an unchanged bean in this array
     * therefore deactivates it.
     */
    public void saveEntityClass(IBOSecEntityClassValue[] entityClassValue) throws Exception, RemoteException
    {
        // Converts the value objects into engine beans. The branch below is then chosen from each
        // bean's isNew and isModified status.
        BOSecEntityClassBean[] beans = BOSecEntityClassEngine.transfer(entityClassValue);

        for (int i = 0; i < beans.length; i++) {
            if (beans[i].isNew()) {
                // A zero or negative id is replaced from BOSecEntityClassEngine's id source. A
                // positive id supplied by the caller is kept.
                if (0 >= beans[i].getEntClassId()) {
                    long newId = BOSecEntityClassEngine.getNewId().longValue();
                    beans[i].setEntClassId(newId);
                }
                beans[i].setState(1);// 有效标志
                // Resets the status to new just before the save, so the engine performs an insert
                // even after the id and state setters have run.
                beans[i].setStsToNew();
                BOSecEntityClassEngine.save(beans[i]);
                // The log entry is written after the insert, once the final id is set on the bean.
                SysOperateLog.saveSecEntityClassLog(beans[i], 1L);
            } else if (beans[i].isModified()) {
            	// On modification, the log is written before the save, with operation code 2.
            	SysOperateLog.saveSecEntityClassLog(beans[i], 2L);
                BOSecEntityClassEngine.save(beans[i]);
            } else {
                // Reached for any bean that is neither new nor modified. It is not removed from
                // the table; STATE=0 hides it from the STATE=1 reads.
                beans[i].setState(0);
                BOSecEntityClassEngine.save(beans[i]);
                SysOperateLog.saveSecEntityClassLog(beans[i], 3L);
            }
        }
    }

    /**
     * Inserts or updates entities after rejecting name clashes. Beans that are neither new nor
     * modified are ignored. Beans earlier in the array are already saved when a later one throws,
     * so undoing them depends on the surrounding transaction.
     */
    public void saveEntity(IQBOSecEntityValue[] entityValue) throws Exception, RemoteException
    {
        QBOSecEntityBean[] beans = QBOSecEntityEngine.transfer(entityValue);
        BOSecEntityBean[] entityBeans = null;
        for (int i = 0; i < beans.length; i++) {
            if (beans[i].isNew()) {
                //判断是否已经存在
                StringBuilder condition = new StringBuilder();
                // A clash is any active row with the same ENT_NAME and the same NAME. For example,
                // entName "orderQuery" under a name "Order" already active makes the insert throw.
                condition.append("ENT_NAME").append("= :entName AND ").append("NAME").append("= :name AND STATE=1");
                Map map = new HashMap();
                map.put("entName", beans[i].getEntName());
                map.put("name", beans[i].getName());
                QBOSecEntityBean[] qEntityBean = QBOSecEntityEngine.getBeans(condition.toString(), map);
                if (null == qEntityBean || qEntityBean.length == 0) {
                    // The insert is made through a fresh BOSecEntityBean, so only the id, name,
                    // remarks, class and state are carried over from the query bean.
                    BOSecEntityBean entityBean = new BOSecEntityBean();
                    // Zero or a negative id takes a new id from BOSecEntityEngine; a positive
                    // caller-supplied id is kept.
                    if (beans[i].getEntId() <= 0) {
                        entityBean.setEntId(BOSecEntityEngine.getNewId().longValue());
                    } else {
                        entityBean.setEntId(beans[i].getEntId());
                    }
                    entityBean.setEntName(beans[i].getEntName());
                    entityBean.setRemarks(beans[i].getRemarks());
                    entityBean.setEntClassId(beans[i].getEntClassId());
                    entityBean.setState(1);
                    BOSecEntityEngine.save(entityBean);
                    SysOperateLog.saveSecEntityLog(entityBean, 1L);
                }
                else {
                    // The message is looked up from the i18n.secframe_resource bundle under
                    // sec.Entitydao.entityreadyexsit.
                    throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Entitydao.entityreadyexsit"));
                }
            } else if (beans[i].isModified()) {
                //判断更新后的内容是否已经存在
                StringBuilder condition = new StringBuilder();
                // ENT_ID <> :entId excludes the row being edited, so saving an entity under its
                // own unchanged name does not count as a clash.
                condition.append("ENT_NAME").append("= :entName AND ").append("ENT_ID").append("<> :entId AND ").append("NAME").append("= :name AND STATE=1");
                Map map = new HashMap();
                map.put("entName", beans[i].getEntName());
                map.put("name", beans[i].getName());
                map.put("entId", beans[i].getEntId());
                QBOSecEntityBean[] qEntityBean = QBOSecEntityEngine.getBeans(condition.toString(), map);
                if (null == qEntityBean || qEntityBean.length == 0) {
                    // Loads the stored row by id and copies the edited fields onto it. Setting
                    // state 1 means that editing a deactivated entity also reactivates it.
                    BOSecEntityBean modifyBean = BOSecEntityEngine.getBean(beans[i].getEntId());
                    modifyBean.setEntName(beans[i].getEntName());
                    modifyBean.setRemarks(beans[i].getRemarks());
                    modifyBean.setState(1);
                    modifyBean.setEntClassId(beans[i].getEntClassId());
                    // The log is written before the save, with operation code 2, as in the other
                    // modify paths.
                    SysOperateLog.saveSecEntityLog(modifyBean, 2L);
                    BOSecEntityEngine.save(modifyBean);
                }
                else {
                    throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Entitydao.entityreadyexsit"));
                }
            }
        }
        BOSecEntityEngine.save(entityBeans);
    }
    /**
     * 保存客体权限的值对象
     * @param entityClassValue
     * @exception Exception
     * @exception RemoteException
     */
    public void savePrivEntityClass(IQBOSecPrivEntityClassValue[] entityClassValue) throws Exception, RemoteException
    {
        QBOSecPrivEntityClassBean[] beans = QBOSecPrivEntityClassEngine.transfer(entityClassValue);
        for (int i = 0; i < beans.length; i++) {
        	// 权限信息不存在
            if (beans[i].isNew() || (0 > beans[i].getPrivId())) {
            	//判断是否已经存在
            	StringBuilder condition= new StringBuilder();
            	// A clash is an active row with the same PRIV_NAME and NAME; on a clash, the
            	// privreadyexsit message is thrown.
            	condition.append("PRIV_NAME").append("= :privName AND ").append("NAME").append("= :name AND STATE=1");
            	Map map = new HashMap();
                map.put("privName", beans[i].getPrivName());
                map.put("name", beans[i].getName());
                QBOSecPrivEntityClassBean[] privEntityClassBean = QBOSecPrivEntityClassEngine.getBeans(condition.toString(), map);
            	if (null == privEntityClassBean || privEntityClassBean.length == 0) {
            		BOSecPrivBean privBean = new BOSecPrivBean();
            		// Zero or a negative id draws a new id from BOSecPrivEngine; a positive one is
            		// reused as the new row's key.
            		if (beans[i].getPrivId() <= 0) {
                        privBean.setPrivId(BOSecPrivEngine.getNewId().longValue());
                    } else {
                        privBean.setPrivId(beans[i].getPrivId());
                    }
            		privBean.setPrivName(beans[i].getPrivName());
            		privBean.setPrivDesc(beans[i].getPrivDesc());
            		// The class id is rendered as text and parsed as an int. For example, 12
            		// becomes "12" and then 12, while a value outside int range ends in
            		// NumberFormatException.
            		privBean.setEntClassId(Integer.parseInt(String.valueOf(beans[i].getEntClassId())));
            		privBean.setState(1);
                    BOSecPrivEngine.save(privBean);
                    SysOperateLog.saveSecPrivLog(privBean, 1L);
            	}else{
            		throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Entitydao.privreadyexsit"));
            	}
            } else if (beans[i].isModified()) {
            	StringBuilder condition = new StringBuilder();
                // PRIV_ID <> :privId keeps the privilege being edited from clashing with itself.
                condition.append("PRIV_NAME").append("= :privName AND ").append("PRIV_ID").append("<> :privId AND ").append("NAME").append("= :name AND STATE=1");
                Map map = new HashMap();
                map.put("privName", beans[i].getPrivName());
                map.put("name", beans[i].getName());
                map.put("privId", beans[i].getPrivId());
                QBOSecPrivEntityClassBean[] privEntityClassBean = QBOSecPrivEntityClassEngine.getBeans(condition.toString(), map);
                if (null == privEntityClassBean || privEntityClassBean.length == 0) {
                	// Edits the stored privilege row rather than the query bean. STATE=1
                	// reactivates it if it had been deactivated.
                	BOSecPrivBean privBean = BOSecPrivEngine.getBean(beans[i].getPrivId());
                	privBean.setPrivName(beans[i].getPrivName());
                    privBean.setPrivDesc(beans[i].getPrivDesc());
                    privBean.setEntClassId(Integer.parseInt(String.valueOf(beans[i].getEntClassId())));
                    privBean.setState(1);    
                    // Logged with code 2 before saving, matching the order used in saveEntity's
                    // modify branch.
                    SysOperateLog.saveSecPrivLog(privBean, 2L);
                    BOSecPrivEngine.save(privBean);
                }else{
                    throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Entitydao.privreadyexsit"));
                }
            }
        }
    }

    /**
     * Soft-deletes the class, logs it, then deactivates its active entities. Unlike delete, it
     * does not first check for active child classes.
     */
    public void delEntityClass(long entityClassId) throws Exception, RemoteException
    {
        BOSecEntityClassBean delBean = BOSecEntityClassEngine.getBean(entityClassId);
        delBean.setState(0);
        BOSecEntityClassEngine.save(delBean);
        SysOperateLog.saveSecEntityClassLog(delBean, 3L);
        //同时删除对应的客体
        StringBuilder condition = new StringBuilder();
        condition.append("ENT_CLASS_ID").append("= :entClassId AND ").append("STATE").append("=1");
        Map map = new HashMap();
        map.put("entClassId", entityClassId);
        // Only active entities of the class are fetched. Entities already deactivated are not
        // touched again.
        BOSecEntityBean[] entBeans = BOSecEntityEngine.getBeans(condition.toString(), map);
        if (null == entBeans || 0 == entBeans.length)
            return;
        for (int i = 0; i < entBeans.length; i++) {
            // Each entity goes through delEntity, so its 'D' role grants are deactivated and
            // logged as well.
            delEntity(entBeans[i].getEntId());
        }
    }

    public void delEntity(long entityId) throws Exception, RemoteException
    {
    	// Deactivates and logs the entity first. The grant cleanup below runs only after this save
    	// succeeds.
    	BOSecEntityBean delBean = BOSecEntityEngine.getBean(entityId);
        delBean.setState(0);
        BOSecEntityEngine.save(delBean);
        SysOperateLog.saveSecEntityLog(delBean, 3L);
        //查询绑定该对象的角色授权
        StringBuffer condBuff = new StringBuffer();
        // Matches active grants of entity type 'D' on this entity. Grants of other entity types
        // with the same id are left alone.
        condBuff.append("ENT_ID").append("= :entId and ").append("ENT_TYPE").append("='D' AND ").append("STATE").append("=1");
        Map map = new HashMap();
        map.put("entId", entityId);
        BOSecRoleGrantBean[] roleGrantBeans = BOSecRoleGrantEngine.getBeans(condBuff.toString(), map);
        if (null == roleGrantBeans || 0 == roleGrantBeans.length)
            return;
        for (int i = 0; i < roleGrantBeans.length; i++) {
            // Each grant is soft-deleted and logged with code 3, one save per grant.
            roleGrantBeans[i].setState(0);
            BOSecRoleGrantEngine.save(roleGrantBeans[i]);
            SysOperateLog.saveSecRoleGrantLog(roleGrantBeans[i], 3L);
        }
    }

    public void delPriv(long delPrivId) throws Exception, RemoteException
    {
        // Deactivates the privilege, then every active 'D' grant that uses it. No SysOperateLog
        // entries are written on this path.
        BOSecPrivBean delBean = BOSecPrivEngine.getBean(delPrivId);
        delBean.setState(0);
        BOSecPrivEngine.save(delBean);
        //查询绑定该权限定义的角色授权
        StringBuffer condBuff = new StringBuffer();
        condBuff.append("PRIV_ID").append("= :privId and ").append("ENT_TYPE").append("='D' AND ").append("STATE").append("=1");
        Map map = new HashMap();
        map.put("privId", delPrivId);
        BOSecRoleGrantBean[] roleGrantBeans = BOSecRoleGrantEngine.getBeans(condBuff.toString(), map);
        if (null == roleGrantBeans || 0 == roleGrantBeans.length)
            return;
        for (int i = 0; i < roleGrantBeans.length; i++) {
            roleGrantBeans[i].setState(0);
            BOSecRoleGrantEngine.save(roleGrantBeans[i]);
        }
    }

    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId) throws Exception, RemoteException
    {
    	StringBuffer bf = new StringBuffer("ENT_CLASS_ID");
    	bf.append("= :entityClassId AND ").append("STATE").append("=1");
    	Map map = new HashMap();
        map.put("entityClassId", entityClassId);
        // Fetches active rows for the id and returns the first one, or null when there is none.
        IBOSecEntityClassValue[] beans = BOSecEntityClassEngine.getBeans(bf.toString(), map);
        if (null == beans || beans.length == 0) {
            return null;
        }
        return beans[0];
    }
    /**
     * Returns true when at least one active 'D' grant for entId and privId, inside its validity
     * window, belongs to a role held by auEntId. Held roles are those assigned through sec_author
     * with type A or C and valid dates, plus relat_role_id of any type-2 SEC_ROLE_ROLE_RELAT row
     * whose role_id is one of those. For example, if entity 7 holds role 10 and a type-2 relation
     * links 10 to 20, a grant on role 20 counts.
     */
    public boolean checkEntityPermission(long auEntId, long entId, long privId) throws Exception, RemoteException
    {
    	StringBuilder sql = new StringBuilder();
    	sql.append("select * ");
    	sql.append(" from sec_role_grant");
    	sql.append(" where ent_type = 'D'");
    	// Both date tests are strict: a grant whose valid date equals sysdate is not yet active,
    	// and one whose expiry equals sysdate is already expired.
    	sql.append(" and state = 1 and ent_valid_date < sysdate and ent_expire_date > sysdate ");
		sql.append(" and ent_id = :entId");
		sql.append(" and priv_id = :privId");
		sql.append(" and role_id in ");
		sql.append("(select role_id");
		sql.append(" from sec_author a, sec_author_entity b");
		sql.append(" where a.author_entity_id = b.author_entity_id");
		// Filters on b.author_entity_id; the join above makes it equal to a's, so either column
		// selects the same rows.
		sql.append(" and b.author_entity_id = :auEntId  and a.state=1 and b.state=1  ");
		sql.append(" and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate");
		// The UNION adds the related roles to the directly held ones and removes duplicate role
		// ids.
		sql.append(" union ");
		sql.append(" SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT ")
				.append(" where role_relat_type = 2 and state=1 ")
				.append(" AND ROLE_ID in (select b.role_id ").append(
						" from sec_author_entity a, sec_author b ").append(
						" where a.author_entity_id = b.author_entity_id and b.author_type in ('A','C') ")
						.append(" and a.author_entity_id = :auEntId").append(" and b.author_valid_date < sysdate and b.author_expire_date > sysdate").append(
						" and a.state =1 and b.state =1))");
		Map map = new HashMap();
		map.put("entId", entId);
		map.put("privId", privId);
		// :auEntId appears in both halves of the UNION; one map entry binds both places.
		map.put("auEntId", auEntId);
    	BOSecRoleGrantBean[] beans = BOSecRoleGrantEngine.getBeansFromSql(sql.toString(), map);
    	// Existence is all that matters: one matching grant row is enough for true.
    	if(null == beans || beans.length == 0){
    		return false;
    	}
    	else{
    		return true;
    	}
    }
    
    public boolean checkEntityPermission(long[] auEntId, long entId, long privId) throws Exception, RemoteException
    {
        //获取所有权限
    	StringBuilder conditon = new StringBuilder("");
    	Map map = new HashMap();
    	// An empty array returns false at once. Otherwise a numbered placeholder list is built.
    	// For {5, 9}, the list is ":auEntId0 , :auEntId1" with auEntId0=5 and auEntId1=9 in the
    	// map.
    	if (auEntId.length>0)
    	{
    		for(int i=0;i< auEntId.length; i++)
    		{
    			conditon.append(":auEntId").append(i);
    			if(i!=auEntId.length-1)
    			{
    				conditon.append(" , ");
    			}
    			map.put("auEntId"+i, auEntId[i]);
    		}
    	}
    	else
    	{
    		return false;
    	}
    	//条件预处理，这里可能需要根据不同的数据库使用不同的sql串拼装
    	//查询指定角色的所有的打包对象
    	StringBuilder sql = new StringBuilder();
    	sql.append("select * ");
    	sql.append(" from sec_role_grant");
    	sql.append(" where ent_type = 'D'");
    	sql.append(" and state = 1 and ent_valid_date < sysdate and ent_expire_date > sysdate ");
    	// Zero or a negative entId leaves out the entity filter, so any entity's grant can match.
    	// privId works the same way below.
    	if (entId > 0){
    		sql.append(" and ent_id = :entId");
    		map.put("entId", entId);
    	}
    	if (privId > 0){
    		sql.append(" and priv_id = :privId");
    		map.put("privId", privId);
    	}
    	//这里第一个表SEC_ROLE_GRANT的角色为具体的某个用户直接拥有的角色，第二个查询获取该角色包含的子角色
		sql.append(" and role_id in ")
				.append("(select role_id").append(" from sec_author a, sec_author_entity b")
				.append(				" where a.author_entity_id = b.author_entity_id")
				.append(				" and b.author_entity_id in( " + conditon.toString() + " ) and a.state=1 and b.state=1  ")
				.append(   				"and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate")
				.append(" union ")
				.append(" SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT ")
				.append(" where role_relat_type = 2 and state=1 ")
				.append(" AND ROLE_ID in (select b.role_id ").append(
						" from sec_author_entity a, sec_author b ").append(
						" where a.author_entity_id = b.author_entity_id and b.author_type in ('A','C') ")
						.append(" and a.author_entity_id in( " + conditon.toString() + " )").append("and b.author_valid_date < sysdate and b.author_expire_date > sysdate").append(
						" and a.state =1 and b.state =1))");
		
    	// With both filters left out, the result is true whenever any of the authorizing entities
    	// has any active, valid 'D' grant.
    	BOSecRoleGrantBean[] beans = BOSecRoleGrantEngine.getBeansFromSql(sql.toString(), map);
    	if(null == beans || beans.length <= 0){
    		return false;
    	}
    	else{
    		return true;
    	}
    }
    
    /**
     * Works like the array overload, except that entId and privId are always bound, and a grant
     * also needs a value range that admits value. An empty array returns false.
     */
    public boolean checkEntityPermission(long[] auEntId, long entId, long privId, float value) throws Exception, RemoteException
    {
        //获取所有权限
    	StringBuilder conditon = new StringBuilder("");
    	Map map = new HashMap();
    	if (auEntId.length>0)
    	{
    		for(int i=0;i< auEntId.length; i++)
    		{
    			conditon.append(":auEntId").append(i);
    			if(i!=auEntId.length-1)
    			{
    				conditon.append(" , ");
    			}
    			map.put("auEntId"+i, auEntId[i]);
    		}
    	}
    	else
    	{
    		return false;
    	}
    	//条件预处理，这里可能需要根据不同的数据库使用不同的sql串拼装
    	//查询指定角色的所有的打包对象
    	StringBuilder sql = new StringBuilder();
    	sql.append("select * ");
    	sql.append(" from sec_role_grant");
    	sql.append(" where ent_type = 'D'");
    	sql.append(" and state = 1 and ent_valid_date < sysdate and ent_expire_date > sysdate ");
    	
    	//这里第一个表SEC_ROLE_GRANT的角色为具体的某个用户直接拥有的角色，第二个查询获取该角色包含的子角色
		sql.append(" and ent_id = :entId")
				.append(" and priv_id = :privId")
				.append(" and role_id in ")
				.append("(select role_id").append(" from sec_author a, sec_author_entity b")
				.append(				" where a.author_entity_id = b.author_entity_id")
				.append(				" and b.author_entity_id in( " + conditon.toString() + " ) and a.state=1 and b.state=1  ")
				.append(   				"and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate")
				.append(" union ")
				.append(" SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT ")
				.append(" where role_relat_type = 2 and state=1 ")
				.append(" AND ROLE_ID in (select b.role_id ").append(
						" from sec_author_entity a, sec_author b ").append(
						" where a.author_entity_id = b.author_entity_id and b.author_type in ('A','C') ")
						.append(" and a.author_entity_id in( " + conditon.toString() + " )").append("and b.author_valid_date < sysdate and b.author_expire_date > sysdate").append(
						" and a.state =1 and b.state =1))");
		
		// Bound after the SQL is built; both are always required here, unlike the optional filters
		// of the previous overload.
		map.put("entId", entId);
		map.put("privId", privId);
    	BOSecRoleGrantBean[] beans = BOSecRoleGrantEngine.getBeansFromSql(sql.toString(), map);
    	boolean result = false;
    	// Null or no rows leaves result false. Otherwise the first grant whose limits admit value
    	// ends the loop with true.
    	if(beans !=null){
    		for (int i=0;i<beans.length;i++){
        		boolean upper = true;
        		boolean lower = true;
        		// A limit of 0 means no bound on that side. The test is inclusive: upper 100
        		// admits 100 but rejects 150. Lower 50 rejects 40, and a grant with both limits 0
        		// admits any value.
        		if(beans[i].getUpperLimit()!=0){
        			if(beans[i].getUpperLimit()<value){
        				upper = false;
        			}
        		}
        		if(beans[i].getLowerLimit()!=0){
        			if(beans[i].getLowerLimit()>value){
        				lower = false;
        			}
        		}
        		// One grant that satisfies both sides is enough; the remaining grants are not
        		// examined.
        		if(upper && lower){
        			result = true;
        			break;
        		}
        	}
    	}
    	return result;
    }
    
    /**
     * 根据客体ID获取客体信息
     * @param entId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityValue getEntityByEntId(long entId) throws Exception, RemoteException
    {
    	// Returns the first active entity with this id, or null if none is active.
    	StringBuffer bf = new StringBuffer("ENT_ID");
    	bf.append("= :entId AND ").append("STATE").append("=1");
    	Map map = new HashMap();
    	map.put("entId", entId);
        IBOSecEntityValue[] beans = BOSecEntityEngine.getBeans(bf.toString(), map);
        if (null == beans || beans.length == 0) {
            return null;
        }
        return beans[0];
    }

    /**
     * 根据客体分类ID获取客体信息
     * @param entClassId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId) throws Exception, RemoteException
    {
    	// Returns the engine's array as is, so callers must handle an empty or null result
    	// themselves.
    	StringBuffer bf = new StringBuffer("ENT_CLASS_ID");
    	bf.append("= :entClassId AND ").append("STATE").append("=1");
    	Map map = new HashMap();
    	map.put("entClassId", entClassId);
        return BOSecEntityEngine.getBeans(bf.toString(), map);
    }

    /**
     * 保存entity值对象
     * @param beans
     * @return 返回操作的记录编号和标识
     * @throws Exception
     * @throws RemoteException
     */
    public String saveEntity(IBOSecEntityValue[] beans) throws Exception, RemoteException
    {
        // 操作的记录编号和标识
    	StringBuffer bf = new StringBuffer();
        for (int i = 0; i < beans.length; i++) {
            // Each value is converted and saved on its own, so a failure partway leaves earlier
            // beans saved.
            BOSecEntityBean secEntityBean = BOSecEntityEngine.transfer(beans[i]);
            if (secEntityBean.isNew()) {
                // Zero or a negative id is replaced from BOSecEntityEngine's id source before the
                // id is recorded in the result string.
                if (0 >= secEntityBean.getEntId()) {
                    secEntityBean.setEntId(BOSecEntityEngine.getNewId().longValue());
                }
                bf.append(secEntityBean.getEntId()).append("|added").append(",");
                secEntityBean.setState(1);
                // Create and valid dates come from the id generator's system date, which marks the
                // row as valid from insertion.
                secEntityBean.setCreateDate(ServiceManager.getIdGenerator().getSysDate());
                secEntityBean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                BOSecEntityEngine.save(secEntityBean);
            } else {
                if (secEntityBean.isModified()) {
                    long entId = secEntityBean.getEntId();
                    bf.append(entId).append("|modified").append(",");
                    BOSecEntityEngine.save(secEntityBean);
                } else if (secEntityBean.isDeleted()) {
                    BOSecEntityBean bean = BOSecEntityEngine.getBean(secEntityBean.getEntId());
                    bf.append(bean.getEntId()).append("|deleted").append(",");
                    bean.setState(0);
                    BOSecEntityEngine.save(bean);
                }
            }
        }
        return bf.toString();
    }

    /**
     * 根据权限ID获取同一客体分类下的客体信息
     * @param privId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityValue[] getEntitysByPriId(long privId) throws Exception, RemoteException
    {
        // Returns active entities whose class matches the active privilege's class; DISTINCT
        // removes repeats caused by the join.
        StringBuffer sql = new StringBuffer("select distinct a.* from sec_entity a , sec_priv b ");
		sql.append("where a.ent_class_id = b.ent_class_id and a.state = 1 and b.state= 1 and b.priv_id = :privId ");
        Map map = new HashMap();
        map.put("privId", privId);
        return BOSecEntityEngine.getBeansFromSql(sql.toString(), map);
    }

    /**
     * 根据授权实体获取客体对象的角色授权
     * @param  auEntId
     * @return IBOSecRoleGrantValue[]服务授权
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getEntitysByAuthorEntityId(long auEntId) throws Exception, RemoteException
    {
    	// Lists active 'D' grants inside their validity window for roles that auEntId holds
    	// directly or through type-2 relations, using the same role rule as checkEntityPermission.
    	StringBuilder sql = new StringBuilder();
    	sql.append("select * ");
    	sql.append(" from sec_role_grant");
    	sql.append(" where ent_type = 'D'");
    	sql.append(" and state = 1 and ent_valid_date < sysdate and ent_expire_date > sysdate ");
    	//这里第一个表SEC_ROLE_GRANT的角色为具体的某个用户直接拥有的角色，第二个查询获取该角色包含的子角色
		sql.append(" and role_id in ")
				.append(" (select role_id").append(" from sec_author a, sec_author_entity b");
		sql.append(" where a.author_entity_id = b.author_entity_id");
		// Here the filter is on a.author_entity_id; the join makes it the same as filtering on b.
		sql.append(" and a.author_entity_id = :auEntId  and a.state=1 and b.state=1  ");
		sql.append(" and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate");
		sql.append(" union ");
		sql.append(" SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT ")
				.append(" where role_relat_type = 2 and state=1 ")
				.append(" AND ROLE_ID in (select b.role_id ").append(
						" from sec_author_entity a, sec_author b ").append(
						" where a.author_entity_id = b.author_entity_id and b.author_type in ('A','C') ").append(
						" and b.author_valid_date < sysdate and b.author_expire_date > sysdate").append(
						" and a.state =1 and b.state =1 and a.author_entity_id = :auEntId ))");
		
		Map map = new HashMap();
        map.put("auEntId", auEntId);
        return BOSecRoleGrantEngine.getBeansFromSql(sql.toString(), map);
    }
    
    /***
     * 获取角色授权值对象
     * @param auEntId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getEntitysByAuthorEntityId(long[] auEntId) throws Exception, RemoteException
    {
        //获取所有权限
    	StringBuilder conditon = new StringBuilder("");
    	Map map = new HashMap();
    	// An empty array returns null rather than an empty array, so callers must test for null.
    	if (auEntId.length>0)
    	{
    		for(int i=0;i< auEntId.length; i++)
    		{
    			conditon.append(":auEntId").append(i);
    			if(i!=auEntId.length-1)
    			{
    				conditon.append(" , ");
    			}
    			map.put("auEntId"+i, auEntId[i]);
    		}
    	}
    	else
    	{
    		return null;
    	}
    	//条件预处理，这里可能需要根据不同的数据库使用不同的sql串拼装
    	//查询指定角色的所有的打包对象
    	StringBuilder sql = new StringBuilder();
    	// DISTINCT drops duplicate grant rows that several authorizing entities holding the same
    	// role would otherwise produce.
    	sql.append("select distinct * ");
    	sql.append(" from sec_role_grant");
    	sql.append(" where ent_type = 'D'");
    	sql.append(" and state = 1 and ent_valid_date < sysdate and ent_expire_date > sysdate ");
    	
    	//这里第一个表SEC_ROLE_GRANT的角色为具体的某个用户直接拥有的角色，第二个查询获取该角色包含的子角色
		sql.append(" and role_id in ")
				.append(" (select role_id").append(" from sec_author a, sec_author_entity b");
		sql.append(" where a.author_entity_id = b.author_entity_id");
		// The same numbered placeholder list appears in both halves of the UNION, bound once from
		// the map.
		sql.append(" and a.author_entity_id in ( " + conditon.toString() + " ) and a.state=1 and b.state=1  ");
		sql.append(" and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate");
		sql.append(" union ");
		sql.append(" SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT ")
				.append(" where role_relat_type = 2 and state=1 ")
				.append(" AND ROLE_ID in (select b.role_id ").append(
						" from sec_author_entity a, sec_author b ").append(
						" where a.author_entity_id = b.author_entity_id and b.author_type in ('A','C') ").append(
						" and b.author_valid_date < sysdate and b.author_expire_date > sysdate").append(
						" and a.state =1 and b.state =1 and a.author_entity_id in( " + conditon.toString() + " ) ))");
		
    	return BOSecRoleGrantEngine.getBeansFromSql(sql.toString(), map);
    }
    
    /***
     * 获取角色授权值对象
     * @param auEntId
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] getEntitysByCond(long[] auEntId,long entClassId) throws Exception
    {
        //获取所有权限
    	StringBuilder conditon = new StringBuilder("");
    	Map map = new HashMap();
    	// Returns null for an empty array. Otherwise it returns grants whose entity and privilege
    	// both belong to entClassId.
    	if (auEntId.length>0)
    	{
    		for(int i=0;i< auEntId.length; i++)
    		{
    			conditon.append(":auEntId").append(i);
    			if(i!=auEntId.length-1)
    			{
    				conditon.append(" , ");
    			}
    			map.put("auEntId"+i, auEntId[i]);
    		}
    	}
    	else
    	{
    		return null;
    	}
    	//条件预处理，这里可能需要根据不同的数据库使用不同的sql串拼装
    	//查询指定角色的所有的打包对象
    	StringBuilder sql = new StringBuilder();
    	sql.append("select distinct * ");
    	sql.append(" from sec_role_grant g,sec_entity e,sec_priv p");
    	sql.append(" where g.ent_type = 'D'");
    	sql.append(" and g.ent_valid_date < sysdate and g.ent_expire_date > sysdate ");
    	// The entity and the privilege must share entClassId. For example, class 4 matches only
    	// grants whose sec_entity and sec_priv rows both carry class 4.
    	sql.append(" and e.ent_class_id = p.ent_class_id").append(" and e.ent_class_id = :entClassId");
    	sql.append(" and e.ent_id = g.ent_id").append(" and p.priv_id = g.priv_id");
    	// The grant, the entity and the privilege must all be active. The grant's dates are
    	// checked, but the entity's and privilege's are not.
    	sql.append(" and g.state = 1 and e.state = 1 and p.state = 1");
    	
    	//这里第一个表SEC_ROLE_GRANT的角色为具体的某个用户直接拥有的角色，第二个查询获取该角色包含的子角色
		sql.append(" and g.role_id in ")
				.append(" (select role_id").append(" from sec_author a, sec_author_entity b");
		sql.append(" where a.author_entity_id = b.author_entity_id");
		sql.append(" and a.author_entity_id in ( " + conditon.toString() + " ) and a.state=1 and b.state=1  ");
		sql.append(" and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate");
		sql.append(" union ");
		sql.append(" SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT ")
				.append(" where role_relat_type = 2 and state=1 ")
				.append(" AND ROLE_ID in (select b.role_id ").append(
						" from sec_author_entity a, sec_author b ").append(
						" where a.author_entity_id = b.author_entity_id and b.author_type in ('A','C') ").append(
						" and b.author_valid_date < sysdate and b.author_expire_date > sysdate").append(
						" and a.state =1 and b.state =1 and a.author_entity_id in( " + conditon.toString() + " ) ))");
		// Added after the SQL is assembled; the map already holds the auEntIdN entries from the
		// loop.
		map.put("entClassId", entClassId);
		
    	return BOSecRoleGrantEngine.getBeansFromSql(sql.toString(), map);
    }
    
    /***
     * 获取角色授权值对象
     * @param auEntId
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] getFunctionsByCond(long[] auEntId,long entClassId) throws Exception
    {
        //获取所有权限
    	StringBuilder conditon = new StringBuilder("");
    	Map map = new HashMap();
    	// Returns null for an empty array. Otherwise it returns function grants (type 'F') on
    	// functions in entClassId for the holder's roles.
    	if (auEntId.length>0)
    	{
    		for(int i=0;i< auEntId.length; i++)
    		{
    			conditon.append(":auEntId").append(i);
    			if(i!=auEntId.length-1)
    			{
    				conditon.append(" , ");
    			}
    			map.put("auEntId"+i, auEntId[i]);
    		}
    	}
    	else
    	{
    		return null;
    	}
    	//条件预处理，这里可能需要根据不同的数据库使用不同的sql串拼装
    	//查询指定角色的所有的打包对象
    	StringBuilder sql = new StringBuilder();
    	sql.append("select distinct * ");
    	sql.append(" from sec_role_grant g,sec_function e ");
    	sql.append(" where g.ent_type = 'F'");
    	sql.append(" and g.ent_valid_date < sysdate and g.ent_expire_date > sysdate ");
    	sql.append(" and e.ent_class_id = :entClassId");
    	// The grant's ENT_ID holds a function id for type 'F', so it is joined to
    	// sec_function.func_id.
    	sql.append(" and e.func_id = g.ent_id ");
    	sql.append(" and g.state = 1 and e.state = 1 ");
    	
    	//这里第一个表SEC_ROLE_GRANT的角色为具体的某个用户直接拥有的角色，第二个查询获取该角色包含的子角色
		sql.append(" and g.role_id in ")
				.append(" (select role_id").append(" from sec_author a, sec_author_entity b");
		sql.append(" where a.author_entity_id = b.author_entity_id");
		sql.append(" and a.author_entity_id in ( " + conditon.toString() + " ) and a.state=1 and b.state=1  ");
		sql.append(" and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate");
		sql.append(" union ");
		sql.append(" SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT ")
				.append(" where role_relat_type = 2 and state=1 ")
				.append(" AND ROLE_ID in (select b.role_id ").append(
						" from sec_author_entity a, sec_author b ").append(
						" where a.author_entity_id = b.author_entity_id and b.author_type in ('A','C') ").append(
						" and b.author_valid_date < sysdate and b.author_expire_date > sysdate").append(
						" and a.state =1 and b.state =1 and a.author_entity_id in( " + conditon.toString() + " ) ))");
		map.put("entClassId", entClassId);
		
    	return BOSecRoleGrantEngine.getBeansFromSql(sql.toString(), map);
    }

    /**
     * 根据父节点查询它下面所有的子节点
     * @param parentId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public BOSecEntityClassBean[] getEntClassBeans(String parentId) throws Exception, RemoteException
    {
        Map map = new HashMap();
        map.put("parentId", parentId);
        // No STATE filter is added, so inactive children are returned as well. parentId is bound
        // as the String passed in.
        return BOSecEntityClassEngine.getBeans(" PARENT_ID= :parentId", map);
    }

    /**
     * 查找客体对象类别的数据集
     * @param cond
     * @param para
     * @return
     * @throws Exception
     */
    public IBOSecEntityClassValue[] queryEntityClass(String cond, Map para) throws Exception
    {
        // Runs the caller's condition and parameters as given, with no state or order added.
        return BOSecEntityClassEngine.getBeans(cond, para);
    }

    /**
     * 获取所有的客体对象类别
     * 
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityClassValue[] getAllEntityClass() throws Exception, RemoteException
    {
        String condition = "STATE" + "=1";
        condition += " ORDER BY " + "ENT_CLASS_ID" + " ASC";
        // Passes a null parameter map, which is acceptable because the condition has no
        // placeholders.
        return BOSecEntityClassEngine.getBeans(condition, null);
    }

    /**
     * 获取可授权范围内的客体对象类别
     * @param auEntId
     * @return
     * @throws Exception
     */
    public IBOSecEntityClassValue[] getEntityClass(long[] auEntId) throws Exception
    {
       	StringBuilder condition= new StringBuilder();
    	StringBuilder sb=new StringBuilder();
    	Map map = new HashMap();
    	// No empty-array check is made, unlike the other array methods. Each id gets a numbered
    	// placeholder as in checkEntityPermission.
    	for(int i=0;i< auEntId.length; i++){
    		sb.append(":auEntId").append(i);
    		if(i!=auEntId.length-1){
    			sb.append(" , ");
    		}
    		map.put("auEntId"+i, auEntId[i]);
    	}
    	// Returns active classes that have an active entity carrying a 'D' grant to a role that
    	// the given entities hold directly. No validity dates or type-2 related roles are
    	// considered here.
    	condition.append("select distinct a.* from sec_ent_class a, sec_role_grant b, sec_entity c, sec_author d ");
    	condition.append(" where a.ent_class_id = c.ent_class_id");
    	condition.append(" and a.state = 1 and b.state = 1 and c.state = 1 and d.state = 1");
    	condition.append(" and b.ent_id = c.ent_id");
    	condition.append(" and b.ent_type = 'D'");
    	condition.append(" and b.role_id = d.role_id");
    	condition.append(" and d.author_entity_id in ( ").append(sb.toString()).append(" ) ");
    	condition.append(" and d.author_type in('A','C') ");
    	
    	return BOSecEntityClassEngine.getBeansFromSql(condition.toString(), map);
    }
    
    /**
     * 获取指定客体对象类别的所有的子节点
     * @param parentId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityClassValue[] getSubEntityClass(long parentId) throws Exception, RemoteException
    {
    	StringBuilder condition = new StringBuilder();
        condition.append("STATE").append("=1 AND ")
    	.append("PARENT_ID").append("=:parent_id")
    	.append(" order by parent_id,ent_class_id");//加上排序
    	final Map map = new HashMap();
		// Bound as a boxed Long under the key parent_id, which matches the placeholder spelling in
		// the condition.
		map.put("parent_id", new Long(parentId));    
        return BOSecEntityClassEngine.getBeans(condition.toString(), map);
    }
    
    /**
     * 新增
     * @param secentityValue
     * @exception Exception
     * @exception RemoteException
     */
    public void add(IBOSecEntityClassValue secentityValue) throws Exception, RemoteException
    {
        StringBuilder sql = new StringBuilder();
        // Rejects a new class if an active sibling under the same parent already has its name.
        // parentId is written into the text while name is bound; for example, "Reports" under
        // parent 3 gives "NAME = :name AND PARENT_ID=3 AND STATE=1".
        sql.append("NAME").append(" = :name").append(" AND ").append("PARENT_ID")
                .append("=").append(secentityValue.getParentId()).append(" AND ").append(
                        "STATE").append("=1");
        HashMap map = new HashMap();
        map.put("name", secentityValue.getName());
        int count = BOSecEntityClassEngine.getBeansCount(sql.toString(), map);
        if (count > 0)
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Entitydao.adderror"));
        // The id always comes from the engine, even when the value carries one. saveEntityClass,
        // by contrast, keeps a positive supplied id.
        long newId = BOSecEntityClassEngine.getNewId().longValue();
        BOSecEntityClassBean bean = BOSecEntityClassEngine.transfer(secentityValue);
        bean.setEntClassId(newId);
        bean.setState(1);
        // Marks the converted bean new so that the save inserts it as an active row.
        bean.setStsToNew();

        BOSecEntityClassEngine.save(bean);
        SysOperateLog.saveSecEntityClassLog(bean, 1L);
    }

    /**
     * 修改
     * @param secEntClassValue 
     * @exception Exception
     * @exception RemoteException
     */
    public void update(IBOSecEntityClassValue secEntClassValue) throws Exception, RemoteException
    {
        StringBuilder sql = new StringBuilder();
        // Same sibling-name check as add, except that ENT_CLASS_ID <> excludes the class itself,
        // so keeping its own name passes.
        sql.append("ENT_CLASS_ID").append("<>").append(
                secEntClassValue.getEntClassId()).append(" AND ").append("NAME")
                .append("= :name").append(" AND ").append(
                        "PARENT_ID").append("=").append(
                        secEntClassValue.getParentId()).append(" AND ").append(
                        "STATE").append("=1");
        HashMap map = new HashMap();
        map.put("name", secEntClassValue.getName());
        int count = BOSecEntityClassEngine.getBeansCount(sql.toString(), map);
        if (count > 0)
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.Entitydao.updateerror"));
        
        // The bean is saved as converted; state and parent are taken from the value, and the log
        // is written before the save.
        BOSecEntityClassBean bean = BOSecEntityClassEngine.transfer(secEntClassValue);
        SysOperateLog.saveSecEntityClassLog(bean, 2L);
        BOSecEntityClassEngine.save(bean);
    }

    /**
     * 删除
     * @param ent_class_id
     * @exception Exception
     * @exception RemoteException
     */
    public void delete(long ent_class_id) throws Exception, RemoteException
    {
        //判断是否有子节点
        StringBuilder sql = new StringBuilder();
        // Refuses to remove a class with any active child. For example, deleting 3 while an active
        // row has PARENT_ID=3 throws notdelfarthornode.
        sql.append("PARENT_ID").append("=").append(ent_class_id).append(
                " AND ").append("STATE").append("=1");
        int count = BOSecEntityClassEngine.getBeansCount(sql.toString(), null);
        if (count > 0)
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                    "sec.Entitydao.notdelfarthornode"));
        IBOSecEntityClassValue bean = getEntityClassById(ent_class_id);
        // A missing or still-new bean means there is no stored row to deactivate, so the method
        // ends quietly.
        if (null == bean || bean.isNew())
            return;
        bean.setState(0);
        BOSecEntityClassEngine.save(bean);
        SysOperateLog.saveSecEntityClassLog(bean, 3L);
        //同时删除对应的客体
        StringBuilder condition = new StringBuilder();
        // The cascade mirrors delEntityClass: active entities of the class go through delEntity,
        // and their grants with them.
        condition.append("ENT_CLASS_ID").append("= :entClassId AND ").append("STATE").append("=1");
        Map map = new HashMap();
        map.put("entClassId", ent_class_id);
        BOSecEntityBean[] entBeans = BOSecEntityEngine.getBeans(condition.toString(), map);
        if (null == entBeans || 0 == entBeans.length)
            return;
        for (int i = 0; i < entBeans.length; i++) {
            delEntity(entBeans[i].getEntId());
        }
    }

    /**
     * 根据ID查询客体对象类别
     * @param ent_class_id
     * @return
     * @exception Exception
     * @exception RemoteException
     */
    public IBOSecEntityClassValue getEntityClassById(long ent_class_id) throws Exception, RemoteException
    {
        // Loads by primary key regardless of STATE, so deactivated classes are returned too.
        return BOSecEntityClassEngine.getBean(ent_class_id);
    }

    public IBOSecRoleGrantValue[] getAllSecRoleGrant() throws Exception
    {
        StringBuilder condition = new StringBuilder();
        // All active 'D' grants of every role, with no check of validity dates.
        condition.append("ENT_TYPE").append("='D' and ").append("STATE").append("=1");
        return BOSecRoleGrantEngine.getBeans(condition.toString(), null);
    }


	/**
	 * 按客体分类和客体名称前缀查询有效客体
	 */
	public IQBOSecEntityValue[] getEntityByCond(long entClassId, String entName)
			throws Exception {
		StringBuilder condition = new StringBuilder();
        Map map = new HashMap();
        condition.append("STATE").append("=1");
        // entClassId 0 means any class. A blank entName adds no name filter, so both at defaults
        // return every active entity.
        if(entClassId!=0){
        	condition.append(" and ").append("ENT_CLASS_ID").append("= :entClassId ");
        	map.put("entClassId", entClassId);
        }
        if(StringUtils.isNotBlank(entName)){
        	condition.append(" and ").append("ENT_NAME").append(" like ").append(" :entName ");
        	// Trims the name and appends % for a prefix match, so "  ord " matches names starting
        	// with "ord". A % or _ typed by the caller also acts as a wildcard.
        	map.put("entName", entName.trim()+"%");
        }
        return QBOSecEntityEngine.getBeans(condition.toString(), map);
	}
	
    
    /**
     * 按客体分类和权限名称前缀查询有效权限
     */
    public IQBOSecPrivValue[] getPrivByCond(long entClassId, String privName)
        throws Exception {
        StringBuilder condition = new StringBuilder();
        Map map = new HashMap();
        condition.append("STATE").append("=1");
        // Same rules as getEntityByCond: class 0 means any class, and privName becomes a trimmed
        // prefix pattern when it is not blank.
        if(entClassId!=0){
            condition.append(" and ").append("ENT_CLASS_ID").append("= :entClassId ");
            map.put("entClassId", entClassId);
        }
        if(StringUtils.isNotBlank(privName)){
            condition.append(" and ").append("PRIV_NAME").append(" like ").append(" :privName ");
            map.put("privName", privName.trim()+"%");
        }
        return QBOSecPrivEngine.getBeans(condition.toString(), map);
    }


}
