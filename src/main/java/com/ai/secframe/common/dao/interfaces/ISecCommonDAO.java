package com.ai.secframe.common.dao.interfaces;

import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;

/**
 * Description: DAO Interface for 安全系统基础数据(静态数据表、数据库状态)
 */
public interface ISecCommonDAO {

    /**
     * 取静态数据表: 某一类型的全部有效数据(STATE=1), 按DATA_ID排序; 没有数据时返回空数组
     * @param codeType 静态数据类型(DATA_TYPE)
     */
    public IBOSecStaticDataValue[] getSecStaticData(long codeType) throws Exception;

    /**
     * 取静态数据值: 按类型和编号取一条, 不存在时返回null
     * @param codeType 静态数据类型(DATA_TYPE)
     * @param codeId 静态数据编号(DATA_ID)
     */
    public IBOSecStaticDataValue getSecStaticData(long codeType, long codeId) throws Exception;

    /**
     * 判断安全系统的数据库是否连接正常
     * @return boolean true:表示数据库连接正常 false:表示数据库连接不正常
     */
    public boolean isSecDBNomal() throws Exception;
}
