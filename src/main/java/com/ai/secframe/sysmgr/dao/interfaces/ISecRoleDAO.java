package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.bo.BOSecFuncByRoleGrantBeanInfo;
import com.ai.secframe.sysmgr.bo.BOSecRoleFuncBeanInfo;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoAttrPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleMoValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotContainEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExtendValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleUnAuthoredValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Description: DAO Interface for SecRole
 */
public interface ISecRoleDAO {

    /**
     * Get SecRole By SQL Condition(s)
     * @param fields String[], fields to select
     * @param sqlstr String, sql
     * @param sqlparam Map, sql parameters
     * @param extenBOArray String[], extended BO attributes
     * @param start int, start
     * @param end int, end
     * @return IBOSecRoleValue[] 
     */
    public IBOSecRoleValue[] querySecRole(String[] fields,
                                          String sqlstr,
                                          Map sqlparam,
                                          int start,
                                          int end,
                                          boolean fkFlag,
                                          String[] extenBOArray) throws Exception,RemoteException;

  /**
    * 根据角色名,角色类型,域编号及用户所拥有的角色权限控制组查询
    * @param roleName 角色名
    * @param roleType 角色类型
    * @param regionCode 域编号
    * @param auEntId 用户所拥有的角色权限控制组
    * @return IBOSecRoleValue[] 
    */
  public IBOSecRoleValue[] querySecRoleByOper(String roleName,
                                              String roleType,
                                              String regionCode,
                                              long[] auEntId) throws Exception;
   /**
     * Get SecRole Count By SQL Condition(s)
     * @param sqlstr String, sql
     * @param sqlparam Map, sql parameters
     * @param extenBOArray String[], extended BO attributes
     * @return int 
     */
    public int querySecRoleCount(String sqlstr,
                                 Map sqlparam,
                                 String[] extenBOArray) throws Exception,RemoteException;

    /**
     * Get RoleMo By Role Id
     * @param roleId long, role primary key
     * @return IQBOSecRoleMoValue[] 
     */
    public IQBOSecRoleMoValue[] getSecRoleMo(long roleId) throws Exception,RemoteException;

    /**
     * Get SecMoAttrPermission By Permission Id
     * @param permissionId long
     * @return IQBOSecMoAttrPermissionValue[] 
     */
    public IQBOSecMoAttrPermissionValue[] getSecMoAttrPermission(long permissionId) throws Exception,RemoteException;

    /**
     * Get SecMoAttr By Mo Id
     * @param moId long
     * @return IBOSecMoAttrValue[] 
     */
    public IBOSecMoAttrValue[] getSecMoAttr(long moId) throws Exception,RemoteException;


    /**
     * 查询权限
     * @param fields String[], fields to select
     * @param sqlstr String, sql
     * @param sqlparam Map, sql parameters
     * @param extenBOArray String[], extended BO attributes
     * @param start int, start
     * @param end int, end
     * @return IBOSecMoValue[]
     */
    public IBOSecMoValue[] querySecMoPermiss(String[] fields,
            String sqlstr,
            Map sqlparam,
            int start,
            int end,
            boolean fkFlag,
            String[] extenBOArray) throws Exception,RemoteException;


    /**
     * 查询权限数目
     * @param sqlstr String, sql
     * @param sqlparam Map, sql parameters
     * @param extenBOArray String[], extended BO attributes
     * @return count
     */
    public int querySecMoPermissCount(String sqlstr,
            Map sqlparam,
            String[] extenBOArray) throws
            Exception, RemoteException;

    /**
     * 保存角色信息
     * @param secRoles IBOSecRoleValue[], SecRole 实体内存对象
     * @return Map
     */
    public Map saveRole(IBOSecRoleValue[] secRoles) throws Exception,RemoteException;

    /**
     * 排斥关系保存。
     * @param excludes
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleExclude(IBOSecRoleExcludeValue[] excludes) throws Exception,RemoteException;

    /**
     * 延伸关系保存。
     */
    public void saveRoleExtend(IQBOSecRoleExtendValue[] extendValues) throws Exception,RemoteException;



