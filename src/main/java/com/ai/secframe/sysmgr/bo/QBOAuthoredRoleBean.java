/*
 * Typed record over the generic DataContainer for the business object type named in m_boName:
 * fourteen columns are each stored under their upper-case column-name key, and five methods per
 * column wrap that key with a Java type (eight long, two Timestamp, four String). Values go in
 * through initProperty or set and come out through get or getOldObj, converted by DataType. The
 * ObjectType is looked up once when the class loads and given to every instance by the
 * constructor, so that lookup must succeed before any bean can be built.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOAuthoredRoleValue;

import java.sql.Timestamp;

public class QBOAuthoredRoleBean extends DataContainer implements
		DataContainerInterface, IQBOAuthoredRoleValue {
	/**
	 * Key handed to the object type factory in the static block; S_TYPE depends on it, so it must
	 * name a type the factory can resolve.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOAuthoredRole";

	/**
	 * Column-name keys for callers that address fields by string; the accessors below repeat the
	 * same literals instead of using these constants, so changing a key means editing both places.
	 */
	public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID";
	public static final String S_State = "STATE";
	public static final String S_AuthorValidDate = "AUTHOR_VALID_DATE";
	public static final String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";
	public static final String S_ObjId = "OBJ_ID";
	public static final String S_RoleName = "ROLE_NAME";
	public static final String S_RoleId = "ROLE_ID";
	public static final String S_ParentRoleAuthorId = "PARENT_ROLE_AUTHOR_ID";
	public static final String S_AuthorId = "AUTHOR_ID";
	public static final String S_RoleType = "ROLE_TYPE";
	public static final String S_ObjType = "OBJ_TYPE";
	public static final String S_RegionCode = "REGION_CODE";
	public static final String S_DomainId = "DOMAIN_ID";
	public static final String S_AuthorType = "AUTHOR_TYPE";

	/**
	 * Filled once by the static block; each constructor call passes this same instance to
	 * DataContainer.
	 */
	public static ObjectType S_TYPE = null;

	static {
		// Runs at class load, before any constructor or static accessor can be reached, so a
		// failed lookup shows up at the first use of the class.
		try {
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(
					m_boName);
		} catch (Exception e) {
			// Wrapping lets the checked failure escape the static initializer; Java reports it as
			// ExceptionInInitializerError, and later attempts to use the class fail with
			// NoClassDefFoundError.
			throw new RuntimeException(e);
		}
	}

	/**
	 * All beans of this class share the one class-wide S_TYPE.
	 */
	public QBOAuthoredRoleBean() throws AIException {
		super(S_TYPE);
	}

	/**
	 * Gives the object type without building a bean; it is the same instance the constructor uses.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException {
		return S_TYPE;
	}

	/**
	 * Always throws, so the type bound by the constructor can never be replaced.
	 */
	public void setObjectType(ObjectType value) throws AIException {
		throw new AIException("Cannot reset ObjectType");
	}

	//AUTHOR_ENTITY_ID
	public void initAuthorEntityId(long value) {
		// The primitive is boxed before storage; init methods go through initProperty while set
		// methods go through set, two distinct DataContainer entry points.
		this.initProperty("AUTHOR_ENTITY_ID", new Long(value));
	}

	//AUTHOR_ENTITY_ID
	public void setAuthorEntityId(long value) {
		this.set("AUTHOR_ENTITY_ID", new Long(value));
	}

	//AUTHOR_ENTITY_ID
	public void setAuthorEntityIdNull() {
		// A long parameter cannot carry null, so clearing a numeric column needs this separate
		// method.
		this.set("AUTHOR_ENTITY_ID", null);
	}

	//AUTHOR_ENTITY_ID
	public long getAuthorEntityId() {
		// Reads the current value under the same key that set writes, converted by
		// DataType.getAsLong into a primitive long.
		return DataType.getAsLong(this.get("AUTHOR_ENTITY_ID"));
	}

	//AUTHOR_ENTITY_ID
	public long getAuthorEntityIdInitialValue() {
		// Built like getAuthorEntityId with the same key and conversion, but reads through
		// getOldObj instead of get.
		return DataType.getAsLong(this.getOldObj("AUTHOR_ENTITY_ID"));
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
		this.set("STATE", null);
	}

	//STATE
	public long getState() {
		return DataType.getAsLong(this.get("STATE"));
	}

	//STATE
	public long getStateInitialValue() {
		return DataType.getAsLong(this.getOldObj("STATE"));
	}

	//AUTHOR_VALID_DATE
	public void initAuthorValidDate(Timestamp value) {
		// Timestamp is an object, so unlike the long columns it is stored as given, with no
		// boxing, and null can be passed directly.
		this.initProperty("AUTHOR_VALID_DATE", value);
	}

	//AUTHOR_VALID_DATE
	public void setAuthorValidDate(Timestamp value) {
		this.set("AUTHOR_VALID_DATE", value);
	}

	//AUTHOR_VALID_DATE
	public void setAuthorValidDateNull() {
		// Same effect as setAuthorValidDate(null): both pass null to set under the same key.
		this.set("AUTHOR_VALID_DATE", null);
	}

	//AUTHOR_VALID_DATE
	public Timestamp getAuthorValidDate() {
		// DataType.getAsDateTime turns the stored object back into java.sql.Timestamp, the
		// counterpart of getAsLong for the numeric columns.
		return DataType.getAsDateTime(this.get("AUTHOR_VALID_DATE"));
	}

	//AUTHOR_VALID_DATE
	public Timestamp getAuthorValidDateInitialValue() {
		return DataType.getAsDateTime(this.getOldObj("AUTHOR_VALID_DATE"));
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

	//OBJ_ID
	public void initObjId(long value) {
		this.initProperty("OBJ_ID", new Long(value));
	}

	//OBJ_ID
	public void setObjId(long value) {
		this.set("OBJ_ID", new Long(value));
	}

	//OBJ_ID
	public void setObjIdNull() {
		this.set("OBJ_ID", null);
	}

	//OBJ_ID
	public long getObjId() {
		return DataType.getAsLong(this.get("OBJ_ID"));
	}

	//OBJ_ID
	public long getObjIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("OBJ_ID"));
	}

	//ROLE_NAME
	public void initRoleName(String value) {
		// String columns are stored as passed, like the Timestamp ones.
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
		// DataType.getAsString does the read conversion for each String column here.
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

	//PARENT_ROLE_AUTHOR_ID
	public void initParentRoleAuthorId(long value) {
		// Each of this column's five methods spells out the key by hand, so a typo in one would
		// make it read or write a different entry from the others.
		this.initProperty("PARENT_ROLE_AUTHOR_ID", new Long(value));
	}

	//PARENT_ROLE_AUTHOR_ID
	public void setParentRoleAuthorId(long value) {
		this.set("PARENT_ROLE_AUTHOR_ID", new Long(value));
	}

	//PARENT_ROLE_AUTHOR_ID
	public void setParentRoleAuthorIdNull() {
		this.set("PARENT_ROLE_AUTHOR_ID", null);
	}

	//PARENT_ROLE_AUTHOR_ID
	public long getParentRoleAuthorId() {
		return DataType.getAsLong(this.get("PARENT_ROLE_AUTHOR_ID"));
	}

	//PARENT_ROLE_AUTHOR_ID
	public long getParentRoleAuthorIdInitialValue() {
		return DataType.getAsLong(this.getOldObj("PARENT_ROLE_AUTHOR_ID"));
	}

	//AUTHOR_ID
	public void initAuthorId(long value) {
		this.initProperty("AUTHOR_ID", new Long(value));
	}

	//AUTHOR_ID
	public void setAuthorId(long value) {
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

	//OBJ_TYPE
	public void initObjType(String value) {
		this.initProperty("OBJ_TYPE", value);
	}

	//OBJ_TYPE
	public void setObjType(String value) {
		// Sets the OBJ_TYPE column and is unrelated to setObjectType above, which always throws;
		// the names differ by only a few letters.
		this.set("OBJ_TYPE", value);
	}

	//OBJ_TYPE
	public void setObjTypeNull() {
		this.set("OBJ_TYPE", null);
	}

	//OBJ_TYPE
	public String getObjType() {
		return DataType.getAsString(this.get("OBJ_TYPE"));
	}

	//OBJ_TYPE
	public String getObjTypeInitialValue() {
		return DataType.getAsString(this.getOldObj("OBJ_TYPE"));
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
		// AUTHOR_TYPE is a String here while AUTHOR_ID and AUTHOR_ENTITY_ID are longs, so code
		// handling the three together must not treat them alike.
		return DataType.getAsString(this.get("AUTHOR_TYPE"));
	}

	//AUTHOR_TYPE
	public String getAuthorTypeInitialValue() {
		return DataType.getAsString(this.getOldObj("AUTHOR_TYPE"));
	}

}
