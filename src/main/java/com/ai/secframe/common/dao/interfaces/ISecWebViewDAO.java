package com.ai.secframe.common.dao.interfaces;

import com.ai.secframe.common.ivalues.IBOSecWebViewValue;

/**
 * Description: DAO Interface for SecWebView(工作台)
 */
public interface ISecWebViewDAO {

    /**
     * 根据工作台ID取工作台, 不存在时返回null
     */
    public IBOSecWebViewValue getSecViewById(int viewId) throws Exception;

    /**
     * 查询所有的工作台
     */
    public IBOSecWebViewValue[] getAllWebViews() throws Exception;
}
