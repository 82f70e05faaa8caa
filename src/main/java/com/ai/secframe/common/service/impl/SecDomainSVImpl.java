/*
 * Reads domain records by fetching ISecDomainDAO from ServiceFactory for each call and passing the
 * arguments to it.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.dao.interfaces.ISecDomainDAO;
import com.ai.secframe.common.ivalues.IBOSecDomainValue;
import com.ai.secframe.common.service.interfaces.ISecDomainSV;

import java.rmi.RemoteException;
import java.util.Map;

public class SecDomainSVImpl implements ISecDomainSV {

	public SecDomainSVImpl() {
	}

	/**
	 * Does a fresh lookup per call; no DAO reference is kept in a field.
	 */
	private ISecDomainDAO getDao() {
		return (ISecDomainDAO) ServiceFactory.getService(ISecDomainDAO.class);
	}

	public IBOSecDomainValue getDomainByDomainId(long domainId)
			throws Exception, RemoteException {
		return getDao().getDomainByDomainId(domainId);
	}

	public IBOSecDomainValue[] getDomainByCond(String cond, Map paras)
			throws Exception, RemoteException {
		return getDao().getDomainByCond(cond, paras);
	}

	/**
	 * Reuses getDomainByCond with a null condition and null parameters. Unlike the other two
	 * methods, it prints the stack trace of any Throwable and wraps it in an Exception.
	 */
	public IBOSecDomainValue[] getAllDomainInfo() throws Exception,
			RemoteException {
		try {
			return getDao().getDomainByCond(null, null);
		} catch (Throwable t) {
			t.printStackTrace();
			throw new Exception(t);
		}
	}
}
