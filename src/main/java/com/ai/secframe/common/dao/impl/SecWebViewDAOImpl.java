package com.ai.secframe.common.dao.impl;

import com.ai.secframe.common.bo.BOSecWebViewEngine;
import com.ai.secframe.common.dao.interfaces.ISecWebViewDAO;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;

/**
 * 工作台的DAO实现类
 */
public class SecWebViewDAOImpl implements ISecWebViewDAO
{
	/*根据ID取工作台*/
	public IBOSecWebViewValue getSecViewById(int viewId) throws Exception {
		return BOSecWebViewEngine.getBean(viewId);
	}

	/*查询所有的工作台*/
	public IBOSecWebViewValue[] getAllWebViews() throws Exception {
		// SEC_WEB_VIEW has no STATE column, so every row counts as valid.
		return BOSecWebViewEngine.getBeans(null, null);
	}
}
