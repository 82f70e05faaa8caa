/*
 * Checks a user's rights on one manager object type. The constructor loads the type through
 * ISecMoSV and wraps each permission record from ISecMoPrivilegeSV in a PermissionConfig. Each
 * query builds the user's "Operator" entity, gathers its author-entity IDs, maps them to role IDs
 * through ISecAuthorSV, and keeps the configs whose role the user holds. From those configs it
 * answers yes/no checks, lists permitted operator IDs or names, or assembles a QueryCondition.
 * When the type is not found, checkPermission grants access, the list methods return empty results
 * and isQueryOperator throws.
 */
package com.ai.secframe.sysmgr.bean;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.ManagerObjectType;
import com.ai.appframe2.common.Permission;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.service.impl.PermissionConfig;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoPrivilegeSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PermissionBean
    implements Permission {
  private static transient Log log = LogFactory.getLog(PermissionBean.class);

  /**
   * One entry per permission record of the type, fixed at construction; empty when the type is
   * missing or has no records.
   */
  protected PermissionConfig[] m_permissionConfigs;

  protected ManagerObjectType m_managerObject;

  protected String m_managerObjectName;

  /**
   * An unknown type is logged and leaves m_managerObject null with no configs; every other method
   * checks for that first. A known type with no records is only logged at debug level, and the
   * empty array means checkPermission then denies every user.
   */
  public PermissionBean(String managerObjectType) throws Exception {
    m_managerObjectName = managerObjectType;
    ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
    m_managerObject =  secMoSV.getManagerObjectType(managerObjectType);

    if (m_managerObject == null) {
      log.error(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                                                  "sec.PermissionBean.noMoFind") +
                managerObjectType);
      m_permissionConfigs = new PermissionConfig[0];
      return;
    }
    ISecMoPrivilegeSV secMoPrivilegeSV = (ISecMoPrivilegeSV) ServiceFactory.
        getService(ISecMoPrivilegeSV.class);

    IBOSecMoPermissionValue[] beans = secMoPrivilegeSV.getSecMoPermissionValues(managerObjectType);
    if (beans.length == 0) {
      if (log.isDebugEnabled())
        log.debug(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                                                    "sec.PermissionBean.noSetPrivilege",
                                                    new String[] {managerObjectType}));
    }
    m_permissionConfigs = new PermissionConfig[beans.length];
    for (int i = 0; i < beans.length; i++) {
      m_permissionConfigs[i] = new PermissionConfig( beans[i]);
    }
  }

  /* (non-Javadoc)
   * @see com.ai.appframe2.common.Permission#isQueryOperator(java.lang.String)
   */
  public boolean isQueryOperator(String aOperatorName) throws Exception {
    // Throws for an unknown type instead of answering, unlike the other methods here.
    if (m_managerObject == null)
      throw new AIException(AppframeLocaleFactory.getResource("i18n.secframe_resource",
          "sec.PermissionBean.noMoFind") +
                            m_managerObjectName);
    return m_managerObject.isQueryOperator(aOperatorName);
  }

  /* (non-Javadoc)
   * @see com.ai.appframe2.common.Permission#getManagerObject()
   */
  public ManagerObjectType getManagerObject() {
    return m_managerObject;
  }

  /* (non-Javadoc)
   * @see com.ai.appframe2.common.Permission#checkPermissionByException(com.ai.appframe2.privilege.UserInfoInterface, java.lang.String, com.ai.appframe2.common.ManagerObject)
   */
  public void checkPermissionByException(UserInfoInterface user,
                                         String aOperatorName,
                                         ManagerObject aManagerObject) throws Exception {
    // Turns a false result into a SecurityException whose message includes the user's name, so
    // user must be non-null here.
    if (!this.checkPermission(user, aOperatorName, aManagerObject))
      throw new SecurityException(AppframeLocaleFactory.getResource(
      "i18n.secframe_resource",
      "sec.PermissionBean.noOperatePrivilege", new String[] { user.getName()}));
  }

  /* (non-Javadoc)
   * @see com.ai.appframe2.common.Permission#checkPermission(com.ai.appframe2.privilege.UserInfoInterface, java.lang.String, com.ai.appframe2.common.ManagerObject)
   */
  public boolean checkPermission(UserInfoInterface user,
                                 String aOperatorName,
                                 ManagerObject aManagerObject) throws Exception {
    // With no manager object type, every operation is allowed.
    if (this.m_managerObject == null) {
      return true;
    }
    // Only configs for roles the user holds come back; the check passes when one has a RecOptId
    // equal to aOperatorName, compared null-safely. Example: configs with RecOptId "10" and "20"
    // and aOperatorName "20" give true; "30" gives false.
    PermissionConfig[] configs = this.getPermissions(user, aOperatorName);
    if (configs == null || configs.length == 0)
      return false;
    for (int i = 0; i < configs.length; i++) {
      if (StringUtils.equals(configs[i].getRecOptId(), aOperatorName))
              return true;
    }
    return false;
  }

  /* (non-Javadoc)
   * @see com.ai.appframe2.common.Permission#getOperatorIds(com.ai.appframe2.privilege.UserInfoInterface, com.ai.appframe2.common.ManagerObject)
   */
  public Long[] getOperatorIds(UserInfoInterface user,
                               ManagerObject aManagerObject) throws Exception {
    if (this.m_managerObject == null) {
      return new Long[0];
    }

    // HashMap used as a set, so an operator ID granted by several configs appears once; the
    // returned order is not fixed.
    HashMap list = new HashMap();
    
    IEntity entity = EntityModelFactory.getInstance().buildEntity(user.getID(),
        "Operator");
    List<IBOSecAuthorEntityValue> auEnts = entity.getAuthorEntitys();
    long[] auEntId = new long[auEnts.size()];
    for (int i = 0; i < auEnts.size(); i++) {
      auEntId[i] = auEnts.get(i).getAuthorEntityId();
    }
    long[] roleIds = new long[0];
    ISecAuthorSV secAuthorSV = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
    // Roles come from getRolesByAuthorEntIds here, while getPermissions asks
    // getAuthoredRoleIdSetByAuthorEntId once per author entity.
    IBOSecRoleValue[] secRoleValues = secAuthorSV.getRolesByAuthorEntIds(auEntId);
    if(secRoleValues != null && secRoleValues.length > 0){
      roleIds = new long[secRoleValues.length];
      for(int i = 0; i < secRoleValues.length; i++){
        roleIds[i] = secRoleValues[i].getRoleId();
      }
    }
    //进行用户的授权项部分
    for (int i = 0; i < m_permissionConfigs.length; i++) {
      PermissionConfig tmpConfig = m_permissionConfigs[i];
      boolean b = false;
      if (ArrayUtils.contains(roleIds, tmpConfig.getRoleId())) {
        b = true;
      }
      if (b) {
        b = false;
        // A held config counts when its operator is a query operator, when no object is given, or
        // when the config's own check accepts aManagerObject.
        if (this.m_managerObject.isQueryOperator(tmpConfig.getRecOptId()))
                b = true;
        else if (aManagerObject == null)
          b = true;
        else {
          if (tmpConfig.checkPermission(aManagerObject))
            b = true;
        }
        // RecOptId must be decimal long text here; otherwise Long.valueOf throws
        // NumberFormatException.
        if (b)
                list.put(Long.valueOf(tmpConfig.getRecOptId()), null);
      }
    }
    return (Long[]) list.keySet().toArray(new Long[0]);
  }

  /* (non-Javadoc)
   * @see com.ai.appframe2.common.Permission#getQueryCondition(com.ai.appframe2.privilege.UserInfoInterface, java.lang.String)
   * 得到一个QueryCondition对象，这个对象是根据客户的角色和权限操作得到的说明信息，包括可查看对象、可修改属性等。
   */
  public QueryCondition getQueryCondition(UserInfoInterface user,
                                          String aOperatorName) throws
      Exception {
    if (this.m_managerObject == null) {
      return new QueryCondition();
    }

    // Only query operators may ask for a condition; any other name gets a SecurityException.
    if (!this.m_managerObject.isQueryOperator(aOperatorName))
      throw new SecurityException(aOperatorName +
                                  AppframeLocaleFactory.getResource("i18n.secframe_resource",
          "sec.PermissionBean.notQueryOperate"));

    PermissionConfig[] configs = this.getPermissions(user, aOperatorName);

    // No matching config means no right to query, reported with the user's name.
    if (configs == null || configs.length == 0) {

     throw new SecurityException(AppframeLocaleFactory.getResource(
      "i18n.secframe_resource",
      "sec.PermissionBean.noOperatePrivilege", new String[] {user.getName()}));
    }
    // 合并各权限配置的查询条件；任一配置无条件时，不做条件限制
    QueryCondition result = new QueryCondition();
    for (int i = 0; i < configs.length; i++) {
      // Each config with a non-blank condition adds its part through getQueryCondition, with " or
      // " placed before every part after the first. If any config's condition is blank, the buffer
      // and object-type list are cleared and the loop stops, so the result carries no row
      // restriction.
      if (configs[i].getCondition() == null ||
        configs[i].getCondition().trim().equalsIgnoreCase("")) {
        result.getConditionBuffer().setLength(0);
        result.getObjectTypeNameList().clear();
        break;
      }
      else {
        if (i > 0)
                result.getConditionBuffer().append(" or ");
        configs[i].getQueryCondition(result);
      }
    }

    for (int i = 0; i < configs.length; i++) {
      // Readable property names from every matching config are added in config order.
      String[] l = configs[i].getPropertyNames();
      if (l == null || l.length == 0) {
        continue;
      }
      else {

        for (int j = 0; j < l.length; j++) {
          result.getPropertyNameList().add(l[j]);
        }
      }
    }

    for (int i = 0; i < configs.length; i++) {
      // Modifiable property names are gathered the same way.
      String[] l = configs[i].getCanModifyPropertyNames();
      if (l == null || l.length == 0) {
        continue;
      }
      else {

        for (int j = 0; j < l.length; j++) {
          result.getModifyPropertyNameList().add(l[j]);
        }
      }
    }
    return result;
  }

  /**
   * 返回当前用户所属角色在本管理对象上的权限配置.
   *
   * @param user 用户对象
   * @param aOperatorName 被查询的operator名称，仅用于日志
   * @throws Exception
   *
   * @return 权限配置数组，出错时返回已取得的部分
   */
  private PermissionConfig[] getPermissions(UserInfoInterface user,
                                            String aOperatorName) throws
      Exception {
    // Any exception below is logged with the type and operator name and swallowed. The caller gets
    // the configs matched before the failure, often none, so checkPermission reads a lookup
    // failure as denial.
    ArrayList list = new ArrayList();

    try {
      long[] roleIds = new long[0];
      IEntity entity = EntityModelFactory.getInstance().buildEntity(user.getID(),
          "Operator");
      List<IBOSecAuthorEntityValue> auEnts = entity.getAuthorEntitys();
      long[] auEntId = new long[auEnts.size()];
      for (int i = 0; i < auEnts.size(); i++) {
        auEntId[i] = auEnts.get(i).getAuthorEntityId();
      }
      ISecAuthorSV secAuthorSV = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
      Set roleSet = new HashSet();
      for(int i = 0; i < auEntId.length; i++){
        Set tmp = secAuthorSV.getAuthoredRoleIdSetByAuthorEntId(auEntId[i]);
        if(tmp != null){
          roleSet.addAll(tmp);
        }
      }
      if(roleSet != null && roleSet.size() > 0){
        roleIds = new long[roleSet.size()];
        int idx = 0;
        for (Object roleId : roleSet) {
          // Role IDs are converted to long through their string form, so each must print as a
          // decimal number; the HashSet already dropped roles shared by several author entities.
          roleIds[idx++] = Long.parseLong(roleId.toString());
        }
      }
      //进行用户的授权项部分
      for(int i = 0 ; i < m_permissionConfigs.length;i++){
        PermissionConfig tmpConfig = m_permissionConfigs[i];
        //匹配角色
        if(ArrayUtils.contains(roleIds,tmpConfig.getRoleId())){
          list.add(tmpConfig);
        }
      }
    }catch(Exception e){
      log.error("MO=" + this.m_managerObjectName + " OperatorId= " +
                  aOperatorName + e.getMessage(),
                  e);
    }
    return (PermissionConfig[]) list.toArray(new PermissionConfig[0]);
  }

  public static void main1(String[] args) {
    try {
      // Asks the framework security factory for a "URL" permission with an empty operator and null
      // user and object, printing any failure.
      ServiceManager.getSecurityFactory().checkPermission("URL", "", null, null);

    }catch(Exception e) {
      e.printStackTrace();
    }
  }

	/**
	 * Same selection as getOperatorIds, but it keeps the RecOptId strings themselves, so no
	 * numeric parsing is needed.
	 */
	@Override
	public String[] getOperatorNames(UserInfoInterface aUser, ManagerObject aManagerObject) throws Exception {
		if (this.m_managerObject == null) {
			return new String[0];
		}
		
		HashMap list = new HashMap();
		
		IEntity entity = EntityModelFactory.getInstance().buildEntity(aUser.getID(),
		                                                              "Operator");
		List<IBOSecAuthorEntityValue> auEnts = entity.getAuthorEntitys();
		long[] auEntId = new long[auEnts.size()];
		for (int i = 0; i < auEnts.size(); i++) {
			auEntId[i] = auEnts.get(i).getAuthorEntityId();
		}
		long[] roleIds = new long[0];
		ISecAuthorSV secAuthorSV = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
		IBOSecRoleValue[] roleValues = secAuthorSV.getRolesByAuthorEntIds(auEntId);
		if (roleValues != null && roleValues.length > 0) {
			roleIds = new long[roleValues.length];
			for (int i = 0; i < roleValues.length; i++) {
				roleIds[i] = roleValues[i].getRoleId();
			}
		}
		// 进行用户的授权项部分
		for (int i = 0; i < m_permissionConfigs.length; i++) {
			PermissionConfig tmpConfig = m_permissionConfigs[i];
			boolean b = false;
			if (ArrayUtils.contains(roleIds, tmpConfig.getRoleId())) {
				b = true;
			}
			if (b) {
				b = false;
				if (this.m_managerObject.isQueryOperator(tmpConfig.getRecOptId()))
				    b = true;
				else if (aManagerObject == null)
					b = true;
				else {
					if (tmpConfig.checkPermission(aManagerObject))
						b = true;
				}
				if (b)
				    list.put(tmpConfig.getRecOptId(), null);
			}
		}
		// Names are distinct HashMap keys, returned in no fixed order.
		return (String[]) list.keySet().toArray(new String[0]);
	}
}
