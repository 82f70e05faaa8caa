package com.ai.secframe.common.dao.interfaces;

import com.ai.secframe.common.ivalues.IBOSecDomainValue;

import java.util.Map;

/**
 * Description: DAO Interface for SecDomain
 */
public interface ISecDomainDAO {

    /**
     * 根据域ID取域, 不存在时返回null
     */
    public IBOSecDomainValue getDomainByDomainId(long domainId) throws Exception;

    /**
     * 按条件查询域; 条件和参数都为null时返回全部域
     * @param cond String, sql条件, 参数写作 :name
     * @param paras Map, sql参数
     */
    public IBOSecDomainValue[] getDomainByCond(String cond, Map paras) throws Exception;
}
