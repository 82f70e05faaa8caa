/*
 * Service layer for managed objects (MOs), their attributes and role permissions. Almost every
 * method fetches a DAO from ServiceFactory on each call and delegates to it. The class keeps two
 * shared maps in the framework cache manager: "ManagerObject" maps an MO code to its
 * ManagerObjectTypeBean, and "keyAndEntClass" maps an moId string to its code. Both are filled
 * lazily when empty and emptied by clearManagerObjectTypeCache, which the MO and attribute save
 * paths call after writing. The MO save methods check the code for duplicates before writing and
 * return a localized message rather than a status code.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.ManagerObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bean.ManagerObjectTypeBean;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrPermissionBean;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.dao.interfaces.ISecEntityDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrPermissionDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance state; the only field is the static logger, and DAOs are looked up fresh in
 * each method.
 */
public class SecMoSVImpl implements ISecMoSV {

    /**
     * Used by the save, delete and getSecMoOperPro error paths to log before rethrowing or
     * returning a message.
     */
    private static transient Log log = LogFactory.getLog(SecMoSVImpl.class);


    public SecMoSVImpl() {
    }

    /**
     * @see com.ai.secframe.sysmgr.service.interfaces.ISecMoSV#getBOSecMoEntClassBeans(String)
     */
    public BOSecEntityClassBean[] getBOSecMoEntClassBeans(String parentId) throws Exception, RemoteException{
        //获取当前实体类
        ISecEntityDAO secEntityClassDAO = (ISecEntityDAO)ServiceFactory.getService(ISecEntityDAO.class);
        return secEntityClassDAO.getEntClassBeans(parentId);
    }

    /**
     * @see com.ai.secframe.sysmgr.service.interfaces.ISecMoSV#queryIBOSecMoValue(String)
     */
    public IBOSecMoValue queryIBOSecMoValue(String code) throws Exception, RemoteException {
        ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
        // Returns whatever MO the DAO finds for this code; checkCodeExists(String) treats any
        // non-null result as a duplicate.
        return secMoDAO.queryIBOSecMoValue(code);
    }

    /**
     * Two-key overload; checkCodeExists(long, String) relies on it during modification saves to
     * test a code against a given moId.
     */
    public IBOSecMoValue queryIBOSecMoValue(long moId, String code) throws Exception, RemoteException {
        ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
        return secMoDAO.queryIBOSecMoValue(moId, code);
    }

