package com.ai.secframe.common.dao.impl;

import com.ai.secframe.common.bo.BOSecDomainEngine;
import com.ai.secframe.common.dao.interfaces.ISecDomainDAO;
import com.ai.secframe.common.ivalues.IBOSecDomainValue;

import java.util.Map;

/**
 * 域的DAO实现类
 */
public class SecDomainDAOImpl implements ISecDomainDAO
{
	/*根据ID取域*/
	public IBOSecDomainValue getDomainByDomainId(long domainId) throws Exception {
		// No state filter: a domain in any state is returned.
		return BOSecDomainEngine.getBean(domainId);
	}

	/*按条件查询域*/
	public IBOSecDomainValue[] getDomainByCond(String cond, Map paras) throws Exception {
		// A null or blank condition selects every row, so getDomainByCond(null, null) is the
		// whole table, in any state.
		return BOSecDomainEngine.getBeans(cond, paras);
	}
}
