package com.ai.secframe.common.dao.interfaces;

import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;

import java.util.Map;

/**
 * Description: DAO Interface for SecOperateLog(操作日志)
 */
public interface ISecOperateLogDAO {

    /**
     * 保存操作日志: OPERATE_LOG_ID小于等于0的取新序列并作为新增, DONE_DATE为空的取数据库当前时间
     */
    public void saveSecOperateLog(IBOSecOperateLogValue[] logs) throws Exception;

    /**
     * 按条件查询操作日志
     * @param attrList String[], 查询的字段, null为全部
     * @param condition String, sql条件, 参数写作 :name
     * @param parameterList Map, sql参数
     * @param startNum int, 开始行(从1开始), -1为全部
     * @param endNum int, 结束行, -1为全部
     * @param fkFlag boolean, 是否取外键值
     * @param extenBOArray String[], 扩展BO
     */
    public IBOSecOperateLogValue[] querySecOperateLog(String[] attrList, String condition, Map parameterList,
                                                      int startNum, int endNum, boolean fkFlag,
                                                      String[] extenBOArray) throws Exception;

    /**
     * 按条件查询操作日志数量, 条件同上
     */
    public int querySecOperateLogCount(String condition, Map parameter, String[] extenBOArray) throws Exception;

    /**
     * 简单查询日志, 为空的条件不参与查询, 按操作时间倒序
     * @param staffCode 操作员编号, 按OP_ID匹配
     * @param orgID 组织ID(ORG_ID)
     * @param operateType 操作类型(OPERATE_TYPE): 1-新增 2-修改 3-删除
     * @param operateLogType 日志类型, 即操作的表名(TABLE_NAME_OP)
     * @param startDate 开始日期 yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss
     * @param endDate 结束日期 yyyy-MM-dd(含当天) 或 yyyy-MM-dd HH:mm:ss
     * @param startRowIndex 开始行(从1开始), -1为全部
     * @param endRowIndex 结束行, -1为全部
     */
    public IBOSecOperateLogValue[] querySecOperateLog(String staffCode, String orgID, String operateType,
                                                      String operateLogType, String startDate, String endDate,
                                                      int startRowIndex, int endRowIndex) throws Exception;

    /**
     * 简单查询日志数量, 条件同简单查询
     */
    public int querySecOperateLogCount(String staffCode, String orgID, String operateType, String operateLogType,
                                       String startDate, String endDate) throws Exception;
}
