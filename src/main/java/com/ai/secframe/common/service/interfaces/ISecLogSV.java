package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 操作日志服务。
 */
public interface ISecLogSV {

	/**
	 * 保存日志
	 */
	public void saveSecOperateLog(IBOSecOperateLogValue[] SecOperateLog) throws Exception, RemoteException;

	/**
	 * 按条件分页查询日志
	 */
	public IBOSecOperateLogValue[] querySecOperateLog(String[] attrList, String condition, Map parameterList,
			int startNum, int endNum, boolean fkFlag, String[] extenBOArray) throws Exception, RemoteException;

	/**
	 * 按条件查询日志条数
	 */
	public int querySecOperateLogCount(String condition, Map parameter, String[] extenBOArray) throws Exception,
			RemoteException;

	/**
	 * 简单查询日志
	 */
	public IBOSecOperateLogValue[] querySecOperateLog(String staffCode, String orgID, String operateType, String operateLogType, String startDate, String endDate, int STARTROWINDEX, int ENDROWINDEX) throws Exception, RemoteException;

	/**
	 * 简单查询日志条数
	 */
	public int querySecOperateLogCount(String staffCode, String orgID, String operateType, String operateLogType, String startDate, String endDate) throws Exception, RemoteException;

}
