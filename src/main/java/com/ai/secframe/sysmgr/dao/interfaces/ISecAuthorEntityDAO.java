/*
 * Declares the data-access contract for author entity records. It covers single and array lookups
 * that return IBOSecAuthorEntityValue, two saves, and queries that return IQBOSecOpEntPrivValue.
 * Every method declares Exception, so callers must handle checked failures.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecOpEntPrivValue;

import java.util.Map;

/**
 * Description: DAO Interface for SecAuthorEntity
 */
public interface ISecAuthorEntityDAO {

    public IBOSecAuthorEntityValue getAuthorEntityById(long id) throws Exception;

    public void saveAuthorEntities(IBOSecAuthorEntityValue[] authorEntityValues) throws Exception;

    /**
     * Unlike saveAuthorEntities, which returns nothing, this single-value save returns a long.
     */
    public long saveAuthority(IBOSecAuthorEntityValue authEnt) throws Exception;

    public IBOSecAuthorEntityValue[] queryAuthorEntity(String filter, Map params) throws Exception;

    /**
     * This is the paged form. getAuthorEntityByEntidAndPrividNo returns the whole result and
     * getAuthorEntityCountByEntidAndPrivid returns its size.
     */
    public IBOSecAuthorEntityValue[] getAuthorEntityByEntidAndPrivid(long entId, long privId,
                                                                     int startNumber, int endNumber,
                                                                     boolean isObjFk) throws Exception;

    /**
     * Same query as the paged method, without the rownum bound.
     */
    public IBOSecAuthorEntityValue[] getAuthorEntityByEntidAndPrividNo(long entId, long privId) throws Exception;

    /**
     * This is the count for the unpaged query above.
     */
    public int getAuthorEntityCountByEntidAndPrivid(long entId, long privId) throws Exception;

    public IBOSecAuthorEntityValue[] getAuthorEntityByRoleid(long roleId) throws Exception;

    public IBOSecAuthorEntityValue getAuthorEntityByObjIdAndType(long objId, String objType) throws Exception;

    public IQBOSecOpEntPrivValue[] queryOpByEntIdAndPrivId(long entId, long privId) throws Exception;

    /**
     * Takes entType on top of the two ids that queryOpByEntIdAndPrivId takes, and returns the same
     * value type.
     */
    public IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId, long privId, String entType) throws Exception;
}
