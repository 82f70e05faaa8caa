/*
 * Serves security entity data (entity classes, entities, privileges, role grants) and answers
 * entity permission checks. Almost every method looks up ISecEntityDAO through ServiceFactory on
 * each call and hands its arguments to the matching DAO method, returning the result unchanged.
 * Paged queries come paired with a count method that takes the same condition, parameter map and
 * extension array, so a pager should pass identical values to both. Only
 * checkButtonEntityPermission and getEntityClassById add logic of their own. The first builds an
 * entity, lets administrators through and turns its author entities into an id array for the DAO's
 * array check; the second drops records whose state is not 1.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;
import com.ai.secframe.sysmgr.dao.interfaces.ISecEntityDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance fields, so each call works only with its arguments and a freshly looked-up DAO
 * reference.
 */
public class SecEntitySVImpl implements ISecEntitySV{

	private static transient Log log = LogFactory.getLog(SecEntitySVImpl.class);

    public SecEntitySVImpl()
    {
    }

    /**
     * Returns the rows of one page; querySecEntityClassCount gives the total for the same
     * condition, parameter map and extension array, without the row range, attribute list or flag.
     */
    public IBOSecEntityClassValue[] querySecEntityClass(String[] attrList,String aCondition, Map aParameterList, int aStartNum,
             int aEndNum, boolean aFkFlag,String[] aExtenBOArray ) throws Exception,RemoteException{
		// The DAO is fetched from ServiceFactory on every call rather than kept in a field, so
		// whatever the factory supplies at call time is used.
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        return dao.querySecEntityClass(attrList,aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Must get the same condition, parameters and extension array as the matching
     * querySecEntityClass call, or the total will not fit the pages.
     */
    public int querySecEntityClassCount(String aCondition,Map aParameterList,String[] aExtenBOArray) throws Exception,RemoteException{
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        return dao.querySecEntityClassCount(aCondition, aParameterList, aExtenBOArray);
    }

    /**
     * Returns query-bean entity values, the same type that saveEntity(IQBOSecEntityValue[])
     * accepts, so fetched rows can be edited and sent back.
     */
    public IQBOSecEntityValue[] querySecEntity(String[] attrList,String aCondition, Map aParameterList, int aStartNum,
             int aEndNum, boolean aFkFlag,String[] aExtenBOArray ) throws Exception,RemoteException{
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        return dao.querySecEntity(attrList,aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Count partner of querySecEntity; keep the condition and parameter map identical between the
     * two calls.
     */
    public int querySecEntityCount(String aCondition,Map aParameterList,String[] aExtenBOArray) throws Exception,RemoteException{
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        return dao.querySecEntityCount(aCondition, aParameterList, aExtenBOArray);
    }

    /**
     * Pages privilege-to-entity-class rows; querySecPrivEntityClassCount with the same condition
     * gives their total.
     */
    public IQBOSecPrivEntityClassValue[] querySecPrivEntityClass(String[] attrList,String aCondition, Map aParameterList, int aStartNum,
             int aEndNum, boolean aFkFlag,String[] aExtenBOArray ) throws Exception,RemoteException{
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        return dao.querySecPrivEntityClass(attrList,aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    public int querySecPrivEntityClassCount(String aCondition,Map aParameterList,String[] aExtenBOArray) throws Exception,RemoteException{
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        return dao.querySecPrivEntityClassCount(aCondition, aParameterList, aExtenBOArray);
    }


    /**
     * Has no count partner in this class; callers that need a total for privileges must obtain it
     * elsewhere.
     */
    public IBOSecPrivValue[] querySecPriv(String[] attrList,String aCondition, Map aParameterList, int aStartNum,
             int aEndNum, boolean aFkFlag,String[] aExtenBOArray ) throws Exception,RemoteException{
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        return dao.querySecPriv(attrList,aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }


	/**
	 * Passes the whole array to one DAO call; how inserts, updates and an empty or null array are
	 * treated depends on the DAO.
	 */
	public void saveEntityClass(IBOSecEntityClassValue[] entityClassValue) throws Exception,RemoteException{
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		dao.saveEntityClass(entityClassValue);
	}

	/**
	 * Overloads saveEntity(IBOSecEntityValue[]) below; Java picks the overload by the static array
	 * type, and this one returns nothing.
	 */
	public void saveEntity(IQBOSecEntityValue[] entityValue) throws Exception,RemoteException{
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		dao.saveEntity(entityValue);
	}


	/**
	 * Stores the rows read through querySecPrivEntityClass in one DAO call.
	 */
	public void savePrivEntityClass(IQBOSecPrivEntityClassValue[] entityClassValue) throws Exception,RemoteException{
		ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		dao.savePrivEntityClass(entityClassValue);
	}

    /**
     * Deletes by id alone; delete(long) further down also takes an entity class id but calls a
     * different DAO method.
     */
    public void delEntityClass(long  entityClassId)
       throws Exception,RemoteException {

       ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        dao.delEntityClass(entityClassId);
    }


    public void delEntity(long  entityId)
       throws Exception,RemoteException {

       ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        dao.delEntity(entityId);
    }


    public void delPriv(long  delPrivId)
       throws Exception,RemoteException {

       ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        dao.delPriv(delPrivId);
    }

    /**
     * Returns the DAO record whatever its state, unlike getEntityClassById, which hides records
     * not in state 1.
     */
    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId)
            throws Exception,RemoteException{

       ISecEntityDAO dao =
            (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);

        return dao.getEntityClassByEntityClassId(entityClassId);
    }

    /**
     * Single author-entity overload; the array and float overloads below reach different DAO
     * methods with the same entity and privilege ids.
     */
    public boolean checkEntityPermission(long auEntId, long entId,long privId)
            throws Exception,RemoteException{
    		ISecEntityDAO dao =(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
    		return dao.checkEntityPermission(auEntId,entId,privId);
    }
    
    /**
     * Same DAO method that checkButtonEntityPermission ends in, for callers that already hold the
     * author-entity ids.
     */
    public boolean checkEntityPermission(long[] auEntId, long entId,long privId)
    		throws Exception,RemoteException{
    	 ISecEntityDAO dao =(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
    	 return dao.checkEntityPermission(auEntId,entId,privId);
    }
    
    
    /**
     * Decides whether operator objId may use privilege privId on entity entId. Administrators get
     * true without their author entities being read. An operator with no author entities gets
     * false without a DAO call. Otherwise, for example, author entities with ids 7 and 9 become
     * {7, 9}, and the DAO array check decides.
     */
    public boolean checkButtonEntityPermission(long objId, String type, long entId, long privId) throws Exception, RemoteException {
    	// The type string selects the kind of entity model;
    	// SecFrameMoSecuritySVImpl.checkPermission passes "Operator" here.
    	IEntity entity =EntityModelFactory.getInstance().buildEntity(objId, type);
    	// administrators pass without any entity check
    	if(entity.isAdmin(objId)) {
    		
    		return true;
    	}
    	List auEntitys = entity.getAuthorEntitys();
    	// A null list and an empty list both deny, so an entity with no author entities never
    	// reaches the DAO.
    	if(auEntitys==null||auEntitys.size()==0)
    		return false;
    		
    	// The array is sized to the list, keeping ids in list order; an element that is not an
    	// IBOSecAuthorEntityValue throws ClassCastException in the loop.
    	long[] ids = new long[auEntitys.size()];
    	for(int i=0;i<auEntitys.size();i++) {
    		ids[i] = ((IBOSecAuthorEntityValue)auEntitys.get(i)).getAuthorEntityId();
    	}
    	
        ISecEntityDAO dao =(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
    	return dao.checkEntityPermission(ids, entId, privId);
    }

   /**
    * The extra float is passed to the DAO untouched; its meaning is set by the DAO's four-argument
    * method.
    */
   public boolean checkEntityPermission(long[] auEntId, long entId,long privId,float cons)
           throws Exception,RemoteException{
   		ISecEntityDAO dao =(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
   		return dao.checkEntityPermission(auEntId,entId,privId,cons);
    }


     public IBOSecEntityValue getEntityByEntId(long entId) throws Exception, RemoteException{
 		ISecEntityDAO dao =
 			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
 		return dao.getEntityByEntId(entId);
 	}

     public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId) throws Exception, RemoteException{
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		return dao.getEntitysByEntClassId(entClassId);
 	}

     /**
      * Unlike the void saveEntity overload, this one returns the DAO's string result to the
      * caller.
      */
     public String saveEntity(IBOSecEntityValue[] beans) throws Exception, RemoteException{
 		ISecEntityDAO dao =
 			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
 		return dao.saveEntity(beans);
 	}

	/**
	 * Single-id form; the array overload below takes several author entities in one DAO call.
	 */
	public IBOSecRoleGrantValue[] getEntitysByAuthorEntityId(long auEntId) throws Exception, RemoteException{
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		return dao.getEntitysByAuthorEntityId(auEntId);
	}

	public IBOSecRoleGrantValue[] getEntitysByAuthorEntityId(long auEntId[]) throws Exception, RemoteException{
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		return dao.getEntitysByAuthorEntityId(auEntId);
	}

	/**
	 * Narrows the grants of the given author entities to one entity class; getFunctionsByCond
	 * takes the same arguments but calls a different DAO method.
	 */
	public IBOSecRoleGrantValue[] getEntitysByCond(long[] auEntId, long entClassId) throws Exception, RemoteException {
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		return dao.getEntitysByCond(auEntId, entClassId);
	}

	public IBOSecRoleGrantValue[] getFunctionsByCond(long[] auEntId, long entClassId) throws Exception, RemoteException {
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		return dao.getFunctionsByCond(auEntId, entClassId);
	}

     public IBOSecEntityValue[] getEntitysByPriId(long privId) throws Exception, RemoteException{
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		return dao.getEntitysByPriId(privId);
	 }

    /**
	 * @param cond
	 * @param para
	 * @return
	 * @throws java.lang.Exception
	 */
	public IBOSecEntityClassValue[] queryEntityClass(String cond, java.util.Map para)throws Exception{
		// Takes a free condition string and parameter map without paging or a count partner.
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		return dao.queryEntityClass(cond, para);
	}

     public IBOSecEntityClassValue[] getAllEntityClass() throws Exception, RemoteException{
 		ISecEntityDAO dao =
 			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
 		return dao.getAllEntityClass();
 	}

    /**
     * Looks up entity classes for a set of author-entity ids in one call.
     */
    public IBOSecEntityClassValue[] getEntityClass(long[] auEntId) throws Exception, RemoteException{
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		return dao.getEntityClass(auEntId);
	}

     /**
	 * @param parentId
	 * @return
	 * @throws java.lang.Exception
	 * @throws java.rmi.RemoteException
	 */
	public IBOSecEntityClassValue[] getSubEntityClass(long parentId) throws Exception, RemoteException{
 		// Returns the entity classes whose parent is parentId, one level per call as far as this
 		// method shows.
 		ISecEntityDAO dao =
 			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
 		return dao.getSubEntityClass(parentId);
 	}

    /**
	 * @param secentityValue
	 * @throws java.lang.Exception
	 * @throws java.rmi.RemoteException
	 */
	public void add(IBOSecEntityClassValue secentityValue) throws Exception, RemoteException {
		// Single-record insert; update and delete below act on the same entity class type.
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
		dao.add(secentityValue);
	}


  public void update(IBOSecEntityClassValue secEntClassValue) throws Exception, RemoteException {
	   ISecEntityDAO dao =
		   (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
	  
      dao.update(secEntClassValue);
  }


  /**
   * Deletes by entity class id through dao.delete, a separate DAO method from delEntityClass.
   */
  public void delete(long ent_class_id) throws Exception, RemoteException {
	  ISecEntityDAO dao =
		  (ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
      dao.delete(ent_class_id);
  }


  /**
   * Returns null both when the DAO finds nothing and when the record's state differs (state 0, for
   * example), so a null result does not tell those cases apart.
   */
  public IBOSecEntityClassValue getEntityClassById(long ent_class_id) throws Exception, RemoteException {
		ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
        IBOSecEntityClassValue secEntityClassValue = dao.getEntityClassById(ent_class_id);
        // only entity classes in state 1 are returned
        if (secEntityClassValue != null && secEntityClassValue.getState()==1) {
            return secEntityClassValue;
        }
        else {
            return null;
        }
}

 public IBOSecRoleGrantValue[] getAllSecRoleGrant() throws Exception, RemoteException{

	        ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
	        return dao.getAllSecRoleGrant();
  }

 /**
  * Narrows entities by class id and entity name; how the name is matched depends on the DAO.
  */
 public IQBOSecEntityValue[] getEntityByCond(long entClassId, String entName) throws Exception, RemoteException{

	        ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
	        return dao.getEntityByCond(entClassId,entName);
  }

    /**
     * Privilege counterpart of getEntityByCond, filtering by entity class id and privilege name.
     */
    public IQBOSecPrivValue[] getPrivByCond(long entClassId, String privName) throws Exception, RemoteException{

	        ISecEntityDAO dao =
			(ISecEntityDAO) ServiceFactory.getService(ISecEntityDAO.class);
	        return dao.getPrivByCond(entClassId,privName);
  }

}
