/*
 * Writes audit rows for changes to security records: each public method names the table and key
 * column of one record type and passes the value or values to save. save turns every value into
 * one BOSecOperateLogBean carrying the current operator, the table, the record key, the operation
 * code and a text of the record's contents, then hands the whole array to the operate-log DAO in
 * one call. content reads each value's current and old data, which needs every value to also be a
 * DataContainerInterface.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataStructInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.dao.interfaces.ISecOperateLogDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

/**
 * 操作日志: 每条记录的变更写一条SEC_OPERATE_LOG,
 * 操作类型 1-新增 2-修改 3-删除
 *
 */
public class SysOperateLog {

    public static void saveSecRoleLog(IBOSecRoleValue value, long operateType) throws Exception {
        save(new DataStructInterface[] {value}, "SEC_ROLE", "ROLE_ID", operateType);
    }

    public static void saveSecRoleGrantLog(IBOSecRoleGrantValue value, long operateType) throws Exception {
        save(new DataStructInterface[] {value}, "SEC_ROLE_GRANT", "ROLE_GRANT_ID", operateType);
    }

    public static void saveSecRoleRoleRelatLog(IBOSecRoleRoleValue value, long operateType) throws Exception {
        save(new DataStructInterface[] {value}, "SEC_ROLE_ROLE_RELAT", "ROLE_RELAT_ID", operateType);
    }

    public static void saveSecAuthorLog(IBOSecAuthorValue value, long operateType) throws Exception {
        save(new DataStructInterface[] {value}, "SEC_AUTHOR", "AUTHOR_ID", operateType);
    }

    /**
     * The only overload taking an array, so several author rows go out in a single DAO call.
     */
    public static void saveSecAuthorLog(IBOSecAuthorValue[] values, long operateType) throws Exception {
        save(values, "SEC_AUTHOR", "AUTHOR_ID", operateType);
    }

    public static void saveSecEntityClassLog(IBOSecEntityClassValue value, long operateType) throws Exception {
        save(new DataStructInterface[] {value}, "SEC_ENT_CLASS", "ENT_CLASS_ID", operateType);
    }

    public static void saveSecEntityLog(IBOSecEntityValue value, long operateType) throws Exception {
        save(new DataStructInterface[] {value}, "SEC_ENTITY", "ENT_ID", operateType);
    }

    public static void saveSecPrivLog(IBOSecPrivValue value, long operateType) throws Exception {
        save(new DataStructInterface[] {value}, "SEC_PRIV", "PRIV_ID", operateType);
    }

    public static void saveSecFunctionLog(IBOSecFunctionValue value, long operateType) throws Exception {
        save(new DataStructInterface[] {value}, "SEC_FUNCTION", "FUNC_ID", operateType);
    }

    /**
     * 每条记录一条日志: 当前操作员、表名、记录ID、操作类型和记录内容(修改时为 列:原值->新值)
     */
    private static void save(DataStructInterface[] values, String tableName, String keyName, long operateType)
            throws Exception {
        // Null or empty input writes nothing and never looks up the session user or the DAO.
        if (values == null || values.length == 0) {
            return;
        }
        UserInfoInterface user = SessionManager.getUser();
        BOSecOperateLogBean[] logs = new BOSecOperateLogBean[values.length];
        for (int i = 0; i < values.length; i++) {
            logs[i] = new BOSecOperateLogBean();
            // Without a session user, OP_ID and ORG_ID are left unset rather than the save
            // failing.
            if (user != null) {
                logs[i].setOpId(user.getID());
                logs[i].setOrgId(user.getOrgId());
            }
            logs[i].setOperateType(String.valueOf(operateType));
            logs[i].setTableNameOp(tableName);
            // keyName picks the record's ID, e.g. "ROLE_ID" for SEC_ROLE; DataType.getAsLong
            // converts whatever the row holds there.
            logs[i].setRecordId(DataType.getAsLong(values[i].get(keyName)));
            logs[i].setContent(content(values[i], operateType));
        }
        // 日志ID和操作时间由日志DAO填写
        ((ISecOperateLogDAO) ServiceFactory.getService(ISecOperateLogDAO.class)).saveSecOperateLog(logs);
    }

    private static String content(DataStructInterface value, long operateType) {
        StringBuilder text = new StringBuilder();
        String[] names = value.getPropertyNames();
        for (int i = 0; i < names.length; i++) {
            Object now = value.get(names[i]);
            // The cast throws ClassCastException if a value is only a DataStructInterface.
            Object old = ((DataContainerInterface) value).getOldObj(names[i]);
            // For code 2 only changed columns are written: with old null and now 5 in column X,
            // the text gains X:null->5; while equal pairs, including two nulls, are skipped. Every
            // other code lists all columns as name=value.
            if (operateType == 2) {
                if (now == null ? old == null : now.equals(old)) {
                    continue;
                }
                text.append(names[i]).append(':').append(old).append("->").append(now).append(';');
            } else {
                text.append(names[i]).append('=').append(now).append(';');
            }
        }
        // The text is cut to its first 4000 characters, so 4500 characters become 4000.
        return text.length() > 4000 ? text.substring(0, 4000) : text.toString();
    }
}