    /**
     * 删除属性权限信息
     * @param s_AttrPermissionId long, 属性权限ID
     */
    public void delSecMoAttrPermission(long s_AttrPermissionId) throws
            Exception, RemoteException;

    /**
     * 根据权限删除权限信息
     * @param s_PermissionId long, 权限ID
     */
    public void delSecMoPermission(long s_PermissionId) throws Exception,RemoteException;

    /**
     * 删除Role
     * @param s_RoleId long, 角色ID
     */
    public void delRole(long s_RoleId) throws Exception,RemoteException;

    /**
     *查询排斥职责
     * @param sqlstr String, sql
     * @param sqlparam Map, sql parameters
     * @param extenBOArray String[], extended BO attributes
     * @return int, count
     */
    public int getSecRoleExcludeCount(String sqlstr,Map sqlparam, String[] extenBOArray) throws Exception,RemoteException;

    /**
     *查询延伸职责
     * @param sqlstr String, sql
     * @param sqlparam Map, sql parameters
     * @param extenBOArray String[], extended BO attributes
     * @return int, count
     */
    public int getSecRoleExtendCount(String sqlstr,Map sqlparam, String[] extenBOArray) throws Exception,RemoteException;

    /**
     * 查询排斥职责
     * @param fields String[], fields to select
     * @param sqlstr String, sql
     * @param sqlparam Map, sql parameters
     * @param extenBOArray String[], extended BO attributes
     * @return IBOSecRoleExcludeValue[]
     */
    public IBOSecRoleExcludeValue[] getSecRoleExclude(String[] fields, String sqlstr, Map sqlparam, int start,
                                                      int end,
                                                      boolean fkFlag,
                                                      String[] extenBOArray) throws
          Exception, RemoteException;

    /**
     * 查询排斥职责
     */
    public IBOSecRoleExcludeValue[] getSecRoleExcludeByRoleId(long roleId) throws Exception,RemoteException;


  /**
    * 查询未排斥的职责
    * @param fields
    * @param sqlstr
    * @param sqlparam
    * @param start
    * @param end
    * @param fkFlag
    * @param extenBOArray
    * @return
    * @throws Exception
    * @throws RemoteException
    */
   public IQBOSecRoleNotExcludeValue[] getSecRoleNotExclude(String[] fields,
                                                               String sqlstr,
                                                               Map sqlparam,
                                                               int start,
                                                               int end,
                                                               boolean fkFlag,
                                                               String[] extenBOArray) throws Exception,RemoteException;

 /**
    * 查询未排斥的职责
    * @param roleId
    * @return
    * @throws Exception
    * @throws RemoteException
    */
   public IQBOSecRoleNotExcludeValue[] NewgetSecRoleNotExclude(long roleId) throws Exception,RemoteException;


   /**
     * 查询未延伸的职责
     * @param roleId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecRoleNotExtendValue[] getSecRoleNotExtend(long roleId) throws Exception,RemoteException;



     /**
      * 查询延伸职责
      * @param fields String[], fields to select
      * @param sqlstr String, sql
      * @param sqlparam Map, sql parameters
      * @param extenBOArray String[], extended BO attributes
      * @return IQBOSecRoleExtendValue[]
      */
     public IQBOSecRoleExtendValue[] getSecRoleExtend(String[] fields, String sqlstr, Map sqlparam, int start,
                                             int end,
                                             boolean fkFlag,
                                             String[] extenBOArray) throws
             Exception, RemoteException;


     /**通过角色查出延伸后的角色*/
     public IBOSecRoleRoleValue[] getRoleExtendByRoleId(long roleId) throws Exception,RemoteException;

      /**获得本角色延伸出去的角色*/
     public IBOSecRoleRoleValue[] getRoleSubExtendByRoleId(long roleId) throws Exception,RemoteException;
    /**
     * 根据角色查询出对应的功能关系
     * @param s_RoleId long, 角色ID
     * @return IBOSecRoleGrantValue[]
     */
    public IBOSecRoleGrantValue[] getRoleFuncValue(long s_RoleId) throws Exception,RemoteException;

