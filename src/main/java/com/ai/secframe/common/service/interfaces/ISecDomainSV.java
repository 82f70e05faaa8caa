package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecDomainValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 应用域服务。
 */
public interface ISecDomainSV {

	/**
	 * 根据域ID取应用域
	 */
	public IBOSecDomainValue getDomainByDomainId(long domainId) throws Exception, RemoteException;

	/**
	 * 根据条件取应用域
	 */
	public IBOSecDomainValue[] getDomainByCond(String cond, Map paras) throws Exception, RemoteException;

	/**
	 * 取所有应用域
	 */
	public IBOSecDomainValue[] getAllDomainInfo() throws Exception, RemoteException;

}
