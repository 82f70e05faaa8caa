/*
 * Typed record over DataContainer for the type named in m_boName, built on the same pattern as
 * QBOAuthoredRoleBean: thirteen columns, each with init, set, setNull, get and getInitialValue
 * methods keyed by the column name. Compared with that bean it adds DOMAIN_NAME and NOTES and has
 * no OBJ_ID, OBJ_TYPE or PARENT_ROLE_AUTHOR_ID. The object type is resolved once at class load and
 * shared by all instances through the constructor.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;

import java.sql.Timestamp;

public class QBOSecAuthorableRoleBean extends DataContainer implements
		DataContainerInterface, IQBOSecAuthorableRoleValue {
	/**
	 * Names the type the static block resolves; an unknown name stops the class from loading at
	 * all.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecAuthorableRole";

	/**
	 * These constants exist for string-based access only; no accessor in this class reads them.
	 */
	public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID";
	public static final String S_AuthorValidDate = "AUTHOR_VALID_DATE";
	public static final String S_DomainName = "DOMAIN_NAME";
	public static final String S_State = "STATE";
	public static final String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";
	public static final String S_RoleName = "ROLE_NAME";
	public static final String S_RoleId = "ROLE_ID";
	public static final String S_AuthorId = "AUTHOR_ID";
	public static final String S_RoleType = "ROLE_TYPE";
	public static final String S_RegionCode = "REGION_CODE";
	public static final String S_DomainId = "DOMAIN_ID";
	public static final String S_Notes = "NOTES";
	public static final String S_AuthorType = "AUTHOR_TYPE";

	/**
	 * Left null if the static block has not run; the constructor reads it, and class loading
	 * guarantees the block runs first.
	 */
	public static ObjectType S_TYPE = null;

	static {
		try {
			// The factory call is the only work at class load; any exception it raises aborts
			// initialization.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
					m_boName);
		} catch (Exception e) {
			// Converts any failure to an unchecked exception because a static initializer cannot
			// throw checked exceptions.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Passes the shared S_TYPE up so the container knows its column set before any property is
	 * touched.
	 */
	public QBOSecAuthorableRoleBean() throws AIException {
		super(S_TYPE);
	}

	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	/**
	 * Unconditionally rejects a new type, keeping each bean bound to S_TYPE.
	 */
	public void setObjectType(ObjectType value) throws AIException {
		throw new AIException("Cannot reset ObjectType");
	}

	//AUTHOR_ENTITY_ID
	public void initAuthorEntityId(long value) {
		// Boxes the long into a Long before handing it to initProperty; clearing the column
		// instead needs setAuthorEntityIdNull.
		this.initProperty("AUTHOR_ENTITY_ID", new Long(value));
	}

	//AUTHOR_ENTITY_ID
	public void setAuthorEntityId(long value) {
		this.set("AUTHOR_ENTITY_ID", new Long(value));
	}

	//AUTHOR_ENTITY_ID
	public void setAuthorEntityIdNull() {
		this.set("AUTHOR_ENTITY_ID", null);
	}

	//AUTHOR_ENTITY_ID
	public long getAuthorEntityId() {
		return DataType.getAsLong(this.get("AUTHOR_ENTITY_ID"));
	}

	//AUTHOR_ENTITY_ID
	public long getAuthorEntityIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("AUTHOR_ENTITY_ID"));
	}

	//AUTHOR_VALID_DATE
	public void initAuthorValidDate(Timestamp value) {
		this.initProperty("AUTHOR_VALID_DATE", value);
	}

	//AUTHOR_VALID_DATE
	public void setAuthorValidDate(Timestamp value) {
		this.set("AUTHOR_VALID_DATE", value);
	}

	//AUTHOR_VALID_DATE
	public void setAuthorValidDateNull() {
		this.set("AUTHOR_VALID_DATE", null);
	}

	//AUTHOR_VALID_DATE
	public Timestamp getAuthorValidDate() {
		// Conversion happens on each read: the container holds an object and
		// DataType.getAsDateTime produces the Timestamp.
		return DataType.getAsDateTime(this.get("AUTHOR_VALID_DATE"));
	}

	//AUTHOR_VALID_DATE
	public Timestamp getAuthorValidDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("AUTHOR_VALID_DATE"));
	}

	//DOMAIN_NAME
	public void initDomainName(String value) {
		// DOMAIN_NAME is a String column, while DOMAIN_ID further down is a long; the two are kept
		// under separate keys.
		this.initProperty("DOMAIN_NAME", value);
	}

	//DOMAIN_NAME
	public void setDomainName(String value) {
		this.set("DOMAIN_NAME", value);
	}

	//DOMAIN_NAME
	public void setDomainNameNull() {
		this.set("DOMAIN_NAME", null);
	}

	//DOMAIN_NAME
	public String getDomainName() {
		return DataType.getAsString(this.get("DOMAIN_NAME"));
	}

	//DOMAIN_NAME
	public String getDomainNameInitialValue() {
		return DataType.getAsString(this.getOldObj("DOMAIN_NAME"));
	}

	//STATE
	public void initState(long value) {
		this.initProperty("STATE", new Long(value));
	}

	//STATE
	public void setState(long value) {
		this.set("STATE", new Long(value));
	}

	//STATE
	public void setStateNull() {
		// Passing null through set is the only way to clear this long column, since setState takes
		// a primitive.
		this.set("STATE", null);
	}

	//STATE
	public long getState() {
		return DataType.getAsLong(this.get("STATE"));
	}

	//STATE
	public long getStateInitialValue() {
		// Same key as getState but read from getOldObj, so the two getters can be compared to see
		// whether STATE differs from its stored old value.
		return DataType.getAsLong(this.getOldObj("STATE"));
	}

	//AUTHOR_EXPIRE_DATE
	public void initAuthorExpireDate(Timestamp value) {
		this.initProperty("AUTHOR_EXPIRE_DATE", value);
	}

	//AUTHOR_EXPIRE_DATE
	public void setAuthorExpireDate(Timestamp value) {
		this.set("AUTHOR_EXPIRE_DATE", value);
	}

	//AUTHOR_EXPIRE_DATE
	public void setAuthorExpireDateNull() {
		this.set("AUTHOR_EXPIRE_DATE", null);
	}

	//AUTHOR_EXPIRE_DATE
	public Timestamp getAuthorExpireDate() {
		return DataType.getAsDateTime(this.get("AUTHOR_EXPIRE_DATE"));
	}

	//AUTHOR_EXPIRE_DATE
	public Timestamp getAuthorExpireDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("AUTHOR_EXPIRE_DATE"));
	}

	//ROLE_NAME
	public void initRoleName(String value) {
		this.initProperty("ROLE_NAME", value);
	}

	//ROLE_NAME
	public void setRoleName(String value) {
		this.set("ROLE_NAME", value);
	}

	//ROLE_NAME
	public void setRoleNameNull() {
		this.set("ROLE_NAME", null);
	}

	//ROLE_NAME
	public String getRoleName() {
		return DataType.getAsString(this.get("ROLE_NAME"));
	}

	//ROLE_NAME
	public String getRoleNameInitialValue() {
		return DataType.getAsString(this.getOldObj("ROLE_NAME"));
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
		return DataType.getAsLong(this.getOldObj("ROLE_ID"));
	}

	//AUTHOR_ID
	public void initAuthorId(long value) {
		this.initProperty("AUTHOR_ID", new Long(value));
	}

	//AUTHOR_ID
	public void setAuthorId(long value) {
		// Stores AUTHOR_ID as a boxed Long; six columns in this bean (AUTHOR_ENTITY_ID, STATE,
		// ROLE_ID, AUTHOR_ID, ROLE_TYPE, DOMAIN_ID) use this long pattern.
		this.set("AUTHOR_ID", new Long(value));
	}

	//AUTHOR_ID
	public void setAuthorIdNull() {
		this.set("AUTHOR_ID", null);
	}

	//AUTHOR_ID
	public long getAuthorId() {
		return DataType.getAsLong(this.get("AUTHOR_ID"));
	}

	//AUTHOR_ID
	public long getAuthorIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("AUTHOR_ID"));
	}

	//ROLE_TYPE
	public void initRoleType(long value) {
		this.initProperty("ROLE_TYPE", new Long(value));
	}

	//ROLE_TYPE
	public void setRoleType(long value) {
		this.set("ROLE_TYPE", new Long(value));
	}

	//ROLE_TYPE
	public void setRoleTypeNull() {
		this.set("ROLE_TYPE", null);
	}

	//ROLE_TYPE
	public long getRoleType() {
		return DataType.getAsLong(this.get("ROLE_TYPE"));
	}

	//ROLE_TYPE
	public long getRoleTypeInitialValue() {
		return DataType.getAsLong(this.getOldObj("ROLE_TYPE"));
	}

	//REGION_CODE
	public void initRegionCode(String value) {
		this.initProperty("REGION_CODE", value);
	}

	//REGION_CODE
	public void setRegionCode(String value) {
		this.set("REGION_CODE", value);
	}

	//REGION_CODE
	public void setRegionCodeNull() {
		this.set("REGION_CODE", null);
	}

	//REGION_CODE
	public String getRegionCode() {
		return DataType.getAsString(this.get("REGION_CODE"));
	}

	//REGION_CODE
	public String getRegionCodeInitialValue() {
		return DataType.getAsString(this.getOldObj("REGION_CODE"));
	}

	//DOMAIN_ID
	public void initDomainId(long value) {
		this.initProperty("DOMAIN_ID", new Long(value));
	}

	//DOMAIN_ID
	public void setDomainId(long value) {
		this.set("DOMAIN_ID", new Long(value));
	}

	//DOMAIN_ID
	public void setDomainIdNull() {
		this.set("DOMAIN_ID", null);
	}

	//DOMAIN_ID
	public long getDomainId() {
		return DataType.getAsLong(this.get("DOMAIN_ID"));
	}

	//DOMAIN_ID
	public long getDomainIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("DOMAIN_ID"));
	}

	//NOTES
	public void initNotes(String value) {
		// NOTES is one of the two columns this bean has beyond QBOAuthoredRoleBean; it is stored
		// as a String like the other text columns.
		this.initProperty("NOTES", value);
	}

	//NOTES
	public void setNotes(String value) {
		this.set("NOTES", value);
	}

	//NOTES
	public void setNotesNull() {
		// Same effect as setNotes(null), since the String setter already accepts null.
		this.set("NOTES", null);
	}

	//NOTES
	public String getNotes() {
		return DataType.getAsString(this.get("NOTES"));
	}

	//NOTES
	public String getNotesInitialValue() {
		return DataType.getAsString(this.getOldObj("NOTES"));
	}

	//AUTHOR_TYPE
	public void initAuthorType(String value) {
		this.initProperty("AUTHOR_TYPE", value);
	}

	//AUTHOR_TYPE
	public void setAuthorType(String value) {
		this.set("AUTHOR_TYPE", value);
	}

	//AUTHOR_TYPE
	public void setAuthorTypeNull() {
		this.set("AUTHOR_TYPE", null);
	}

	//AUTHOR_TYPE
	public String getAuthorType() {
		return DataType.getAsString(this.get("AUTHOR_TYPE"));
	}

	//AUTHOR_TYPE
	public String getAuthorTypeInitialValue() {
		// Reads AUTHOR_TYPE from getOldObj with the same String conversion as getAuthorType.
		return DataType.getAsString(this.getOldObj("AUTHOR_TYPE"));
	}

}
