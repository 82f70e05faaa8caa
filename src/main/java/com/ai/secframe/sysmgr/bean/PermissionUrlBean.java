/*
 * Builds, per manager object type name, a permission object whose only working query returns the
 * property names a user may operate on for that type. The constructor stores the name, resolves
 * its type through ISecMoSV, then calls initial to load the type's permission rows through
 * ISecMoPrivilegeSV into secMoPermissionValues, which getOperatorNames reads later.
 * getOperatorNames goes from the user to author entities to roles, then merges the property names
 * of rows whose role is 0 or one of those roles. Each other public Permission method throws a
 * RuntimeException or SecurityException with a localized message.
 */
package com.ai.secframe.sysmgr.bean;

import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.ManagerObjectType;
import com.ai.appframe2.common.Permission;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoPrivilegeSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.regexp.RE;

public class PermissionUrlBean implements Permission
{
    /**
     * Static and shared by every instance; initial uses it both for the debug note about a type
     * with no rows and for load errors.
     */
    private static transient Log log = LogFactory.getLog(PermissionUrlBean.class);

    protected String m_managerObjectName;

    protected ManagerObjectType m_managerObject;

    /**
     * Stays null until initial assigns it during construction; getOperatorNames iterates it with
     * no null check, so it relies on the constructor having completed.
     */
    protected IBOSecMoPermissionValue[] secMoPermissionValues = null;

    public PermissionUrlBean(String managerObjectType) throws Exception
    {

        m_managerObjectName = managerObjectType;

        // The resolved type is kept in m_managerObject, while initial loads rows by the raw name
        // in m_managerObjectName.
        m_managerObject = ((ISecMoSV) ServiceFactory.getService(ISecMoSV.class))
                .getManagerObjectType(managerObjectType);

        // Runs last because it reads m_managerObjectName; if loading throws, the constructor
        // throws too and no object is returned.
        initial();

    }

    public boolean isQueryOperator(String aOperatorName) throws Exception
    {
        throw new RuntimeException("PermissionURLImpl"
                + AppframeLocaleFactory.getResource("i18n.secframe_resource",
                        "sec.PermissionUrlBean.noImplMethod") + "：isQueryOperator()");
    }

    public ManagerObjectType getManagerObject()
    {
        throw new RuntimeException("PermissionURLImpl"
                + AppframeLocaleFactory.getResource("i18n.secframe_resource",
                        "sec.PermissionUrlBean.noImplMethod") + "：getCanModifyProperties()");
    }

    public String[] getCanModifyProperties(UserInfoInterface aUser, String aOperatorName,
            ManagerObject aMo) throws Exception
    {
        throw new SecurityException("PermissionUrlBean"
                + AppframeLocaleFactory.getResource("i18n.secframe_resource",
                        "sec.PermissionUrlBean.noImplMethod") + "：getCanModifyProperties()");
    }

    public void checkPermissionByException(UserInfoInterface aUser, String aOperatorName,
            ManagerObject aMo) throws Exception
    {
        throw new SecurityException("PermissionUrlBean"
                + AppframeLocaleFactory.getResource("i18n.secframe_resource",
                        "sec.PermissionUrlBean.noImplMethod") + "：getCanModifyProperties()");
    }

    public boolean checkPermission(UserInfoInterface aUser, String aOperatorName, ManagerObject aMo)
            throws Exception
    {
        throw new SecurityException("PermissionUrlBean"
                + AppframeLocaleFactory.getResource("i18n.secframe_resource",
                        "sec.PermissionUrlBean.noImplMethod") + "：getCanModifyProperties()");
    }

