/*
 * Reads and writes authorization entity rows through BOSecAuthorEntityEngine, and reads operator
 * entity-privilege rows through QBOSecOpEntPrivEngine. The id, role, object and entity-privilege
 * lookups keep only rows with state 1. The entity-privilege queries reach entities through role
 * grants and authors, and each grant and author must also be inside its validity window by
 * database time. Before a value reaches the engine, the save methods give it a fresh id, new
 * status and state 1 when its id is not positive, or, for a single save, when it is already new.
 * The methods share no state, so they can be called in any order.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bo.BOSecAuthorEntityEngine;
import com.ai.secframe.sysmgr.bo.QBOSecOpEntPrivEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorEntityDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecOpEntPrivValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 授权实体的DAO实现类
 * 
 */
public class SecAuthorEntityDAOImpl implements ISecAuthorEntityDAO
{
	/*根据ID获取有效的授权实体*/
	public IBOSecAuthorEntityValue getAuthorEntityById(long id)
			throws Exception
	{
		// Returns null both when no row exists and when the row's state is not 1, so callers
		// cannot tell the two cases apart.
		IBOSecAuthorEntityValue authorEntity = BOSecAuthorEntityEngine.getBean(id);
		if(authorEntity!=null&&authorEntity.getState()==1)
		{
			return authorEntity;
		}else
		return null;
	}

	/*保存多个授权实体*/
	public void saveAuthorEntities(IBOSecAuthorEntityValue[] authorEntityValues)
			throws Exception
	{
		// A null or empty array does nothing, and null elements are skipped. For example, [null,
		// id 0, id 7] sends a batch of two: the id-0 value gets a new id and state 1, while id 7
		// keeps whatever status it already had.
		if (authorEntityValues != null && authorEntityValues.length > 0)
		{
			List<IBOSecAuthorEntityValue> list = new ArrayList<IBOSecAuthorEntityValue>();
			for (int i = 0; i < authorEntityValues.length; i++)
			{
				if (authorEntityValues[i] != null)
				{
					if (authorEntityValues[i].getAuthorEntityId() <= 0)
					{
						authorEntityValues[i].setAuthorEntityId(BOSecAuthorEntityEngine.getNewId().longValue());
						authorEntityValues[i].setStsToNew();
						authorEntityValues[i].setState(1);
					}
					list.add(authorEntityValues[i]);
				}
			}
			
			// Calls saveBatch only when at least one non-null value remains.
			if (list.size() > 0)
			{
				IBOSecAuthorEntityValue[] auEntValues = list.toArray(new IBOSecAuthorEntityValue[0]);
				BOSecAuthorEntityEngine.saveBatch(auEntValues);
			}
		}
	}

	/*保存单个授权实体*/
	public long saveAuthority(IBOSecAuthorEntityValue authEnt) throws Exception
	{
		if(authEnt != null)
		{
			// A value counts as new either by its status or by a non-positive id. In both cases it
			// gets a fresh id and state 1, which replaces any id it had.
			if(authEnt.isNew() || authEnt.getAuthorEntityId() <= 0)
			{//新增
				authEnt.setAuthorEntityId(BOSecAuthorEntityEngine.getNewId().longValue());
				authEnt.setStsToNew();
				authEnt.setState(1);
			}
			
			BOSecAuthorEntityEngine.save(authEnt);
		}
		
		// Returns the stored id, or 0 when authEnt is null, in which case nothing is saved.
		return authEnt == null ? 0 : authEnt.getAuthorEntityId();
	}
	
	/*组合查询*/
	public IBOSecAuthorEntityValue[] queryAuthorEntity(String filter, Map params)
			throws Exception
	{
		return BOSecAuthorEntityEngine.getBeans(filter, params);
	}

	/*根据实体ID和权限ID分页查询授权实体*/
	public IBOSecAuthorEntityValue[] getAuthorEntityByEntidAndPrivid(long entId, long privId, 
			int startNumber, int endNumber,boolean isObjFk)
			throws Exception {
		StringBuilder querySb = new StringBuilder();
		// Grant, author and entity rows must all have state 1, and both the grant and the author
		// must be inside their validity windows by database time. startNumber and endNumber are
		// compared with the rownum of the distinct rows, counted from 1.
		querySb.append("select * from (select t.*, rownum rn from (select distinct c.*").append
		("  from sec_role_grant a,sec_author b, sec_author_entity c").append
		(" where a.role_id = b.role_id and b.author_entity_id = c.author_entity_id and a.ent_valid_date < sysdate and a.ent_expire_date > sysdate ").append
		(" and a.state=b.state and b.state=c.state and a.state=1 and b.author_valid_date<sysdate and b.author_expire_date>sysdate and a.ent_id = :entId and a.priv_id = :privId) t) where rn between :startNum and :endNum");
		
		// Every bind value is passed as a decimal string. For example, startNumber 11 and
		// endNumber 20 become "11" and "20" and select the eleventh through twentieth distinct
		// rows.
		Map map = new HashMap();
		map.put("entId", Long.toString(entId));
		map.put("privId", Long.toString(privId));
		map.put("startNum",Long.toString(startNumber));
		map.put("endNum",Long.toString(endNumber))
;		
		return BOSecAuthorEntityEngine.getBeansFromSql(querySb.toString(), map);
	}
	/**
	 * Runs the same join and filters as the paged query but without rownum, so it returns every
	 * matching distinct entity.
	 */
	public IBOSecAuthorEntityValue[] getAuthorEntityByEntidAndPrividNo(long entId, long privId)
	throws Exception {
	StringBuilder querySb = new StringBuilder();
	querySb.append("select distinct c.*").append
	("  from sec_role_grant a,sec_author b, sec_author_entity c").append
	(" where a.role_id = b.role_id and b.author_entity_id = c.author_entity_id and a.ent_valid_date < sysdate and a.ent_expire_date > sysdate ").append
	(" and a.state=b.state and b.state=c.state and a.state=1 and b.author_valid_date<sysdate and b.author_expire_date>sysdate and a.ent_id = :entId and a.priv_id = :privId");
	
	Map map = new HashMap();
	map.put("entId", Long.toString(entId));
	map.put("privId", Long.toString(privId));
	
	
	return BOSecAuthorEntityEngine.getBeansFromSql(querySb.toString(), map);
}
	
