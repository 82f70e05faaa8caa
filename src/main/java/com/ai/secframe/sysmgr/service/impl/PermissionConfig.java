/*
 * Builds a row-level permission rule from a stored MO permission record and turns it into a SQL
 * query fragment. The constructor loads the role id, operation type, condition expression, manager
 * object type, and the readable and modifiable attribute titles from two services, then calls
 * initial(). initial() parses the condition once into parallel arrays of parameter names,
 * simple-type flags and parameter kinds. getQueryCondition reads those arrays, inlines or binds
 * role variable values obtained through getObject and Vars, and appends the wrapped condition and
 * the extend object names to a QueryCondition.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.ManagerObjectType;
import com.ai.appframe2.common.Property;
import com.ai.appframe2.express.Operation;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.StringUtils;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoAttrPermissionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PermissionConfig
{
  private static transient Log log=LogFactory.getLog(PermissionConfig.class);
  /**
   * Parameter kind for a token that names a property of the manager object type; such tokens are
   * left in the condition text unchanged.
   */
  private static final int PARAMETER_TYPE_MANAGEROBJECT = 1;
  /**
   * Parameter kind for a token that Vars recognises, stored as its first two '$'-separated parts.
   */
  private static final int PARAMETER_TYPE_GLOBAL = 2;
  private String recOptId;
  private String condition;
  private String[] propertyNames;
  private String[] canModifyPropertyNames;
  private String[] extendObjects;
  private ManagerObjectType managerObjectType;
  private boolean isInitial = false;
//	condition中使用到的参数
  private String[] parameterNames;
//	参数中那些是简单数据类型
  private boolean[] isSimpleDataType;
