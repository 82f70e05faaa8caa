/*
 * Contract for a subject that can be granted rights: an object id and type with setters, an
 * operator code lookup by id, an admin test, and its authorization-entity rows.
 */
package com.ai.secframe.model;

import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;

import java.util.List;

/**
 * 主体接口: 操作员、工作站等可被授权的对象
 *
 */
public interface IEntity {

	public long getObjectId();

	public void setObjectId(long objectId);

	public String getObjectType();

	public void setObjectType(String objectType);

	/**
	 * 根据操作员ID取操作员编码
	 */
	public String getOpCodeByOpId(long opId);

	/**
	 * 是否超级管理员: 是则不做权限校验
	 */
	public boolean isAdmin(long opId);

	/**
	 * 主体对应的授权实体(SEC_AUTHOR_ENTITY), 空表示没有权限
	 */
	public List<IBOSecAuthorEntityValue> getAuthorEntitys() throws Exception;
}
