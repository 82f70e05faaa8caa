/*
 * Declares the data-access contract for author records. It covers lookups by author id, by author
 * entity and by role ids, queries of authorable and authored roles with optional name, type and
 * region filters, and saving of single or batched author values. Every method declares Exception,
 * so callers must handle data-store failures.
 */
package com.ai.secframe.sysmgr.dao.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOAuthoredRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;

/**
 * Description: DAO Interface for SecAuthor
 */
public interface ISecAuthorDAO {

    public IBOSecAuthorValue getAuthorById(long id) throws Exception;

    public IBOSecAuthorValue[] getAuthorsByAuthorEntId(long auEntId) throws Exception;

    public IBOSecAuthorValue[] getAuthorsByAuthorEntIdAndRoleIds(long auEntId, long[] roleIds) throws Exception;

    public IQBOSecAuthorableRoleValue[] getAuthorableRolesByAuthorEntId(long auEntId) throws Exception;

    public IQBOSecAuthorableRoleValue[] getAllRoles() throws Exception;

    /**
     * This overload takes authoredAuEntId as an array plus roleName, roleType and regionCode
     * filters; roleType is a boxed Long, so null can be passed.
     */
    public IQBOSecAuthorableRoleValue[] getAllRoles(long[] authoredAuEntId, String roleName,
                                                    Long roleType, String regionCode) throws Exception;

    /**
     * Unlike the filtered getAllRoles, this also takes the caller's own auEntId array besides
     * authoredAuEntId.
     */
    public IQBOSecAuthorableRoleValue[] getRolesByOper(long[] auEntId, long[] authoredAuEntId, String roleName,
                                                       Long roleType, String regionCode) throws Exception;

    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long auEntId, long authoredAuEntId) throws Exception;

    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] auEntId, long authoredAuEntId) throws Exception;

    /**
     * The overloads with roleName, roleType and regionCode return IQBOAuthoredRoleValue, while the
     * unfiltered ones return IQBOSecAuthoredRoleValue. Callers switching overloads must switch
     * value type too.
     */
    public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] auEntId, long[] authoredAuEntId, String roleName,
                                                                 Long roleType, String regionCode) throws Exception;

    public IQBOSecAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long authoredAuEntId) throws Exception;

    public IQBOAuthoredRoleValue[] getAuthoredRolesByAuthorEntId(long[] authoredAuEntId, String roleName,
                                                                 Long roleType, String regionCode) throws Exception;

    public IBOSecAuthorValue[] getParentAuthorValue(long auEntId, long roleId) throws Exception;

    /**
     * The batch save returns an array of author values, whereas saveAuthority returns nothing.
     */
    public IBOSecAuthorValue[] saveAuthorities(IBOSecAuthorValue[] values) throws Exception;

    public void saveAuthority(IBOSecAuthorValue value) throws Exception;

    public IBOSecRoleValue[] getRolesByAuthorEntId(long auEntId) throws Exception;

    /**
     * Lists grants of type B or C held by any author entity of the operator.
     */
    public IQBOSecAuthorableRoleValue[] getAuthorableRolesByOperId(long operId) throws Exception;
}