//	condition中使用的参数类型
  private int[] parameterType;
  private long roleId;

  public PermissionConfig(IBOSecMoPermissionValue bean)  throws Exception
  {
    roleId = bean.getRoleId();
    recOptId = String.valueOf(bean.getRecOptTypeId());
    condition = bean.getConditionExpression();
    ISecMoSV secMoSV = (ISecMoSV)ServiceFactory.getService(ISecMoSV.class);
    this.managerObjectType = secMoSV.getManagerObjectType(bean.getMoId());
    long permId = bean.getPermissionId();
    ISecMoAttrPermissionSV attrPermSV = (ISecMoAttrPermissionSV)ServiceFactory.getService(ISecMoAttrPermissionSV.class);
    long[] attrIds = attrPermSV.getAttrIdsByPermId(permId);
    IBOSecMoAttrValue attrBean = new BOSecMoAttrBean();
    // With no attribute ids, both property arrays become empty rather than null. Otherwise they
    // are rebuilt after each attribute, so at the end of the loop they hold the titles of every
    // attribute.
    if(attrIds.length>0){
    	List pList = new ArrayList();
    	List mList = new ArrayList();
    	for(int i=0;i<attrIds.length;i++){
    		attrBean = secMoSV.getMoAttr(attrIds[i]);
    		
    		long[] attrOptIds = attrPermSV.getAttrOptIdByAttrId(attrIds[i]);
//    		判断该属性是否可读,否则为可写
        	for(int j=0;j<attrOptIds.length;j++){
        		// Operation id 1 adds the attribute title to propertyNames and id 2 adds it to
        		// canModifyPropertyNames; an attribute that has both ids lands in both lists. Any
        		// other id aborts construction with a SecurityException.
        		if(attrOptIds[j]==1L){
        			pList.add(attrBean.getTitle());
        		}else if(attrOptIds[j]==2L){
        			mList.add(attrBean.getTitle());
        		}else{
        			throw new SecurityException("属性操作类型错误！");
        		}
        	}
        	propertyNames = (String[])pList.toArray(new String[0]);
        	this.canModifyPropertyNames = (String[])mList.toArray(new String[0]);
    	}
    }else{
    	propertyNames = new String[0];
    	this.canModifyPropertyNames = new String[0];
    }
    
    this.extendObjects = StringUtils.split(bean.getExtendObject(), ',');

    initial();
  }

  public long getRoleId()
  {
    return this.roleId;
  }

  public ManagerObjectType getManagerObject()
  {
    return this.managerObjectType;
  }

  public String getCondition() {
    return this.condition;
  }

  public String[] getExtendObjects() {
    return this.extendObjects;
  }

  public String getRecOptId() {
    return this.recOptId;
  }

  public String[] getPropertyNames() {
    return this.propertyNames;
  }

  public String[] getCanModifyPropertyNames() {
    return this.canModifyPropertyNames;
  }

  /**
   * Runs once. A blank or whitespace-only condition is treated as null and leaves empty name and
   * flag arrays, with parameterType unset. Otherwise each parsed token is classified and isInitial
   * is set.
   */
  public void initial() throws Exception
  {
    if (this.isInitial)
      return;
    if (this.condition != null) {
      if (this.condition.trim().equalsIgnoreCase("")) {
        this.condition = null;
      }
    }
    if (this.condition == null) {
      this.parameterNames = new String[0];
      this.isSimpleDataType = new boolean[0];
      return;
    }
    Operation tmpOperation = new Operation();
    String[] objRs = tmpOperation.parse(this.condition);
    ArrayList tmpIsSimpleDataType = new ArrayList();

    ArrayList tmpNameList = new ArrayList();
    ArrayList tmpParameterType = new ArrayList();

    for (int i = 0; i < objRs.length; ++i) {
      // Example: a token "STATUS" that is a property of the manager object type is kept as
      // "STATUS" with kind 1, and its simple flag comes from the property's Java type. A token
      // "A$B$C" that Vars recognises is stored as "A$B" with kind 2. Tokens that match neither are
      // dropped.
      String[] tmpStrs = StringUtils.split(objRs[i], '$');
      if ((tmpStrs == null) || (tmpStrs.length == 0)) {
        continue;
      }

      int type = -1;
      Property p = this.managerObjectType.getProperty(tmpStrs[0]);
      boolean tmpBoolean = true;
      boolean isVar = false;
      if (p != null) {
        tmpBoolean = DataType.isSimpleDataType(p.getJavaDataType());
        objRs[i] = tmpStrs[0];
        type = PARAMETER_TYPE_MANAGEROBJECT;
        isVar = true;
      }
      else if (Vars.hasVar(objRs[i])) {
        tmpBoolean = Vars.isSimpleDataType(objRs[i]);
        type = PARAMETER_TYPE_GLOBAL;
        objRs[i] = tmpStrs[0] + "$" + tmpStrs[1];
        isVar = true;
      }
      if (isVar) {
        tmpNameList.add(objRs[i]);
        tmpIsSimpleDataType.add(new Boolean(tmpBoolean));
        tmpParameterType.add(new Integer(type));
      }
    }
    // The three arrays are parallel: index i in each describes the same parameter, in parse order.
    this.parameterNames = new String[tmpNameList.size()];
    this.isSimpleDataType = new boolean[tmpNameList.size()];
    this.parameterType = new int[tmpNameList.size()];
    for (int i = 0; i < this.parameterNames.length; ++i) {
      this.parameterNames[i] = ((String)tmpNameList.get(i));
      this.isSimpleDataType[i] = ((Boolean)tmpIsSimpleDataType.get(i)).booleanValue();
      this.parameterType[i] = ((Integer)tmpParameterType.get(i)).intValue();
    }
    this.isInitial = true;
  }

  /**
   * Call only after initial(). Kind 1 parameters are skipped, so getObject is called only for '$'
   * names, which resolve through Vars by roleId and need no manager object.
   */
  public void getQueryCondition(QueryCondition aQueryCondition)
    throws Exception
  {
    // Numbering continues after the existing parameter count: with two entries already present,
    // the first bound value is named Permission_3.
    int pIndex = aQueryCondition.getParameters().size();
    String condition = getCondition() + " ";
    for (int i = 0; i < this.parameterNames.length; ++i) {
      if (this.parameterType[i] == PARAMETER_TYPE_MANAGEROBJECT)
        continue;
      Object obj = getObject(this.parameterNames[i], null);
      // Simple values are written into the SQL text through toString; any other value is replaced
      // by a named placeholder and put into the parameter map.
      if (this.isSimpleDataType[i]) {
        condition = StringUtils.replaceFirst(condition, this.parameterNames[i], obj.toString());
      }
      else {
        ++pIndex;
        condition = StringUtils.replaceFirst(condition, this.parameterNames[i], ":Permission_" + pIndex + " ");

        aQueryCondition.getParameters().put("Permission_" + pIndex, obj);
      }
    }

    // The parentheses keep this rule's operators from mixing with text already in the buffer.
    aQueryCondition.getConditionBuffer().append("( ").append(condition).append(" )");
    for (int i = 0; (this.extendObjects != null) && (i < this.extendObjects.length); ++i)
      aQueryCondition.getObjectTypeNameList().add(this.extendObjects[i]);
  }

  public boolean checkPermission(ManagerObject aManagerObject)
    throws Exception
  {
    return true;
  }

  /**
   * A name without '$' is read from the given manager object, which must then be non-null; a '$'
   * name is resolved for this config's role through Vars.
   */
  protected Object getObject(String aName, ManagerObject aManagerObject) throws Exception
  {
    String[] tmpStrs = StringUtils.split(aName, '$');
    if (tmpStrs.length == 1) {
      return aManagerObject.get(aName);
    }
    return Vars.getObjectOfRole(aName, getRoleId());
  }
}
