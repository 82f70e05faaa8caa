/*
 * Reads and maintains menu (function) records in the sec_function table, and answers which menus
 * an authorization entity may reach through its roles. Simple lookups pass a condition string with
 * ":name" placeholders and a parameter map to BOSecFunctionEngine. Permission queries build full
 * SQL that joins functions, role grants, authors and author entities, with validity dates checked
 * against sysdate. Deletion never removes rows: it sets STATE to 0, does the same for the
 * function's role grants, and writes every change to SysOperateLog. The two tree walks emit a
 * recursive WITH on DB2 and CONNECT BY on other databases.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.bo.dialect.DialectFactory;
import com.ai.appframe2.common.BusinessException;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.SysOperateLog;
import com.ai.secframe.sysmgr.bo.BOSecFunctionBean;
import com.ai.secframe.sysmgr.bo.BOSecFunctionEngine;
import com.ai.secframe.sysmgr.bo.BOSecFunctionHideEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecFunctionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionHideValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Apart from the static logger, the class keeps no state, so calls may come in any order and each
 * one runs its own queries.
 */
public class SecFunctionDAOImpl implements ISecFunctionDAO {

	// 日志对象
	private static transient Log log = LogFactory.getLog(SecFunctionDAOImpl.class);

    /**
     * 根据菜单ID集合得到相关信息的对象.
     * 
     * @param set
     *            菜单ID集合
     * @return IBOSecFunctionValue[] 对象数组
     */
    public IBOSecFunctionValue[] getFuncByFuncIds(Set set) throws Exception,java.rmi.RemoteException{
    		// Runs one query per id, so a set of n ids costs n round trips; an empty set returns
    		// an empty array without querying.
    		List funcs = new ArrayList();
    		String funcId = null;
    		for(Iterator it = set.iterator();it.hasNext();){
    			StringBuilder condition = new StringBuilder();
    			// Each element is turned into text with String.valueOf, so a Long 42 and a String
    			// "42" give the same parameter.
    			funcId = String.valueOf(it.next());
    			condition.append("FUNC_ID=:func_Id AND STATE=1");
    			Map map = new HashMap();
    			map.put("func_Id",funcId);
                IBOSecFunctionValue[] beanValues = BOSecFunctionEngine.getBeans( condition.toString(), map);
                // Ids with no live record are skipped, so the result can be shorter than the set,
                // and its order follows the set's iteration order.
                if (beanValues != null && beanValues.length > 0) {
                	funcs.add(beanValues[0]);
                }
    		}
        // The zero-length array only supplies the element type; toArray allocates a correctly
        // sized one.
        return (IBOSecFunctionValue[])funcs.toArray(new IBOSecFunctionValue[0]);
    }
    
    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception,java.rmi.RemoteException{           
        // A primary-key lookup with no STATE filter, so a record already marked 0 is returned as
        // well.
        return BOSecFunctionEngine.getBean(funcId);
    }

    /**
     * 查询所有的访问资源
     * 
     * @return HashMap 对象
     */
    public HashMap getAllAccess() throws Exception,java.rmi.RemoteException{
    	StringBuilder condition = new StringBuilder();
    	HashMap rtn = new HashMap();
    		// Only the view name is tested and STATE is not, so soft-deleted records are included
    		// too.
    		condition.append("VIEWNAME is not null ");

        IBOSecFunctionValue[] beanValues = BOSecFunctionEngine.getBeans( condition.toString(), null);
		if (null != beanValues && beanValues.length > 0) {
			for (int i = 0; i < beanValues.length; i++) {
				// The map goes from view name to function id; when two records share a view name,
				// the later one in the result replaces the earlier.
				rtn.put(beanValues[i].getViewname(), beanValues[i].getFuncId());
	        }
		}
    	return rtn;
    }

