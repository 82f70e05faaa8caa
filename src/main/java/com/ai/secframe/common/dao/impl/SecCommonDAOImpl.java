package com.ai.secframe.common.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.bo.BOSecStaticDataEngine;
import com.ai.secframe.common.dao.interfaces.ISecCommonDAO;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 安全系统基础数据的DAO实现类
 */
public class SecCommonDAOImpl implements ISecCommonDAO
{
	/*取某一类型的全部有效静态数据*/
	public IBOSecStaticDataValue[] getSecStaticData(long codeType) throws Exception {
		Map map = new HashMap();
		StringBuilder condition = new StringBuilder();
		condition.append("DATA_TYPE").append(" = :dataType and ").append
					("STATE").append(" = 1 order by ").append("DATA_ID");

		map.put("dataType", codeType);

		return BOSecStaticDataEngine.getBeans(condition.toString(), map);
	}

	/*按类型和编号取一条静态数据*/
	public IBOSecStaticDataValue getSecStaticData(long codeType, long codeId) throws Exception {
		Map map = new HashMap();
		StringBuilder condition = new StringBuilder();
		// The row is looked up by its whole key (type and id). No state filter: a row in any state
		// is returned, null only when the key is absent.
		condition.append("DATA_TYPE").append(" = :dataType and ").append
					("DATA_ID").append(" = :dataId");

		map.put("dataType", codeType);
		map.put("dataId", codeId);

		IBOSecStaticDataValue[] values = BOSecStaticDataEngine.getBeans(condition.toString(), map);
		if (values == null || values.length == 0)
			return null;
		return values[0];
	}

	/**
	 * 在当前会话的连接上执行一条简单查询; 数据库异常时返回false
	 * The connection is the session's own, so it is left open for the session.
	 */
	public boolean isSecDBNomal() throws Exception {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			Connection conn = ServiceManager.getSession().getConnection();
			ps = conn.prepareStatement("SELECT 1 FROM DUAL");
			rs = ps.executeQuery();
			return rs.next();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			} catch (SQLException e) {
				// The answer is already known; a failed close does not change it.
			}
		}
	}
}
