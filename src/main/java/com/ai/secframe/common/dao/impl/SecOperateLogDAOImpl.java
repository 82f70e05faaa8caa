package com.ai.secframe.common.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.bo.BOSecOperateLogBean;
import com.ai.secframe.common.bo.BOSecOperateLogEngine;
import com.ai.secframe.common.dao.interfaces.ISecOperateLogDAO;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;

import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 操作日志的DAO实现类
 */
public class SecOperateLogDAOImpl implements ISecOperateLogDAO
{
	/*简单查询的排序: 最新的日志在前*/
	private static final String ORDER_BY = " order by DONE_DATE desc, OPERATE_LOG_ID desc";

	/*保存操作日志*/
	public void saveSecOperateLog(IBOSecOperateLogValue[] logs) throws Exception {
		// A null or empty array does nothing; null entries are skipped by the save.
		if (logs == null || logs.length == 0)
			return;
		Timestamp now = null;
		for (int i = 0; i < logs.length; i++) {
			if (logs[i] == null)
				continue;
			// An id of zero or less marks a log that has never been stored: it gets a fresh id and
			// new status. A log with a positive id is saved as it stands.
			if (logs[i].getOperateLogId() <= 0) {
				logs[i].setOperateLogId(BOSecOperateLogEngine.getNewId().longValue());
				logs[i].setStsToNew();
			}
			// A missing time is the database time, the same for the whole batch.
			if (logs[i].getDoneDate() == null) {
				if (now == null)
					now = ServiceManager.getIdGenerator().getSysDate();
				logs[i].setDoneDate(now);
			}
		}
		BOSecOperateLogEngine.save(logs);
	}

	/*按条件查询操作日志*/
	public IBOSecOperateLogValue[] querySecOperateLog(String[] attrList, String condition, Map parameterList,
			int startNum, int endNum, boolean fkFlag, String[] extenBOArray) throws Exception {
		return BOSecOperateLogEngine.getBeans(attrList, condition, parameterList, startNum, endNum, fkFlag,
				extenBOArray);
	}

	/*按条件查询操作日志数量*/
	public int querySecOperateLogCount(String condition, Map parameter, String[] extenBOArray) throws Exception {
		// The count runs on SEC_OPERATE_LOG alone; extenBOArray does not take part in it.
		return BOSecOperateLogEngine.getBeansCount(condition, parameter);
	}

	/*简单查询日志*/
	public IBOSecOperateLogValue[] querySecOperateLog(String staffCode, String orgID, String operateType,
			String operateLogType, String startDate, String endDate, int startRowIndex, int endRowIndex)
			throws Exception {
		Map map = new HashMap();
		String condition = getSimpleCondition(staffCode, orgID, operateType, operateLogType, startDate, endDate, map);
		if (condition == null)
			return new BOSecOperateLogBean[0];
		return BOSecOperateLogEngine.getBeans(null, condition + ORDER_BY, map, startRowIndex, endRowIndex, false,
				null);
	}

	/*简单查询日志数量*/
	public int querySecOperateLogCount(String staffCode, String orgID, String operateType, String operateLogType,
			String startDate, String endDate) throws Exception {
		// Same condition as the simple query above, so the count matches its rows.
		Map map = new HashMap();
		String condition = getSimpleCondition(staffCode, orgID, operateType, operateLogType, startDate, endDate, map);
		if (condition == null)
			return 0;
		return BOSecOperateLogEngine.getBeansCount(condition, map);
	}

	/**
	 * 简单查询的条件, 为空的条件不参与查询; 参数放入map。
	 * The log holds the operator's id (OP_ID) only, and no operator code can be turned into an id
	 * here. So a numeric staffCode is matched against OP_ID, and any other code names no logged
	 * operator: null is returned then, meaning that no row matches.
	 */
	private String getSimpleCondition(String staffCode, String orgID, String operateType, String operateLogType,
			String startDate, String endDate, Map map) throws Exception {
		StringBuilder condition = new StringBuilder("1 = 1");
		if (StringUtils.isNotBlank(staffCode)) {
			long opId;
			try {
				opId = Long.parseLong(staffCode.trim());
			} catch (NumberFormatException e) {
				return null;
			}
			condition.append(" and ").append("OP_ID").append(" = :opId");
			map.put("opId", opId);
		}
		if (StringUtils.isNotBlank(orgID)) {
			condition.append(" and ").append("ORG_ID").append(" = :orgId");
			map.put("orgId", Long.parseLong(orgID.trim()));
		}
		if (StringUtils.isNotBlank(operateType)) {
			condition.append(" and ").append("OPERATE_TYPE").append(" = :operateType");
			map.put("operateType", operateType.trim());
		}
		if (StringUtils.isNotBlank(operateLogType)) {
			condition.append(" and ").append("TABLE_NAME_OP").append(" = :operateLogType");
			map.put("operateLogType", operateLogType.trim());
		}
		if (StringUtils.isNotBlank(startDate)) {
			condition.append(" and ").append("DONE_DATE").append(" >= :startDate");
			map.put("startDate", parseDate(startDate));
		}
		if (StringUtils.isNotBlank(endDate)) {
			Timestamp end = parseDate(endDate);
			if (endDate.indexOf(':') < 0) {
				// A bare day includes the whole day: everything before the next day's start.
				Calendar next = Calendar.getInstance();
				next.setTime(end);
				next.add(Calendar.DAY_OF_MONTH, 1);
				condition.append(" and ").append("DONE_DATE").append(" < :endDate");
				map.put("endDate", new Timestamp(next.getTimeInMillis()));
			} else {
				condition.append(" and ").append("DONE_DATE").append(" <= :endDate");
				map.put("endDate", end);
			}
		}
		return condition.toString();
	}

	/**
	 * 日期格式: yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss
	 */
	private static Timestamp parseDate(String text) throws Exception {
		String value = text.trim();
		SimpleDateFormat format = new SimpleDateFormat(value.indexOf(':') < 0 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss");
		format.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		Date date = format.parse(value, pos);
		if (date == null || pos.getIndex() != value.length())
			throw new Exception("日期格式错误, 应为yyyy-MM-dd或yyyy-MM-dd HH:mm:ss: " + text);
		return new Timestamp(date.getTime());
	}
}
