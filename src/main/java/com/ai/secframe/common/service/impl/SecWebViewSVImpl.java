/*
 * Reads web-view records by fetching ISecWebViewDAO from ServiceFactory on each call and returning
 * its result unchanged.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.dao.interfaces.ISecWebViewDAO;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;
import com.ai.secframe.common.service.interfaces.ISecWebViewSV;

import java.rmi.RemoteException;

public class SecWebViewSVImpl implements ISecWebViewSV {

	/**
	 * Takes an int id and declares only Exception; failures from the lookup or the DAO propagate
	 * unwrapped.
	 */
	@Override
	public IBOSecWebViewValue getSecViewById(int viewId) throws Exception {
        ISecWebViewDAO viewDAO = (ISecWebViewDAO) ServiceFactory
		.getService(ISecWebViewDAO.class);
        return viewDAO.getSecViewById(viewId);
		
	}

	@Override
	public IBOSecWebViewValue[] getAllWebViews() throws Exception,
			RemoteException {
        ISecWebViewDAO viewDAO = (ISecWebViewDAO) ServiceFactory
		.getService(ISecWebViewDAO.class);
        return viewDAO.getAllWebViews();
	}


}
