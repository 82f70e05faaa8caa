package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;

import java.rmi.RemoteException;

/**
 * 获得安全系统基础数据。 提供了一些与安全系统关系不大的常用信息获取方法，如： 静态数据表相关方法，序列相关方法，省市区域、营业网点方法等。
 */
public interface ISecCommonSV {

	/**
	 * 取静态数据表。
	 */
	public IBOSecStaticDataValue[] getSecStaticData(long dataType) throws Exception, RemoteException;

	/**
	 * 取静态数据值。
	 */
	public IBOSecStaticDataValue getSecStaticData(long dataType ,long dataId)throws Exception, RemoteException;


	/**
	 * 判断系统的数据库、核心数据库是否连接正常。
	 */    
	public boolean isSecDBNomal()throws Exception, RemoteException;

}
