/*
 * Holds one BOSecAuthor record as properties of the framework DataContainer, each keyed by a
 * column-name constant. The object type is resolved once in a static block from m_boName and
 * handed to every instance through the constructor, and setObjectType refuses to change it. Each
 * property has the same five accessors: init stores through initProperty, set stores through set,
 * the Null variant stores null, the getter converts the stored object with DataType to the
 * declared type, and the InitialValue getter converts what getOldObj returns. Numeric values are
 * boxed into Long or Integer before storing.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;

import java.sql.Timestamp;

public class BOSecAuthorBean extends DataContainer implements DataContainerInterface,
        IBOSecAuthorValue {

    /**
     * Read by the static block below; static initializers run in textual order, so this
     * declaration must stay above that block or the factory would receive null.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecAuthor";

    /**
     * 属性名:AUTHOR_ENTITY_ID 标签:其它表主键
     */
    public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID";

    /**
     * 属性名:EXPIRE_DATE 标签:有关于身份则身份超时时间
     */
    public static final String S_ExpireDate = "EXPIRE_DATE";

    /**
     * 属性名:OP_ID 标签:op_id
     */
    public static final String S_OpId = "OP_ID";

    /**
     * 属性名:STATE 标签:A 表示正常,E超时
     */
    public static final String S_State = "STATE";

    /**
     * 属性名:AUTHOR_VALID_DATE 标签:数据库不要该字段，根据具体情况扩展的，类似于
     * 该记录的生效日期，在一个权限设置可维护时通过该字段可以达到历史可维护的状态
     */
    public static final String S_AuthorValidDate = "AUTHOR_VALID_DATE";

    /**
     * 属性名:AUTHOR_EXPIRE_DATE 标签:类似该记录的失效日期，在一个权限设置可维护时通 过该字段可以达到历史可维护的状态
     */
    public static final String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";

    /**
     * 属性名:ROLE_ID 标签:关联的角色
     */
    public static final String S_RoleId = "ROLE_ID";

    /**
     * 属性名:ORG_ID 标签:下级组织对一级组织的可见描述
     */
    public static final String S_OrgId = "ORG_ID";

    /**
     * 属性名:PARENT_ROLE_AUTHOR_ID 标签:角色的角色策略
     */
    public static final String S_ParentRoleAuthorId = "PARENT_ROLE_AUTHOR_ID";

    /**
     * 属性名:AUTHOR_ID 标签:都是无序增加,每行数据都有一序列号
     */
    public static final String S_AuthorId = "AUTHOR_ID";

    /**
     * 属性名:VALID_DATE 标签:该记录的生效日期
     */
    public static final String S_ValidDate = "VALID_DATE";

    /**
     * 属性名:DONE_DATE 标签:新维护数据时间
     */
    public static final String S_DoneDate = "DONE_DATE";

    /**
     * 属性名:CREATE_DATE 标签:创建
     */
    public static final String S_CreateDate = "CREATE_DATE";

    /**
     * 属性名:DONE_CODE 标签:事件标志
     */
    public static final String S_DoneCode = "DONE_CODE";

    /**
     * 属性名:NOTES 标签:备注
     */
    public static final String S_Notes = "NOTES";

    /**
     * 属性名:AUTHOR_TYPE 标签:角色授权类型,预留
     */
    public static final String S_AuthorType = "AUTHOR_TYPE";

    /**
     * Not final; the constructor passes whatever value it holds when each instance is created.
     */
    public static ObjectType S_TYPE = null;
    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            // Wrapping makes class initialization fail with ExceptionInInitializerError, so the
            // class never becomes usable with a null S_TYPE.
            throw new RuntimeException(e);
        }
    }

    public BOSecAuthorBean() throws AIException {
        // Every instance shares the one static S_TYPE rather than resolving its own.
        super(S_TYPE);
    }

    /**
     * 静态获取 Type，方便扩充使用
     */
    public static ObjectType getObjectTypeStatic() throws AIException {
        // Returns the same object the constructor passes to super, reachable without creating an
        // instance.
        return S_TYPE;
    }

    /**
     * 设置实体信息的接口，但是本类中的实现会抛出异常，因为不允许改变
     */
    public void setObjectType(ObjectType type) throws AIException {
        // Always throws, so the type fixed at construction cannot be replaced afterwards.
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * 初始化属性值:AUTHOR_ENTITY_ID 属性说明:其它表主键
     */
    public void initAuthorEntityId(long value) {
        // Stores through initProperty, which is what separates init from the set variant; the long
        // is boxed because the container holds objects.
        this.initProperty(BOSecAuthorBean.S_AuthorEntityId, new Long(value));
    }

    /**
     * 设置属性值:AUTHOR_ENTITY_ID 属性说明:其它表主键
     */
    public void setAuthorEntityId(long value) {
        // Boxes the primitive into a Long before storing under AUTHOR_ENTITY_ID.
        this.set(BOSecAuthorBean.S_AuthorEntityId, new Long(value));
    }

    /**
     * The long setter cannot express absence, so this variant writes null under the same key.
     */
    public void setAuthorEntityIdNull() {
        this.set(BOSecAuthorBean.S_AuthorEntityId, null);
    }

    /**
     * 获取属性值:AUTHOR_ENTITY_ID 属性说明:其它表主键
     */
    public long getAuthorEntityId() {
        // The declared long comes from DataType.getAsLong applied to whatever object is stored
        // under the key.
        return DataType.getAsLong(this.get(BOSecAuthorBean.S_AuthorEntityId));
    }

    public long getAuthorEntityIdInitialValue() {
        // Same conversion as the getter, but applied to getOldObj instead of get.
        return DataType.getAsLong(this.getOldObj(BOSecAuthorBean.S_AuthorEntityId));
    }

    /**
     * 初始化属性值:EXPIRE_DATE 属性说明:有关于身份则身份超时时间
     */
    public void initExpireDate(Timestamp value) {
        // Timestamp values go in as given, with no boxing and no copy made by this class.
        this.initProperty(BOSecAuthorBean.S_ExpireDate, value);
    }

    /**
     * 设置属性值:EXPIRE_DATE 属性说明:有关于身份则身份超时时间
     */
    public void setExpireDate(Timestamp value) {
        this.set(BOSecAuthorBean.S_ExpireDate, value);
    }

    public void setExpireDateNull() {
        this.set(BOSecAuthorBean.S_ExpireDate, null);
    }

    /**
     * 获取属性值:EXPIRE_DATE 属性说明:有关于身份则身份超时时间
     */
    public Timestamp getExpireDate() {
        // getAsDateTime turns the stored object into the Timestamp the getter returns.
        return DataType.getAsDateTime(this.get(BOSecAuthorBean.S_ExpireDate));
    }

    public Timestamp getExpireDateInitialValue() {
        // Reads EXPIRE_DATE through getOldObj, then applies the same date conversion as
        // getExpireDate.
        return DataType.getAsDateTime(this.getOldObj(BOSecAuthorBean.S_ExpireDate));
    }

    /**
     * 初始化属性值:OP_ID 属性说明:op_id
     */
    public void initOpId(long value) {
        // OP_ID follows the id pattern: primitive long in, boxed Long stored.
        this.initProperty(BOSecAuthorBean.S_OpId, new Long(value));
    }

    /**
     * 设置属性值:OP_ID 属性说明:op_id
     */
    public void setOpId(long value) {
        this.set(BOSecAuthorBean.S_OpId, new Long(value));
    }

    /**
     * Writes null under OP_ID, which the long setter cannot do.
     */
    public void setOpIdNull() {
        this.set(BOSecAuthorBean.S_OpId, null);
    }

    /**
     * 获取属性值:OP_ID 属性说明:op_id
     */
    public long getOpId() {
        // Converted with getAsLong, matching the Long that initOpId and setOpId store.
        return DataType.getAsLong(this.get(BOSecAuthorBean.S_OpId));
    }

    public long getOpIdInitialValue() {
        return DataType.getAsLong(this.getOldObj(BOSecAuthorBean.S_OpId));
    }

    /**
     * 初始化属性值:STATE 属性说明:A 表示正常,E超时
     */
    public void initState(int value) {
        // STATE is boxed into an Integer rather than a Long, unlike the id and code properties.
        this.initProperty(BOSecAuthorBean.S_State, new Integer(value));
    }

    /**
     * 设置属性值:STATE 属性说明:A 表示正常,E超时
     */
    public void setState(int value) {
        this.set(BOSecAuthorBean.S_State, new Integer(value));
    }

    public void setStateNull() {
        this.set(BOSecAuthorBean.S_State, null);
    }

    /**
     * 获取属性值:STATE 属性说明:A 表示正常,E超时
     */
    public int getState() {
        // getAsInt matches the Integer stored by initState and setState.
        return DataType.getAsInt(this.get(BOSecAuthorBean.S_State));
    }

    public int getStateInitialValue() {
        // Reads STATE through getOldObj with the same int conversion as getState.
        return DataType.getAsInt(this.getOldObj(BOSecAuthorBean.S_State));
    }

    /**
     * 初始化属性值:AUTHOR_VALID_DATE 属性说明:数据库不要该字段，根据具体情况扩展的，类似于 该记录的生效日期，在一个权限设置可维护时通过该字段可以达到历史可维护的状态
     */
    public void initAuthorValidDate(Timestamp value) {
        // AUTHOR_VALID_DATE is stored in the container like every other property; nothing in this
        // class treats it differently.
        this.initProperty(BOSecAuthorBean.S_AuthorValidDate, value);
    }

    /**
     * 设置属性值:AUTHOR_VALID_DATE 属性说明:数据库不要该字段，根据具体情况扩展的，类似于 该记录的生效日期，在一个权限设置可维护时通过该字段可以达到历史可维护的状态
     */
    public void setAuthorValidDate(Timestamp value) {
        this.set(BOSecAuthorBean.S_AuthorValidDate, value);
    }

    public void setAuthorValidDateNull() {
        this.set(BOSecAuthorBean.S_AuthorValidDate, null);
    }

    /**
     * 获取属性值:AUTHOR_VALID_DATE 属性说明:数据库不要该字段，根据具体情况扩展的，类似于 该记录的生效日期，在一个权限设置可维护时通过该字段可以达到历史可维护的状态
     */
    public Timestamp getAuthorValidDate() {
        // Same Timestamp conversion as the other date getters.
        return DataType.getAsDateTime(this.get(BOSecAuthorBean.S_AuthorValidDate));
    }

    public Timestamp getAuthorValidDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj(BOSecAuthorBean.S_AuthorValidDate));
    }

    /**
     * 初始化属性值:AUTHOR_EXPIRE_DATE 属性说明:类似该记录的失效日期，在一个权限设置可维护时通 过该字段可以达到历史可维护的状态
     */
    public void initAuthorExpireDate(Timestamp value) {
        // Like the other date initializers, this passes the Timestamp straight to initProperty.
        this.initProperty(BOSecAuthorBean.S_AuthorExpireDate, value);
    }

    /**
     * 设置属性值:AUTHOR_EXPIRE_DATE 属性说明:类似该记录的失效日期，在一个权限设置可维护时通 过该字段可以达到历史可维护的状态
     */
    public void setAuthorExpireDate(Timestamp value) {
        this.set(BOSecAuthorBean.S_AuthorExpireDate, value);
    }

    public void setAuthorExpireDateNull() {
        this.set(BOSecAuthorBean.S_AuthorExpireDate, null);
    }

    /**
     * 获取属性值:AUTHOR_EXPIRE_DATE 属性说明:类似该记录的失效日期，在一个权限设置可维护时通 过该字段可以达到历史可维护的状态
     */
    public Timestamp getAuthorExpireDate() {
        // Converted with getAsDateTime, matching the Timestamp stored by the init and set methods.
        return DataType.getAsDateTime(this.get(BOSecAuthorBean.S_AuthorExpireDate));
    }

    public Timestamp getAuthorExpireDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj(BOSecAuthorBean.S_AuthorExpireDate));
    }

    /**
     * 初始化属性值:ROLE_ID 属性说明:关联的角色
     */
    public void initRoleId(long value) {
        // ROLE_ID is boxed into a Long like the other id properties.
        this.initProperty(BOSecAuthorBean.S_RoleId, new Long(value));
    }

    /**
     * 设置属性值:ROLE_ID 属性说明:关联的角色
     */
    public void setRoleId(long value) {
        this.set(BOSecAuthorBean.S_RoleId, new Long(value));
    }

    public void setRoleIdNull() {
        this.set(BOSecAuthorBean.S_RoleId, null);
    }

    /**
     * 获取属性值:ROLE_ID 属性说明:关联的角色
     */
    public long getRoleId() {
        // Converted with getAsLong from whatever object is stored under ROLE_ID.
        return DataType.getAsLong(this.get(BOSecAuthorBean.S_RoleId));
    }

    public long getRoleIdInitialValue() {
        // Reads ROLE_ID through getOldObj with the same long conversion as getRoleId.
        return DataType.getAsLong(this.getOldObj(BOSecAuthorBean.S_RoleId));
    }

    /**
     * 初始化属性值:ORG_ID 属性说明:下级组织对一级组织的可见描述
     */
    public void initOrgId(long value) {
        // ORG_ID is boxed into a Long before initProperty stores it.
        this.initProperty(BOSecAuthorBean.S_OrgId, new Long(value));
    }

    /**
     * 设置属性值:ORG_ID 属性说明:下级组织对一级组织的可见描述
     */
    public void setOrgId(long value) {
        this.set(BOSecAuthorBean.S_OrgId, new Long(value));
    }

    public void setOrgIdNull() {
        this.set(BOSecAuthorBean.S_OrgId, null);
    }

    /**
     * 获取属性值:ORG_ID 属性说明:下级组织对一级组织的可见描述
     */
    public long getOrgId() {
        // getAsLong pairs with the Long stored by initOrgId and setOrgId.
        return DataType.getAsLong(this.get(BOSecAuthorBean.S_OrgId));
    }

    public long getOrgIdInitialValue() {
        return DataType.getAsLong(this.getOldObj(BOSecAuthorBean.S_OrgId));
    }

    /**
     * 初始化属性值:PARENT_ROLE_AUTHOR_ID 属性说明:角色的角色策略
     */
    public void initParentRoleAuthorId(long value) {
        // PARENT_ROLE_AUTHOR_ID is boxed into a Long, like the other id properties.
        this.initProperty(BOSecAuthorBean.S_ParentRoleAuthorId, new Long(value));
    }

    /**
     * 设置属性值:PARENT_ROLE_AUTHOR_ID 属性说明:角色的角色策略
     */
    public void setParentRoleAuthorId(long value) {
        this.set(BOSecAuthorBean.S_ParentRoleAuthorId, new Long(value));
    }

    /**
     * Writes null under PARENT_ROLE_AUTHOR_ID, which the long setter cannot express.
     */
    public void setParentRoleAuthorIdNull() {
        this.set(BOSecAuthorBean.S_ParentRoleAuthorId, null);
    }

    /**
     * 获取属性值:PARENT_ROLE_AUTHOR_ID 属性说明:角色的角色策略
     */
    public long getParentRoleAuthorId() {
        return DataType.getAsLong(this.get(BOSecAuthorBean.S_ParentRoleAuthorId));
    }

    public long getParentRoleAuthorIdInitialValue() {
        // Reads PARENT_ROLE_AUTHOR_ID through getOldObj with the same long conversion as its
        // getter.
        return DataType.getAsLong(this.getOldObj(BOSecAuthorBean.S_ParentRoleAuthorId));
    }

    /**
     * 初始化属性值:AUTHOR_ID 属性说明:都是无序增加,每行数据都有一序列号
     */
    public void initAuthorId(long value) {
        // AUTHOR_ID is boxed into a Long like the other ids; this class does not generate or check
        // its value.
        this.initProperty(BOSecAuthorBean.S_AuthorId, new Long(value));
    }

    /**
     * 设置属性值:AUTHOR_ID 属性说明:都是无序增加,每行数据都有一序列号
     */
    public void setAuthorId(long value) {
        this.set(BOSecAuthorBean.S_AuthorId, new Long(value));
    }

    public void setAuthorIdNull() {
        this.set(BOSecAuthorBean.S_AuthorId, null);
    }

    /**
     * 获取属性值:AUTHOR_ID 属性说明:都是无序增加,每行数据都有一序列号
     */
    public long getAuthorId() {
        // Converted with getAsLong from the object stored under AUTHOR_ID.
        return DataType.getAsLong(this.get(BOSecAuthorBean.S_AuthorId));
    }

    public long getAuthorIdInitialValue() {
        return DataType.getAsLong(this.getOldObj(BOSecAuthorBean.S_AuthorId));
    }

    /**
     * 初始化属性值:VALID_DATE 属性说明:该记录的生效日期
     */
    public void initValidDate(Timestamp value) {
        // VALID_DATE is passed as given to initProperty, with no boxing.
        this.initProperty(BOSecAuthorBean.S_ValidDate, value);
    }

    /**
     * 设置属性值:VALID_DATE 属性说明:该记录的生效日期
     */
    public void setValidDate(Timestamp value) {
        this.set(BOSecAuthorBean.S_ValidDate, value);
    }

    public void setValidDateNull() {
        this.set(BOSecAuthorBean.S_ValidDate, null);
    }

    /**
     * 获取属性值:VALID_DATE 属性说明:该记录的生效日期
     */
    public Timestamp getValidDate() {
        // getAsDateTime converts the stored VALID_DATE object to a Timestamp.
        return DataType.getAsDateTime(this.get(BOSecAuthorBean.S_ValidDate));
    }

    public Timestamp getValidDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj(BOSecAuthorBean.S_ValidDate));
    }

    /**
     * 初始化属性值:DONE_DATE 属性说明:新维护数据时间
     */
    public void initDoneDate(Timestamp value) {
        // DONE_DATE is stored as given; this class does not fill it in on any change.
        this.initProperty(BOSecAuthorBean.S_DoneDate, value);
    }

    /**
     * 设置属性值:DONE_DATE 属性说明:新维护数据时间
     */
    public void setDoneDate(Timestamp value) {
        this.set(BOSecAuthorBean.S_DoneDate, value);
    }

    public void setDoneDateNull() {
        this.set(BOSecAuthorBean.S_DoneDate, null);
    }

    /**
     * 获取属性值:DONE_DATE 属性说明:新维护数据时间
     */
    public Timestamp getDoneDate() {
        // Same Timestamp conversion as the other date getters.
        return DataType.getAsDateTime(this.get(BOSecAuthorBean.S_DoneDate));
    }

    public Timestamp getDoneDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj(BOSecAuthorBean.S_DoneDate));
    }

    /**
     * 初始化属性值:CREATE_DATE 属性说明:创建
     */
    public void initCreateDate(Timestamp value) {
        // CREATE_DATE is passed straight to initProperty; this class sets no default.
        this.initProperty(BOSecAuthorBean.S_CreateDate, value);
    }

    /**
     * 设置属性值:CREATE_DATE 属性说明:创建
     */
    public void setCreateDate(Timestamp value) {
        this.set(BOSecAuthorBean.S_CreateDate, value);
    }

    public void setCreateDateNull() {
        this.set(BOSecAuthorBean.S_CreateDate, null);
    }

    /**
     * 获取属性值:CREATE_DATE 属性说明:创建
     */
    public Timestamp getCreateDate() {
        return DataType.getAsDateTime(this.get(BOSecAuthorBean.S_CreateDate));
    }

    public Timestamp getCreateDateInitialValue() {
        // Reads CREATE_DATE through getOldObj and converts it as getCreateDate does.
        return DataType.getAsDateTime(this.getOldObj(BOSecAuthorBean.S_CreateDate));
    }

    /**
     * 初始化属性值:DONE_CODE 属性说明:事件标志
     */
    public void initDoneCode(long value) {
        // DONE_CODE is a long boxed into a Long, like the id properties.
        this.initProperty(BOSecAuthorBean.S_DoneCode, new Long(value));
    }

    /**
     * 设置属性值:DONE_CODE 属性说明:事件标志
     */
    public void setDoneCode(long value) {
        this.set(BOSecAuthorBean.S_DoneCode, new Long(value));
    }

    public void setDoneCodeNull() {
        this.set(BOSecAuthorBean.S_DoneCode, null);
    }

    /**
     * 获取属性值:DONE_CODE 属性说明:事件标志
     */
    public long getDoneCode() {
        // getAsLong pairs with the Long stored by initDoneCode and setDoneCode.
        return DataType.getAsLong(this.get(BOSecAuthorBean.S_DoneCode));
    }

    public long getDoneCodeInitialValue() {
        return DataType.getAsLong(this.getOldObj(BOSecAuthorBean.S_DoneCode));
    }

    /**
     * 初始化属性值:NOTES 属性说明:备注
     */
    public void initNotes(String value) {
        // String values are stored as given, with no boxing or trimming.
        this.initProperty(BOSecAuthorBean.S_Notes, value);
    }

    /**
     * 设置属性值:NOTES 属性说明:备注
     */
    public void setNotes(String value) {
        this.set(BOSecAuthorBean.S_Notes, value);
    }

    public void setNotesNull() {
        this.set(BOSecAuthorBean.S_Notes, null);
    }

    /**
     * 获取属性值:NOTES 属性说明:备注
     */
    public String getNotes() {
        // getAsString converts whatever object is stored under NOTES to the returned String.
        return DataType.getAsString(this.get(BOSecAuthorBean.S_Notes));
    }

    public String getNotesInitialValue() {
        return DataType.getAsString(this.getOldObj(BOSecAuthorBean.S_Notes));
    }

    /**
     * 初始化属性值:AUTHOR_TYPE 属性说明:角色授权类型,预留
     */
    public void initAuthorType(String value) {
        // AUTHOR_TYPE is stored as a String, passed unchanged to initProperty.
        this.initProperty(BOSecAuthorBean.S_AuthorType, value);
    }

    /**
     * 设置属性值:AUTHOR_TYPE 属性说明:角色授权类型,预留
     */
    public void setAuthorType(String value) {
        this.set(BOSecAuthorBean.S_AuthorType, value);
    }

    public void setAuthorTypeNull() {
        this.set(BOSecAuthorBean.S_AuthorType, null);
    }

    /**
     * 获取属性值:AUTHOR_TYPE 属性说明:角色授权类型,预留
     */
    public String getAuthorType() {
        // Converted with getAsString, matching the String stored by the init and set methods.
        return DataType.getAsString(this.get(BOSecAuthorBean.S_AuthorType));
    }

    public String getAuthorTypeInitialValue() {
        // Reads AUTHOR_TYPE through getOldObj and converts it as getAuthorType does.
        return DataType.getAsString(this.getOldObj(BOSecAuthorBean.S_AuthorType));
    }
}
