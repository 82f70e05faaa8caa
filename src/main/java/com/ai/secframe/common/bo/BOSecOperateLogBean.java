/*
 * Typed access to one operation-log row in the framework's DataContainer, each property stored
 * under its column name, with primitives boxed on write and converted through DataType on read.
 * SysOperateLog builds these beans and BOSecOperateLogEngine retrieves, counts and saves them. The
 * object type is resolved once in the static block; every constructor call depends on that lookup
 * having worked, and the type can't be replaced afterwards.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;

import java.sql.Timestamp;

/**
 * Value object for the BOSecOperateLog business object; every field is kept in the DataContainer under its column name.
 */
public class BOSecOperateLogBean extends DataContainer implements DataContainerInterface, IBOSecOperateLogValue
{

    /**
     * Name resolved by the object type factory at class load; it has to match a configured
     * business-object definition.
     */
    private static String m_boName = "com.ai.secframe.common.bo.BOSecOperateLog";

    /**
     * Column-name constants; the accessors below repeat the same literals, so renaming a column
     * means changing both places.
     */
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

    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            // Wraps the checked failure so class initialisation aborts; later uses of the class
            // then fail as well.
            throw new RuntimeException(e);
        }
    }

    public BOSecOperateLogBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // Rejects any new type so a bean always matches S_TYPE, the type the engine passes to the
        // data store.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initOpId(long value)
    {
        // OP_ID receives the current operator's ID from SysOperateLog.save when a session user
        // exists; otherwise it stays unset.
        initProperty("OP_ID", new Long(value));
    }

    public void setOpId(long value)
    {
        set("OP_ID", new Long(value));
    }

    public void setOpIdNull()
    {
        set("OP_ID", null);
    }

    public long getOpId()
    {
        return DataType.getAsLong(get("OP_ID"));
    }

    public long getOpIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("OP_ID"));
    }

    public void initOperateLogId(long value)
    {
        // OPERATE_LOG_ID is not set by SysOperateLog.save; the engine's getNewId is the shown
        // source of fresh values.
        initProperty("OPERATE_LOG_ID", new Long(value));
    }

    public void setOperateLogId(long value)
    {
        set("OPERATE_LOG_ID", new Long(value));
    }

    public void setOperateLogIdNull()
    {
        set("OPERATE_LOG_ID", null);
    }

    public long getOperateLogId()
    {
        return DataType.getAsLong(get("OPERATE_LOG_ID"));
    }

    public long getOperateLogIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("OPERATE_LOG_ID"));
    }

    public void initOrderId(long value)
    {
        initProperty("ORDER_ID", new Long(value));
    }

    public void setOrderId(long value)
    {
        set("ORDER_ID", new Long(value));
    }

    public void setOrderIdNull()
    {
        set("ORDER_ID", null);
    }

    public long getOrderId()
    {
        return DataType.getAsLong(get("ORDER_ID"));
    }

    public long getOrderIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("ORDER_ID"));
    }

    public void initOrgId(long value)
    {
        // ORG_ID takes the operator's organisation, written next to OP_ID under the same
        // non-null-user check.
        initProperty("ORG_ID", new Long(value));
    }

    public void setOrgId(long value)
    {
        set("ORG_ID", new Long(value));
    }

    public void setOrgIdNull()
    {
        set("ORG_ID", null);
    }

    public long getOrgId()
    {
        return DataType.getAsLong(get("ORG_ID"));
    }

    public long getOrgIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("ORG_ID"));
    }

    public void initContent(String value)
    {
        // CONTENT holds the name=value or name:old->new text that SysOperateLog.content builds,
        // cut to at most 4000 characters.
        initProperty("CONTENT", value);
    }

    public void setContent(String value)
    {
        set("CONTENT", value);
    }

    public void setContentNull()
    {
        set("CONTENT", null);
    }

    public String getContent()
    {
        return DataType.getAsString(get("CONTENT"));
    }

    public String getContentInitialValue()
    {
        return DataType.getAsString(getOldObj("CONTENT"));
    }

    public void initDoneDate(Timestamp value)
    {
        // DONE_DATE is read through getAsDateTime, so the stored object comes back as a Timestamp;
        // SysOperateLog.save leaves it unset.
        initProperty("DONE_DATE", value);
    }

    public void setDoneDate(Timestamp value)
    {
        set("DONE_DATE", value);
    }

    public void setDoneDateNull()
    {
        set("DONE_DATE", null);
    }

    public Timestamp getDoneDate()
    {
        return DataType.getAsDateTime(get("DONE_DATE"));
    }

    public Timestamp getDoneDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("DONE_DATE"));
    }

    public void initRecordId(long value)
    {
        // RECORD_ID is the key of the logged row, read from that row's key column, e.g. ROLE_ID
        // for SEC_ROLE.
        initProperty("RECORD_ID", new Long(value));
    }

    public void setRecordId(long value)
    {
        set("RECORD_ID", new Long(value));
    }

    public void setRecordIdNull()
    {
        set("RECORD_ID", null);
    }

    public long getRecordId()
    {
        return DataType.getAsLong(get("RECORD_ID"));
    }

    public long getRecordIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("RECORD_ID"));
    }

    public void initClumId(String value)
    {
        // CLUM_ID is text, unlike the numeric ID columns, and SysOperateLog.save leaves it unset.
        initProperty("CLUM_ID", value);
    }

    public void setClumId(String value)
    {
        set("CLUM_ID", value);
    }

    public void setClumIdNull()
    {
        set("CLUM_ID", null);
    }

    public String getClumId()
    {
        return DataType.getAsString(get("CLUM_ID"));
    }

    public String getClumIdInitialValue()
    {
        return DataType.getAsString(getOldObj("CLUM_ID"));
    }

    public void initOperateType(String value)
    {
        // OPERATE_TYPE stores text; SysOperateLog writes String.valueOf of its long code, so code
        // 2 arrives as "2".
        initProperty("OPERATE_TYPE", value);
    }

    public void setOperateType(String value)
    {
        set("OPERATE_TYPE", value);
    }

    public void setOperateTypeNull()
    {
        set("OPERATE_TYPE", null);
    }

    public String getOperateType()
    {
        return DataType.getAsString(get("OPERATE_TYPE"));
    }

    public String getOperateTypeInitialValue()
    {
        return DataType.getAsString(getOldObj("OPERATE_TYPE"));
    }

    public void initTableNameOp(String value)
    {
        // TABLE_NAME_OP names the table whose row changed, such as SEC_AUTHOR.
        initProperty("TABLE_NAME_OP", value);
    }

    public void setTableNameOp(String value)
    {
        set("TABLE_NAME_OP", value);
    }

    public void setTableNameOpNull()
    {
        set("TABLE_NAME_OP", null);
    }

    public String getTableNameOp()
    {
        return DataType.getAsString(get("TABLE_NAME_OP"));
    }

    public String getTableNameOpInitialValue()
    {
        return DataType.getAsString(getOldObj("TABLE_NAME_OP"));
    }

    public void initHTableNameOp(String value)
    {
        // H_TABLE_NAME_OP is a text column that SysOperateLog.save does not set.
        initProperty("H_TABLE_NAME_OP", value);
    }

    public void setHTableNameOp(String value)
    {
        set("H_TABLE_NAME_OP", value);
    }

    public void setHTableNameOpNull()
    {
        set("H_TABLE_NAME_OP", null);
    }

    public String getHTableNameOp()
    {
        return DataType.getAsString(get("H_TABLE_NAME_OP"));
    }

    public String getHTableNameOpInitialValue()
    {
        return DataType.getAsString(getOldObj("H_TABLE_NAME_OP"));
    }

}
