/*
 * Holds one BOSecFunction record as typed accessors over a DataContainer. The static block
 * resolves the object type once, and every constructor passes it to DataContainer; after that,
 * setObjectType refuses any change. Each of the 35 columns has five accessors. init and set store
 * a value under the column key, and the Null setter stores null. The getter converts the current
 * object, and the InitialValue getter converts the object from getOldObj. Columns are int, long,
 * Timestamp or String, and each getter uses the DataType converter for its type.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.sql.Timestamp;

/**
 * Value object for the BOSecFunction business object; every field is kept in the DataContainer under its column name.
 */
public class BOSecFunctionBean extends DataContainer implements DataContainerInterface, IBOSecFunctionValue
{

    /**
     * Business object name given to the object type factory in the static block; a name the
     * factory cannot resolve stops the class from loading.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecFunction";

    /**
     * Column key constants, one per column. The accessors repeat these strings as literals, so a
     * key must change in both places at once.
     */
    public static final String S_FuncId = "FUNC_ID";
    public static final String S_Viewname = "VIEWNAME";
    public static final String S_State = "STATE";
    public static final String S_ParentId = "PARENT_ID";
    public static final String S_Name = "NAME";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_FunSeq = "FUN_SEQ";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_FuncCode = "FUNC_CODE";
    public static final String S_Ext1 = "EXT1";
    public static final String S_FuncType = "FUNC_TYPE";
    public static final String S_Notes = "NOTES";
    public static final String S_FuncLevel = "FUNC_LEVEL";
    public static final String S_DllPath = "DLL_PATH";
    public static final String S_FuncImg = "FUNC_IMG";
    public static final String S_FuncArg = "FUNC_ARG";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_ModuleType = "MODULE_TYPE";
    public static final String S_ModuleEntId = "MODULE_ENT_ID";
    public static final String S_HelpUrl = "HELP_URL";
    public static final String S_BusiScene = "BUSI_SCENE";
    public static final String S_BusiType = "BUSI_TYPE";
    public static final String S_LoginMode = "LOGIN_MODE";
    public static final String S_VerifyMode = "VERIFY_MODE";
    public static final String S_Entrance = "ENTRANCE";
    public static final String S_DispType = "DISP_TYPE";
    public static final String S_AuditLevel = "AUDIT_LEVEL";
    public static final String S_AuditFlag = "AUDIT_FLAG";
    public static final String S_Ext2 = "EXT2";

    /**
     * Filled by the static block and read by the constructor and getObjectTypeStatic.
     */
    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            // A factory exception is rethrown as RuntimeException, so class initialization fails
            // with ExceptionInInitializerError and no bean can be created.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Passes the shared S_TYPE to DataContainer; the static block has completed before any
     * constructor runs.
     */
    public BOSecFunctionBean() throws AIException
    {
        super(S_TYPE);
    }

    /**
     * Returns the shared type; this body never throws the AIException in its signature.
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    /**
     * Every call throws AIException, so this method cannot replace the type set at construction.
     */
    public void setObjectType(ObjectType value) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * FUNC_ID is a long column: the value is boxed as Long on init and set, and getFuncId converts
     * it back with DataType.getAsLong.
     */
    public void initFuncId(long value)
    {
        initProperty("FUNC_ID", new Long(value));
    }

    public void setFuncId(long value)
    {
        set("FUNC_ID", new Long(value));
    }

    /**
     * Stores null under FUNC_ID. getFuncId still returns a long, so DataType.getAsLong decides how
     * that null reads.
     */
    public void setFuncIdNull()
    {
        set("FUNC_ID", null);
    }

    public long getFuncId()
    {
        return DataType.getAsLong(get("FUNC_ID"));
    }

