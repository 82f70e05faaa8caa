package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.Permission;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bean.PermissionBean;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFrameMoSecuritySV;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecFrameMoSecuritySVImpl
    implements ISecFrameMoSecuritySV {
  private static transient Log log = LogFactory.getLog(
      SecFrameMoSecuritySVImpl.class);
  /**
   * Cache of built Permission instances keyed by manager-object name; it is static, so every
   * instance shares it, and clearAllHistoryObjI empties it.
   */
  private static Map m_list = ServiceManager.getCacheManager().getMap(
      "com.ai.secframe.Permission");

  private static Map m_managerPoint = ServiceManager.getCacheManager().getMap(
      "com.ai.appframe2.privilege.ManagerPoint");

  /**
   * Filled on the first getInstance call and then reused.
   */
  private static ISecFrameMoSecuritySV m_instance = null;
  /**
   * Set by initial() and read by getPermissionI for both the per-name class and the default class.
   */
  private static Properties p = null;
  private static String m_configFile =
      "com/ai/secframe/Security.properties";

  /**
   * A property key, not a class name: its value in Security.properties names the fallback
   * Permission class.
   */
  private static final String DEFALT_PERMISSION_CLASSNAME =
      "com.ai.secframe.defaultpermission"; //the Class's name of defalt Permission.

  static {
    // Runs at class load, so a missing or unreadable configuration makes the class fail to
    // initialise through the RuntimeException from initial().
    initial();
  }

  /**
   * A missing resource leaves the stream null, and load throws NullPointerException, which is
   * logged and rethrown as RuntimeException. On a later call p is replaced before loading, so a
   * failed reload leaves it empty.
   */
  public static void initial() {
    p = new Properties();
    try (InputStream in = SecFrameMoSecuritySVImpl.class.getClassLoader().
             getResourceAsStream(m_configFile)) {
      p.load(in);
    }
    catch (Exception ex) {
      log.error(ex.getMessage(), ex);
      throw new RuntimeException(ex);
    }
  }

  /**
   * 得到单一实例
   */
  public static ISecFrameMoSecuritySV getInstance() {
    if (m_instance == null) {
      m_instance = new SecFrameMoSecuritySVImpl();
    }
    return m_instance;
  }

  /**
   * 得到Permission的实例
   */
  public Permission getPermissionI(String aManagerObjectName) throws Exception {
    Permission result = null;
    // A cached entry is returned at once, so a changed configuration takes effect only after
    // clearAllHistoryObjI.
    if (m_list.containsKey(aManagerObjectName)) {
      return (Permission) m_list.get(aManagerObjectName);
    }
    // The empty-string default makes a missing key and a key with an empty value behave alike.
    String classname = p.getProperty(aManagerObjectName, "");

    if (!"".equalsIgnoreCase(classname)) {
      //取得配置的类,该类须实现Permission并有一个String参数的构造函数
      Constructor c = Class.forName(classname).getConstructor(new Class[] {
          String.class});
      //实例类
      result = (Permission) c.newInstance(new String[] {aManagerObjectName});
    }
    else {
      // 以下这段代码是如果用户没配置,就应该启动缺省类.
      classname = p.getProperty(DEFALT_PERMISSION_CLASSNAME, "");
      // Reached only when the name has no class of its own; the default class must also be a
      // Permission with a single String constructor.
      if (!"".equalsIgnoreCase(classname)) {
        Constructor c = Class.forName(classname).getConstructor(new Class[] {
            String.class});
        // The String[] is taken as the varargs Object[] of newInstance, so the constructor
        // receives one argument, the manager-object name.
        result = (Permission) c.newInstance(new String[] {aManagerObjectName});
      }
      else { //if the class of DEFALT_PERMISSION_CLASSNAME is not set too, do next
        log.info(
            "DEFALT_PERMISSION_CLASSNAME(com.ai.secframe.defaultpermission) is not set in config/secframe/Security.properties, so return new PermissionBean as Default.");
        // Final fallback; this instance is also cached, so the message is logged only once per
        // name until the cache is cleared.
        result = new PermissionBean(aManagerObjectName);
      }
    }
    //放入缓存
    m_list.put(aManagerObjectName, result);
    // Every resolved instance is cached before return, so later calls for the name skip both the
    // properties lookup and the reflection.
    return result;
  }

  /**
   * 清掉所有历史对象
   */
  public void clearAllHistoryObjI() {
    // Only the cache is cleared; p is not reloaded, so rebuilt instances use the configuration
    // read at class load.
    m_list.clear();
    log.info(AppframeLocaleFactory.getResource("i18n.secframe_resource",
        "sec.SecFrameMoSecuritySVImpl.clearAllHistoryObjI"));
  }

  /**
   * 验证权限方法
   * 操作名只允许为空、"0"、"1"、"2"或"3",否则抛出AIException
   */
  public boolean checkPermissionI(String aManagerObject,
                                  String aOperatorName,
                                  UserInfoInterface aUser,
                                  ManagerObject aObject) throws Exception {
    Permission p = getPermission(aManagerObject);

    if (aOperatorName != null && !"".equals(aOperatorName) && !"0".equals(aOperatorName) &&
        ! ("1".equals(aOperatorName) || "2".equals(aOperatorName) || "3".equals(aOperatorName))
  ) {
      throw new AIException("Operator:" + aOperatorName + "不符合定义规范！");
    }
    // Only "1", "2" and "3" reach the Permission as given; null, "" and "0" pass the check above
    // and are sent as a null operator.
    if ( ("1".equals(aOperatorName) || "2".equals(aOperatorName) || "3".equals(aOperatorName))) {
      return p.checkPermission(aUser, aOperatorName, aObject);
    }
    else {
      return p.checkPermission(aUser, null, aObject);
    }

  }

  /**
   * 取得操作声明
   */
  public String[] getOperatorNamesI(String aManagerObjectStr,
                                    UserInfoInterface aUser,
                                    ManagerObject aObject) throws Exception {
    // Goes through the singleton's getPermission, so the cache and the fallback chain apply here
    // too.
    Permission permission =
        SecFrameMoSecuritySVImpl.getInstance().getPermission(aManagerObjectStr);
    return permission.getOperatorNames(aUser, aObject);
  }

  /**
   * 取得查询的条件
   */
  public QueryCondition getQueryConditionI(String aManagerObject,
                                           UserInfoInterface aUser,
                                           String aOperatorName) throws
      RemoteException, Exception {

    Permission permission =
        SecFrameMoSecuritySVImpl.getInstance().getPermission(aManagerObject);
    // Same operator rule as checkPermissionI: for example "4" throws AIException before any query
    // condition is built.
    if (aOperatorName != null && !"".equals(aOperatorName) && !"0".equals(aOperatorName) &&
        ! ("1".equals(aOperatorName) || "2".equals(aOperatorName) || "3".equals(aOperatorName))
  ) {
      throw new AIException("Operator:" + aOperatorName + "不符合定义规范！");
    }
    if ( ("1".equals(aOperatorName) || "2".equals(aOperatorName) || "3".equals(aOperatorName))) {
      return permission.getQueryCondition(aUser, aOperatorName);
    }
    else {
      return permission.getQueryCondition(aUser, null);
    }
  }

  /**
   * 取得Permission的实例
   *
   * @param aManagerObject 管理器名称
   * @return Permission 权限接口实例
   * @throws java.lang.Exception 通用异常
   */
  public Permission getPermission(String aManagerObject) throws Exception {
    // An Error such as ExceptionInInitializerError from a configured class is logged and rethrown
    // wrapped in Exception.
    try {
      return SecFrameMoSecuritySVImpl.getInstance().
          getPermissionI(aManagerObject);
    }
    catch (Exception e) {
      log.error(e);
      throw e;
    }
    catch (Throwable ex) {
      log.error(ex);
      throw new Exception(ex);
    }
  }

  /**
   * 清掉所有历史对象
   *
   * @throws Exception 通用异常
   * @throws RemoteException   RPC通信异常
   */
  public void clearAllHistoryObj() throws RemoteException, Exception {
    SecFrameMoSecuritySVImpl.getInstance().clearAllHistoryObjI();
  }

  /**
   * 验证权限方法
   *
   * @param aManagerObject 管理器名称
   * @param aOperatorName 行为名称
   * @param aUser 用户接口
   * @param aObject 操作对象
   * @return boolean true/false
   * @throws Exception 通用异常
   * @throws RemoteException   RPC通信异常
   */
  public boolean checkPermission(String aManagerObject,
                                 String aOperatorName,
                                 UserInfoInterface aUser,
                                 ManagerObject aObject) throws RemoteException,
      Exception {
    // The user info is stored before any check and is not reset afterwards.
    ServiceManager.setServiceUserInfo(aUser);

    boolean rtnValue = false;

    try {
    	// A null object skips the permission_type lookup and goes straight to the plain Permission
    	// check.
    	if (aObject == null) {
    		rtnValue = SecFrameMoSecuritySVImpl.getInstance().checkPermissionI(aManagerObject, aOperatorName,
    				aUser, aObject);
    	}else if("entity".equals(aObject.get("permission_type"))) {
    		long entId =  Long.parseLong(aObject.get("entity").toString());
    		long privId =  Long.parseLong(aObject.get("priv").toString());
    		long operId =  Long.parseLong(aObject.get("operter_id").toString());
    		ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
    		// Passing "Operator" makes checkButtonEntityPermission build an operator entity for
    		// operId.
    		rtnValue = sv.checkButtonEntityPermission( operId, "Operator",entId, privId);
		} 
        else {
           rtnValue = SecFrameMoSecuritySVImpl.getInstance().checkPermissionI(aManagerObject, aOperatorName,
  					aUser, aObject);
        }

      return rtnValue;
    }
    catch (Exception e) {
      log.error(e);
      throw e;
    }
    catch (Throwable ex) {
      log.error(ex);
      throw new Exception(ex);
    }
  }

  /**
   * 是否需要做权限检查
   *
   * @throws Exception 通用异常
   * @throws RemoteException   RPC通信异常
   */
  public boolean isNeedPermissionCheck(String aManagerObject,
                                       String aOperatorName,
                                       UserInfoInterface aUser) throws
      RemoteException, Exception {
    ServiceManager.setServiceUserInfo(aUser);
    // Returns false for every argument; only the user info is stored.
    return false;
  }

  /**
   * 取得操作声明
   *
   * @param aManagerObjectStr 管理器名称
   * @param aUser 用户
   * @param aObject 操作对象
   * @throws Exception 通用异常
   * @throws RemoteException RPC的远程异常
   * @return String[] 操作集合
   */
  public String[] getOperatorNames(String aManagerObjectStr,
                                   UserInfoInterface aUser,
                                   ManagerObject aObject) throws RemoteException,
      Exception {
    ServiceManager.setServiceUserInfo(aUser);

    try {
      // Matches only a value equal to the String "true"; a Boolean.TRUE stored under the key does
      // not match and falls through to the Permission.
      if (aObject != null && "true".equals(aObject.get("isNeedCheckOperator"))) {
        String[] rtnValue = new String[1];
        // The marker is returned instead of the operator names, without resolving any Permission.
        rtnValue[0] = new String("SECFRAME_VERSION:4");
        return rtnValue;
      }
      return SecFrameMoSecuritySVImpl.getInstance().
          getOperatorNamesI(aManagerObjectStr,
                            aUser,
                            aObject);
    }
    catch (Exception e) {
      log.error(e);
      throw e;
    }
    catch (Throwable ex) {
      log.error(ex);
      throw new Exception(ex);
    }
  }

  /**
   * 取得查询的条件
   *
   * @param aManagerObject 管理器名称
   * @param aUser 用户
   * @param aOperatorName       行为名称
   * @return QueryCondition 查询条件
   * @throws Exception 通用异常
   * @throws RemoteException           RPC远程调用异常
   */
  public QueryCondition getQueryCondition(String aManagerObject,
                                          UserInfoInterface aUser,
                                          String aOperatorName) throws
      RemoteException, Exception {

    // Same user-info step as the other public methods, then the operator rule of
    // getQueryConditionI applies.
    ServiceManager.setServiceUserInfo(aUser);
    try {
      return SecFrameMoSecuritySVImpl.getInstance().
          getQueryConditionI(aManagerObject, aUser, aOperatorName);
    }
    catch (Exception e) {
      log.error(e);
      throw e;
    }
    catch (Throwable ex) {
      log.error(ex);
      throw new Exception(ex);
    }
  }

}
