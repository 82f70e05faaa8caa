package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionHideValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Description: DAO Interface for SecFunction
 */
public interface ISecFunctionDAO {

    /**
     * 根据菜单ID集合得到相关信息的对象.
     * 
     * @param set
     *            菜单ID集合
     * @return IBOSecFunctionValue[] 对象数组
     */
    public IBOSecFunctionValue[] getFuncByFuncIds(Set set) throws Exception, RemoteException;

    /**
     * This lookup has no STATE filter, unlike most lookups of this DAO.
     */
    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception, RemoteException;

    /**
     * 查询所有的访问资源
     * 
     * @return HashMap 对象
     */
    public HashMap getAllAccess() throws Exception, RemoteException;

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
                                                  Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag,
                                                  String[] aExtenBOArray) throws Exception, RemoteException;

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
    public int querySecFunctionCount(String aCondition, Map aParameterList,
                                     String[] aExtenBOArray) throws Exception, RemoteException;

    /**
     * 删除菜单
     * 
     * @param long
     *            菜单id
     * @return void
     */
    public void deleteSecFunction(long func_id) throws Exception, RemoteException;

    /**
     * 调用增加菜单的方法
     * 
     * @param IBOSecFuncValue
     *            菜单的value对象
     * @return void
     */
    public void addSecFunction(IBOSecFunctionValue secfunctionValue) throws Exception, RemoteException;

    /**
     * 修改菜单信息
     * 
     * @param IBOSecFunctionValue
     *            菜单的value对象
     * @return void
     */
    public void updateSecFunction(IBOSecFunctionValue secfunctionValue) throws Exception, RemoteException;

    /**
     * 根据父菜单取得所有子菜单
     * @param parentId 父菜单id
     * @return IBOSecFuncValue[] 对象数组
     * @throws Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecFunctionValue[] getAllSubSecFunctions(long parentId) throws Exception, RemoteException;

    /**
     * 根据自定义的SQL语句和查询参数获取菜单对象
     * @param sql sql语句
     * @param map 查询参数
     * @return IBOSecFunctionValue[]
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsBySql(String sql, HashMap map) throws Exception;

    /**
     * -2 is returned when no active row has this code. If several do, the first returned is used.
     */
    public long getFunctionIdByCode(String code) throws Exception, RemoteException;

    /**
     * 查询全部菜单信息
     * @return IBOSecFuncValue[] 对象数组
     * @throws Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecFunctionValue[] getAllSecFunctions() throws Exception, RemoteException;

    public List<Long> getPriorFuncIdList(long funcId) throws Exception;

    /**
     * 根据授权实体id得到其对应的菜单
     * @param auEntId 授权实体id
     * @return 菜单对象数组
     * @throws Exception
     */
    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(long auEntId) throws Exception;

    /**
     * 根据授权实体id得到其对应的菜单
     * @param auEntId 授权实体id集合
     * @return 菜单对象数组，id集合为空时返回null
     * @throws Exception
     */
    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(long[] auEntId) throws Exception;

    /**
     * 根据授权实体id和菜单查询语句条件得到其对应的菜单
     * @param auEntId 授权实体id集合
     * @return 菜单对象数组，id集合为空时返回null
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByAuIdsAndCond(long[] auEntId, String cond, Map map) throws Exception;

    /**
     * 根据授权实体id、 应用域id， 菜单类型得到其对应的菜单
     * @param auEntId 授权实体id集合
     * @return 菜单对象数组，id集合为空时返回null
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndDomainId(long[] auEntId, long domainId,
                                                                         String funcType) throws Exception;

    /**
     * 根据父菜单取得直接子菜单
     * @param parentId 父菜单id
     * @return IBOSecFuncValue[] 对象数组
     * @throws Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecFunctionValue[] getSubSecFunctions(long parentId) throws Exception, RemoteException;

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
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long auEntId,
                                                                         long parentFuncId) throws Exception, RemoteException;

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
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long[] auEntId,
                                                                         long parentFuncId) throws Exception, RemoteException;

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
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long auEntId, long parentFuncId,
                                                                         long domainId) throws Exception, RemoteException;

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
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long[] auEntId, long parentFuncId,
                                                                         long domainId) throws Exception, RemoteException;

    /**
     * 判断某主体对应的角色是否有某个菜单的权限  条件 有效期 
     * @param authorEntityId 授权对象id
     * @param domainId 应用域Id "-1"代表查询主体下所有的应用域
     * @param entId 菜单Id
     * @return 有权限true  反之false
     * @throws Exception
     */
    public boolean checkMenuPermission(long authorEntityId, long domainId, long entId) throws Exception, RemoteException;

    /**
     * 判断某主体对应的角色是否有某个菜单的权限  条件 有效期 
     * @param authorEntityId 授权对象id集合
     * @param domainId 应用域Id "-1"代表查询主体下所有的应用域
     * @param entId 菜单Id
     * @return 有权限true  反之false
     * @throws Exception
     */
    public boolean checkMenuPermission(long[] authorEntityId, long domainId, long entId) throws Exception, RemoteException;

    /**
     * 判断某主体对应的角色菜单权限  条件 有效期等
     * @param authorEntityId 授权对象id	    
     * @param domainId 应用域ID，模块不分应用域时，传null。
     * @param entId 功能ID
     * @return true：有权限，false：没有权限
     * @throws Exception
     */
    public boolean checkMenuPermission(long authorEntityId, Long domainId, long entId) throws Exception, RemoteException;

    /**
     * 判断某主体对应的角色是否有某个菜单的权限  条件 有效期 
     * @param authorEntityId 授权对象id集合
     * @param domainId 应用域Id
     * @param entId 菜单Id
     * @return 有权限true  反之false
     * @throws Exception
     */
    public boolean checkMenuPermission(long[] authorEntityId, Long domainId, long entId) throws Exception, RemoteException;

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
    public IBOSecFunctionValue[] loginMenuList(long authorEntityId, String menuType, long domainId) throws Exception;

    /**
     * 登陆用户登陆后显示用户有权限的菜单
     * 主要调用场景是用户登陆。只显示当前用户权限下的菜单。
     * 
     * @param authorEntityId 授权对象id集合
     * @return IBOSecFuncValue[] 对象数组，id集合为空时返回null
     * @throws Exception
     */
    public IBOSecFunctionValue[] loginMenuList(long[] authorEntityId) throws Exception;

    /**
     * 根据授权实体id、菜单类型得到其对应的菜单
     * @param authorEntId 授权实体id
     * @param menuType 菜单类型
     * @param domainId 应用域Id，为null时不按应用域过滤
     * @return 菜单对象数组
     * @throws Exception
     */
    public IBOSecFunctionValue[] loginMenuList(long authorEntId, String menuType, Long domainId) throws Exception;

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
    public IBOSecFunctionValue[] querySecFunctionByNameAndNotInRoleIdFuc(String fucName, String roleId,
                                                                         int startNum, int endNum) throws Exception;

    public int querySecFunctionByNameAndNotInRoleIdFucCount(String fucName, String roleId) throws Exception;

    /**
     * 查询全部隐藏菜单信息
     * 
     * @return IBOSecFunctionHideValue[] 对象数组
     * @throws Exception
     */
    public IBOSecFunctionHideValue[] getAllHideFunctions() throws Exception;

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
    public IBOSecFunctionValue[] getFunctionsByAuthorIdAndModuleType(long[] auEntId, long domainId,
                                                                     long moduleType) throws Exception;

    public IBOSecFunctionValue[] querySecFunctionByRoleId(String roleId, int startNum, int endNum) throws Exception;

    public int querySecFunctionByRoleIdCount(String roleId) throws Exception;

    /**
     * This returns funcId's own row and every ancestor up to the root, with no STATE filter.
     */
    public IBOSecFunctionValue[] getParentsByFuncId(long funcId) throws Exception;
}