    /**
     * 得到实体对象拥有的操作的字段信息
     * 
     * @param aUser
     *            用户
     * @param aMo
     *            管理对象
     * @return 操作字段名称
     * @throws Exception
     *             执行异常
     */
    public String[] getOperatorNames(UserInfoInterface aUser, ManagerObject aMo) throws Exception
    {
        // A List rather than a Set, so names keep the order in which the rows first yield them.
        List reVal = new ArrayList();
        // The entity is built from the user's ID with type "Operator"; its author entities supply
        // the ids used to look up roles.
        IEntity entity = EntityModelFactory.getInstance().buildEntity(aUser.getID(), "Operator");
        List<IBOSecAuthorEntityValue> auEnts = entity.getAuthorEntitys();
        long[] auEntId = new long[auEnts.size()];
        for (int i = 0; i < auEnts.size(); i++)
        {
            auEntId[i] = auEnts.get(i).getAuthorEntityId();
        }

        ISecAuthorSV secAuthorSV = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
        IBOSecRoleValue[] roleValues = secAuthorSV.getRolesByAuthorEntIds(auEntId);
        // A null role result gives an empty roleIds array, so only rows with role 0 can match
        // below.
        long[] roleIds = new long[roleValues == null ? 0 : roleValues.length];
        for (int i = 0; i < roleIds.length; i++)
        {
            roleIds[i] = roleValues[i].getRoleId();
        }
        for (int i = 0; i < secMoPermissionValues.length; i++)
        {

            long cRoleId = secMoPermissionValues[i].getRoleId();
            // Role 0 makes a row apply to every user; otherwise the user must hold the row's role.
            // Example: roleIds {5, 7} and rows with roles 0, 5 and 9 give names from the first two
            // rows only.
            if ((cRoleId == 0) || (ArrayUtils.contains(roleIds, cRoleId)))
            {
                for (int j = 0; j < secMoPermissionValues[i].getPropertyNames().length; j++)
                {
                    // The linear contains check drops repeats while keeping first-seen order: rows
                    // giving [A, B] then [B, C] yield [A, B, C].
                    if (reVal.contains(secMoPermissionValues[i].getPropertyNames()[j]))
                    {
                        continue;
                    }
                    reVal.add(secMoPermissionValues[i].getPropertyNames()[j]);
                }
            }
        }
        return (String[]) (reVal.toArray(new String[0]));
    }

    public QueryCondition getQueryCondition(UserInfoInterface aUser, String aOperatorName)
            throws Exception
    {
        throw new RuntimeException("PermissionURLImpl"
                + AppframeLocaleFactory.getResource("i18n.secframe_resource",
                        "sec.PermissionUrlBean.noImplMethod") + "：getQueryCondition()");
    }

    private void initial() throws Exception
    {
        // Load errors are logged and rethrown, so construction fails when the rows cannot be read.
        try
        {
            secMoPermissionValues = ((ISecMoPrivilegeSV) ServiceFactory
                    .getService(ISecMoPrivilegeSV.class)).getSecMoPermissionValues(m_managerObjectName);
            // Having no rows is not an error: it is noted only at debug level, and
            // getOperatorNames then returns an empty array.
            if ((secMoPermissionValues.length == 0) && (log.isDebugEnabled()))
            {
                log.debug(AppframeLocaleFactory.getResource("i18n.secframe_resource",
                        "sec.PermissionBean.noSetPrivilege",
                        new String[] { m_managerObjectName }));

            }
        }
        catch (Exception e)
        {
            log.error(e.getMessage(), e);
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 将一个类似unix文件名匹配形式的正则表达式翻译成为正则表达式运算符
     * 
     * @param pStr
     *            类似unix文件名匹配形式的正则表达式
     * @return 对应正则表达式运算符
     */
    private RE tranformCond2RegExp(String pStr)
    {
        //先将一些镶嵌的特殊字符转义
        String tmp = StringUtils.replace(pStr, ".", "\\.");
        //将*号替换成.位参数
        tmp = StringUtils.replace(tmp, "*", ".*");

        //防止命名诸如：ABC.aiShowAAABBBCCC的类出现

        tmp = tmp + "\\b";

        // Dots are escaped before stars are expanded, because the ".*" added next contains a dot
        // that must stay a wildcard. Example: "a*.jsp" becomes "a*\.jsp", then "a.*\.jsp", then
        // "a.*\.jsp\b", so the match must end on a word boundary.
        return new RE(tmp);
    }

    /**
     * Pairs an author entity id with a compiled pattern, such as one returned by
     * tranformCond2RegExp.
     */
    class ConfigObject
    {
        long auEntId;

        RE regExpress = null;
    }

}