    /**
     * 根据查询条件调用查询列表的方法.
     * 
     * @param String[]
     *            所有的参数名数组
     * @param String
     *            查询条件
     * @param Map
     *            查询条件的参数
     * @param int
     *            记录的开始位置
     * @param int
     *            记录的结束位置
     * @param boolean
     *            是否使用外键
     * @param String[]
     *            扩展后的参数
     * @return IBOSecFuncValue[] 对象数组
     */
    public IBOSecFunctionValue[] querySecFunction(String[] attrList, String aCondition,
            Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray)
            throws Exception,java.rmi.RemoteException {
    	// The caller's condition must not contain its own ORDER BY. The order is appended after
    	// any WHERE text, so an empty condition gives " ORDER BY ..." on its own.
    	aCondition = aCondition + " ORDER BY func_id,parent_id,fun_seq";
        // aParameterList has to be a HashMap at runtime, because the cast throws
        // ClassCastException for any other Map.
        return BOSecFunctionEngine.getBeans(attrList, aCondition, (HashMap) aParameterList,
                aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * 根据查询条件调用查询列表的总数的方法.
     * 
     * @param String
     *            查询条件
     * @param Map
     *            查询条件的参数
     * @param String[]
     *            扩展后的参数
     * @return int 总的记录数
     */
    public int querySecFunctionCount(String aCondition, Map aParameterList, String[] aExtenBOArray)
            throws Exception,java.rmi.RemoteException {
        // Counts with the same condition but without the ORDER BY that querySecFunction adds;
        // aExtenBOArray is not passed on.
        return BOSecFunctionEngine.getBeansCount(aCondition, (HashMap) aParameterList);
    }

    /**
     * 删除菜单
     * 
     * @param long
     *            菜单id
     * @return void
     */
    public void deleteSecFunction(long func_id) throws Exception,
    RemoteException {
		//判断是否有子权限
        int count = BOSecFunctionEngine.getBeansCount("PARENT_ID="+func_id+" AND STATE=1",null);
        // A menu that still has live children is refused, so a subtree has to be deleted from the
        // leaves upward. The id is appended as a number, and the message comes from the i18n
        // bundle.
        if(count > 0)
        {
        		throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.functiondao.notdelfarthornode"));
        }

        // The record is loaded only after the child check, so a refused delete changes nothing.
        IBOSecFunctionValue bean = getFuncByFuncId(func_id);

        // A missing id returns quietly, with no log entry and no grant changes.
        if(null == bean || bean.isNew())
        {
        	return;
        }  
        
        // A soft delete: the row stays in place with STATE 0, so the queries here that filter on
        // STATE=1 no longer return it.
        bean.setState(0);
        BOSecFunctionEngine.save(bean);
        	//更改SESSION的离线URL集合
            UserInfoInterface user = SessionManager.getUser();
            if(null != user){
	            // SESSION_OFFLINE_URL maps view name to function id for the current session user.
	            // When it is absent, a new map is created and filled.
	            Map map = (Map)(user.get("SESSION_OFFLINE_URL"));
	            if(map != null){
		            map.put(bean.getViewname(),func_id);
	            }else{
	            		map = new HashMap();
	            		map.put(bean.getViewname(),func_id);
	            }
	            // Writing the map back is required for the new-map case, because that map exists
	            // only locally until set on the user.
	            user.set("SESSION_OFFLINE_URL",map);
            }
        //记入日志
        SysOperateLog.saveSecFunctionLog(bean,3L);

        // Once the function is gone, every live grant of type 'F' on this id is revoked. Log code
        // 3L marks a deletion here, as it does for the function, while addSecFunction uses 1L and
        // updateSecFunction uses 2L.
        StringBuffer condBuff = new StringBuffer();
        condBuff.append("ENT_ID= :funcId and ENT_TYPE='F' AND STATE=1");
        Map map = new HashMap();
        map.put("funcId",func_id);


        BOSecRoleGrantBean[] roleGrantBeans = BOSecRoleGrantEngine.getBeans(condBuff.toString(),map);

        // A function with no grants is already fully deleted at this point, and its log entry is
        // already written.
        if(null == roleGrantBeans || 0 == roleGrantBeans.length)
        {
        	return;
        }
        for(int i = 0;i<roleGrantBeans.length;i++)
        {
        	// Each grant is soft deleted and logged separately, so the log holds one entry per
        	// revoked grant.
        	roleGrantBeans[i].setState(0);
        	BOSecRoleGrantEngine.save(roleGrantBeans[i]);
            //记入日志
            SysOperateLog.saveSecRoleGrantLog(roleGrantBeans[i],3L);
        }
    }

    /**
     * 调用增加菜单的方法
     * 
     * @param IBOSecFuncValue
     *            菜单的value对象
     * @return void
     */
    public void addSecFunction(IBOSecFunctionValue secfunctionValue) throws Exception,java.rmi.RemoteException {        
        //防止在同一级菜单中有重名
        StringBuilder sql = new StringBuilder();
        // Names must be unique only among live siblings. The same name under another parent, or
        // under this parent but with STATE 0, passes. The name is bound as a parameter and the
        // parent id is appended as a number.
        sql.append("NAME = :name AND ");
        sql.append("PARENT_ID=" + secfunctionValue.getParentId()+" AND ");
        sql.append("STATE=1");
        HashMap params = new HashMap();
        params.put("name", secfunctionValue.getName());
        int count = BOSecFunctionEngine.getBeansCount(sql.toString(),params);
        // The check and the insert below are separate statements, so uniqueness holds only as far
        // as no other insert lands between them.
        if(count > 0)
        {
        		throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.functiondao.addfunctionerror"));
        }
        
        // Any id already on the value object is replaced with a fresh one from the engine.
        long newId = BOSecFunctionEngine.getNewId().longValue();

        // The incoming value is copied into a bean, and the fields below are then forced on the
        // copy.
        BOSecFunctionBean bean = BOSecFunctionEngine.transfer(secfunctionValue);
        bean.setFuncId(newId);
        // Entity class 1 and STATE 1 are always set, whatever the caller passed.
        bean.setEntClassId(1L);
        bean.setState(1);
        // Marking the bean new makes save perform an insert rather than an update.
        bean.setStsToNew();     
        BOSecFunctionEngine.save(bean);
        // Logged with code 1L only after the save succeeds.
        SysOperateLog.saveSecFunctionLog(bean,1L);
    }
    
    /**
     * 修改菜单信息
     * 
     * @param IBOSecFunctionValue
     *            菜单的value对象
     * @return void
     */
    public void updateSecFunction(IBOSecFunctionValue secfunctionValue) throws Exception,java.rmi.RemoteException {        
        //防止在同一级菜单中有重名
        StringBuilder sql = new StringBuilder();
        // The record's own id is left out, so saving it with an unchanged name does not count as a
        // clash.
        sql.append("FUNC_ID<>"+ secfunctionValue.getFuncId() +" AND ");
        sql.append("NAME=:name AND ");
        sql.append("PARENT_ID=" + secfunctionValue.getParentId()+" AND ");
        sql.append("STATE=1");
        HashMap params = new HashMap();
        params.put("name", secfunctionValue.getName());
        int count = BOSecFunctionEngine.getBeansCount(sql.toString(),params);
        if(count > 0)
        {
        		throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.functiondao.updatefunctionerror"));
        }
        
        // Unlike addSecFunction, no id, state or status is set: the bean is saved exactly as
        // transferred from the caller's value and logged with code 2L.
        BOSecFunctionBean bean = BOSecFunctionEngine.transfer(secfunctionValue);
        BOSecFunctionEngine.save(bean);
        SysOperateLog.saveSecFunctionLog(bean,2L);
    }

    /**
     * Gives the next free display position under a parent: the highest FUN_SEQ among live children
     * plus one. Children with sequences 3, 7 and 5 give 8, and a parent with no live children
     * gives 1.
     */
    private int getMaxSeq(long funcId) throws Exception, java.rmi.RemoteException {

        int returnValue = 0;
        StringBuilder condition = new StringBuilder();
        condition.append("PARENT_ID = :arg and STATE = 1");

        Map paraMap = new HashMap();
        paraMap.put("arg", new Long(funcId));
        IBOSecFunctionValue[] beanValues = BOSecFunctionEngine.getBeans(condition.toString(), paraMap);

        if (beanValues.length > 0) {

            // The first child's value seeds the maximum, so the loop starts at index 1.
            returnValue = beanValues[0].getFunSeq();
            for (int i = 1; i < beanValues.length; i++) {

                if (returnValue < beanValues[i].getFunSeq()) {
                    returnValue = beanValues[i].getFunSeq();
                }
            }
        }
        return (returnValue + 1);
    }
    /**
     * 根据父菜单取得所有子菜单
     * @param parentId 父菜单id
     * @return IBOSecFuncValue[] 对象数组
     * @throws Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecFunctionValue[] getAllSubSecFunctions(long parentId)
    throws Exception,java.rmi.RemoteException{
      // Returns every live descendant of parentId, at any depth, not only direct children.
      StringBuilder condition = new StringBuilder();      
      Map map = new HashMap();
      //数据库是DB2的情况下
      if("DB2".equals(DialectFactory.getDialect().getDatabaseType())){
        // The recursive table's column list comes from buildCols(""). Both SELECTs inside it use
        // the same helper with an alias, so the three column lists stay in the same order.
        condition.append(" WITH temptab( ").append(this.buildCols("")).append(" ) ");
        condition.append(" AS  ( ");
        // The anchor rows are the direct children of parentId, bound by name.
        condition.append(" SELECT ").append(this.buildCols("root"))
            .append(" FROM sec_function root WHERE ")
            .append("PARENT_ID").append("= :parent_id ");
        // As in the other branch, STATE=1 is applied after the hierarchy is built.
        condition.append("	UNION ALL ");
        // Each step adds the rows whose parent is a row already found; the recursion stops when a
        // step finds nothing new.
        condition.append(" SELECT ").append(this.buildCols("sub")) 
            .append(" FROM sec_function sub, temptab super WHERE sub.parent_id = super.func_id )");
        // The final ordering sorts rows by parent, sequence and id rather than by tree depth.
        // Children of parent 5 come before those of parent 9 even when 9 sits higher in the tree.
        condition.append(" SELECT ").append(this.buildCols(""))
            .append(" FROM temptab WHERE STATE=1 order by parent_id, fun_seq, func_id");
        map.put("parent_id", new Long(parentId));
           return BOSecFunctionEngine.getBeansFromSql(condition.toString(), map);
      }else{
        // This text is a condition for the engine's own SELECT. CONNECT BY starts from rows whose
        // PARENT_ID is parentId and walks down, and the WHERE filter on STATE is applied to the
        // rows the walk produces.
        condition.append("STATE=1 ")
            .append("connect by prior func_id = parent_id  start with ")
            .append("PARENT_ID")
            .append("=:parent_id order by parent_id,fun_seq,func_id");
        map.put("parent_id",new Long(parentId));
        return BOSecFunctionEngine.getBeans( condition.toString(), map);
      }
    }
    /**
     * Gives the sec_function column list, comma separated, with no trailing comma. A blank or null
     * prefix gives bare names; "root" gives "root.AUDIT_FLAG,root.AUDIT_LEVEL,...". A new column
     * has to be added here so that all SELECTs in the DB2 recursive query stay aligned.
     */
    private String buildCols(String prefix){
      StringBuilder cols = new StringBuilder();
      String pre = "";
      if (!StringUtils.isBlank(prefix)){
        pre = prefix + ".";
      }
      cols.append(pre).append("AUDIT_FLAG").append(",")
      .append(pre).append("AUDIT_LEVEL").append(",")
      .append(pre).append("BUSI_SCENE").append(",")
      .append(pre).append("BUSI_TYPE").append(",")
      .append(pre).append("CREATE_DATE").append(",")
      .append(pre).append("DISP_TYPE").append(",")
      .append(pre).append("DLL_PATH").append(",")
      .append(pre).append("DOMAIN_ID").append(",")
      .append(pre).append("DONE_CODE").append(",")
      .append(pre).append("DONE_DATE").append(",")
      .append(pre).append("ENT_CLASS_ID").append(",")
      .append(pre).append("ENTRANCE").append(",")
      .append(pre).append("EXPIRE_DATE").append(",")
      .append(pre).append("EXT1").append(",")
      .append(pre).append("EXT2").append(",")
      .append(pre).append("FUNC_ARG").append(",")
      .append(pre).append("FUNC_CODE").append(",")
      .append(pre).append("FUNC_ID").append(",")
      .append(pre).append("FUNC_IMG").append(",")
      .append(pre).append("FUNC_LEVEL").append(",")
      .append(pre).append("FUNC_TYPE").append(",")
      .append(pre).append("FUN_SEQ").append(",")
      .append(pre).append("HELP_URL").append(",")
      .append(pre).append("LOGIN_MODE").append(",")
      .append(pre).append("MODULE_ENT_ID").append(",")
      .append(pre).append("MODULE_TYPE").append(",")
      .append(pre).append("NAME").append(",")
      .append(pre).append("NOTES").append(",")
      .append(pre).append("OP_ID").append(",")
      .append(pre).append("ORG_ID").append(",")
      .append(pre).append("PARENT_ID").append(",")
      .append(pre).append("STATE").append(",")
      .append(pre).append("VALID_DATE").append(",")
      .append(pre).append("VERIFY_MODE").append(",")
      .append(pre).append("VIEWNAME");
      return cols.toString();
    }

    /**
     * 根据自定义的SQL语句和查询参数获取菜单对象
     * @param sql sql语句
     * @param map 查询参数
     * @return IBOSecFunctionValue[]
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsBySql(String sql,HashMap map) throws Exception{
  	  // The SQL runs as given, with named parameters taken from the map. The permission queries
  	  // below all go through this method.
  	  return BOSecFunctionEngine.getBeansFromSql(sql, map);
    }   
    
    
    /**
     * Returns -2 when no live record has the code. When several do, the first one the engine
     * returns wins.
     */
    public long getFunctionIdByCode(String code) throws Exception, RemoteException {
    	StringBuilder cond = new StringBuilder();
    	cond.append("FUNC_CODE=:code and STATE=1");
    	Map map = new HashMap();
    	map.put("code", code);
    	IBOSecFunctionValue[] values = BOSecFunctionEngine.getBeans(cond.toString(), map);
		if (values == null || values.length == 0)
			return -2L;
    	return values[0].getFuncId();
    }

    /**
     * 查询全部菜单信息
     * @return IBOSecFuncValue[] 对象数组
     * @throws Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecFunctionValue[] getAllSecFunctions() throws Exception,java.rmi.RemoteException{
      // ASC applies only to FUNC_ID, while FUN_SEQ uses the default ascending order, so both sort
      // ascending.
      String condition = "STATE=1 ORDER BY FUN_SEQ,FUNC_ID ASC";           
      return BOSecFunctionEngine.getBeans( condition,null);
    }

  /**
   * Collects the id of funcId and of each ancestor, following PARENT_ID upward. The connection,
   * statement and result set are opened here and released in the finally block.
   */
  public List<Long> getPriorFuncIdList(long funcId) throws Exception 
  {
	Connection conn = null; 
	PreparedStatement ptmt = null; 
	ResultSet rs = null; 
	List<Long> list = new ArrayList<Long>();
	try { 	
		StringBuilder queryStr = new StringBuilder();
		if("DB2".equals(DialectFactory.getDialect().getDatabaseType())){
			// DB2 branch: the anchor row is funcId itself, and each step joins the parent of the
			// last row found. funcId is appended as a numeric literal.
			queryStr.append(" WITH temptab (")
				.append("FUNC_ID").append(",")
				.append("PARENT_ID").append(" ) ")
				.append("AS ( SELECT root.").append("FUNC_ID")
				.append(",root.").append("PARENT_ID")
				.append(" from ").append("SEC_FUNCTION")
				.append(" root where root.").append("FUNC_ID")
				.append("=").append(funcId)
				.append(" UNION ALL ") 
				.append("SELECT sub.").append("FUNC_ID")
				.append(",sub.").append("PARENT_ID")
				.append(" FROM ").append("SEC_FUNCTION")
				.append(" sub,temptab super where sub.").append("FUNC_ID")
				.append(" = super.").append("PARENT_ID")
				.append(" ) SELECT ").append("FUNC_ID")
				.append(" FROM temptab ");
		}else{
			// The other branch starts at funcId and moves to the parent at each level. NOCYCLE
			// stops the walk instead of failing when a parent chain loops back on itself.
			queryStr.append("SELECT F.").append("FUNC_ID")
	    		.append(" FROM ").append("SEC_FUNCTION")
				.append(" F START WITH F.").append("FUNC_ID")
				.append("=").append(funcId)
				.append(" CONNECT BY NOCYCLE PRIOR F.").append("PARENT_ID")
				.append("=F.").append("FUNC_ID");
		}
        // The connection comes from the framework's current session, so this method needs an
        // active ServiceManager session.
        conn = ServiceManager.getSession().getConnection();
        ptmt = conn.prepareStatement(queryStr.toString());
        rs = ptmt.executeQuery();
        
        if (rs != null)
        {
        		while (rs.next()) 
	        { 
	        		long fId = rs.getLong("FUNC_ID");
	        		// Only positive ids are kept; a row whose FUNC_ID is 0 or negative is left out
	        		// of the list.
	        		if(fId > 0)
	        		{
	        			list.add(fId);
	        		}		
	        } 
        }
       
      } catch (Exception e){
    	  
	  // Any failure, SQL or otherwise, becomes a BusinessException whose text is the localized
	  // prefix followed by the original exception's toString.
	  throw new BusinessException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.functiondao.error") + e); 
      }
      finally { 
    	// The result set, statement and connection are closed in that order, each only if it was
    	// opened. An error in the query reaches the caller.
    	if(rs != null)
			rs.close();
		if(ptmt != null)
			ptmt.close();
		if(conn != null)
			conn.close();
      }    
      return list;
  }



    
    /**
     * 根据授权实体id得到其对应的菜单
     * @param auEntId 授权实体id
     * @return 菜单对象数组
     * @throws Exception
     */
    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(long auEntId) throws Exception {
        // A function is returned when a live grant of type 'F' links it to a role that the entity
        // holds through a live author record of type A or C. Both the grant's and the author's
        // validity windows must contain sysdate. DISTINCT merges functions that reach the entity
        // through more than one role.
        HashMap map = new HashMap();
        StringBuffer buffer = new StringBuffer();
        StringBuilder sql = new StringBuilder();
        sql.append("select distinct a.* from sec_function a, sec_role_grant b, sec_author_entity c, sec_author d where a.func_id = b.ent_id ")
        .append("and c.author_entity_id = d.author_entity_id ")
        .append("and b.ent_valid_date < sysdate and b.ent_expire_date > sysdate ")
        .append("and d.role_id = b.role_id ")
        .append("and b.ent_id = a.func_id ")
        .append("and b.ent_type='F' ")
        .append("and d.author_type in('A','C') ")
        .append("and d.author_valid_date<sysdate and d.author_expire_date>sysdate ")
        .append("and a.state=1 and b.state=1 and c.state=1 and d.state=1 ");

        // Only the entity id is bound; the rest of the query is fixed text. Rows come out ordered
        // by parent and then sequence.
        buffer.append(sql);
        buffer.append("and  c.author_entity_id = :auEntId ");
        map.put("auEntId",auEntId);
        buffer.append(" order by a.parent_id, a.fun_seq");
        return getFunctionsBySql(buffer.toString(),map);
    }
    
    /**
     * 根据授权实体id得到其对应的菜单
     * @param auEntId 授权实体id集合
     * @return 菜单对象数组，id集合为空时返回null
     * @throws Exception
     */
    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(long [] auEntId) throws Exception {
        // Builds one placeholder per id. For {10, 20, 30} the text is ":auEntity0 , :auEntity1 ,
        // :auEntity2" and the map holds auEntity0=10, auEntity1=20, auEntity2=30.
        StringBuilder sb = new StringBuilder("");
        Map map = new HashMap();
        if(auEntId.length > 0 ) {
            for(int i = 0; i < auEntId.length; i++){
            	sb.append(":auEntity").append(i);
            	if(i != auEntId.length -1 ){
            		sb.append(" , ");
            	}
            	map.put("auEntity"+i, auEntId[i]);
            }
            StringBuffer buffer = new StringBuffer();
            StringBuilder sql = new StringBuilder();
            sql.append("select distinct a.* from sec_function a, sec_role_grant b, sec_author_entity c, sec_author d where a.func_id = b.ent_id ")
            .append("and c.author_entity_id = d.author_entity_id ")
            .append("and b.ent_valid_date < sysdate and b.ent_expire_date > sysdate ")
            .append("and d.role_id = b.role_id ")
            .append("and b.ent_id = a.func_id ")
            .append("and b.ent_type='F' ")
            .append("and d.author_type in('A','C') ")
            .append("and d.author_valid_date<sysdate and d.author_expire_date>sysdate ")
            .append("and a.state=1 and b.state=1 and c.state=1 and d.state=1 ");
            buffer.append(sql);
            // Uses the same join as the single-id overload, widened to an IN list of the numbered
            // placeholders.
            buffer.append("and  c.author_entity_id in( "+ sb.toString() +" ) ");
            buffer.append(" order by a.parent_id, a.fun_seq");
            return getFunctionsBySql(buffer.toString(),(HashMap)map);
        } else {
            // An empty array returns null, not an empty array, so callers have to test for null.
            return null;
        }
    }
    
    /**
     * 根据授权实体id和菜单查询语句条件得到其对应的菜单
     * @param auEntId 授权实体id集合
     * @return 菜单对象数组，id集合为空时返回null
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByAuIdsAndCond(long [] auEntId,String cond,Map map) throws Exception {
        // The auEntity keys are written into the caller's map, created here when null. A caller
        // key with the same name, such as auEntity0, is overwritten.
        StringBuilder sb = new StringBuilder("");
        if(map==null)
        	map = new HashMap();
        if(auEntId.length > 0 ) {
            for(int i = 0; i < auEntId.length; i++){
            	sb.append(":auEntity").append(i);
            	if(i != auEntId.length -1 ){
            		sb.append(" , ");
            	}
            	map.put("auEntity"+i, auEntId[i]);
            }
            StringBuffer buffer = new StringBuffer();
            StringBuilder sql = new StringBuilder();
            // The authorized, distinct, ordered result is wrapped as a subquery so that cond
            // filters that result. Column names in cond therefore refer to sec_function columns
            // without the a. alias.
            sql.append("select * from (select distinct a.* from sec_function a, sec_role_grant b, sec_author_entity c, sec_author d where a.func_id = b.ent_id ")
            .append("and c.author_entity_id = d.author_entity_id ")
            .append("and b.ent_valid_date < sysdate and b.ent_expire_date > sysdate ")
            .append("and d.role_id = b.role_id ")
            .append("and b.ent_id = a.func_id ")
            .append("and b.ent_type='F' ")
            .append("and d.author_type in('A','C') ")
            .append("and d.author_valid_date<sysdate and d.author_expire_date>sysdate ")
            .append("and a.state=1 and b.state=1 and c.state=1 and d.state=1 ");
            buffer.append(sql);
            buffer.append("and  c.author_entity_id in( "+ sb.toString() +" ) ");
            buffer.append(" order by a.parent_id, a.fun_seq) ");
            // cond is appended verbatim; any placeholders it uses have to be present in map
            // already.
            if(cond != null && !"".equals(cond))
            	buffer.append(" where ").append(cond);
            return getFunctionsBySql(buffer.toString(),(HashMap)map);
        } else {
            return null;
        }
    }
    
    /**
     * 根据授权实体id、 应用域id， 菜单类型得到其对应的菜单
     * @param auEntId 授权实体id集合
     * @return 菜单对象数组，id集合为空时返回null
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndDomainId (long [] auEntId, long domainId, String funcType) throws Exception {
        // Same join as queryFunctionsByAuthorEntId, plus equality filters on domain and function
        // type. Both are always applied, so no value here switches them off.
        StringBuilder sb = new StringBuilder("");
        Map map = new HashMap();
        if(auEntId.length > 0 ) {
            for(int i = 0; i < auEntId.length; i++){
            	sb.append(":auEntity").append(i);
            	if(i != auEntId.length -1 ){
            		sb.append(" , ");
            	}
            	map.put("auEntity"+i, auEntId[i]);
            }
            map.put("domainId",domainId);
            map.put("funcType",funcType);
            StringBuffer buffer = new StringBuffer();
            StringBuilder sql = new StringBuilder();
            sql.append("select distinct a.* from sec_function a, sec_role_grant b, sec_author_entity c, sec_author d where a.func_id = b.ent_id ")
            .append("and c.author_entity_id = d.author_entity_id ")
            .append("and b.ent_valid_date < sysdate and b.ent_expire_date > sysdate ")
            .append("and d.role_id = b.role_id ")
            .append("and b.ent_id = a.func_id ")
            .append("and b.ent_type='F' ")
            .append("and d.author_type in('A','C') ")
            .append("and d.author_valid_date<sysdate and d.author_expire_date>sysdate ")
            .append("and a.state=1 and b.state=1 and c.state=1 and d.state=1 ")
            .append("and a.domain_id= :domainId ")
            .append("and a.func_type= :funcType ");
            buffer.append(sql);
            buffer.append("and  c.author_entity_id in( "+ sb.toString() +" ) ");
            buffer.append(" order by a.parent_id, a.fun_seq");
            return getFunctionsBySql(buffer.toString(),(HashMap)map);
        } else {
            return null;
        }
    }


  /**
   * 根据父菜单取得直接子菜单
   * @param parentId 父菜单id
   * @return IBOSecFuncValue[] 对象数组
   * @throws Exception
   * @throws java.rmi.RemoteException
   */
  public IBOSecFunctionValue[] getSubSecFunctions(long parentId)
      throws Exception, java.rmi.RemoteException {
    // Only direct live children are returned, ordered by sequence and then id;
    // getAllSubSecFunctions walks the whole subtree instead.
    StringBuilder condition = new StringBuilder();
    condition.append("STATE").append("=1 AND ")
        .append("PARENT_ID").append("=:parent_id")
        .append(" order by parent_id,fun_seq,func_id");
	Map map = new java.util.HashMap();
        map.put("parent_id",new Long(parentId));
    return BOSecFunctionEngine.getBeans(condition.
        toString(), map);
  }

    /**
     * 取得当前登陆用户有权限访问的某节点下的菜单，用于登陆后显示树形数据
     * 主要调用场景是当用户点开根节点以下的树节点是调用。只显示当前用户权限下的菜单。
     * 
     * @param auEntId 授权对象id
     * @param parentFuncId 父菜单id
     * @return IBOSecFuncValue[] 对象数组
     * @throws Exception
     * @throws java.rmi.RemoteException
     */
  public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(final long auEntId,
      final long parentFuncId)
      throws Exception,java.rmi.RemoteException
  {
    	// Live children of parentFuncId that one entity may open: the grant must have priv_id 1
    	// and be within its dates, and its role must belong to one of the entity's live, in-date
    	// authors of type A or C.
    	StringBuilder sql = new StringBuilder();
    	sql.append("select distinct d.* from sec_role_grant c , sec_function d ")
        .append(" where c.ent_type = 'F' ")
        .append(" and c.ent_valid_date < sysdate and c.ent_expire_date > sysdate ")
        .append(" and c.state = 1 ")
        .append(" and d.parent_id= :parentId ")
    	.append(" and c.priv_id = 1 ")
    	.append(" and d.state = 1")
        .append(" and c.ent_id = d.func_id")
        .append(" and c.role_id in (select role_id ")
        .append(" from sec_author a, sec_author_entity b ")
    	.append(" where a.author_type in('A','C') ")
    	.append(" and a.author_valid_date<sysdate and a.author_expire_date>sysdate ")
        .append(" and a.author_entity_id = b.author_entity_id")
        .append("  and b.author_entity_id = :auEntId and a.state=1 and b.state=1  )")
        .append(" order by d.parent_id,d.fun_seq");
    	Map map = new HashMap();
    	map.put("parentId", parentFuncId);
    	map.put("auEntId", auEntId);
    	
    	return BOSecFunctionEngine.getBeansFromSql(sql.toString(), map);
  }
  
  /**
   * 取得当前登陆用户有权限访问的某节点下的菜单，用于登陆后显示树形数据
   * 主要调用场景是当用户点开根节点以下的树节点是调用。只显示当前用户权限下的菜单。
   * 
   * @param auEntId 授权对象id集合
   * @param parentFuncId 父菜单id
   * @return IBOSecFuncValue[] 对象数组
   * @throws Exception
   * @throws java.rmi.RemoteException
   */
	public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(
			final long[] auEntId, final long parentFuncId) throws Exception,
			java.rmi.RemoteException {
		// Multi-entity form of the query above, using the numbered placeholder list. An empty
		// array returns null before any query runs.
		StringBuilder sb = new StringBuilder("");
		Map map = new HashMap();
		if (auEntId.length > 0) {
			for (int i = 0; i < auEntId.length; i++) {
				sb.append(":auEntity").append(i);
				if (i != auEntId.length - 1) {
					sb.append(" , ");
				}
				map.put("auEntity" + i, auEntId[i]);
			}
			StringBuilder sql = new StringBuilder();
			sql
					.append("select distinct d.* from sec_role_grant c , sec_function d ")
					.append(" where c.ent_type = 'F' ").append(
							" and c.ent_valid_date < sysdate and c.ent_expire_date > sysdate ")
					.append(" and c.state = 1 ").append(
							" and d.parent_id= :parentId ").append(
							" and c.priv_id = 1 ").append(" and d.state = 1")
					.append(" and c.ent_id = d.func_id").append(
							" and c.role_id in (select role_id ").append(
							" from sec_author a, sec_author_entity b ").append(
							" where a.author_type in('A','C') ").append(
							" and a.author_valid_date<sysdate and a.author_expire_date>sysdate ")
					.append(" and a.author_entity_id = b.author_entity_id")
					.append(
							" and b.author_entity_id in( " + sb.toString()
									+ " )and a.state=1 and b.state=1  )")
					.append(" order by d.parent_id,d.fun_seq");
			// parentId is added after the loop; the auEntity keys and parentId do not collide.
			map.put("parentId", parentFuncId);
			return BOSecFunctionEngine.getBeansFromSql(sql.toString(), map);
		}

		return null;
	}
  
  /**
   * 取得当前登陆用户有权限访问的某节点下的菜单，用于登陆后显示树形数据
   * 主要调用场景是当用户点开根节点以下的树节点是调用。只显示当前用户权限下的菜单。
   * 只返回属于指定应用域的菜单。
   *
   * @param auEntId 授权对象id
   * @param parentFuncId 父菜单id
   * @param domainId 应用域ID
   * @return IBOSecFuncValue[] 对象数组 
   * @throws Exception
   * @throws java.rmi.RemoteException
   */
	public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(
			final long auEntId, final long parentFuncId, final long domainId)
			throws Exception, java.rmi.RemoteException {
		
		// The domain is filtered in memory after the full query, so every row for the parent is
		// fetched first. Unlike the array overload, -1 gets no special treatment here and matches
		// only records whose domain is -1.
		IBOSecFunctionValue[] functionValues = getFunctionsByAuthorEntityIdAndParentId(
				auEntId, parentFuncId);
		
		List functionValueList = new ArrayList();
		// Rows keep their query order, by parent and then sequence.
		for (int i = 0; i < functionValues.length; i++) {
			if (domainId == functionValues[i].getDomainId()) {
				functionValueList.add(functionValues[i]);
			}
		}
		
		functionValues = (IBOSecFunctionValue[]) functionValueList
				.toArray(new IBOSecFunctionValue[0]);
		
		return functionValues;
	}
	
	  /**
	   * 取得当前登陆用户有权限访问的某节点下的菜单，用于登陆后显示树形数据
	   * 主要调用场景是当用户点开根节点以下的树节点是调用。只显示当前用户权限下的菜单。
	   * 应用域ID为-1时不按应用域过滤。
	   *
	   * @param auEntId 授权对象id集合
	   * @param parentFuncId 父菜单id
	   * @param domainId 应用域ID
	   * @return IBOSecFuncValue[] 对象数组 
	   * @throws Exception
	   * @throws java.rmi.RemoteException
	   */
	public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(
			final long[] auEntId, final long parentFuncId, final long domainId)
			throws Exception, java.rmi.RemoteException {

		// The authorized children are fetched first and then narrowed by domain in memory.
		IBOSecFunctionValue[] functionValues = getFunctionsByAuthorEntityIdAndParentId(
				auEntId, parentFuncId);

		List functionValueList = new ArrayList();
		// A domainId of -1 turns the filter off and returns the query result unchanged, as does
		// an empty auEntId, for which the query gives null.
		if (domainId != -1 && functionValues != null) {
			for (int i = 0; i < functionValues.length; i++) {
				if (domainId == functionValues[i].getDomainId()) {
					functionValueList.add(functionValues[i]);
				}
			}

			// Filtering always ends in a non-null array, empty when no row has the domain.
			functionValues = (IBOSecFunctionValue[]) functionValueList
					.toArray(new IBOSecFunctionValue[0]);
		}

		return functionValues;
	}
	
    /**
     * 判断某主体对应的角色是否有某个菜单的权限  条件 有效期 
     * @param authorEntityId 授权对象id
     * @param domainId 应用域Id "-1"代表查询主体下所有的应用域
     * @param entId 菜单Id
     * @return 有权限true  反之false
     * @throws Exception
     */
    public boolean checkMenuPermission(long authorEntityId, long domainId,long entId) throws Exception,java.rmi.RemoteException {
    	
    	// -1 becomes a null Long, which drops the domain clause. The null argument matches only
    	// the Long overload, because a primitive long cannot be null, so this does not call
    	// itself.
    	if( domainId == -1 ){
    		return checkMenuPermission(authorEntityId,null,entId);
    	}
    	return checkMenuPermission(authorEntityId,Long.valueOf(domainId),entId);
    }
    
    /**
     * 判断某主体对应的角色是否有某个菜单的权限  条件 有效期 
     * @param authorEntityId 授权对象id集合
     * @param domainId 应用域Id "-1"代表查询主体下所有的应用域
     * @param entId 菜单Id
     * @return 有权限true  反之false
     * @throws Exception
     */
    public boolean checkMenuPermission(long[] authorEntityId, long domainId,long entId) throws Exception,java.rmi.RemoteException {
    	
    	// Same -1 mapping as the single-id overload, dispatching to the long[] and Long version.
    	if( domainId == -1 ){
    		return checkMenuPermission(authorEntityId,null,entId);
    	}
    	return checkMenuPermission(authorEntityId,Long.valueOf(domainId),entId);
    }
    
    /**
     * 判断某主体对应的角色菜单权限  条件 有效期等
     * @param authorEntityId 授权对象id	    
     * @param domainId 应用域ID，模块不分应用域时，传null。
     * @param entId 功能ID
     * @return true：有权限，false：没有权限
     * @throws Exception
     */
    public boolean checkMenuPermission(long authorEntityId, Long domainId,long entId) throws Exception,java.rmi.RemoteException {
       // True when any live function row matches. The roles taken into account are the entity's
       // own in-date roles of author type A or C, together with roles linked to those by a live
       // SEC_ROLE_ROLE_RELAT row of type 2. Only one step of role links is followed.
       String sql =   "select d.* from sec_role_grant c , sec_function d " +
        		 " where c.ent_type = 'F' "+ 
        		"  and c.state = 1 " + 
        		" and c.ent_valid_date < sysdate and c.ent_expire_date > sysdate " +
        		" and c.ent_id = :entId "+ 
        		" and c.priv_id = 1 " + 
        		" and d.state = 1 " +
        				" and c.ent_id = d.func_id";
        		// The domain clause and its parameter are added only together, so the SQL and the
        		// map always agree.
        		if(null != domainId){
			sql +=" and d.domain_id = :domainId";		
        		}
       sql += " and c.role_id in (select role_id " + 
				" from sec_author a, sec_author_entity b " +  
				" where a.author_entity_id = b.author_entity_id " + 
				" and b.author_entity_id = :auEntId and a.state=1 and b.state=1  " +
				" and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate " +
				" union " + 
				" SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT " +
				" where role_relat_type = 2 and state=1 "+	
				" AND ROLE_ID in (select b.role_id " +  
				" from sec_author_entity a, sec_author b " +  
				" where a.author_entity_id = b.author_entity_id and b.author_type in ('A','C') " +  
				" and a.author_entity_id = :auEntId and b.author_valid_date < sysdate and b.author_expire_date > sysdate " +
				" and a.state =1 and b.state =1 ))";

        Map map = new HashMap();
        map.put("entId",entId);
        // :auEntId occurs twice in the SQL, once for direct roles and once for linked roles; a
        // single map entry serves both.
        map.put("auEntId",authorEntityId);
        
        if(null != domainId){ 	
        	map.put("domainId",domainId);
        }
        BOSecFunctionBean[] funcBeans = BOSecFunctionEngine.getBeansFromSql(sql,map);
               	
       	// A null result and an empty result both count as no permission.
       	return ( null != funcBeans && funcBeans.length > 0 );
       	
    }
    
    /**
     * 判断某主体对应的角色是否有某个菜单的权限  条件 有效期 
     * @param authorEntityId 授权对象id集合
     * @param domainId 应用域Id
     * @param entId 菜单Id
     * @return 有权限true  反之false
     * @throws Exception
     */
    public boolean checkMenuPermission(long[] authorEntityId, Long domainId,long entId) throws Exception,java.rmi.RemoteException {
        // Same check as the single-id version, with both IN lists built from the same placeholder
        // text.
        StringBuilder sb = new StringBuilder("");
        Map map = new HashMap();
        if(authorEntityId.length > 0 ) {
            for(int i = 0; i < authorEntityId.length; i++){
            	sb.append(":auEntity").append(i);
            	if(i != authorEntityId.length -1 ){
            		sb.append(" , ");
            	}
            	map.put("auEntity"+i, authorEntityId[i]);
            }
       String sql =   "select d.* from sec_role_grant c , sec_function d " +
        		 " where c.ent_type = 'F' "+ 
        		"  and c.state = 1 " + 
        		" and c.ent_valid_date < sysdate and c.ent_expire_date > sysdate " +
        		" and c.ent_id = :entId "+ 
        		" and c.priv_id = 1 " + 
        		" and d.state = 1 " +
        				" and c.ent_id = d.func_id";
        		if(null != domainId){
			sql +=" and d.domain_id = :domainId";		
        		}
       sql += " and c.role_id in (select role_id " + 
				" from sec_author a, sec_author_entity b " +  
				" where a.author_entity_id = b.author_entity_id and b.author_entity_id in( "+ sb.toString() +" )and a.state=1 and b.state=1  "+
				" and a.author_type in ('A','C') and a.author_valid_date < sysdate and a.author_expire_date > sysdate"+
				" union " + 
				" SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT " +
				" where role_relat_type = 2 and state=1 "+	
				" AND ROLE_ID in (select b.role_id " +
				" from sec_author_entity a, sec_author b " +
				" where a.author_entity_id = b.author_entity_id and b.author_type in ('A','C') "+
				" and a.author_entity_id in( "+ sb.toString() +" ) and b.author_valid_date < sysdate and b.author_expire_date > sysdate" +
				" and a.state =1 and b.state =1 ))";

            map.put("entId",entId);
            
            if(null != domainId){
            	map.put("domainId",domainId);
            }
            
            BOSecFunctionBean[] funcBeans = BOSecFunctionEngine.getBeansFromSql(sql,map);
          	return ( null != funcBeans && funcBeans.length > 0 );
        }
        // An empty array gives false without querying.
        return false;
    }
    
  /**
   * Prefix of the multi-entity login query. The text stops inside "in ( ", waiting for the
   * placeholder list. It selects explicit f. columns, unlike the a.* and d.* queries.
   */
  private static final  String MULTI_LOGIN_SQL = "select distinct f.FUNC_ID, f.ENT_CLASS_ID, f.FUNC_CODE, f.NAME, f.DOMAIN_ID, f.NOTES, f.PARENT_ID, f.FUNC_LEVEL, "
	  	+"f.FUN_SEQ, f.VIEWNAME, f.DLL_PATH, f.FUNC_IMG, f.FUNC_ARG, f.FUNC_TYPE, f.STATE, f.DONE_CODE, f.CREATE_DATE, f.DONE_DATE, "
	 	+"f.VALID_DATE, f.EXPIRE_DATE, f.OP_ID, f.ORG_ID, f.MODULE_TYPE, f.MODULE_ENT_ID, f.HELP_URL, f.BUSI_SCENE, f.BUSI_TYPE, f.LOGIN_MODE,"
	 	+"f.VERIFY_MODE, f.ENTRANCE, f.DISP_TYPE, f.AUDIT_LEVEL, f.AUDIT_FLAG, f.EXT1, f.EXT2 from sec_role_grant t, sec_function f "
	 	+"where t.ent_type = 'F' and t.state = 1 and f.state = 1 and f.func_id = t.ent_id and t.role_id in "
	 	+"( SELECT distinct relat_role_id FROM SEC_ROLE_ROLE_RELAT where role_relat_type = 2 and state=1 AND ROLE_ID in "
	 	+"(select b.role_id from sec_author_entity a, sec_author b where a.AUTHOR_ENTITY_ID = b.author_entity_id and b.author_type in "
	 	+"('A','C') and a.AUTHOR_ENTITY_ID in ( ";
  
  /**
   * Closes the entity IN list and the inner held-role subquery. The IN list over role ids that
   * wraps it stays open until loginMenuList appends the union below.
   */
  private static final String END_SQL = " ) and b.author_valid_date < sysdate and b.author_expire_date > sysdate and a.state =1 and b.state =1) ";
    
    /**
     * 登陆用户登陆后显示用户有权限的菜单，需要按菜单类型分别显示 
     * 主要调用场景是用户登陆。只显示当前用户权限下类型为type的菜单。
     * 
     * @param authorEntityId 授权对象id	    
     * @param menuType 菜单类型
     * @param domainId 应用域id，-1：主体下的所有域；其他：具体某一应用域
     * @return IBOSecFuncValue[] 对象数组
     * @throws Exception
     */
    public IBOSecFunctionValue[] loginMenuList(long authorEntityId, String menuType, long domainId) throws Exception {
		// -1 becomes a null Long, meaning all domains; the null argument resolves to the Long
		// overload.
		if( domainId == -1 ){
			return loginMenuList(authorEntityId,menuType,null);
		}
		return loginMenuList(authorEntityId,menuType,Long.valueOf(domainId));
    }
    
    /**
     * 登陆用户登陆后显示用户有权限的菜单
     * 主要调用场景是用户登陆。只显示当前用户权限下的菜单。
     * 
     * @param authorEntityId 授权对象id集合
     * @return IBOSecFuncValue[] 对象数组，id集合为空时返回null
     * @throws Exception
     */
    public IBOSecFunctionValue[] loginMenuList(long[] authorEntityId) throws Exception {
        // Empty input returns null before any query runs.
        StringBuilder sb = new StringBuilder("");
        Map map = new HashMap();
        if(authorEntityId.length > 0 ) {
            for(int i = 0; i < authorEntityId.length; i++){
            	sb.append(":auEntity").append(i);
            	if(i != authorEntityId.length -1 ){
            		sb.append(" , ");
            	}
            	map.put("auEntity"+i, authorEntityId[i]);
            }
            
  		StringBuilder sql = new StringBuilder("");
  	      // Role set: roles linked (type 2) to roles the entities hold, unioned with the held
  	      // roles themselves. Holding a role therefore shows both its own menus and those of its
  	      // linked roles.
  	      sql.append(MULTI_LOGIN_SQL);
  	      sql.append(sb.toString());
  	      sql.append(END_SQL);
  	      sql.append("union select b.role_id from sec_author_entity a, sec_author b where a.AUTHOR_ENTITY_ID = b.author_entity_id ");
  	      sql.append("and a.AUTHOR_ENTITY_ID in ( ");
  	      sql.append(sb.toString());
  	      // The trailing ")" closes the t.role_id IN list opened in MULTI_LOGIN_SQL. The grant
  	      // date filter has to follow it, outside the subquery.
  	      sql.append(" ) and b.author_type in ('A','C') and b.author_valid_date < sysdate and b.author_expire_date > sysdate and a.state = 1 and b.state = 1 ) ");
  	      
  	      sql.append(" and t.ent_valid_date < sysdate and t.ent_expire_date > sysdate ");
  	      // Rows are ordered by parent and then sequence, ready to be rendered as a tree.
  	      sql.append("order by f.parent_id,f.fun_seq");
  		return BOSecFunctionEngine.getBeansFromSql(sql.toString(), map);  		
        }
		return null;
    }
    
    /**
     * 根据授权实体id、菜单类型得到其对应的菜单
     * @param authorEntId 授权实体id
     * @param menuType 菜单类型
     * @param domainId 应用域Id，为null时不按应用域过滤
     * @return 菜单对象数组
     * @throws Exception
     */
    public IBOSecFunctionValue[] loginMenuList(long authorEntId, String menuType, Long domainId) throws Exception {
  	  // The query is defined by the named query BO; only funcType and auEntId are supplied to it.
  	  HashMap paraMap = new HashMap();
  	  paraMap.put("funcType",menuType);
  	  paraMap.put("auEntId",authorEntId);
  	  
  	  String boName="com.ai.secframe.sysmgr.bo.QBOSecLoginFunction";
  	  
  	  IBOSecFunctionValue[] functionValues = BOSecFunctionEngine.getBeansFromQueryBO(boName,paraMap);
  	 
  	  // The domain is narrowed in memory after the query, and a null domain keeps every row the
  	  // query returned.
  	  if( null != domainId ){
  		 List functionValueList = new ArrayList();
  		 for( int i = 0; i < functionValues.length; i++){
  			 if( domainId.longValue() == functionValues[i].getDomainId() ){
  				 functionValueList.add(functionValues[i]);
  			 }
  		 }
  		 functionValues = (IBOSecFunctionValue[])functionValueList.toArray(new IBOSecFunctionValue[0]);   		 
  	  }
  	   
  	  return functionValues;
    }

    /**
     * 调用查询列表的方法.
     * 
     * @param String
     *            fucName 功能名称
     * @param String
     *            roleId 角色ID
     * @return IBOSecFuncValue[] 对象数组
     * @throws Exception
     */
	public IBOSecFunctionValue[] querySecFunctionByNameAndNotInRoleIdFuc(
			String fucName, String roleId, int startNum, int endNum)
			throws Exception {
		// Pages through functions whose name starts with fucName and that have no live grant to
		// roleId. "Sys" is matched as LIKE 'Sys%'. Only the five listed columns and rn are
		// selected.
		StringBuilder condition = new StringBuilder();
		Map map = new HashMap();
		condition
		.append("select c.* from (")
		.append(
		"select t.PARENT_ID, t.NAME,t.FUNC_ID,t.FUNC_TYPE,t.NOTES,rownum as rn from sec_function t where t.name like ").append(":fucName")
		.append(" and t.func_id not in(").append(" select a.func_id from sec_function a,sec_role_grant b where a.state = 1 and b.state = 1 and  a.func_id = b.ent_id and b.role_id = ").append(":roleId").append(")");
		// rownum is fixed inside the inner query, so the outer filter on rn can cut any window.
		// startNum 11 and endNum 20 give rows 11 to 20, inclusive at both ends.
		condition.append(")  c ");
		// Passing -1 for either bound disables paging and returns every matching row.
		if(startNum !=-1 && endNum !=-1){
					condition.append(" where rn >= ").append(startNum).append(" and rn <= ").append(endNum);
		}
		map.put("fucName", fucName + "%");
		map.put("roleId", roleId);
		IBOSecFunctionValue[] functionValues = BOSecFunctionEngine.getBeansFromSql(condition.toString(), map);
		if(functionValues !=null)
			return functionValues;
		
		return null;

	}
	
	public int querySecFunctionByNameAndNotInRoleIdFucCount(
			String fucName, String roleId) throws Exception {
		// Counts the same name and role filter as the paged query, with no paging, by fetching
		// every matching row and taking the array length.
		StringBuilder condition = new StringBuilder();
		Map map = new HashMap();
		condition
		.append(
		"select t.* from sec_function t where t.name like ").append(":fucName")
		.append(" and t.func_id not in(").append(" select a.func_id from sec_function a,sec_role_grant b where a.state = 1 and b.state = 1 and a.func_id = b.ent_id and b.role_id = ").append(":roleId").append(")");
		map.put("fucName", fucName + "%");
		map.put("roleId", roleId);

		IBOSecFunctionValue[] functionValues = BOSecFunctionEngine.getBeansFromSql(condition.toString(), map);
		if(functionValues !=null)
			return functionValues.length;
		
		return 0;

	}
	
    /**
     * 查询全部隐藏菜单信息
     * 
     * @return IBOSecFunctionHideValue[] 对象数组
     * @throws Exception
     */
	public IBOSecFunctionHideValue[] getAllHideFunctions() throws Exception {
		// A null condition and null parameters read every row of the hidden-menu table, with no
		// STATE filter.
		return BOSecFunctionHideEngine.getBeans(
				null, null);
	}

	/**
	 * 根据授权主体ID,应用域ID,模块类型得到其对应的菜单
	 * 
	 * @param auEntId
	 *            授权实体id
	 * @param domainId
	 *            应用域Id，为0时不按应用域过滤
	 * @param moduleType
	 *            modlue类型，为0时不按模块类型过滤
	 * @return 根据权限授予用户的菜单，id集合为空时返回null
	 * @throws Exception
	 */

	public IBOSecFunctionValue[] getFunctionsByAuthorIdAndModuleType(
			long[] auEntId, long domainId, long moduleType) throws Exception {
		// Same authorization join as the earlier multi-entity queries. Here 0 switches an optional
		// filter off: moduleType 0 with domainId 5 appends only the domain clause and puts only
		// domainId in the map.
		StringBuilder sb = new StringBuilder("");
		Map map = new HashMap();
		if (auEntId.length > 0) {
			for (int i = 0; i < auEntId.length; i++) {
				sb.append(":auEntity").append(i);
				if (i != auEntId.length - 1) {
					sb.append(" , ");
				}
				map.put("auEntity" + i, auEntId[i]);
			}
			StringBuilder sql = new StringBuilder();
			sql
					.append(
							"select distinct a.* from sec_function a, sec_role_grant b, sec_author_entity c, sec_author d where a.func_id = b.ent_id ")
					.append("and c.author_entity_id = d.author_entity_id ")
					.append("and d.role_id = b.role_id ").append(
							" and b.ent_valid_date < sysdate and b.ent_expire_date > sysdate ")
					.append("and b.ent_id = a.func_id ").append(
							"and b.ent_type='F' ").append(
							"and d.author_type in('A','C') ").append(
							"and d.author_valid_date<sysdate and d.author_expire_date>sysdate ")
					.append(
							"and a.state=1 and b.state=1 and c.state=1 and d.state=1 ").append(
							" and  c.author_entity_id in( " + sb.toString()
									+ " ) ");
			// Each optional clause and its parameter are added together, so the SQL never names an
			// unbound placeholder.
			if (moduleType != 0L) {
				sql.append(" and a.module_type= :moduleType ");
				map.put("moduleType", moduleType);
			}
			if (domainId != 0L) {
				sql.append(" and a.domain_id= :domainId ");
				map.put("domainId", domainId);
			}
			sql.append(" order by a.parent_id, a.fun_seq");
			return getFunctionsBySql(sql.toString(), (HashMap) map);
		}
		// An empty array returns null.
		return null;
	}

	public IBOSecFunctionValue[] querySecFunctionByRoleId(String roleId, int startNum,
			int endNum) throws Exception {
		// The inverse of the name query: it pages through functions that do have a live grant to
		// roleId, with the same rownum window and the same -1 handling.
		StringBuilder condition = new StringBuilder();
		Map map = new HashMap();
		condition
		.append("select c.* from (")  
		.append(	"select t.PARENT_ID, t.NAME,t.FUNC_ID,t.FUNC_TYPE,t.NOTES,rownum as rn from sec_function t where  t.func_id ").append(" in(")
		.append(" select a.func_id from sec_function a,sec_role_grant b where a.state = 1 and b.state = 1 and  a.func_id = b.ent_id and b.role_id = ").append(":roleId").append(")");
		condition.append(")  c ");
		if(startNum !=-1 && endNum !=-1){
					condition.append(" where rn >= ").append(startNum).append(" and rn <= ").append(endNum);
		}
		map.put("roleId", roleId);
		IBOSecFunctionValue[] functionValues = BOSecFunctionEngine.getBeansFromSql(condition.toString(), map);
		if(functionValues !=null)
			return functionValues;
		
		return null;
	}
	
	public int querySecFunctionByRoleIdCount(String roleId) throws Exception {
		StringBuilder condition = new StringBuilder();
		Map map = new HashMap();
		// A single-row count; the engine maps that row into a function value.
		condition
		.append(
		"select count(*) as FUNC_ID from sec_function t where t.func_id").append(" in(")
		.append(" select a.func_id from sec_function a,sec_role_grant b where a.state = 1 and b.state = 1 and a.func_id = b.ent_id and b.role_id = ").append(":roleId").append(")");
		map.put("roleId", roleId);

		IBOSecFunctionValue[] functionValues = BOSecFunctionEngine.getBeansFromSql(condition.toString(), map);
		// Any result other than exactly one row gives 0, and the value is narrowed from long to
		// int.
		if(functionValues !=null && functionValues.length == 1){
			// 计数结果借用FUNC_ID列返回
			return (int)functionValues[0].getFuncId();
		}
		return 0;

	}
  
    /**
     * Walks upward from funcId, returning the record itself, then its parent, and so on to the
     * root. There is no STATE filter and no DB2 branch, and NOCYCLE stops a looping chain.
     */
    public IBOSecFunctionValue[] getParentsByFuncId(long funcId) throws Exception{
          StringBuilder condition = new StringBuilder();  
          Map map = new HashMap();
          condition.append("SELECT F.* FROM SEC_FUNCTION F START WITH F.FUNC_ID=:funcId") 
      	.append(" CONNECT BY NOCYCLE PRIOR F.PARENT_ID=F.FUNC_ID");
          map.put("funcId", funcId);          
          return BOSecFunctionEngine.getBeansFromSql(condition.toString(), map);
    }


}
