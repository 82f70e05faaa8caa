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
     * @param authorId
     * @return
     * @throws Exception
     */
    public IBOSecAuthorValue getAuthorById(long authorId)throws Exception, RemoteException;
    
    /**
     * 获取授权信息list，传入实体ID
     * @param auEntId
     * @throws Exception
     * @return IBOSecAuthorValue[]
     */
    public IBOSecAuthorValue[] getAuthorsByAuthorEntId(long auEntId) throws Exception, RemoteException;

    /**
     * 获取实体授权角色信息,指定实体和角色Id,查询全部
     * @param auEntId     实体ID
     * @param roleIds   角色Id
     * @return IBOSecAuthorValue[]
     * @throws Exception
     */
    IBOSecAuthorValue[] getAuthorsByAuthorEntIdAndRoleIds(long auEntId, long[] roleIds) throws Exception, RemoteException;

    /**
     * 获取操作员的可授权角色的列表，无角色组的获取过滤,无条件，可按角色Id排序
     * @param long operId    操作员
     * @throws Exception
     * @return 已授权过的角色列表集合 IQBOSecAuthorableRoleValue[]
     */
    public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId) throws Exception, RemoteException;

    /**
     * 获取操作员的符合条件可授权角色的列表，无角色组的获取过滤,附带父实体已授权角色Id，可按角色Id排序
     * @param auEntId      授权实体ID
     * @param roleName     角色名称
     * @param roleType     角色类型
     * @param regionCode   地区编码
     * @throws Exception
     * @return IQBOSecAuthorableRoleValue[] 已授权过的角色列表集合
     */
    public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId, String roleName, Long roleType, String regionCode) throws Exception, RemoteException;
    
    /**
     * 获取操作员的授权角色信息，无角色组的获取过滤,无条件，可按角色Id排序
     * @param long operId    操作员
     * @throws Exception
     * @return 已授权过的角色列表集合 IQBOSecAuthorableRoleValue[]
     */
    public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId, long authoredAuEntId, String roleName, Long roleType, String regionCode) throws Exception, RemoteException;    
    
    /**
     * 获取所有的角色信息, 无条件，可排序查询
     * @param authorEntId   实体ID
     * @param roleName  角色名称
     * @throws Exception
     * @return IQBOSecAuthorableRoleValue[] 已/未授权集合
     */
    public IQBOSecAuthorableRoleValue[] getAllRoles(long authorEntId, String roleName, Long roleType, String regionCode) throws Exception, RemoteException;
    
    /**
     * 根据多个实体ID获取多个实体的角色信息
     * @param authorEntIds  实体ID
     * @param roleName  角色名称
     * @throws Exception
     * @return IQBOSecAuthorableRoleValue[] 已/未授权集合
     */
    public IQBOSecAuthorableRoleValue[] getAllRoles(long[] authorEntIds, String roleName, Long roleType, String regionCode) throws Exception, RemoteException;
    
    /**
     * 获取所有的角色信息
     * @param auEntIds 授权实体ID
     * @param authoredAuEntIds  被授权实体ID
     * @param roleName 角色名称（可不传）
     * @param roleType  角色类型（可不传）
     * @param regionCode 地区编码（可不传）
     * @throws Exception
     * @return 角色列表 IQBOSecAuthorableRoleValue[]
     */
    public IQBOSecAuthorableRoleValue[] getRolesByOper(long[] auEntIds, long[] authoredAuEntIds, String roleName, Long roleType, String regionCode) throws Exception, RemoteException;
    
    /**
     * 获取目标实体的可授权角色列表,只进行角色过滤,并区分已授权和未授权的角色进行排序查询
     * @param auEntId  实体ID
     * @param authoredAuEntId       被授权实体ID
     * @throws Exception
     * @return IQBOSecAuthorableRoleValue[] 已/未授权集合
     */

    public IQBOSecAuthorableRoleValue[] getAuthorableRoles(long auEntId, long authoredAuEntId) throws Exception, RemoteException;
    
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
     * @param auEntId   实体ID
     * @param authoredAuEntId        被授权实体ID
     * @throws Exception
     * @return IQBOSecAuthoredRoleValue[]
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long auEntId, long authoredAuEntId) throws Exception;
    
    /**
     * 获取操作员可以授权的角色信息列表（此方法过滤滤授权角色组、授予角色时间、授予角色人、授予角色组时间、授予角色组人、授权角色组）
     * @param auEntIds 授权实体ID
     * @param authoredAuEntId  被授权实体ID
     * @throws Exception
     * @return IQBOSecAuthoredRoleValue[]
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] auEntIds, long authoredAuEntId) throws Exception;
    
    /**
     * 获取操作员可以授权的角色信息列表
     * @param auEntIds 授权实体ID
     * @param authoredAuEntIds  被授权实体ID
     * @param roleName  角色名称
     * @param roleType  角色类型
     * @param regionCode  地区编码
     * @throws Exception
     * @return IQBOAuthoredRoleValue[]
     */
    public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] auEntIds, long[] authoredAuEntIds, String roleName, Long roleType, String regionCode) throws Exception;

    /**
     * 获取权限实体的已授权角色信息列表（此方法返回指定实体授权的所有角色，过滤授权角色组、授予角色时间、授予角色人、授予角色组时间、授予角色组人、授权角色组）
     * @param authorEntId   实体ID
     * @throws Exception
     * @return IQBOSecAuthoredRoleValue[]
     */
    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long authorEntId) throws Exception, RemoteException;    
    
    /**
     * 获取权限实体的已授权角色信息列表（此方法返回指定实体授权的所有角色，过滤授权角色组、授予角色时间、授予角色人、授予角色组时间、授予角色组人、授权角色组）
     * @param authoredAuEntIds   被授权实体ID
     * @param roleName  角色名称
     * @throws Exception
     * @return IQBOAuthoredRoleValue[]
     */
    public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] authoredAuEntIds, String roleName, Long roleType, String regionCode) throws Exception;

    /**
     * 获取上级实体信息
     * @param authorEntId   实体ID
     * @throws Exception
     * @return long
     */
    public long getParentAuthorId(long authorEntId, long roleId) throws Exception, RemoteException;

    /**
     * 保存角色授权信息。统一保存用户角色和机构角色
     * @param auEntId   实体ID
     * @param authoredAuEntId        被授权实体ID
     * @param roles         要授权的角色
     * @param isMarked  为true时只保存备注为-1的角色
     * @throws Exception
     * @return authorIds  保存后所有的authorIds。
     */
    public long[] saveAuthorities(long auEntId, long authoredAuEntId, IQBOSecAuthorableRoleValue[] roles, boolean isMarked) throws Exception, RemoteException;

    /**
     * 批量保存角色授权信息。
     * @param auEntId        授权实体ID
     * @param authoredAuEntIds  要授权的实体信息
     * @param roles         要授权的角色
     * @throws Exception
     */
    void saveBatchAuthorities(long auEntId, long[] authoredAuEntIds, IQBOSecAuthorableRoleValue[] roles) throws Exception, RemoteException;

    /**
     * 更新实体角色信息，主要是needAuthor字段
     * @param auEntId     实体ID
     * @param roles     实体列表
     * @throws Exception
     */
    void updateAuthorities(long auEntId, IQBOSecAuthoredRoleValue[] roles) throws Exception, RemoteException;


    /**
     * 删除实体角色授权 
     * @param authoredAuEntId     实体ID
     * @param roleIds   角色列表
     * @throws Exception
     */
    void delAuthor(long authoredAuEntId, long[] roleIds) throws Exception, RemoteException;
    
    /**
     * 删除实体授权信息 
     * @param authoredAuEntIds   实体ID列表
     * @param roleIds     角色列表
     * @throws Exception
     */
    void delAuthor(String[] authoredAuEntIds, String[] roleIds) throws Exception, RemoteException;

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
     * @param operId 操作员ID
     * @param authoredAuEntId 被授权实体ID
     * @param roleName  角色名称
     * @param regionCode  地区编码
     * @return
     * @throws Exception
     */
    public IQBOSecAuthorableRoleValue[] getOperAuthorableRoles(long operId, long authoredAuEntId, String roleName, Long roleType, String regionCode) throws Exception, RemoteException;
    
    /**
     * 获取机构用户已经有的角色互斥关系
     * @param roles
     * @return
     * @throws Exception
     */
    public List<List> getExcludeRole(IBOSecRoleValue[] roles) throws Exception, RemoteException;
}
