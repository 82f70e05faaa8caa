/*
 * Typed row of an operation log entry, with column-name constants and getters and setters over
 * DataStructInterface. SecOperateLogDAOImpl fills in the id and done date before saving. Its
 * simple query filters on operator, organization, operation type, table name and done date, and
 * sorts by date and then by id.
 */
package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecOperateLogValue extends DataStructInterface {

    public static final String S_OpId = "OP_ID";
    public static final String S_OperateLogId = "OPERATE_LOG_ID";
    public static final String S_OrderId = "ORDER_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_Content = "CONTENT";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_RecordId = "RECORD_ID";
    public static final String S_ClumId = "CLUM_ID";
    public static final String S_OperateType = "OPERATE_TYPE";
    public static final String S_TableNameOp = "TABLE_NAME_OP";
    public static final String S_HTableNameOp = "H_TABLE_NAME_OP";

    public long getOpId();
    /**
     * The DAO treats zero or less as a log that was never saved and replaces it with a new
     * sequence value.
     */
    public long getOperateLogId();
    public long getOrderId();
    public long getOrgId();
    public String getContent();
    /**
     * If a caller leaves this null, it becomes one database time shared by the whole saved batch.
     */
    public Timestamp getDoneDate();
    public long getRecordId();
    public String getClumId();
    public String getOperateType();
    public String getTableNameOp();
    public String getHTableNameOp();

    public void setOpId(long value);
    public void setOperateLogId(long value);
    public void setOrderId(long value);
    public void setOrgId(long value);
    public void setContent(String value);
    public void setDoneDate(Timestamp value);
    public void setRecordId(long value);
    public void setClumId(String value);
    public void setOperateType(String value);
    public void setTableNameOp(String value);
    public void setHTableNameOp(String value);
}
