/*
 * Reads and writes role authorizations, the SEC_AUTHOR rows that link an author entity to a role,
 * through the BO and QBO engine classes, and keeps only rows whose STATE is 1. Most queries bind
 * every id as its own named parameter (":id0 , :id1 , …") in one map, because a whole array cannot
 * be bound to a single IN placeholder. Optional name, type and region filters are appended only
 * when given. The two save methods assign new ids, write an operation log entry and then persist
 * the rows, in that order. The SQL uses SYSDATE, DUAL and INTERVAL, so it targets an Oracle
 * database.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.secframe.common.bo.SysOperateLog;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.sysmgr.bo.BOSecAuthorEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleEngine;
import com.ai.secframe.sysmgr.bo.QBOAuthoredRoleEngine;
import com.ai.secframe.sysmgr.bo.QBOSecAuthorableRoleEngine;
import com.ai.secframe.sysmgr.bo.QBOSecAuthoredRoleEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOAuthoredRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SecAuthorDAOImpl implements ISecAuthorDAO {
    /**
     * Loads the row by primary key and hides it unless it is active, so an inactive or missing row
     * both come back as null.
     */
    public IBOSecAuthorValue getAuthorById(long id) throws Exception {
        IBOSecAuthorValue value = BOSecAuthorEngine.getBean(id);
        if (value != null && value.getState() == 1) return value;
        return null;
    }

    /**
     * Builds the condition "STATE=1 AND AUTHOR_ENTITY_ID= :auEntId" and binds the entity id under
     * the same name.
     */
    public IBOSecAuthorValue[] getAuthorsByAuthorEntId(long auEntId) throws Exception {
        StringBuilder conSb = new StringBuilder();
        conSb.append("STATE").append("=").append(1);
        conSb.append(" AND ").append("AUTHOR_ENTITY_ID").append("= :auEntId");
        Map map = new HashMap();
        map.put("auEntId", Long.valueOf(auEntId));
        return BOSecAuthorEngine.getBeans(conSb.toString(), map);
    }

    /**
     * For roleIds {5, 9} the condition ends in "ROLE_ID IN ( :roleId0 , :roleId1 )", with 5 and 9
     * bound under those names. An empty array skips the query and returns null, not an empty
     * array.
     */
    public IBOSecAuthorValue[] getAuthorsByAuthorEntIdAndRoleIds(long auEntId, long[] roleIds) throws Exception {
        StringBuilder sb = new StringBuilder("");
        Map map = new HashMap();
        if (roleIds.length > 0) {
            for (int i = 0; i < roleIds.length; ++i) {
            	sb.append(":roleId").append(i);
                if (i != roleIds.length - 1) {
                    sb.append(" , ");
                }
                map.put("roleId" + i, Long.valueOf(roleIds[i]));
            }
            StringBuilder conSb = new StringBuilder();
            conSb.append("STATE").append("=").append(1);
            conSb.append(" AND ").append("AUTHOR_ENTITY_ID").append("= :auEntId ");
            conSb.append(" AND ").append("ROLE_ID").append(" IN ").append("( ").append(sb.toString()).append(" )");
            map.put("auEntId", Long.valueOf(auEntId));
	        return BOSecAuthorEngine.getBeans(conSb.toString(), map);
        }
    	return null;
    }

    /**
     * Passes a null condition, so the engine gets only the auEntId binding and no extra filter.
     */
    public IQBOSecAuthorableRoleValue[] getAuthorableRolesByAuthorEntId(long auEntId) throws Exception {
        Map map = new HashMap();
        map.put("auEntId", Long.valueOf(auEntId));
        return QBOSecAuthorableRoleEngine.getBeans(null, map);
    }

    /**
     * Returns every active role. AUTHOR_TYPE, AUTHOR_VALID_DATE and AUTHOR_EXPIRE_DATE are
     * constant columns ('A', now and now plus ten years), so the rows fit the authorable-role
     * value type even though no authorization exists yet.
     */
    public IQBOSecAuthorableRoleValue[] getAllRoles()
        throws Exception
    {
        StringBuilder querySb = new StringBuilder();
        querySb
            .append(" SELECT R.ROLE_ID, R.ROLE_NAME, R.REGION_CODE, R.ROLE_TYPE, R.DOMAIN_ID, R.STATE, R.NOTES,'A' AS AUTHOR_TYPE,SYSDATE AS AUTHOR_VALID_DATE, (SELECT SYSDATE + INTERVAL '10' YEAR FROM DUAL)")
            .append("AS AUTHOR_EXPIRE_DATE FROM SEC_ROLE R WHERE R.STATE=1 ");
        return QBOSecAuthorableRoleEngine.getBeansFromSql(querySb.toString(), null);
    }

    /**
     * Lists active roles that none of the given entities holds through an active authorization.
     * The optional filters narrow the result further.
     */
    public IQBOSecAuthorableRoleValue[] getAllRoles(long[] authoredAuEntId, String roleName,
    		Long roleType, String regionCode)
        throws Exception
    {
        StringBuilder condition = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        Map map = new HashMap();
        // Builds the ":id0 , :id1 …" list that fills the NOT IN sub-select. The values go into the
        // same map as the optional filter values.
        for (int i = 0; i < authoredAuEntId.length; ++i) {
            map.put("id" + i, Long.valueOf(authoredAuEntId[i]));
            sb.append(":id" + i);
            if (i != authoredAuEntId.length - 1) {
                sb.append(" , ");
            }
        }
        condition.append("SELECT R.ROLE_ID,R.ROLE_NAME,R.REGION_CODE,R.ROLE_TYPE,R.DOMAIN_ID,R.STATE,R.NOTES,'A' AS AUTHOR_TYPE,SYSDATE AS AUTHOR_VALID_DATE,(SELECT SYSDATE + INTERVAL '10' YEAR FROM DUAL) AS AUTHOR_EXPIRE_DATE")
        	.append(" FROM SEC_ROLE R WHERE R.STATE = 1 and r.role_id not in (select a.role_id from sec_author a where a.state=1 and a.author_entity_id in ( "+sb.toString()+" ))");
        // isNotBlank skips null, empty and whitespace-only names. A given name is a prefix match:
        // "adm" is bound as "adm%".
        if(StringUtils.isNotBlank(roleName)){
        	condition.append(" and R.ROLE_NAME like :roleName");
        	map.put("roleName", roleName+"%");
        }
        // A null roleType and a roleType of 0 both leave the type unfiltered.
        if(roleType!=null && roleType.longValue()!=0){
        	condition.append(" and R.ROLE_TYPE = :roleType");
        	map.put("roleType", roleType);
        }
        if(StringUtils.isNotBlank(regionCode)){
        	condition.append(" and R.REGION_CODE = :regionCode");
        	map.put("regionCode", regionCode);
        }
        return QBOSecAuthorableRoleEngine.getBeansFromSql(condition.toString(), map);
    }

    /**
     * Like getAllRoles with filters, but a role must also be held with author type 'B' or 'C' by
     * one of the auEntId entities, while no authoredAuEntId entity holds it actively.
     */
    public IQBOSecAuthorableRoleValue[] getRolesByOper(long[] auEntId, long[] authoredAuEntId, String roleName,
    		Long roleType, String regionCode)
            throws Exception
    {
        StringBuilder condition = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = new StringBuilder();
        Map map = new HashMap();
        // Two separate lists are built with distinct prefixes, "authoredAuEntId" and "auEntId", so
        // their bindings cannot collide in the shared map.
        for (int i = 0; i < authoredAuEntId.length; ++i) {
            map.put("authoredAuEntId" + i, Long.valueOf(authoredAuEntId[i]));
            sb.append(":authoredAuEntId" + i);
            if (i != authoredAuEntId.length - 1) {
                sb.append(" , ");
            }
        }
        for (int i = 0; i < auEntId.length; ++i) {
            map.put("auEntId" + i, Long.valueOf(auEntId[i]));
            sb1.append(":auEntId" + i);
            if (i != auEntId.length - 1) {
                sb1.append(" , ");
            }
        }
        condition.append("SELECT R.ROLE_ID,R.ROLE_NAME,R.REGION_CODE,R.ROLE_TYPE,R.DOMAIN_ID,R.STATE,R.NOTES,'A' AS AUTHOR_TYPE,SYSDATE AS AUTHOR_VALID_DATE,(SELECT SYSDATE + INTERVAL '10' YEAR FROM DUAL) AS AUTHOR_EXPIRE_DATE")
		.append(" FROM SEC_ROLE R WHERE R.STATE = 1 and r.role_id not in(select a.role_id from sec_author a where a.state=1 and a.author_entity_id in("+sb.toString()+"))")
		.append(" AND r.role_id in(SELECT AU.Role_Id FROM SEC_AUTHOR AU WHERE AU.STATE = 1 AND AU.AUTHOR_TYPE IN ('B', 'C') and AU.AUTHOR_ENTITY_ID in("+sb1.toString()+") )");
        if(StringUtils.isNotBlank(roleName)){
        	condition.append(" and R.ROLE_NAME like :roleName");
        	map.put("roleName", roleName+"%");
        }
        if(roleType!=null && roleType.longValue()!=0){
        	condition.append(" and R.ROLE_TYPE = :roleType");
        	map.put("roleType", roleType);
        }
        if(StringUtils.isNotBlank(regionCode)){
        	condition.append(" and R.REGION_CODE = :regionCode");
        	map.put("regionCode", regionCode);
        }
        return QBOSecAuthorableRoleEngine.getBeansFromSql(condition.toString(), map);
    }

    /**
     * Joins roles to their active authorizations for authoredAuEntId. It keeps only authorizations
     * whose PARENT_ROLE_AUTHOR_ID points at an active authorization held by auEntId, so it returns
     * the roles that auEntId has granted on.
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long auEntId, long authoredAuEntId)
        throws Exception
    {
        StringBuilder querySb = new StringBuilder();
        querySb
            .append("SELECT R.ROLE_ID, R.ROLE_NAME, R.REGION_CODE, R.ROLE_TYPE, R.DOMAIN_ID, R.STATE, A.AUTHOR_TYPE, ")
            .append("A.AUTHOR_VALID_DATE, A.AUTHOR_EXPIRE_DATE, A.AUTHOR_ID ")
            .append("FROM SEC_ROLE R, SEC_AUTHOR A ")
            .append("WHERE R.STATE=1 AND A.STATE=1 AND R.ROLE_ID= A.ROLE_ID AND A.AUTHOR_ENTITY_ID= :authoredAuEntId AND A.PARENT_ROLE_AUTHOR_ID ")
            .append("IN ( SELECT AU.AUTHOR_ID FROM SEC_AUTHOR AU WHERE AU.STATE=1 AND AU.AUTHOR_ENTITY_ID = :auEntId )");
        Map map = new HashMap();
        map.put("auEntId", Long.valueOf(auEntId));
        map.put("authoredAuEntId", Long.valueOf(authoredAuEntId));
        return QBOSecAuthoredRoleEngine.getBeansFromSql(querySb.toString(), map);
    }

    /**
     * Same join as the single-id overload, except the parent authorization may belong to any of
     * the auEntId entities, bound as :auEntId0, :auEntId1 and so on.
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] auEntId, long authoredAuEntId)
            throws Exception
        {
            StringBuilder queryStr = new StringBuilder();
            Map map = new HashMap();
            for (int i = 0; i < auEntId.length; ++i) {
                map.put("auEntId" + i, Long.valueOf(auEntId[i]));
                queryStr.append(":auEntId" + i);
                if (i != auEntId.length - 1) {
                    queryStr.append(" , ");
                }
            }
            StringBuilder querySb = new StringBuilder();
            querySb
                .append("SELECT R.ROLE_ID, R.ROLE_NAME, R.REGION_CODE, R.ROLE_TYPE, R.DOMAIN_ID, R.STATE, A.AUTHOR_TYPE, ")
                .append("A.AUTHOR_VALID_DATE, A.AUTHOR_EXPIRE_DATE, A.AUTHOR_ID ")
                .append("FROM SEC_ROLE R, SEC_AUTHOR A ")
                .append("WHERE R.STATE=1 AND A.STATE=1 AND R.ROLE_ID= A.ROLE_ID AND A.AUTHOR_ENTITY_ID= :authoredAuEntId AND A.PARENT_ROLE_AUTHOR_ID ")
                .append("IN ( SELECT AU.AUTHOR_ID FROM SEC_AUTHOR AU WHERE AU.STATE=1 AND AU.AUTHOR_ENTITY_ID in ( " + queryStr.toString() + " ))");
            map.put("authoredAuEntId", Long.valueOf(authoredAuEntId));
            return QBOSecAuthoredRoleEngine.getBeansFromSql(querySb.toString(), map);
        }

    /**
     * Builds only a WHERE fragment with unqualified column names for
     * QBOAuthoredRoleEngine.getBeans, not a full SELECT. Rows must belong to one of the
     * authoredAuEntId entities and have a parent authorization held by one of the auEntId
     * entities.
     */
    public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] auEntId, long[] authoredAuEntId, String roleName, Long roleType, String regionCode)
    throws Exception
    {
        StringBuilder queryStr = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        Map map = new HashMap();
        for (int i = 0; i < auEntId.length; ++i) {
            map.put("auEntId" + i, Long.valueOf(auEntId[i]));
            queryStr.append(":auEntId" + i);
            if (i != auEntId.length - 1) {
                queryStr.append(" , ");
            }
        }
        for (int i = 0; i < authoredAuEntId.length; ++i) {
            map.put("authoredAuEntId" + i, Long.valueOf(authoredAuEntId[i]));
            sb.append(":authoredAuEntId" + i);
            if (i != authoredAuEntId.length - 1) {
                sb.append(" , ");
            }
        }
        StringBuilder querySb = new StringBuilder();
        querySb
            .append("AUTHOR_ENTITY_ID in ( " + sb.toString() + " ) AND PARENT_ROLE_AUTHOR_ID ")
            .append("IN ( SELECT AU.AUTHOR_ID FROM SEC_AUTHOR AU WHERE AU.STATE=1 AND AU.AUTHOR_ENTITY_ID in ( " + queryStr.toString() + " ))");
        map.put("authoredAuEntId", authoredAuEntId);
        // These are the same optional filters as in the other search methods: a prefix match on
        // the name, a type filter only when it is non-zero, and a region filter only when it is
        // non-blank.
        if(StringUtils.isNotBlank(roleName)){
        	querySb.append(" and ROLE_NAME like :roleName");
        	map.put("roleName", roleName+"%");
        }
        if(roleType!=null && roleType.longValue()!=0){
        	querySb.append(" and ROLE_TYPE = :roleType");
        	map.put("roleType", roleType);
        }
        if(StringUtils.isNotBlank(regionCode)){
        	querySb.append(" and REGION_CODE = :regionCode");
        	map.put("regionCode", regionCode);
        }
        return QBOAuthoredRoleEngine.getBeans(querySb.toString(), map);
    }

    /**
     * Returns every active role that the entity holds through an active authorization, whatever
     * its parent authorization.
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long authoredAuEntId)
        throws Exception
    {
        StringBuilder querySb = new StringBuilder();
        querySb
            .append("SELECT R.ROLE_ID, R.ROLE_NAME, R.REGION_CODE, R.ROLE_TYPE, R.DOMAIN_ID, R.STATE, A.AUTHOR_TYPE, ")
            .append("A.AUTHOR_VALID_DATE, A.AUTHOR_EXPIRE_DATE, A.AUTHOR_ID ")
            .append("FROM SEC_ROLE R, SEC_AUTHOR A ")
            .append("WHERE R.STATE=1 AND A.STATE=1 AND R.ROLE_ID= A.ROLE_ID AND A.AUTHOR_ENTITY_ID= :authoredAuEntId");
        Map map = new HashMap();
        map.put("authoredAuEntId", Long.valueOf(authoredAuEntId));
        return QBOSecAuthoredRoleEngine.getBeansFromSql(querySb.toString(), map);
    }
    
    /**
     * Builds a WHERE fragment for the authored-role engine that matches any of the given entities
     * plus the optional filters. No parent-authorization check is applied here.
     */
    public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] authoredAuEntId, String roleName, Long roleType, String regionCode)
    throws Exception
    {
        StringBuilder querySb = new StringBuilder();
        StringBuilder queryStr = new StringBuilder();
        Map map = new HashMap();
        for (int i = 0; i < authoredAuEntId.length; ++i) {
            map.put("authoredAuEntId" + i, Long.valueOf(authoredAuEntId[i]));
            queryStr.append(":authoredAuEntId" + i);
            if (i != authoredAuEntId.length - 1) {
                queryStr.append(" , ");
            }
        }
        querySb.append("AUTHOR_ENTITY_ID in ( " + queryStr.toString() + " )");
        if(StringUtils.isNotBlank(roleName)){
        	querySb.append(" and ROLE_NAME like :roleName");
        	map.put("roleName", roleName+"%");
        }
        if(roleType!=null && roleType.longValue()!=0){
        	querySb.append(" and ROLE_TYPE = :roleType");
        	map.put("roleType", roleType);
        }
        if(StringUtils.isNotBlank(regionCode)){
        	querySb.append(" and REGION_CODE = :regionCode");
        	map.put("regionCode", regionCode);
        }
        return QBOAuthoredRoleEngine.getBeans(querySb.toString(), map);
    }

    /**
     * Uses a full "SELECT A.*" through getBeansFromSql, which returns the entity's active
     * authorization rows for one role, the candidates for a parent authorization.
     */
    public IBOSecAuthorValue[] getParentAuthorValue(long auEntId, long roleId)
        throws Exception
    {
        StringBuilder querySb = new StringBuilder();
        querySb
            .append("SELECT A.* FROM SEC_AUTHOR A WHERE A.STATE=1 AND A.ROLE_ID= :roleId AND A.AUTHOR_ENTITY_ID= :auEntId ");
        Map map = new HashMap();
        map.put("auEntId", Long.valueOf(auEntId));
        map.put("roleId", Long.valueOf(roleId));
        return BOSecAuthorEngine.getBeansFromSql(querySb.toString(), map);
    }

    /**
     * Null entries are dropped, entries with authorId <= 0 get a new sequence id, NEW status and
     * STATE 1, and the log is written before the batch save. donecode starts at 2 and becomes 1 as
     * soon as any entry is new, so one code covers the whole batch. Example: [row 7, null, row 0]
     * gives row 0 a new id, logs with donecode 1 and returns two rows. A null or empty input
     * returns null.
     */
    public IBOSecAuthorValue[] saveAuthorities(IBOSecAuthorValue[] values)
        throws Exception
    {
    	long donecode = 2L;
        if ((values != null) && (values.length > 0)) {
            List list = new ArrayList();
            for (int i = 0; i < values.length; ++i) {
                if (values[i] == null)
                    continue;
                if (values[i].getAuthorId() <= 0L) {
                    values[i].setAuthorId(BOSecAuthorEngine.getNewId().longValue());
                    values[i].setStsToNew();
                    values[i].setState(1);
                    donecode = 1L;
                }
                list.add(values[i]);
            }
            // An array of only null entries saves nothing and returns an empty array.
            if (list.size() > 0) {
            	IBOSecAuthorValue[] authorValues = (IBOSecAuthorValue[])list.toArray(new IBOSecAuthorValue[0]);
            	SysOperateLog.saveSecAuthorLog(authorValues, donecode);
                BOSecAuthorEngine.saveBatch(authorValues);
            }
            return (IBOSecAuthorValue[])list.toArray(new IBOSecAuthorValue[0]);
        }
        return null;
    }

    /**
     * A value counts as new when it is flagged new or has no positive authorId. New values are
     * logged with donecode 1, existing ones with 2, and a null value does nothing.
     */
    public void saveAuthority(IBOSecAuthorValue value)
        throws Exception
    {
    	long donecode = 2L;
        if (value != null) {
            if (value.isNew() || value.getAuthorId() <= 0L) {
            	value.setAuthorId(BOSecAuthorEngine.getNewId().longValue());//根据序列产生器创建value的firstId
                value.setStsToNew();//设置标识为新的
                value.setState(1);//设置该实体态为生效状态
                donecode = 1L;
            }
            // The log entry is written before the save, so it sees the id just assigned.
            SysOperateLog.saveSecAuthorLog(value, donecode);
            BOSecAuthorEngine.save(value);
        }
    }

    /**
     * Returns the full role rows for an entity through a three-way join. The entity must be
     * active, the authorization active and still before AUTHOR_EXPIRE_DATE, and the role active.
     */
    public IBOSecRoleValue[] getRolesByAuthorEntId(long auEntId)
        throws Exception
    {
        StringBuilder queryStr = new StringBuilder();
        queryStr
            .append("SELECT R.* ")
            .append("FROM SEC_ROLE R, SEC_AUTHOR A, SEC_AUTHOR_ENTITY AUEN " )
            .append("WHERE  R.ROLE_ID=A.ROLE_ID AND R.STATE=1 AND A.STATE=1 ")
            .append("AND A.AUTHOR_EXPIRE_DATE > SYSDATE AND A.AUTHOR_ENTITY_ID=AUEN.AUTHOR_ENTITY_ID ")
            .append("AND AUEN.STATE=1 AND AUEN.AUTHOR_ENTITY_ID= :auEntId ");
        Map map = new HashMap();
        map.put("auEntId", Long.valueOf(auEntId));
        return BOSecRoleEngine.getBeansFromSql(queryStr.toString(), map);
    }

    /**
     * Resolves the operator into its author entities through EntityModelFactory with the type
     * "Operator". It then returns the roles those entities hold through active authorizations of
     * type 'B' or 'C', with the same constant author columns as getAllRoles.
     */
    public IQBOSecAuthorableRoleValue[] getAuthorableRolesByOperId(long operId)
        throws Exception
    {
        StringBuilder queryStr = new StringBuilder();
        // The SQL is left open after "in( " because the entity id list is only known after the
        // entity lookup. The closing parentheses are added after the loop.
        queryStr
            .append("SELECT A.ROLE_ID,A.AUTHOR_ENTITY_ID, R.ROLE_NAME, R.REGION_CODE, R.ROLE_TYPE, ")
            .append("R.DOMAIN_ID, R.STATE, R.NOTES, 'A' AS AUTHOR_TYPE, SYSDATE AS AUTHOR_VALID_DATE, ")
            .append("(SELECT SYSDATE + INTERVAL '10' YEAR FROM DUAL) AS AUTHOR_EXPIRE_DATE, A.AUTHOR_ID ")
            .append("FROM SEC_ROLE R, SEC_AUTHOR A ")
            .append("WHERE R.STATE=1 AND R.ROLE_ID=A.ROLE_ID AND ")
            .append("EXISTS (SELECT 1 FROM SEC_AUTHOR AU WHERE AU.AUTHOR_ID=A.AUTHOR_ID AND AU.STATE=1 ")
            .append("AND AU.AUTHOR_TYPE IN('B', 'C') AND EXISTS ")
            .append("(SELECT 1 FROM SEC_AUTHOR_ENTITY AUENT WHERE AUENT.AUTHOR_ENTITY_ID in( ");
        Map map = new HashMap();
        List auEntitys = EntityModelFactory.getInstance().buildEntity(operId, "Operator").getAuthorEntitys();
        // An operator with no author entities returns null without querying, which also avoids an
        // empty IN list.
        if ((auEntitys != null) && (auEntitys.size() != 0)) {
            long[] ids = new long[auEntitys.size()];
            for (int i = 0; i < auEntitys.size(); ++i) {
                ids[i] = ((IBOSecAuthorEntityValue)auEntitys.get(i)).getAuthorEntityId();
                map.put("auEntId" + i, Long.valueOf(ids[i]));
                queryStr.append(":auEntId" + i);
                if (i != auEntitys.size() - 1) {
                    queryStr.append(" , ");
                }
            }
            // Closes the IN list, ties the entity to the authorization row, and then closes both
            // EXISTS sub-selects.
            queryStr.append(" ) AND AU.AUTHOR_ENTITY_ID=AUENT.AUTHOR_ENTITY_ID))");
            return QBOSecAuthorableRoleEngine.getBeansFromSql(queryStr.toString(), map);
        }
        return null;
    }
}