    /**
     * Columns, condition, bound parameters, row range and extended attributes are passed to the
     * DAO unchanged.
     */
    public IBOSecMoValue[] querySecMo(String[] cols, String condition, Map parameter,
                                           int startNum, int endNum, boolean isShowFK,
                                           String[] extendBOAttrs) throws Exception,
        RemoteException {
      ISecMoDAO secMoDAO =(ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
      return secMoDAO.querySecMo(cols,condition,parameter,startNum,endNum,isShowFK,extendBOAttrs);
    }


    /**
     * Count counterpart of querySecMo; callers pass the same condition and parameters to get the
     * total for paging.
     */
    public int getMoBeansCount(String condition, Map parameter, String[] extendBOAttrs) throws
        Exception, RemoteException {
        ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
        return secMoDAO.getMoBeansCount(condition,parameter,extendBOAttrs);

    }

    /**
     * 通过实体类的moCode查找到拥有该实体的ManagerObjectType(ServiceManager.getManagerObjectType);
     * @param code
     * @return
     */
    public ManagerObjectType getManagerObjectType(String code) throws Exception, RemoteException {

        // The whole map is loaded in one pass only when it is empty, so later calls are served
        // from the cache until clearManagerObjectTypeCache empties it. If the DAO returns no beans
        // the map stays empty and every call queries again.
        if (ServiceManager.getCacheManager().getMap(
            "com.ai.secframe.sysmgr.mo.ManagerObject").isEmpty()) {
                ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
                // The DAO result must really be a ManagerObjectTypeBean array, or this cast throws
                // ClassCastException.
                ManagerObjectTypeBean[] mObjectTypeBean = (ManagerObjectTypeBean[]) secMoDAO.getManagerObjectBean();
                for (int i = 0; i < mObjectTypeBean.length; i++) {
                        // Each bean is keyed by its code, the same key that the lookup below and
                        // getManagerObjectType(long) use.
                        ServiceManager.getCacheManager().put(
                            "com.ai.secframe.sysmgr.mo.ManagerObject",
                            mObjectTypeBean[i].getCode(),
                            mObjectTypeBean[i]);
                }
        }
        return (ManagerObjectTypeBean) ServiceManager.getCacheManager().get("com.ai.secframe.sysmgr.mo.ManagerObject", code);
    }

    /**
     * 通过实体类的moid查找到拥有该实体的ManagerObjectType(ServiceManager.getManagerObjectType);
     * @param pMoId
     * @return
     */
    public ManagerObjectType getManagerObjectType(long pMoId) throws Exception, RemoteException{

        // This second cache maps the moId as a string to its MO code. It reloads on the
        // same empty-map rule and is cleared together with the ManagerObject map.
        if (ServiceManager.getCacheManager().getMap("com.ai.secframe.sysmgr.mo.keyAndEntClass").
            isEmpty()) {
                // Loads every MO so any moId can be resolved without another query until the cache
                // is cleared.
                ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
                IBOSecMoValue[] secMoValues = secMoDAO.getSecMOBeans();
                for (int i = 0; i < secMoValues.length; i++) {
                   // The moId is stored as its decimal string, for example 1001 becomes "1001",
                   // matching the pMoId+"" key used for the lookup below.
                   ServiceManager.getCacheManager().put(
                    "com.ai.secframe.sysmgr.mo.keyAndEntClass",
                    secMoValues[i].getMoId()+"",
                    secMoValues[i].getCode());
                }
        }

        // The stored MO code becomes the key into the ManagerObject cache, which is keyed by the
        // "code" property.
        Object code = ServiceManager.getCacheManager().get("com.ai.secframe.sysmgr.mo.keyAndEntClass", pMoId+"");
        // An moId with no cached code yields null; otherwise the string overload resolves the
        // type, reloading the ManagerObject map first if it is empty.
        return code == null ? null : this.getManagerObjectType(code.toString());
    }


    /**
     * @see com.ai.secframe.sysmgr.service.interfaces.ISecMoSV#queryMoAttr(String[], String, Map, int, int, boolean, String[])
     */
    public IBOSecMoAttrValue[] queryMoAttr(String[] cols, String condition, Map parameter,
                                                    int startNum, int endNum, boolean isShowFK,
                                                    String[] extendBOAttrs) throws Exception,
        RemoteException {
        // Same delegation pattern as querySecMo, applied to MO attributes.
        ISecMoAttrDAO secMoAttrDAO =(ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
        return secMoAttrDAO.queryMoAttr(cols,condition,parameter,startNum,endNum,isShowFK,extendBOAttrs);
    }


    /**
     * Count counterpart of queryMoAttr for paging over attributes.
     */
    public int getMoAttrBeansCount(String condition, Map parameter, String[] extendBOAttrs) throws
        Exception, RemoteException {
        ISecMoAttrDAO secMoAttrDAO =(ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
        return secMoAttrDAO.getMoAttrBeansCount(condition,parameter,extendBOAttrs);
    }


    /**
     * @see com.ai.secframe.sysmgr.service.interfaces.ISecMoSV#saveSecMo(IBOSecMoValue);
     */
    public String saveSecMo(IBOSecMoValue secMoValue) throws Exception, RemoteException {
        // Starts empty, so a value that is neither new, deleted nor modified is still passed to
        // the DAO and an empty string is returned.
        String errMsg = "";
        try {
            // Branch order matters: the value is tested as new first, then deleted, then modified,
            // and only the first matching state decides the message and the duplicate check.
            if (secMoValue.isNew()) {
                // A new MO whose code any existing MO already has is rejected with the "resource
                // used" message; nothing is written and the cache is left as it is.
                if (checkCodeExists(secMoValue.getCode())) {
                    errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.resourceuser");
                    return errMsg;
                }
                errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.saveok");
            }else if (secMoValue.isDeleted()) {
                // Deletions skip the code check because they do not introduce a code.
                errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.deletesuccess");
            } else if (secMoValue.isModified()) {
                // For a modified MO the code is checked together with its own moId through the
                // two-argument query.
                if (checkCodeExists(secMoValue.getMoId(),secMoValue.getCode())) {
                    errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.resourceuser");
                    return errMsg;
                }
                errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.revisesuccess");
            }
            ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
            secMoDAO.saveSecMo(secMoValue);
            // Cleared only after a successful write, so the next getManagerObjectType call reloads
            // both maps with the new data.
            clearManagerObjectTypeCache();
        } catch (Exception e) {
            // Any failure, including one from checkCodeExists, is logged with a localized message
            // and the original exception is rethrown, so callers never see this message as a
            // return value.
            errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.savesinglemoerror");
            log.error(errMsg,e);
            throw e;
        }
        return errMsg;
    }

    /**
     * 功能描述:保存多条资源
     *
     * @param secMoValues IBOSecMoValue[]
     * @return String
     * @throws Exception
     * @throws RemoteException
     */
    public String saveSecMo(IBOSecMoValue[] secMoValues) throws Exception, RemoteException {
        // An empty array writes nothing and returns "". Otherwise the returned message is the one
        // from the last element processed.
        String errMsg="";
        for (int i = 0; i < secMoValues.length; i++) {
            // Elements are saved one at a time, each with its own DAO call and cache clear. When a
            // later element fails its check, this method does not undo earlier elements that were
            // already saved.
            IBOSecMoValue secMoValue = secMoValues[i];
            try {
                if (secMoValue.isNew()) {
                    // The first element with a used code ends the whole batch with the "resource
                    // used" message.
                    if (checkCodeExists(secMoValue.getCode())) {
                        errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.resourceuser");
                        return errMsg;
                    }
                    errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.saveok");
                 } else if (secMoValue.isDeleted()) {
                    errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.deletesuccess");
                } else if (secMoValue.isModified()) {
                    if (checkCodeExists(secMoValue.getMoId(),secMoValue.getCode())) {
                        errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.resourceuser");
                        return errMsg;
                    }
                    errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.revisesuccess");
                }
                ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
                secMoDAO.saveSecMo(secMoValue);
                clearManagerObjectTypeCache();
            } catch (Exception e) {
                // Unlike the single-value save, errors are not rethrown here; the caller receives
                // only the localized error message.
                errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.savemoarrayerror");
                log.error(errMsg,e);
                // A failed save stops the loop with its message, as a used code does.
                return errMsg;
             }
        }
        return errMsg;
    }


    /**
     * 功能描述:删除单个资源
     *
     * @param secMoValue IBOSecMoValue
     * @return String
     * @throws Exception
     * @throws RemoteException
     */
    public String delSecMo(IBOSecMoValue secMoValue) throws Exception, RemoteException {
        // No state check is made: the value goes straight to the DAO's saveSecMo, so what is
        // written depends on the state the value already carries.
        String errMsg="";
        try {
            ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
            secMoDAO.saveSecMo(secMoValue);
            clearManagerObjectTypeCache();
            // The success message is set only after both the save and the cache clear have
            // completed.
            errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.deletesuccess");
        } catch (Exception e) {
            errMsg =AppframeLocaleFactory.getResource("i18n.secframe_resource","secmosvimpl.deleteerror");
            log.error(errMsg, e);
            // The failure is logged with the localized delete-error message and the original
            // exception propagates to the caller.
            throw e;
        }
        return errMsg;
    }

    /**
     *  删除资源属性
     * @param secMoAttrValues IBOSecMoAttrValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public void delSecMoAttr(IBOSecMoAttrValue[] secMoAttrValues) throws Exception,
        RemoteException {
        // Attribute deletion leaves both MO cache maps as they are, unlike the save methods below.
        ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
        secMoAttrDAO.delSecMoAttr(secMoAttrValues);
    }


    /**
     * 保存资源属性
     * @param secMoBean BOSecMoBean[]
     * @param secMoAttrBean BOSecMoAttrBean[]
     * @param secMoAttrPermBean BOSecMoAttrPermissionBean[]
     * @throws Exception
     * @throws RemoteException
     */
    public void saveSecMoAttrOp(BOSecMoBean[] secMoBean, BOSecMoAttrBean[] secMoAttrBean,
                                BOSecMoAttrPermissionBean[] secMoAttrPermBean, String moId) throws
        Exception, RemoteException {
        //保存资源
        if (secMoBean != null && secMoBean.length > 0) {
            // Only the first MO bean is saved; any further elements in the array are ignored.
            ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
            secMoDAO.saveSecMo(secMoBean[0]);
        }
        //保存资源属性
        if (secMoAttrBean != null && secMoAttrBean.length > 0) {
            ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
            // The moId string is handed to the attribute DAO together with the attribute beans.
            secMoAttrDAO.saveSecMoAttr(secMoAttrBean,moId);

        }
        //保存属性操作
        if (secMoAttrPermBean != null && secMoAttrPermBean.length > 0) {
            ISecMoAttrPermissionDAO secMoAttrPerm = (ISecMoAttrPermissionDAO) ServiceFactory.getService(ISecMoAttrPermissionDAO.class);
            // Writes run in a fixed order: MO first, then attributes, then attribute permissions,
            // each only when its array is non-empty.
            secMoAttrPerm.saveAttrPermissions(secMoAttrPermBean);
        }
        // The cache is cleared even when every array was null or empty and nothing was written.
        clearManagerObjectTypeCache();
    }


    /**
     * 保存资源暨保存资源属性
     * @param secMoBean BOSecMoBean[]
     * @param secMoAttrBean BOSecMoAttrBean[]
     * @throws Exception
     * @throws RemoteException
     */
    public void saveSecMoAttr(BOSecMoBean[] secMoBean, BOSecMoAttrBean[] secMoAttrBean,String moId) throws
        Exception, RemoteException {
        //保存资源
        if (secMoBean != null && secMoBean.length > 0) {
            ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
            // As in saveSecMoAttrOp, only element 0 of the MO array is saved.
            secMoDAO.saveSecMo(secMoBean[0]);
        }
        //保存资源属性
        if (secMoAttrBean != null && secMoAttrBean.length > 0) {
            ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
            secMoAttrDAO.saveSecMoAttr(secMoAttrBean,moId);
        }
        // Runs whether or not anything was saved.
        clearManagerObjectTypeCache();
    }

    /**
     * 续加、保存资源属性
     * @param secMoAttrValues IBOSecMoAttrValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public void saveSecMoAttr(IBOSecMoAttrValue[] secMoAttrValues,String moId) throws Exception,
        RemoteException {
        //保存资源属性
        if (secMoAttrValues != null && secMoAttrValues.length > 0) {
            ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
            // Null or empty input skips the DAO but still clears the cache below.
            secMoAttrDAO.saveSecMoAttr(secMoAttrValues,moId);
        }
        clearManagerObjectTypeCache();
    }

    /**
     * Empties both maps so each getManagerObjectType overload reloads on its next call. Both must
     * be cleared together, or an moId could still resolve through stale entries.
     */
    public void clearManagerObjectTypeCache() throws Exception, RemoteException{
        ServiceManager.getCacheManager().getMap("com.ai.secframe.sysmgr.mo.ManagerObject").clear();
        ServiceManager.getCacheManager().getMap("com.ai.secframe.sysmgr.mo.keyAndEntClass").clear();
    }

    /**
     * Returns the type's operator names and property names as one string: each name is prefixed by
     * a comma and the two groups are joined by "$". For example, operators {"add","del"} and
     * property {"name"} give ",add,del$,name"; with no names in either group the result is just
     * "$".
     */
    public String getSecMoOperPro(String moId) throws Exception, RemoteException{
        try{
            // Chains moId to MO value to code to cached type. A missing MO or an uncached code
            // surfaces as a NullPointerException, which the first catch rethrows.
            ManagerObjectType mObjectType = this.getManagerObjectType(this.getSecMoValue(moId).getCode());
            String [] operPro = mObjectType.getManagerOperatorNames();
            String [] pro = mObjectType.getPropertyNames();
            StringBuffer tempStr = new StringBuffer();
            for (int i = 0; i < operPro.length; i++) {
                tempStr.append(",").append(operPro[i]);
            }
            tempStr.append("$");
            for (int i = 0; i < pro.length; i++) {
                tempStr.append(",").append(pro[i]);
            }
            return tempStr.toString();
        }catch(Exception e){
            throw e;
        }catch(Throwable ex){
            log.error(ex);
            throw new Exception(ex);
        }
    }

    public IBOSecMoValue getSecMoValue(String moId) throws Exception, RemoteException{
        ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
        // Takes moId as a String and passes it unchanged to the DAO.
        return secMoDAO.getSecMoValue(moId);
    }

   /**
    * 根据角色编码查找对应的所有功能编码清单
    *
    * @param roleId long
    * @return BOSecMoPermissionBean[]
    * @throws Exception
    * @throws RemoteException
    */
   public BOSecMoPermissionBean[] getRelateMoIdSetByRoleId(long roleId) throws Exception,
       RemoteException {
       ISecMoPermissionDAO dao = (ISecMoPermissionDAO) ServiceFactory.
                                 getService(ISecMoPermissionDAO.class);
       // Read-only delegation to the permission DAO for the role's permission rows.
       return dao.getRelateMoIdSetByRoleId(roleId);
   }

   /**
    * 保存功能权限
    *
    * @param roleId long
    * @param moId long
    * @param moOpIds long[]
    * @throws Exception
    * @throws RemoteException
    */
   public void saveMoRoleAuthor(long roleId, long moId, long[] moOpIds) throws Exception,
       RemoteException {
       // A roleId of zero or less makes the method do nothing, without an error.
       if (roleId > 0) {
           // Collects the role's old rows, marked or unmarked, together with the new rows so that
           // the DAO saves them all in a single call at the end.
           List<IBOSecMoPermissionValue> list = new ArrayList<IBOSecMoPermissionValue>();
           ISecMoPermissionDAO dao = (ISecMoPermissionDAO) ServiceFactory.
                                     getService(ISecMoPermissionDAO.class);
           // The role's existing permission rows for this moId are marked deleted; its rows for
           // other objects stay. Afterwards the role holds the rows built below for this moId.
           IBOSecMoPermissionValue[] oldValues = dao.getSecPermByRoleId(roleId);
           if (oldValues != null && oldValues.length > 0) {
               for (int i = 0; i < oldValues.length; i++) {
                   // Null entries are skipped, and only rows whose moId equals the argument are
                   // marked deleted.
                   if (oldValues[i] != null && oldValues[i].getMoId() == moId) {
                       oldValues[i].delete();
                   }
               }
               list.addAll(Arrays.asList(oldValues));
           }
           IBOSecMoPermissionValue[] values=null;
           // An empty operation list still produces one row holding moId, roleId and domain 1,
           // with no operation type set. A null moOpIds throws NullPointerException here.
           if(moOpIds.length==0){
               values=new BOSecMoPermissionBean[1];
               values[0]=new BOSecMoPermissionBean();
               values[0].setMoId(moId);
               values[0].setRoleId(roleId);
               values[0].setDomainId(1);
           }else{
               // One row is built per operation id; for example, moOpIds {3,5} gives two rows with
               // operation types 3 and 5. Each id is cast to int, so values outside the int range
               // are truncated.
               values=new BOSecMoPermissionBean[moOpIds.length];
               for (int j = 0; j < moOpIds.length; j++) {
                   values[j]=new BOSecMoPermissionBean();
                   values[j].setMoId(moId);
                   values[j].setRecOptTypeId((int)moOpIds[j]);
                   values[j].setRoleId(roleId);
                   values[j].setDomainId(1);
                }
           }
           if (values.length > 0) {
               list.addAll(Arrays.asList(values));
           }
           // Deleted old rows, unchanged old rows and new rows all reach the DAO in one array.
           dao.saveMoPermissionAuthors(list.toArray(new IBOSecMoPermissionValue[0]));
       }
   }

   /**
     * @see com.ai.secframe.sysmgr.service.interfaces.ISecMoSV#getMoAttr(long)
     */
    public IBOSecMoAttrValue getMoAttr(long attrId) throws Exception,RemoteException{
       ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
       // Fetches a single attribute by its numeric id.
       return secMoAttrDAO.getMoAttr(attrId);
    }

    /**
     * @see com.ai.secframe.sysmgr.service.interfaces.ISecMoSV#getMoAttrs(String)
     */
    public IBOSecMoAttrValue[] getMoAttrs(String moId) throws Exception,RemoteException{
       ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
       // Same lookup as getAttrByMoId, but keyed by moId as a String.
       return secMoAttrDAO.getMoAttrs(moId);
    }

   /**
    * 检查资源编码是否已重复
    * @param code
    * @return
    * @throws Exception
    */
   public boolean checkCodeExists(String code) throws Exception, RemoteException{
       // Returns true whenever the DAO finds any MO with this code, whatever its moId; saveSecMo
       // uses it for new values.
       ISecMoDAO moDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
       IBOSecMoValue value = moDAO.queryIBOSecMoValue(code);
       if(value != null){
               return true;
       }
       return false;

   }

   /**
    * 取得功能属性集合
    */
   public IBOSecMoAttrValue[] getAttrByMoId(long moId) throws Exception, RemoteException{
       ISecMoAttrDAO moDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
       // Numeric-id counterpart of getMoAttrs.
       return moDAO.getAttrByMoId(moId);
   }

   /**
    * 检查资源编码是否已重复
    * @param moId
    * @param code
    * @return
    * @throws Exception
    */
   public boolean checkCodeExists(long moId,String code) throws Exception, RemoteException{
       // Used for modified values: the result depends on what queryIBOSecMoValue(moId, code)
       // matches, and any non-null row counts as a clash.
       ISecMoDAO moDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
       IBOSecMoValue value = moDAO.queryIBOSecMoValue(moId,code);
       if(value != null){
               return true;
       }
       return false;
   }

   public long getMoPermissionCount(String moId) throws Exception,RemoteException{
       ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
       // Permission count for one MO, with the id passed as a String.
       return secMoDAO.getMoPermissionCount(moId);
   }

   public long getMoAttrPermissionCount(String moAttrId) throws Exception,RemoteException{
       ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
       // Permission count for one attribute, with the id passed as a String.
       return secMoAttrDAO.getMoAttrPermissionCount(moAttrId);
   }

   public void delMoPermission(String moId) throws Exception,RemoteException{
       ISecMoDAO secMoDAO = (ISecMoDAO) ServiceFactory.getService(ISecMoDAO.class);
       // Removes permissions for the given moId through the MO DAO; the MO caches are not cleared.
       secMoDAO.delMoPermission(moId);
   }

   public void delMoAttrPermission(String moAttrId) throws Exception,RemoteException{
       ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
       // Attribute-level counterpart of delMoPermission.
       secMoAttrDAO.delMoAttrPermission(moAttrId);
   }


}
