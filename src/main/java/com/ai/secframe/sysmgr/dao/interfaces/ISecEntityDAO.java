package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Description: DAO Interface for SecEntity
 */
public interface ISecEntityDAO {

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
                                                        String[] aExtenBOArray) throws Exception, RemoteException;

    public int querySecEntityClassCount(String aCondition, Map aParameterList,
                                        String[] aExtenBOArray) throws Exception, RemoteException;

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
    public IQBOSecEntityValue[] querySecEntity(String[] attrList, String aCondition, Map aParameterList,
                                               int aStartNum, int aEndNum, boolean aFkFlag,
                                               String[] aExtenBOArray) throws Exception, RemoteException;

    public int querySecEntityCount(String aCondition, Map aParameterList,
                                   String[] aExtenBOArray) throws Exception, RemoteException;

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
    public IQBOSecPrivEntityClassValue[] querySecPrivEntityClass(String[] attrList, String aCondition, Map aParameterList,
                                                                 int aStartNum, int aEndNum, boolean aFkFlag,
                                                                 String[] aExtenBOArray) throws Exception, RemoteException;

    public int querySecPrivEntityClassCount(String aCondition, Map aParameterList,
                                            String[] aExtenBOArray) throws Exception, RemoteException;

    public IBOSecPrivValue[] querySecPriv(String[] attrList, String aCondition, Map aParameterList,
                                          int aStartNum, int aEndNum, boolean aFkFlag,
                                          String[] aExtenBOArray) throws Exception, RemoteException;

    public void saveEntityClass(IBOSecEntityClassValue[] entityClassValue) throws Exception, RemoteException;

    public void saveEntity(IQBOSecEntityValue[] entityValue) throws Exception, RemoteException;

    /**
     * 保存客体权限的值对象
     * @param entityClassValue
     * @exception Exception
     * @exception RemoteException
     */
    public void savePrivEntityClass(IQBOSecPrivEntityClassValue[] entityClassValue) throws Exception, RemoteException;

    /**
     * Logically deletes the class and, through delEntity, each valid entity in it along with their
     * 'D' role grants. Unlike delete(long), it does not check for child classes.
     */
    public void delEntityClass(long entityClassId) throws Exception, RemoteException;

    public void delEntity(long entityId) throws Exception, RemoteException;

    public void delPriv(long delPrivId) throws Exception, RemoteException;

    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId) throws Exception, RemoteException;

    public boolean checkEntityPermission(long auEntId, long entId, long privId) throws Exception, RemoteException;

    /**
     * An empty id array returns false without querying. Otherwise the roles of every listed author
     * entity count together.
     */
    public boolean checkEntityPermission(long[] auEntId, long entId, long privId) throws Exception, RemoteException;

    /**
     * Checks the grant like the array overload, and also requires value to fall inside the grant's
     * limits. Here entId and privId are always bound. So 0 or a negative id is matched literally
     * instead of dropping the filter.
     */
    public boolean checkEntityPermission(long[] auEntId, long entId, long privId,
                                         float value) throws Exception, RemoteException;

    /**
     * 根据客体ID获取客体信息
     * @param entId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityValue getEntityByEntId(long entId) throws Exception, RemoteException;

    /**
     * 根据客体分类ID获取客体信息
     * @param entClassId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId) throws Exception, RemoteException;

    /**
     * 保存entity值对象
     * @param beans
     * @return 返回操作的记录编号和标识
     * @throws Exception
     * @throws RemoteException
     */
    public String saveEntity(IBOSecEntityValue[] beans) throws Exception, RemoteException;

    /**
     * 根据权限ID获取同一客体分类下的客体信息
     * @param privId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityValue[] getEntitysByPriId(long privId) throws Exception, RemoteException;

    /**
     * 根据授权实体获取客体对象的角色授权
     * @param  auEntId
     * @return IBOSecRoleGrantValue[]服务授权
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getEntitysByAuthorEntityId(long auEntId) throws Exception, RemoteException;

    /***
     * 获取角色授权值对象
     * @param auEntId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getEntitysByAuthorEntityId(long[] auEntId) throws Exception, RemoteException;

    /***
     * 获取角色授权值对象
     * @param auEntId
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] getEntitysByCond(long[] auEntId, long entClassId) throws Exception;

    /***
     * 获取角色授权值对象
     * @param auEntId
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] getFunctionsByCond(long[] auEntId, long entClassId) throws Exception;

    /**
     * 根据父节点查询它下面所有的子节点
     * @param parentId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public BOSecEntityClassBean[] getEntClassBeans(String parentId) throws Exception, RemoteException;

    /**
     * 查找客体对象类别的数据集
     * @param cond
     * @param para
     * @return
     * @throws Exception
     */
    public IBOSecEntityClassValue[] queryEntityClass(String cond, Map para) throws Exception;

    /**
     * 获取所有的客体对象类别
     * 
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityClassValue[] getAllEntityClass() throws Exception, RemoteException;

    /**
     * 获取可授权范围内的客体对象类别
     * @param auEntId
     * @return
     * @throws Exception
     */
    public IBOSecEntityClassValue[] getEntityClass(long[] auEntId) throws Exception;

    /**
     * 获取指定客体对象类别的所有的子节点
     * @param parentId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecEntityClassValue[] getSubEntityClass(long parentId) throws Exception, RemoteException;

    /**
     * 新增
     * @param secentityValue
     * @exception Exception
     * @exception RemoteException
     */
    public void add(IBOSecEntityClassValue secentityValue) throws Exception, RemoteException;

    /**
     * 修改
     * @param secEntClassValue 
     * @exception Exception
     * @exception RemoteException
     */
    public void update(IBOSecEntityClassValue secEntClassValue) throws Exception, RemoteException;

    /**
     * 删除
     * @param ent_class_id
     * @exception Exception
     * @exception RemoteException
     */
    public void delete(long ent_class_id) throws Exception, RemoteException;

    /**
     * 根据ID查询客体对象类别
     * @param ent_class_id
     * @return
     * @exception Exception
     * @exception RemoteException
     */
    public IBOSecEntityClassValue getEntityClassById(long ent_class_id) throws Exception, RemoteException;

    public IBOSecRoleGrantValue[] getAllSecRoleGrant() throws Exception;

    /**
     * 按客体分类和客体名称前缀查询有效客体
     */
    public IQBOSecEntityValue[] getEntityByCond(long entClassId, String entName) throws Exception;

    /**
     * 按客体分类和权限名称前缀查询有效权限
     */
    public IQBOSecPrivValue[] getPrivByCond(long entClassId, String privName) throws Exception;
}
