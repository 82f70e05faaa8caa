/*
 * Typed record over DataContainer for the type named in m_boName, with seven columns: NAME as
 * String, ENT_VALID_DATE and ENT_EXPIRE_DATE as Timestamp, and PARENT_FUNC_ID, FUNC_ID,
 * ENT_CLASS_ID and ROLE_ID as long. Each column has init, set, setNull, get and getInitialValue
 * methods that wrap initProperty, set, get and getOldObj under the column-name key. The object
 * type is resolved once at class load and shared by every instance.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecFuncByRoleGrantValue;

import java.sql.Timestamp;

public class QBOSecFuncByRoleGrantBean extends DataContainer implements
		DataContainerInterface, IQBOSecFuncByRoleGrantValue {
	/**
	 * Resolved by the static block; the class cannot load unless the factory knows this name.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecFuncByRoleGrant";

	/**
	 * String keys for generic access; the accessors below use the literals directly.
	 */
	public static final String S_Name = "NAME";
	public static final String S_ParentFuncId = "PARENT_FUNC_ID";
	public static final String S_FuncId = "FUNC_ID";
	public static final String S_EntValidDate = "ENT_VALID_DATE";
	public static final String S_EntExpireDate = "ENT_EXPIRE_DATE";
	public static final String S_EntClassId = "ENT_CLASS_ID";
	public static final String S_RoleId = "ROLE_ID";

	public static ObjectType S_TYPE = null;

	static {
		try {
			// Single lookup at class load; all instances reuse the result.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
					m_boName);
		} catch (Exception e) {
			// Any lookup failure makes the class unusable rather than leaving S_TYPE null.
			throw new RuntimeException(e);
		}
	}

	public QBOSecFuncByRoleGrantBean() throws AIException {
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	/**
	 * Always throws, so the object type stays the one the constructor set.
	 */
	public void setObjectType(ObjectType value) throws AIException {
		throw new AIException("Cannot reset ObjectType");
	}

	//NAME
	public void initName(String value) {
		// NAME is the only String column in this bean.
		this.initProperty("NAME", value);
	}

	//NAME
	public void setName(String value) {
		this.set("NAME", value);
	}

	//NAME
	public void setNameNull() {
		this.set("NAME", null);
	}

	//NAME
	public String getName() {
		return DataType.getAsString(this.get("NAME"));
	}

	//NAME
	public String getNameInitialValue() {
		return DataType.getAsString(this.getOldObj("NAME"));
	}

	//PARENT_FUNC_ID
	public void initParentFuncId(long value) {
		// PARENT_FUNC_ID and FUNC_ID are separate long columns; both are boxed on the way in.
		this.initProperty("PARENT_FUNC_ID", new Long(value));
	}

	//PARENT_FUNC_ID
	public void setParentFuncId(long value) {
		this.set("PARENT_FUNC_ID", new Long(value));
	}

	//PARENT_FUNC_ID
	public void setParentFuncIdNull() {
		this.set("PARENT_FUNC_ID", null);
	}

	//PARENT_FUNC_ID
	public long getParentFuncId() {
		return DataType.getAsLong(this.get("PARENT_FUNC_ID"));
	}

	//PARENT_FUNC_ID
	public long getParentFuncIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("PARENT_FUNC_ID"));
	}

	//FUNC_ID
	public void initFuncId(long value) {
		this.initProperty("FUNC_ID", new Long(value));
	}

	//FUNC_ID
	public void setFuncId(long value) {
		this.set("FUNC_ID", new Long(value));
	}

	//FUNC_ID
	public void setFuncIdNull() {
		// Only this method can clear FUNC_ID, because setFuncId takes a primitive long.
		this.set("FUNC_ID", null);
	}

	//FUNC_ID
	public long getFuncId() {
		return DataType.getAsLong(this.get("FUNC_ID"));
	}

	//FUNC_ID
	public long getFuncIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("FUNC_ID"));
	}

	//ENT_VALID_DATE
	public void initEntValidDate(Timestamp value) {
		this.initProperty("ENT_VALID_DATE", value);
	}

	//ENT_VALID_DATE
	public void setEntValidDate(Timestamp value) {
		this.set("ENT_VALID_DATE", value);
	}

	//ENT_VALID_DATE
	public void setEntValidDateNull() {
		this.set("ENT_VALID_DATE", null);
	}

	//ENT_VALID_DATE
	public Timestamp getEntValidDate() {
		// Converted through DataType.getAsDateTime on each read.
		return DataType.getAsDateTime(this.get("ENT_VALID_DATE"));
	}

	//ENT_VALID_DATE
	public Timestamp getEntValidDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("ENT_VALID_DATE"));
	}

	//ENT_EXPIRE_DATE
	public void initEntExpireDate(Timestamp value) {
		this.initProperty("ENT_EXPIRE_DATE", value);
	}

	//ENT_EXPIRE_DATE
	public void setEntExpireDate(Timestamp value) {
		this.set("ENT_EXPIRE_DATE", value);
	}

	//ENT_EXPIRE_DATE
	public void setEntExpireDateNull() {
		this.set("ENT_EXPIRE_DATE", null);
	}

	//ENT_EXPIRE_DATE
	public Timestamp getEntExpireDate() {
		return DataType.getAsDateTime(this.get("ENT_EXPIRE_DATE"));
	}

	//ENT_EXPIRE_DATE
	public Timestamp getEntExpireDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("ENT_EXPIRE_DATE"));
	}

	//ENT_CLASS_ID
	public void initEntClassId(long value) {
		// ENT_CLASS_ID follows the same boxed-long pattern as the other id columns.
		this.initProperty("ENT_CLASS_ID", new Long(value));
	}

	//ENT_CLASS_ID
	public void setEntClassId(long value) {
		this.set("ENT_CLASS_ID", new Long(value));
	}

	//ENT_CLASS_ID
	public void setEntClassIdNull() {
		this.set("ENT_CLASS_ID", null);
	}

	//ENT_CLASS_ID
	public long getEntClassId() {
		return DataType.getAsLong(this.get("ENT_CLASS_ID"));
	}

	//ENT_CLASS_ID
	public long getEntClassIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("ENT_CLASS_ID"));
	}

	//ROLE_ID
	public void initRoleId(long value) {
		this.initProperty("ROLE_ID", new Long(value));
	}

	//ROLE_ID
	public void setRoleId(long value) {
		this.set("ROLE_ID", new Long(value));
	}

	//ROLE_ID
	public void setRoleIdNull() {
		this.set("ROLE_ID", null);
	}

	//ROLE_ID
	public long getRoleId() {
		return DataType.getAsLong(this.get("ROLE_ID"));
	}

	//ROLE_ID
	public long getRoleIdInitialValue() {
		// Same key and conversion as getRoleId, but reads through getOldObj instead of get.
		return DataType.getAsLong(this.getOldObj("ROLE_ID"));
	}

}
