package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOAuthoredRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

public interface ISecAuthorSV
{   
    /**
     * 获取一条授权信息
     * @param prvtId
     * @return
     * @throws Exception
     */
    public IBOSecAuthorValue getAuthorById(long prvtId)throws Exception, RemoteException;
    
    /**
     * 获取授权信息list，传入实体ID
     * @param entId
     * @throws Exception
     * @return IBOSecAuthorValue[]
     */
    public IBOSecAuthorValue[] getAuthorsByAuthorEntId(long entId) throws Exception, RemoteException;

    /**
     * 获取实体授权角色信息,指定实体和角色Id,查询全部
     * @param entId     实体ID
     * @param roleIds   角色Id
     * @return IBOSecAuthorValue[]
     * @throws Exception
     */
    IBOSecAuthorValue[] getAuthorsByAuthorEntIdAndRoleIds(long entId, long[] roleIds) throws Exception, RemoteException;

    /**
     * 获取操作员的可授权角色的列表，无角色组的获取过滤,无条件，可按角色Id排序
     * @param long operId    操作员
     * @throws Exception
     * @return 已授权过的角色列表集合 IQBOSecAuthorableRoleValue[]
     */
    public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long operId) throws Exception, RemoteException;

    /**
     * 获取操作员的符合条件可授权角色的列表，无角色组的获取过滤,附带父实体已授权角色Id，可按角色Id排序
     * @param long     parentEntId  父实体
     * @param String   isFuncOrData 数据授权还是功能授权
     * @param String   condition    过滤字段
     * @param Long     roleId       角色
     * @throws Exception
     * @return IQBOSecAuthorableRoleValue[] 已授权过的角色列表集合
     */
    public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long parentEntId, String isFuncOrData, Long roleId, String condition) throws Exception, RemoteException;
    
    /**
     * 获取操作员的授权角色信息，无角色组的获取过滤,无条件，可按角色Id排序
     * @param long operId    操作员
     * @throws Exception
     * @return 已授权过的角色列表集合 IQBOSecAuthorableRoleValue[]
     */
    public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long parentEntId, long operId, String isFuncOrData, Long roleId, String condition) throws Exception, RemoteException;    
    
    /**
     * 获取所有的角色信息, 无条件，可排序查询
     * @param authorEntId   实体ID
     * @param isFuncOrData  设定是否是数据授权
     * @throws Exception
     * @return IQBOSecAuthorableRoleValue[] 已/未授权集合
     */
    public IQBOSecAuthorableRoleValue[] getAllRoles(long authorEntId, String isFuncOrData, Long roleId, String condition) throws Exception, RemoteException;
    
    /**
     * 根据多个实体ID获取多个实体的角色信息
     * @param authorEntIds  实体ID
     * @param isFuncOrData  设定是否是数据授权
     * @throws Exception
     * @return IQBOSecAuthorableRoleValue[] 已/未授权集合
     */
    public IQBOSecAuthorableRoleValue[] getAllRoles(long[] authorEntIds, String isFuncOrData, Long roleId, String condition) throws Exception, RemoteException;
    
    /**
     * 获取所有的角色信息
     * @param operIds 操作员ID
     * @param orgIds  机构Id（可不传）
     * @param isFuncOrData 功能和数据（可不传）
     * @param roleId  角色Id（可不传）
     * @param condition 角色名称（可不传）
     * @throws Exception
     * @return 角色列表 IQBOSecAuthorableRoleValue[]
     */
    public IQBOSecAuthorableRoleValue[] getRolesByOper(long[] operIds, long[] orgIds, String isFuncOrData, Long roleId, String condition) throws Exception, RemoteException;
    
    /**
     * 获取目标实体的可授权角色列表,只进行角色过滤,并区分已授权和未授权的角色进行排序查询
     * @param authorEntId  实体ID
     * @param operId       操作员
     * @throws Exception
     * @return IQBOSecAuthorableRoleValue[] 已/未授权集合
     */

    public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long authorEntId, long operId) throws Exception, RemoteException;
    
    /**
     * 获取目标实体的已授权角色Id集合
     * @param authorEntId  实体ID
     * @throws Exception
     * @return 已授权角色Id集合
     */
    public Set<Long> getAuthoredRoleIdSetByAuthorEntId(long authorEntId) throws Exception, RemoteException;
    
    /**
     * 获取所有实体授权的角色信息（功能和数据授权）
     * @param authorEntId   实体ID
     * @throws Exception
     * @return IBOSecRoleValue[]
     */
    public IBOSecRoleValue[] getRolesByAuthorEntId(long authorEntId) throws Exception;
    
    /**
     * 获取多个实体授权的所有角色信息并排序
     * @param authorEntIds   实体ID
     * @throws Exception
     * @return IBOSecRoleValue[]
     */
    public IBOSecRoleValue[] getRolesByAuthorEntIds(long[] authorEntIds) throws Exception;
    
    /**
     * 获取操作员可以授权的角色信息列表
     * @param authorEntId   实体ID
     * @param operId        操作员
     * @throws Exception
     * @return IQBOSecAuthoredRoleValue[]
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long authorEntId, long operId) throws Exception;
    
    /**
     * 获取操作员可以授权的角色信息列表（此方法过滤滤授权角色组、授予角色时间、授予角色人、授予角色组时间、授予角色组人、授权角色组）
     * @param operIds 操作员Id
     * @param orgId  机构Id
     * @throws Exception
     * @return IQBOSecAuthoredRoleValue[]
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] operIds, long orgId) throws Exception;
    
    /**
     * 获取操作员可以授权的角色信息列表
     * @param entAndOperIds 实体和操作员Id
     * @param orgIds  机构Id
     * @param isFuncOrData  功能和数据
     * @param roleId  角色Id
     * @param condition  角色名称
     * @throws Exception
     * @return IQBOAuthoredRoleValue[]
     */
    public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] entAndOperIds, long[] orgIds, String isFuncOrData, Long roleId, String condition) throws Exception;

    /**
     * 获取权限实体的已授权角色信息列表（此方法返回指定实体授权的所有角色，过滤授权角色组、授予角色时间、授予角色人、授予角色组时间、授予角色组人、授权角色组）
     * @param authorEntId   实体ID
     * @throws Exception
     * @return IQBOSecAuthoredRoleValue[]
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long authorEntId) throws Exception, RemoteException;    
    
    /**
     * 获取权限实体的已授权角色信息列表（此方法返回指定实体授权的所有角色，过滤授权角色组、授予角色时间、授予角色人、授予角色组时间、授予角色组人、授权角色组）
     * @param authorEntId   实体ID
     * @param isFuncOrData  功能和数据
     * @throws Exception
     * @return IQBOAuthoredRoleValue[]
     */
    public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] authorEntId, String isFuncOrData, Long roleId, String condition) throws Exception;

    /**
     * 获取上级实体信息
     * @param authorEntId   实体ID
     * @throws Exception
     * @return long
     */
    public long getParentAuthorId(long authorEntId, long entClassId) throws Exception, RemoteException;

    /**
     * 保存角色授权信息。统一保存用户角色和机构角色
     * @param authorEntId   实体ID
     * @param operId        操作员
     * @param roles         要授权的角色
     * @param isFuncOrData  功能授权或数据授权
     * @throws Exception
     * @return authorIds  保存后所有的authorIds。
     */
    public long[] saveAuthorities(long authorEntId, long operId, IQBOSecAuthorableRoleValue[] roles, boolean isFuncOrData) throws Exception, RemoteException;

    /**
     * 批量保存角色授权信息。
     * @param operId        操作员
     * @param authorEntIds  要授权的实体信息
     * @param roles         要授权的角色
     * @throws Exception
     */
    void saveBatchAuthorities(long operId, long[] authorEntIds, IQBOSecAuthorableRoleValue[] roles) throws Exception, RemoteException;

    /**
     * 更新实体角色信息，主要是needAuthor字段
     * @param entId     实体ID
     * @param roles     实体列表
     * @throws Exception
     */
    void updateAuthorities(long entId, IQBOSecAuthoredRoleValue[] roles) throws Exception, RemoteException;


    /**
     * 删除实体角色授权 
     * @param entId     实体ID
     * @param roleIds   角色列表
     * @throws Exception
     */
    void delAuthor(long entId, long[] roleIds) throws Exception, RemoteException;
    
    /**
     * 删除实体授权信息 
     * @param authorIds   实体ID列表
     * @param roleIds     角色列表
     * @throws Exception
     */
    void delAuthor(String[] authorIds, String[] roleIds) throws Exception, RemoteException;

    /**
     * 删除实体角色授权 
     * @param authorEntId  实体ID
     * @throws Exception
     */
    void delAuthorByAuthorEntId(long authorEntId) throws Exception, RemoteException;

    /**
     * 保存IBOSecAuthorValue,此方法忽略递归关系直接保存
     * 使用该方法的地方需要注意
     * @param authors  IBOSecAuthorValue对象数组，要求所有对象都带会id值
     * @throws Exception
     */
    void save(IBOSecAuthorValue[] authors) throws Exception, RemoteException;
    
    /**
     * 获取操作员可以授权的角色列表
     * @param entId 实体Id
     * @param operId 操作员Id
     * @param isFuncOrData  isFuncOrData=1表是功能授权，isFuncOrData=2表示数据授权
     * @param condition  查询字段
     * @return
     * @throws Exception
     */
    public IQBOSecAuthorableRoleValue[] getOperAuthorableRoles(long entId, long operId, String isFuncOrData, Long roleId, String condition) throws Exception, RemoteException;
    
    /**
     * 获取机构用户已经有的角色互斥关系
     * @param roles
     * @return
     * @throws Exception
     */
    public List<List> getExcludeRole(IBOSecRoleValue[] roles) throws Exception, RemoteException;
}
