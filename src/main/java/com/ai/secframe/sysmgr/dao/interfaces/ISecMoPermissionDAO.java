/*
 * Declares data access for managed-object permission records. It offers a paged query and count
 * over the IQBO view, a condition-based lookup, a save driven by string arguments, and lookups by
 * object code or role id.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Description: DAO Interface for SecMoPermission
 */
public interface ISecMoPermissionDAO {

    public IQBOSecMoPermissionValue[] getQBOSecMoPermissionValues(String[] cols, String condition, Map parameter,
                                                                  int startNum, int endNum, boolean isShowFK,
                                                                  String[] extendBOAttrs) throws Exception, RemoteException;

    public int getQBOSecMoPermissionCount(String condition, Map parameter,
                                          String[] extendBOAttrs) throws Exception, RemoteException;

    public IBOSecMoPermissionValue[] getSecMoPermissionValues(String condition, Map map) throws Exception, RemoteException;

    /**
     * Every argument is a String or String array, so numeric ids such as moId and permissionId
     * arrive as text.
     */
    public void saveSecMoPermission(String[] id, String moId, String[] moOpId, String[] proIds, String[] modifyProIds,
                                    String moCon, String moName, String permissionId,
                                    String dealType) throws Exception, RemoteException;

    public IBOSecMoPermissionValue[] qrySecPermByMoCode(String code) throws Exception, RemoteException;

    /**
     * Returns concrete BOSecMoPermissionBean objects, whereas getSecPermByRoleId returns the
     * IBOSecMoPermissionValue interface for a role id.
     */
    public BOSecMoPermissionBean[] getRelateMoIdSetByRoleId(long roleId) throws Exception, RemoteException;

    /**
     * This method and saveMoPermissionAuthors declare only Exception, unlike the others here,
     * which also declare RemoteException.
     */
    public IBOSecMoPermissionValue[] getSecPermByRoleId(long roleId) throws Exception;

    public void saveMoPermissionAuthors(IBOSecMoPermissionValue[] values) throws Exception;
}
