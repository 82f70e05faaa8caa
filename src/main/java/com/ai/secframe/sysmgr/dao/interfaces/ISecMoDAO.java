/*
 * Declares data access for managed-object records: lookup by code, a paged query with a matching
 * count, save, full listing, and permission counting and deletion keyed by a string moId.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.appframe2.common.ManagerObjectType;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Description: DAO Interface for SecMo
 */
public interface ISecMoDAO {

    public IBOSecMoValue queryIBOSecMoValue(String code) throws Exception, RemoteException;

    /**
     * Same lookup, but it leaves out moId itself, so a caller can tell whether another active
     * object already uses the code.
     */
    public IBOSecMoValue queryIBOSecMoValue(long moId, String code) throws Exception, RemoteException;

    public ManagerObjectType[] getManagerObjectBean() throws Exception, RemoteException;

    /**
     * querySecMo and getMoBeansCount take the same condition, parameter and extendBOAttrs
     * arguments; startNum and endNum bound the page.
     */
    public IBOSecMoValue[] querySecMo(String[] cols, String condition, Map parameter, int startNum, int endNum,
                                      boolean isShowFK, String[] extendBOAttrs) throws Exception, RemoteException;

    /**
     * Returns an IBOSecMoValue rather than void.
     */
    public IBOSecMoValue saveSecMo(IBOSecMoValue secMoValue) throws Exception, RemoteException;

    public int getMoBeansCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception, RemoteException;

    public IBOSecMoValue[] getSecMOBeans() throws Exception, RemoteException;

    public IBOSecMoValue getSecMoValue(String moId) throws Exception, RemoteException;

    /**
     * Here moId is a String, whereas the second queryIBOSecMoValue overload takes it as a long.
     */
    public long getMoPermissionCount(String moId) throws Exception, RemoteException;

    public void delMoPermission(String moId) throws Exception, RemoteException;
}
