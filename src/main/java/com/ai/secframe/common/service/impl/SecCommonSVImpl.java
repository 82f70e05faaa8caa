/*
 * Looks up static data and checks the database link by fetching an ISecCommonDAO from
 * ServiceFactory on each call and delegating to it. Every method prints the stack trace of any
 * Throwable, Errors included, and wraps it in a plain Exception. Callers therefore see one checked
 * type whose cause is the original failure.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.dao.interfaces.ISecCommonDAO;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;

import java.rmi.RemoteException;

public class SecCommonSVImpl implements ISecCommonSV {
	public SecCommonSVImpl() {
	}

	public IBOSecStaticDataValue[] getSecStaticData(long codeType)
			throws Exception, RemoteException {
		try {
			ISecCommonDAO secCommonDAO = (ISecCommonDAO) ServiceFactory
					.getService(ISecCommonDAO.class);
			return secCommonDAO
					.getSecStaticData(codeType);
		} catch (Throwable t) {
			t.printStackTrace();
			// The original stays attached as the cause; a caller must use getCause() to tell a DAO
			// error from a ServiceFactory lookup failure.
			throw new Exception(t);
		}
	}

	public IBOSecStaticDataValue getSecStaticData(long codeType, long codeId)
			throws Exception, RemoteException {
		try {
			ISecCommonDAO secCommonDAO = (ISecCommonDAO) ServiceFactory
					.getService(ISecCommonDAO.class);
			return secCommonDAO
					.getSecStaticData(codeType, codeId);
		} catch (Throwable t) {
			t.printStackTrace();
			throw new Exception(t);
		}
	}

	/**
	 * @return boolean true:表示数据库连接正常 false:表示数据库连接不正常
	 */
	public boolean isSecDBNomal() throws Exception, RemoteException {
		try {
			ISecCommonDAO secCommonDAO = (ISecCommonDAO) ServiceFactory
					.getService(ISecCommonDAO.class);
			return secCommonDAO.isSecDBNomal();
		} catch (Throwable t) {
			t.printStackTrace();
			throw new Exception(t);
		}
	}
}