	/**
	 * Reuses the unpaged SQL, so the count covers the same distinct rows that the paged query
	 * splits into pages.
	 */
	public int getAuthorEntityCountByEntidAndPrivid(long entId, long privId)
	throws Exception {
	StringBuilder querySb = new StringBuilder();
	querySb.append("select distinct c.*").append
	("  from sec_role_grant a,sec_author b, sec_author_entity c").append
	(" where a.role_id = b.role_id and b.author_entity_id = c.author_entity_id and a.ent_valid_date < sysdate and a.ent_expire_date > sysdate ").append
	(" and a.state=b.state and b.state=c.state and a.state=1 and b.author_valid_date<sysdate and b.author_expire_date>sysdate and a.ent_id = :entId and a.priv_id = :privId");
	
	Map map = new HashMap();
	map.put("entId", Long.toString(entId));
	map.put("privId", Long.toString(privId));
	
	
	return BOSecAuthorEntityEngine.getBeansCount(querySb.toString(), map);
}

	/**
	 * Starts from sec_role instead of sec_role_grant, so no grant validity dates are checked. Only
	 * the shared state of 1 and the author's validity window decide which entities come back.
	 */
	public IBOSecAuthorEntityValue[] getAuthorEntityByRoleid(long roleId)
			throws Exception {
		StringBuilder querySb = new StringBuilder();
		querySb.append("select distinct c.*").append
			("  from sec_role a,sec_author b, sec_author_entity c").append
			(" where a.role_id = b.role_id and b.author_entity_id = c.author_entity_id and a.state = b.state and b.state = c.state and a.state = 1").append
			(" and b.author_valid_date < sysdate and b.author_expire_date > sysdate and a.role_id = :roleId ");
		
		Map map = new HashMap();
		map.put("roleId", Long.toString(roleId));
		return BOSecAuthorEntityEngine.getBeansFromSql(querySb.toString(), map);
	}
	
	/**
	 * Expects at most one active entity per object id and type. None yields null, while two or
	 * more raise an exception carrying the localized nocorrespond message.
	 */
	public IBOSecAuthorEntityValue getAuthorEntityByObjIdAndType(long objId, 
			String objType) throws Exception {
		StringBuilder condition = new StringBuilder();
		Map map = new HashMap();
		condition.append("OBJ_ID").append(" = :objId and ").append
					("OBJ_TYPE").append(" = :type and ").append
					("STATE").append(" = 1");
		
		map.put("objId", Long.toString(objId));
		map.put("type", objType);
		
		IBOSecAuthorEntityValue[] values = BOSecAuthorEntityEngine.getBeans(condition.toString(), map);
		if (values == null || values.length == 0)
			return null;
		else if (values.length > 1)
            throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.SecAuthorEntityDAOImpl.nocorrespond"));
		else
			return values[0];
	}

	/**
	 * Always restricts to OBJ_TYPE 'Operator'. Passing -1 for entId or privId drops that filter,
	 * so -1 for both returns every operator row, while any other negative value is still used as a
	 * filter.
	 */
	public IQBOSecOpEntPrivValue[] queryOpByEntIdAndPrivId(long entId, long privId)
	throws Exception {

		StringBuilder condition = new StringBuilder();
		Map mParam = new HashMap();
		condition.append("OBJ_TYPE").append(" = ").append("'Operator'");
		
		if (entId != -1)
		{
			condition.append(" AND ").append("ENT_ID").append(" = :entId");
			mParam.put("entId", entId);
		}
		
		if (privId != -1)
		{
			condition.append(" AND ").append("PRIV_ID").append(" = :privId");
			mParam.put("privId", privId);
		}
		return QBOSecOpEntPrivEngine.getBeans(condition.toString(),mParam);
	}

	/**
	 * Unlike queryOpByEntIdAndPrivId, any id of zero or less drops its filter, a blank entType
	 * drops the type filter, and no object type is fixed.
	 */
	public IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId, long privId,
			String entType) throws Exception {
		StringBuilder condition = new StringBuilder();
		Map mParam = new HashMap();
		
		// The always-true 1=1 lets each optional clause begin with AND whether or not an earlier
		// clause was added. With no filters, every row is returned.
		condition.append(" 1=1 ");
		
		if (entId > 0)
		{
			condition.append(" AND ").append("ENT_ID").append(" = :entId ");
			mParam.put("entId", entId);
		}
		
		if (privId > 0)
		{
			condition.append(" AND ").append("PRIV_ID").append(" = :privId ");
			mParam.put("privId", privId);
		}
		
		if(StringUtils.isNotBlank(entType))
		{
			condition.append(" AND ").append("ENT_TYPE").append(" = :entType ");
			mParam.put("entType", entType);
		}
		
		return QBOSecOpEntPrivEngine.getBeans(condition.toString(),mParam);
		
	}
}