    /**
     * 根据角色查询出对应关系
     * @param s_RoleId long, 角色ID
     * @return IBOSecRoleGrantValue[]
     */
    public IBOSecRoleGrantValue[] getRoleEntityValue(long s_RoleId) throws Exception,RemoteException;



    /***
     * Function: 粗粒度存储角色功能关系，blWriteOpLog为true时记操作日志
     ***/
    public void saveRoleFunction(long roleId,String[] funcIds,boolean blWriteOpLog) throws Exception,RemoteException;

    /***
    * Function: 粗粒度删除该角色所拥有的所有功能，blWriteOpLog为true时记操作日志
    ***/
    public void delRoleFunction(long s_RoleId,boolean blWriteOpLog) throws Exception,RemoteException;

     /***
    * Function: 粗粒度删除该角色所拥有的所有实体，blWriteOpLog为true时记操作日志
    ***/
    public void delRoleEntity(long s_RoleId,boolean blWriteOpLog) throws Exception,RemoteException;

    /***
     * Function: 获得某一职责所具有的实体权限
     ***/
    public IQBOSecRoleEntityValue[] getSecRoleEntity(long roleId) throws Exception,RemoteException;


   /***
   * Function: 获得某一职责集合中的实体权限
   ***/
  public IQBOSecRoleEntityValue[] getSecRoleEntityByRoles(String[] s_RoleIds) throws Exception;

 /***
   * Function: 根据Roleid获得有权限的功能
   ***/
  public BOSecRoleFuncBeanInfo[] getSecRoleFunc(long sec_Role_id) throws Exception;


 /**
    * 根据Roleid获得权限的功能 参数类型String
    * @param sec_Role_id
    * @return
    * @throws Exception
    */
   public BOSecRoleFuncBeanInfo[] getSecRoleFunc(String[] sec_Role_id) throws Exception;

  /**
    * 根据条件获得有权限的功能
    * @param sqlstr
    * @param sqlparam
    * @return
    * @throws Exception
    */
   public BOSecRoleFuncBeanInfo[] getSecRoleFuncByCond(String sqlstr, Map sqlparam) throws Exception;




   /***
      * Function: 根据角色获得某一实体类的权限数据 sec_role_entity
      ***/
    public IQBOSecRoleEntityValue[] getSecRoleEntity(long roleId,
                                                   String entName,
                                                   String privName) throws Exception;

 /***
       * Function: 根据职责获得有权限的实体数据
       ***/
    public IQBOSecRoleEntityValue[] getSecRoleEntity(String[] roleId,
                                                     String entName,
                                                     String privName) throws Exception;



  /***
       * Function: 根据角色获得某一实体类的数据外的数据。
       * 传入实体类型ID，取出本角色没有的实体数据.
       ***/
    public IQBOSecRoleNotContainEntityValue[] getSecRoleNotContainEntity(long roleId,
        long entClassId) throws Exception,RemoteException;

    /***
         * Function: 保存实体数据和权限id
         ***/
     public void saveRoleEntity(String[] entityValueIds,long roleId,long privId) throws Exception,RemoteException;



    /**
     * 详细设计增加角色对功能的授权信息
     * @param roleMos IQBOSecRoleMoValue[],
     * @return String, activeBO ids
     */
    public String saveSecRoleMo(IQBOSecRoleMoValue[] roleMos) throws Exception;

    /**
     * 增加角色Id和权限Id方法
     * @param attrPermissions IQBOSecMoAttrPermissionValue[],
     * @return String, activeBO ids
     */
    public String saveSecRoleMoAttr(IQBOSecMoAttrPermissionValue[] attrPermissions) throws Exception;

    /**
     * 调用此方法完成批量授权
     * @param roleId  long 角色Id
     * @param moIdArr String[] 功能编码数组
     * @param moOptTypeArr String[] 功能操作类型数组
     */
    public void saveSecMoPermissions(long roleId, String[] moIdArr, String[] moOptTypeArr) throws Exception, RemoteException;

