package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecWebViewValue;

import java.rmi.RemoteException;

/**
 * 工作台服务。
 */
public interface ISecWebViewSV {

	/**
	 * 根据ID取工作台。
	 */
	public IBOSecWebViewValue getSecViewById(int viewId) throws Exception;

	/**
	 * 查询所有的工作台。
	 */
	public IBOSecWebViewValue[] getAllWebViews() throws Exception, RemoteException;

}
