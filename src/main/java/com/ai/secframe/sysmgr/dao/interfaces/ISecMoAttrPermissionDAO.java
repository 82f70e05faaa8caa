/*
 * Reads and writes attribute permission records typed as IBOSecMoAttrPermissionValue. They can be
 * found by their own key, by a permission id, or by a filter string with its parameter map, and
 * they can be saved one at a time or as an array.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrPermissionValue;

import java.util.Map;

/**
 * Description: DAO Interface for SecMoAttrPermission
 */
public interface ISecMoAttrPermissionDAO {

    public IBOSecMoAttrPermissionValue getAttrPermissionById(long pkeyId) throws Exception;

    /**
     * This permId lookup takes a start and end position and a flag for foreign-key values. The
     * other permId lookups take neither, and two of them return bare long id arrays.
     */
    public IBOSecMoAttrPermissionValue[] getAttrPermissionByPermId(long permId, int startNumber, int endNumber,
                                                                   boolean isNeedFkValue) throws Exception;

    public IBOSecMoAttrPermissionValue[] getAttrPermissionByPermIdNo(long permId) throws Exception;

    public int getAttrPermissionCountByPermId(long permId) throws Exception;

    public IBOSecMoAttrPermissionValue[] queryAttrPermission(String filter, Map params) throws Exception;

    /**
     * The value is saved as given. No id or state is assigned here.
     */
    public void saveAttrPermission(IBOSecMoAttrPermissionValue authVal) throws Exception;

    public void saveAttrPermissions(IBOSecMoAttrPermissionValue[] authValus) throws Exception;

    public long[] getAttrIdsByPermId(long permId) throws Exception;

    public long[] getAttrOptIdByAttrId(long attrId) throws Exception;
}