    /**
     * 增加权限Id下的属性权限
     *
     * @param permissionId long 权限Id
     * @param moAttrIdArr String[] 属性编码数组
     * @param moAttrOptTypeArr String[] 属性操作类型数组
     */
    public void saveSecMoAttrPermissions(long permissionId, String[] moAttrIdArr, String[] moAttrOptTypeArr) throws
            Exception, RemoteException;


    /**
     * 增加角色Id和权限Id方法
     *
     * @param roleId long 角色Id
     * @param moId long
     * @param moOptType long 功能操作类型
     */
    public void saveSecMoPermission(long roleId, long moId, long moOptType) throws Exception, RemoteException;

    /**
     * 增加角色Id和属性权限方法
     *
     * @param roleId long 角色Id
     * @param moId long
     * @param moOptType long 功能操作类型
     * @param attrId long
     * @param moAttrOptType long 功能属性操作类型
     * @return String
     */
    public String saveSecMoAttrPermission(long roleId, long moId, long moOptType, long attrId,
                                          long moAttrOptType) throws Exception,
            RemoteException;




    /**
    * 删除多个实体数据值,按接口取出引用放大后的实体在删除。
    * @param roleEntityValues IQBOSecRoleEntityValue[]
    */
    public void delRoleEntity(IQBOSecRoleEntityValue[] roleEntityValues) throws Exception,RemoteException;

     /**
      * 根据角色ID获得该角色
      * @param s_RoleId long, s_RoleId
      * @return IBOSecRoleValue
      * @throws Exception
      */
     public IBOSecRoleValue getSecRoleValue(long s_RoleId) throws Exception,RemoteException;