    /**
     * Converts the object from getOldObj rather than get, so this is a separate read from
     * getFuncId on the same key.
     */
    public long getFuncIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("FUNC_ID"));
    }

    /**
     * VIEWNAME is a String column: the value goes to the container unconverted and comes back
     * through DataType.getAsString.
     */
    public void initViewname(String value)
    {
        initProperty("VIEWNAME", value);
    }

    public void setViewname(String value)
    {
        set("VIEWNAME", value);
    }

    public void setViewnameNull()
    {
        set("VIEWNAME", null);
    }

    public String getViewname()
    {
        return DataType.getAsString(get("VIEWNAME"));
    }

    public String getViewnameInitialValue()
    {
        return DataType.getAsString(getOldObj("VIEWNAME"));
    }

    /**
     * STATE is boxed as Integer. It is one of four int columns, with FUN_SEQ, DOMAIN_ID and
     * FUNC_LEVEL.
     */
    public void initState(int value)
    {
        initProperty("STATE", new Integer(value));
    }

    public void setState(int value)
    {
        set("STATE", new Integer(value));
    }

    public void setStateNull()
    {
        set("STATE", null);
    }

    /**
     * Converts whatever is stored under STATE, whether it came from initState, setState or
     * setStateNull, with DataType.getAsInt.
     */
    public int getState()
    {
        return DataType.getAsInt(get("STATE"));
    }

    public int getStateInitialValue()
    {
        return DataType.getAsInt(getOldObj("STATE"));
    }

    /**
     * PARENT_ID is a long column stored as Long; setParentId(0) stores Long 0, which differs from
     * the null stored by setParentIdNull.
     */
    public void initParentId(long value)
    {
        initProperty("PARENT_ID", new Long(value));
    }

    public void setParentId(long value)
    {
        set("PARENT_ID", new Long(value));
    }

    public void setParentIdNull()
    {
        set("PARENT_ID", null);
    }

    public long getParentId()
    {
        return DataType.getAsLong(get("PARENT_ID"));
    }

    public long getParentIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("PARENT_ID"));
    }

    /**
     * NAME is a String column; setName(null) and setNameNull both hand null to set.
     */
    public void initName(String value)
    {
        initProperty("NAME", value);
    }

    public void setName(String value)
    {
        set("NAME", value);
    }

    public void setNameNull()
    {
        set("NAME", null);
    }

    public String getName()
    {
        return DataType.getAsString(get("NAME"));
    }

    public String getNameInitialValue()
    {
        return DataType.getAsString(getOldObj("NAME"));
    }

    /**
     * ENT_CLASS_ID is boxed as Long, with the same type and key as the ENT_CLASS_ID accessors of
     * BOSecEntityBean.
     */
    public void initEntClassId(long value)
    {
        initProperty("ENT_CLASS_ID", new Long(value));
    }

    public void setEntClassId(long value)
    {
        set("ENT_CLASS_ID", new Long(value));
    }

    public void setEntClassIdNull()
    {
        set("ENT_CLASS_ID", null);
    }

    public long getEntClassId()
    {
        return DataType.getAsLong(get("ENT_CLASS_ID"));
    }

    public long getEntClassIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("ENT_CLASS_ID"));
    }

    /**
     * FUN_SEQ is an int column boxed as Integer; setFunSeq(3) stores Integer 3, and getFunSeq
     * reads it through DataType.getAsInt.
     */
    public void initFunSeq(int value)
    {
        initProperty("FUN_SEQ", new Integer(value));
    }

    public void setFunSeq(int value)
    {
        set("FUN_SEQ", new Integer(value));
    }

    public void setFunSeqNull()
    {
        set("FUN_SEQ", null);
    }

    public int getFunSeq()
    {
        return DataType.getAsInt(get("FUN_SEQ"));
    }

    public int getFunSeqInitialValue()
    {
        return DataType.getAsInt(getOldObj("FUN_SEQ"));
    }

    /**
     * DOMAIN_ID is an int column here. The int from getDomainId widens without loss when passed to
     * a long parameter such as ISecDomainSV.getDomainByDomainId.
     */
    public void initDomainId(int value)
    {
        initProperty("DOMAIN_ID", new Integer(value));
    }

    public void setDomainId(int value)
    {
        set("DOMAIN_ID", new Integer(value));
    }

    /**
     * Stores null under DOMAIN_ID. getDomainId must still return an int, so DataType.getAsInt
     * decides what that null becomes.
     */
    public void setDomainIdNull()
    {
        set("DOMAIN_ID", null);
    }

    public int getDomainId()
    {
        return DataType.getAsInt(get("DOMAIN_ID"));
    }

    public int getDomainIdInitialValue()
    {
        return DataType.getAsInt(getOldObj("DOMAIN_ID"));
    }

    /**
     * FUNC_CODE is a String column, stored and read like VIEWNAME.
     */
    public void initFuncCode(String value)
    {
        initProperty("FUNC_CODE", value);
    }

    public void setFuncCode(String value)
    {
        set("FUNC_CODE", value);
    }

    public void setFuncCodeNull()
    {
        set("FUNC_CODE", null);
    }

    public String getFuncCode()
    {
        return DataType.getAsString(get("FUNC_CODE"));
    }

    public String getFuncCodeInitialValue()
    {
        return DataType.getAsString(getOldObj("FUNC_CODE"));
    }

    /**
     * EXT1 is a String column; its getter and InitialValue getter both convert through
     * DataType.getAsString.
     */
    public void initExt1(String value)
    {
        initProperty("EXT1", value);
    }

    public void setExt1(String value)
    {
        set("EXT1", value);
    }

    public void setExt1Null()
    {
        set("EXT1", null);
    }

    public String getExt1()
    {
        return DataType.getAsString(get("EXT1"));
    }

    public String getExt1InitialValue()
    {
        return DataType.getAsString(getOldObj("EXT1"));
    }

    /**
     * FUNC_TYPE is held as a String, not a number; the value is passed to the container
     * unconverted.
     */
    public void initFuncType(String value)
    {
        initProperty("FUNC_TYPE", value);
    }

    public void setFuncType(String value)
    {
        set("FUNC_TYPE", value);
    }

    public void setFuncTypeNull()
    {
        set("FUNC_TYPE", null);
    }

    public String getFuncType()
    {
        return DataType.getAsString(get("FUNC_TYPE"));
    }

    public String getFuncTypeInitialValue()
    {
        return DataType.getAsString(getOldObj("FUNC_TYPE"));
    }

    /**
     * NOTES is a String column handled like the other String columns.
     */
    public void initNotes(String value)
    {
        initProperty("NOTES", value);
    }

    public void setNotes(String value)
    {
        set("NOTES", value);
    }

    public void setNotesNull()
    {
        set("NOTES", null);
    }

    public String getNotes()
    {
        return DataType.getAsString(get("NOTES"));
    }

    public String getNotesInitialValue()
    {
        return DataType.getAsString(getOldObj("NOTES"));
    }

    /**
     * FUNC_LEVEL is the last int column: it is boxed as Integer on the way in and read back with
     * DataType.getAsInt.
     */
    public void initFuncLevel(int value)
    {
        initProperty("FUNC_LEVEL", new Integer(value));
    }

    public void setFuncLevel(int value)
    {
        set("FUNC_LEVEL", new Integer(value));
    }

    public void setFuncLevelNull()
    {
        set("FUNC_LEVEL", null);
    }

    public int getFuncLevel()
    {
        return DataType.getAsInt(get("FUNC_LEVEL"));
    }

    public int getFuncLevelInitialValue()
    {
        return DataType.getAsInt(getOldObj("FUNC_LEVEL"));
    }

    /**
     * DLL_PATH is a String column passed to the container unconverted.
     */
    public void initDllPath(String value)
    {
        initProperty("DLL_PATH", value);
    }

    public void setDllPath(String value)
    {
        set("DLL_PATH", value);
    }

    public void setDllPathNull()
    {
        set("DLL_PATH", null);
    }

    public String getDllPath()
    {
        return DataType.getAsString(get("DLL_PATH"));
    }

    public String getDllPathInitialValue()
    {
        return DataType.getAsString(getOldObj("DLL_PATH"));
    }

    /**
     * FUNC_IMG is a String column with the same five accessors as the others.
     */
    public void initFuncImg(String value)
    {
        initProperty("FUNC_IMG", value);
    }

    public void setFuncImg(String value)
    {
        set("FUNC_IMG", value);
    }

    public void setFuncImgNull()
    {
        set("FUNC_IMG", null);
    }

    public String getFuncImg()
    {
        return DataType.getAsString(get("FUNC_IMG"));
    }

    public String getFuncImgInitialValue()
    {
        return DataType.getAsString(getOldObj("FUNC_IMG"));
    }

    /**
     * FUNC_ARG is a String column; its value reaches the container as one string.
     */
    public void initFuncArg(String value)
    {
        initProperty("FUNC_ARG", value);
    }

    public void setFuncArg(String value)
    {
        set("FUNC_ARG", value);
    }

    public void setFuncArgNull()
    {
        set("FUNC_ARG", null);
    }

    public String getFuncArg()
    {
        return DataType.getAsString(get("FUNC_ARG"));
    }

    public String getFuncArgInitialValue()
    {
        return DataType.getAsString(getOldObj("FUNC_ARG"));
    }

    /**
     * DONE_CODE is a long column: setDoneCode(7) stores Long 7 under DONE_CODE, and
     * getDoneCodeInitialValue reads the same key through getOldObj.
     */
    public void initDoneCode(long value)
    {
        initProperty("DONE_CODE", new Long(value));
    }

    public void setDoneCode(long value)
    {
        set("DONE_CODE", new Long(value));
    }

    public void setDoneCodeNull()
    {
        set("DONE_CODE", null);
    }

    public long getDoneCode()
    {
        return DataType.getAsLong(get("DONE_CODE"));
    }

    public long getDoneCodeInitialValue()
    {
        return DataType.getAsLong(getOldObj("DONE_CODE"));
    }

    /**
     * CREATE_DATE is the first of four Timestamp columns. The Timestamp goes to initProperty or
     * set unconverted and comes back through DataType.getAsDateTime.
     */
    public void initCreateDate(Timestamp value)
    {
        initProperty("CREATE_DATE", value);
    }

    public void setCreateDate(Timestamp value)
    {
        set("CREATE_DATE", value);
    }

    public void setCreateDateNull()
    {
        set("CREATE_DATE", null);
    }

    /**
     * Returns the CREATE_DATE object as a java.sql.Timestamp, converted by DataType.getAsDateTime.
     */
    public Timestamp getCreateDate()
    {
        return DataType.getAsDateTime(get("CREATE_DATE"));
    }

    public Timestamp getCreateDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("CREATE_DATE"));
    }

    /**
     * DONE_DATE follows the Timestamp pattern of CREATE_DATE; passing null to setDoneDate has the
     * same effect as setDoneDateNull.
     */
    public void initDoneDate(Timestamp value)
    {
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

    /**
     * VALID_DATE is a Timestamp column read through DataType.getAsDateTime.
     */
    public void initValidDate(Timestamp value)
    {
        initProperty("VALID_DATE", value);
    }

    public void setValidDate(Timestamp value)
    {
        set("VALID_DATE", value);
    }

    public void setValidDateNull()
    {
        set("VALID_DATE", null);
    }

    public Timestamp getValidDate()
    {
        return DataType.getAsDateTime(get("VALID_DATE"));
    }

    public Timestamp getValidDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("VALID_DATE"));
    }

    /**
     * EXPIRE_DATE is the last Timestamp column, handled the same way as VALID_DATE.
     */
    public void initExpireDate(Timestamp value)
    {
        initProperty("EXPIRE_DATE", value);
    }

    public void setExpireDate(Timestamp value)
    {
        set("EXPIRE_DATE", value);
    }

    /**
     * Stores null under EXPIRE_DATE, the same as setExpireDate(null).
     */
    public void setExpireDateNull()
    {
        set("EXPIRE_DATE", null);
    }

    public Timestamp getExpireDate()
    {
        return DataType.getAsDateTime(get("EXPIRE_DATE"));
    }

    public Timestamp getExpireDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
    }

    /**
     * OP_ID is a long column, boxed as Long and read through DataType.getAsLong.
     */
    public void initOpId(long value)
    {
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

    /**
     * ORG_ID is a long column with the same five accessors as OP_ID.
     */
    public void initOrgId(long value)
    {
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

    /**
     * MODULE_TYPE is stored as a long, not a String, while other type-like columns here, such as
     * FUNC_TYPE and BUSI_TYPE, are Strings.
     */
    public void initModuleType(long value)
    {
        initProperty("MODULE_TYPE", new Long(value));
    }

    public void setModuleType(long value)
    {
        set("MODULE_TYPE", new Long(value));
    }

    public void setModuleTypeNull()
    {
        set("MODULE_TYPE", null);
    }

    /**
     * Returns MODULE_TYPE as a long through DataType.getAsLong.
     */
    public long getModuleType()
    {
        return DataType.getAsLong(get("MODULE_TYPE"));
    }

    public long getModuleTypeInitialValue()
    {
        return DataType.getAsLong(getOldObj("MODULE_TYPE"));
    }

    /**
     * MODULE_ENT_ID is the last long column, boxed as Long.
     */
    public void initModuleEntId(long value)
    {
        initProperty("MODULE_ENT_ID", new Long(value));
    }

    public void setModuleEntId(long value)
    {
        set("MODULE_ENT_ID", new Long(value));
    }

    public void setModuleEntIdNull()
    {
        set("MODULE_ENT_ID", null);
    }

    public long getModuleEntId()
    {
        return DataType.getAsLong(get("MODULE_ENT_ID"));
    }

    public long getModuleEntIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("MODULE_ENT_ID"));
    }

    /**
     * HELP_URL is kept as a plain String; this bean does no URL parsing.
     */
    public void initHelpUrl(String value)
    {
        initProperty("HELP_URL", value);
    }

    public void setHelpUrl(String value)
    {
        set("HELP_URL", value);
    }

    public void setHelpUrlNull()
    {
        set("HELP_URL", null);
    }

    public String getHelpUrl()
    {
        return DataType.getAsString(get("HELP_URL"));
    }

    public String getHelpUrlInitialValue()
    {
        return DataType.getAsString(getOldObj("HELP_URL"));
    }

    /**
     * BUSI_SCENE, like BUSI_TYPE below, is a String column read through DataType.getAsString.
     */
    public void initBusiScene(String value)
    {
        initProperty("BUSI_SCENE", value);
    }

    public void setBusiScene(String value)
    {
        set("BUSI_SCENE", value);
    }

    public void setBusiSceneNull()
    {
        set("BUSI_SCENE", null);
    }

    public String getBusiScene()
    {
        return DataType.getAsString(get("BUSI_SCENE"));
    }

    public String getBusiSceneInitialValue()
    {
        return DataType.getAsString(getOldObj("BUSI_SCENE"));
    }

    public void initBusiType(String value)
    {
        initProperty("BUSI_TYPE", value);
    }

    /**
     * Stores the BUSI_TYPE string under its column key; passing null has the same effect as
     * setBusiTypeNull.
     */
    public void setBusiType(String value)
    {
        set("BUSI_TYPE", value);
    }

    public void setBusiTypeNull()
    {
        set("BUSI_TYPE", null);
    }

    public String getBusiType()
    {
        return DataType.getAsString(get("BUSI_TYPE"));
    }

    public String getBusiTypeInitialValue()
    {
        return DataType.getAsString(getOldObj("BUSI_TYPE"));
    }

    /**
     * LOGIN_MODE is a String column; this bean does not check its value against any list.
     */
    public void initLoginMode(String value)
    {
        initProperty("LOGIN_MODE", value);
    }

    public void setLoginMode(String value)
    {
        set("LOGIN_MODE", value);
    }

    public void setLoginModeNull()
    {
        set("LOGIN_MODE", null);
    }

    public String getLoginMode()
    {
        return DataType.getAsString(get("LOGIN_MODE"));
    }

    public String getLoginModeInitialValue()
    {
        return DataType.getAsString(getOldObj("LOGIN_MODE"));
    }

    /**
     * VERIFY_MODE is a String column stored unconverted.
     */
    public void initVerifyMode(String value)
    {
        initProperty("VERIFY_MODE", value);
    }

    public void setVerifyMode(String value)
    {
        set("VERIFY_MODE", value);
    }

    public void setVerifyModeNull()
    {
        set("VERIFY_MODE", null);
    }

    public String getVerifyMode()
    {
        return DataType.getAsString(get("VERIFY_MODE"));
    }

    public String getVerifyModeInitialValue()
    {
        return DataType.getAsString(getOldObj("VERIFY_MODE"));
    }

    /**
     * ENTRANCE is a String column with init, set, set-null, get and initial-value get.
     */
    public void initEntrance(String value)
    {
        initProperty("ENTRANCE", value);
    }

    public void setEntrance(String value)
    {
        set("ENTRANCE", value);
    }

    public void setEntranceNull()
    {
        set("ENTRANCE", null);
    }

    /**
     * Returns ENTRANCE from the current value through DataType.getAsString, not from the getOldObj
     * value.
     */
    public String getEntrance()
    {
        return DataType.getAsString(get("ENTRANCE"));
    }

    public String getEntranceInitialValue()
    {
        return DataType.getAsString(getOldObj("ENTRANCE"));
    }

    /**
     * DISP_TYPE is a String column stored unconverted.
     */
    public void initDispType(String value)
    {
        initProperty("DISP_TYPE", value);
    }

    public void setDispType(String value)
    {
        set("DISP_TYPE", value);
    }

    public void setDispTypeNull()
    {
        set("DISP_TYPE", null);
    }

    public String getDispType()
    {
        return DataType.getAsString(get("DISP_TYPE"));
    }

    public String getDispTypeInitialValue()
    {
        return DataType.getAsString(getOldObj("DISP_TYPE"));
    }

    /**
     * AUDIT_LEVEL is a String, not an int, so no numeric conversion happens on read.
     */
    public void initAuditLevel(String value)
    {
        initProperty("AUDIT_LEVEL", value);
    }

    public void setAuditLevel(String value)
    {
        set("AUDIT_LEVEL", value);
    }

    public void setAuditLevelNull()
    {
        set("AUDIT_LEVEL", null);
    }

    public String getAuditLevel()
    {
        return DataType.getAsString(get("AUDIT_LEVEL"));
    }

    public String getAuditLevelInitialValue()
    {
        return DataType.getAsString(getOldObj("AUDIT_LEVEL"));
    }

    /**
     * AUDIT_FLAG is a String column; getAuditFlag returns whatever DataType.getAsString makes of
     * the stored object.
     */
    public void initAuditFlag(String value)
    {
        initProperty("AUDIT_FLAG", value);
    }

    public void setAuditFlag(String value)
    {
        set("AUDIT_FLAG", value);
    }

    public void setAuditFlagNull()
    {
        set("AUDIT_FLAG", null);
    }

    public String getAuditFlag()
    {
        return DataType.getAsString(get("AUDIT_FLAG"));
    }

    public String getAuditFlagInitialValue()
    {
        return DataType.getAsString(getOldObj("AUDIT_FLAG"));
    }

    /**
     * EXT2 is the last of the 35 columns and is a String, like EXT1.
     */
    public void initExt2(String value)
    {
        initProperty("EXT2", value);
    }

    public void setExt2(String value)
    {
        set("EXT2", value);
    }

    public void setExt2Null()
    {
        set("EXT2", null);
    }

    public String getExt2()
    {
        return DataType.getAsString(get("EXT2"));
    }

    /**
     * Reads EXT2 through getOldObj, a separate read from getExt2 on the same key.
     */
    public String getExt2InitialValue()
    {
        return DataType.getAsString(getOldObj("EXT2"));
    }

}
