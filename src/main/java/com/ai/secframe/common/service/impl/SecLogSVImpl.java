/*
 * Saves and queries operation-log records by fetching ISecOperateLogDAO from ServiceFactory on
 * every call and handing the arguments over unchanged. Each query overload has a count overload
 * taking the same filters, so a caller can size and fetch one page with matching arguments. No
 * exception is caught or wrapped here; DAO failures reach the caller as thrown.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.dao.interfaces.ISecOperateLogDAO;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;
import com.ai.secframe.common.service.interfaces.ISecLogSV;

import java.rmi.RemoteException;
import java.util.Map;

public class SecLogSVImpl implements ISecLogSV {
    
    public SecLogSVImpl (){
        
    }

    /**
     * The whole array goes to the DAO in one call; how an empty or null array is handled is left
     * to the DAO.
     */
    public void saveSecOperateLog(IBOSecOperateLogValue[] SecOperateLog) throws Exception,
            RemoteException {
        
        ISecOperateLogDAO dao = (ISecOperateLogDAO)ServiceFactory.getService(ISecOperateLogDAO.class);
		      
	    dao.saveSecOperateLog( SecOperateLog);

    }

    /**
     * startNum and endNum bound the rows the DAO returns; fkFlag and extenBOArray are passed on
     * without interpretation here.
     */
    public IBOSecOperateLogValue[] querySecOperateLog(String[] attrList,
            String condition, Map parameterList, int startNum, int endNum,
            boolean fkFlag, String[] extenBOArray) throws Exception,
            RemoteException {
        ISecOperateLogDAO dao = (ISecOperateLogDAO)ServiceFactory.getService(ISecOperateLogDAO.class);
        
        return dao.querySecOperateLog(attrList, condition, parameterList, startNum, endNum, fkFlag, extenBOArray);
        
    }

    public int querySecOperateLogCount(String condition, Map parameter,
            String[] extenBOArray) throws Exception, RemoteException {
        
        ISecOperateLogDAO dao = (ISecOperateLogDAO)ServiceFactory.getService(ISecOperateLogDAO.class);
        
        return dao.querySecOperateLogCount(condition, parameter, extenBOArray);
    }

	/**
	 * 简单查询日志
	 */
	public IBOSecOperateLogValue[] querySecOperateLog(String staffCode, String orgID, String operateType, String operateLogType, String startDate, String endDate, int STARTROWINDEX, int ENDROWINDEX) throws Exception, RemoteException {
		// The date bounds stay strings here; their format is whatever the DAO parses.
		ISecOperateLogDAO dao = (ISecOperateLogDAO)ServiceFactory.getService(ISecOperateLogDAO.class);
        
        return dao.querySecOperateLog(staffCode, orgID, operateType, operateLogType, startDate, endDate, STARTROWINDEX, ENDROWINDEX);
	}

	/**
	 * 简单查询日志数量
	 */
	public int querySecOperateLogCount(String staffCode, String orgID, String operateType, String operateLogType, String startDate, String endDate) throws Exception, RemoteException {
		ISecOperateLogDAO dao = (ISecOperateLogDAO)ServiceFactory.getService(ISecOperateLogDAO.class);
        
        return dao.querySecOperateLogCount(staffCode, orgID, operateType, operateLogType, startDate, endDate);
	}
    
}