     /**
      * 粗粒度获得角色实体类信息
      * @param roleId long
      * @param entityClassId long
      * @return IQBOSecPrivEntityByEntityClassValue[]
      * @throws Exception
      */
     public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long roleId,long entityClassId) throws Exception,RemoteException;

     /*
     *细粒度获得角色实体信息
     */
     public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long s_RoleId,long entityClassId) throws Exception,RemoteException;

     /*
     *细粒度保存角色实体信息
     */
     public void saveContainRoleEntity(long roleId,IQBOSecPrivEntityByRoleValue[] privEntityByRoleValues) throws Exception,RemoteException;

    /**
    * 传入职责，已被选择的排斥职责集合，正排斥，相互排斥
    */
    public void saveAddDelRoleExclude(long roleId,String[] addRelatRoles,String[] delRelatRoles) throws Exception,RemoteException;


  /**
   * 保存延伸的职责集合,有正向延伸，被延伸，相互延伸
   * @param roleId
   * @param addRelatRoles
   * @param delRelatRoles
   */
   public void saveAddDelRoleExtend(long roleId,String[] addRelatRoles,String[] delRelatRoles) throws Exception,RemoteException;
  /*
   *批量保存角色和实体信息,添加删除混合
   */
    public void saveAddDelRoleEntity(long roleId,String[] addEntitys,String[] delEntityes)  throws Exception,RemoteException;

    /**为角色增加或删除实体*/
    public void saveRoleEntity(long roleId,String[] entityValueIds, boolean blWriteOpLog) throws Exception,RemoteException;

    /**删除某一roleId下的entityValueIds*/
    public void delRoleEntity(long roleId,String[] entityValueIds) throws Exception,RemoteException;

    /**验证父职责*/
    public boolean checkFatherRoleByRoleId(long roleId) throws Exception,RemoteException;

    /**验证子职责*/
    public boolean checkSonRoleByRoleId(long roleId) throws Exception,RemoteException;


    /**
     * 根据给予此权限的用户实体ID得到角色，如果为单权限组，仍然为组内的权限
     * @param authorEntId
     * @return
     */
    public IBOSecRoleValue[] getSecRolesByAuthorEntId(long authorEntId) throws Exception;


    /**
     * 根据给予此权限的用户实体ID数组得到角色集合，如果为单权限组，仍然为组内的权限(供获享者查询)
     * long[] eventAuthorEntId 发起人用户实体类型
     * @return IBOSecRoleValue[]--支持多角色查询
     */
    public IBOSecRoleValue[] getSecRolesByAuthorEntId(long[] eventAuthorEntId) throws Exception;

    /**
     * 根据该功能的ID得到他所对应的角色，这里指实体权限对应的角色。
     * @param funcId
     * @return
     */
    public IBOSecRoleValue[] getSecFunctionRoles(long funcId) throws Exception;

    /**
     * 判断角色对该功能的操作权限是否存在
     * @param roleId
     * @param moId
     * @param moOptType
     * @return
     */
    public boolean isTheFunctionRoleExist(long roleId, long moId, long moOptType) throws Exception;


 /**
  * 判断IBOSecMoAttrIValue 是否存在。
  * @param roleId
  * @param moId
  * @param moOptType
  * @param attrId
  * @param moAttrOptType
  * @return
  * @throws Exception
  */
 public boolean isMoAttrExist(long roleId, long moId, long moOptType,
                                     long attrId,long moAttrOptType) throws Exception;

  /**
   * 判断IQBOSecRoleMoValue是否存在
   * @param permissionId
   * @param moAttrId
   * @param moAttrOptType
   * @return
   * @throws Exception
   */
  public boolean isAttrExist(long permissionId, long moAttrId,
                                  long moAttrOptType) throws Exception;

   /**
     * 获得为授权的角色查询
     * @param fields
     * @param sqlstr
     * @param sqlparam
     * @param start
     * @param end
     * @param fkFlag
     * @param extenBOArray
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecRoleUnAuthoredValue[] getUnAuthoredRoles(String[] fields, String sqlstr, Map sqlparam, int start,int end,
                                     boolean fkFlag, String[] extenBOArray) throws Exception,RemoteException;

    /**
       * 获得为授权的角色查询总数
       * @param sqlstr
       * @param sqlparam
       * @param extenBOArray
       * @return
       * @throws Exception
       * @throws RemoteException
       */
      public int getUnAuthoredRolesCount( String sqlstr, Map sqlparam,String[] extenBOArray) throws Exception,RemoteException;
   /**
    * 仅操作sec_role_function关系表
    *@param roleId
    *@param funcId
    */
   public void delRoleFuncion(long roleId,long funcId) throws Exception,RemoteException;

   /**
    * 仅操作Sec_Role_Function关系表
    * @param roleIds
    * @param funcIds
    * @throws Exception
    */
    public Map saveRoleFunctionBatch(long[] roleIds,String[] funcIds) throws Exception;
    /**
      * 仅操作Sec_Role_entity关系表
      * @param roleIds
      * @param entIds
      * @param privIds
      * @throws Exception
      */
     public Map saveRoleEntityBatch(long[] roleIds, String[] entIds,String[] privIds) throws Exception;
     /**
      * 仅操作Sec_Role_Function关系表
      * @param roleIds
      * @param funcIds
      * @throws Exception
      */
     public Map delRoleFunctionBatch(long[] roleIds,String[] funcIds) throws Exception;
     /**
      * 仅操作Sec_Role_entity关系表
      * @param roleIds
      * @param entIds
      * @param privIds
      * @throws Exception
      */
     public Map delRoleEntityBatch(long[] roleIds, String[] entIds,String[] privIds) throws Exception;
     /**
      * 仅操作Sec_Role_entityRelat关系表
      * @param roleId
      * @param entId
      * @param privId
      * @throws Exception
      * @throws RemoteException
      */
     public void delRoleEntityRelat(long roleId,long entId,long privId) throws Exception,RemoteException;

     /**
     * 粗粒度获得角色实体类信息
     * @param roleId long
     * @param entityClassId long
     * @param entName String
     * @param privName String
     * @return IQBOSecPrivEntityByEntityClassValue[]
     * @throws Exception
     */
    public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long roleId,long entityClassId,String entName,String privName) throws Exception,RemoteException;
    /**
     * 粗粒度获得单个角色实体类信息包括（实体类ID，角色ID，以及实体值）
     * @param roleId long
     * @return IQBOSecPrivEntityByRoleGrantValue[]
     * @throws Exception
     */
    public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(long roleId,long entityClassId,String entName,String privName) throws Exception,RemoteException;
    /**
     * 粗粒度获得单个角色实体类信息包括（实体类ID，角色ID，以及实体值）
     * @param roleIds String[]
     * @return IQBOSecPrivEntityByRoleGrantValue[]
     * @throws Exception
     */
    public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(String[] roleIds,long entityClassId,String entName,String privName) throws Exception,RemoteException;
    /**
     * 粗粒度获得单个角色实体类信息包括（实体类ID，角色ID，以及实体值）
     * @param roleIds String[]
     * @param auEntIds long[]
     * @return IQBOSecPrivEntityByRoleGrantValue[]
     * @throws Exception
     */
    public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(String[] roleIds,long entityClassId,String entName,String privName,long[] auEntIds) throws Exception,RemoteException;


    /**
     * 角色实体粒度值
     * @param roleId
     * @param entityClassId
     * @param entName
     * @param privName
     * @return
     * @throws Exception
     */
    public IQBOSecPrivEntityByEntityClassValue[] getSecDefPrivEntityByEntityClass(long roleId,long entityClassId,String entName,String privName) throws Exception;

    /**
     * 取角色粗实粒度值.
     * @param roleId
     * @param entityClassId
     * @param entName
     * @param privName
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId,long entityClassId,String entName,String privName) throws Exception,RemoteException;

     /**
       * 取角色（父权限）细粒度默认值.
       * @param roleId
       * @param entityClassId
       * @param entName
       * @param privName
       * @return
       * @throws Exception
       */
      public IQBOSecPrivEntityByRoleValue[] getDefSecPrivEntityByRole(long roleId,long entityClassId,String entName,String privName) throws Exception;

    /**
     * 取得roleId,entId,privId对应的实体授权
     * @param roleId
     * @param entId
     * @param privId
     * @return
     * @throws Exception
     */

    public IBOSecRoleGrantValue getSecPrivEntityByRole(long roleId,long entId,long privId) throws Exception;

    /**
     *取得函数对应的roleid funcid 和实体类id
     */
    public IBOSecRoleGrantValue getSecFuncByRole(long roleId,long funcId) throws Exception;


    /**
     * 更新SEC_ROLE_GRANT,主键为roleId funcId orgId
     * @param secRoleGrantValues
     * @throws Exception
     */
    public void updateRoleGrant(IBOSecRoleGrantValue[] secRoleGrantValues) throws Exception;

    /**
     * 取得延伸roleName对应的role
     * @param roleName
     * @param roleId
     * @return
     * @throws Exception
     */
    public IQBOSecRoleNotExtendValue[] getNotExtendRoleByName(String roleName,long roleId) throws Exception;

    /**取到未排斥角色*/
    public IQBOSecRoleNotExcludeValue[] getNotExcludeRoleByName(String roleName,long roleId) throws Exception;

    /**根据权限ID取到此权限ID所含有的实体类ID和功能ID*/
    public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByRoleGrant(long roleId) throws Exception;
    /**根据权限ID数组取到这些权限ID所含有的实体类ID和功能ID*/
    public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByRoleGrant(String[] roleId,long[] auEntId) throws Exception;

    /**根据权限ID数组和条件取到所含有的实体类ID和功能ID*/
    public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByCond(String[] roleId,String sqlstr,Map sqlParm,long[] auEntId) throws Exception;
    
    /**重新组合多权限关系*/
    public IBOSecRoleGrantValue[] saveRoleGrants(IBOSecRoleGrantValue[] secRoleGrantValues) throws Exception;
    
    /**
     * 获取SEC_ROLE_GRANT对应实体关系，同时获取实体中文名称
     * @param sqlStr
     * @param sqlParam
     * @return
     * @throws Exception
     */
    public IQBOSecRoleEntityValue[] getRoleEntityByCond(String sqlStr,Map sqlParam) throws Exception ;
}
