/*
 * Default IEntity for one object ID and type: it stores the pair and answers op-code and admin
 * queries with fixed null and false. It looks up the authorizing entity for the pair through the
 * ISecCacheFSV service.
 */
package com.ai.secframe.model;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 主体缺省实现
 * 
 */
public class EntityDefaultImpl implements IEntity {
	private final static transient Log logger = LogFactory.getLog(EntityDefaultImpl.class);
	long objectId;
	String objectType;

    /**
     * EntityModelFactory.buildEntity calls this (long, String) constructor reflectively, so
     * removing it breaks construction for any type configured to this class.
     */
    public EntityDefaultImpl(long objectId,String objectType){
        this.setObjectId(objectId);
        this.setObjectType(objectType);
    }

	
	public long getObjectId() {
		return objectId;
	}

	public String getObjectType() {
		return objectType;
	}

	public String getOpCodeByOpId(long opId) {
		return null;
	}

	public boolean isAdmin(long opId) {
		return false;
	}

	public void setObjectId(long objectId) {
		this.objectId=objectId;
		
	}

	public void setObjectType(String objectType) {
		this.objectType=objectType;
		
	}

	/**
	 * Never returns null: the list holds the single matching author entity, or is empty when the
	 * service finds none.
	 */
	public List<IBOSecAuthorEntityValue> getAuthorEntitys() throws Exception {
		List<IBOSecAuthorEntityValue> result =null;
        ISecCacheFSV sv = (ISecCacheFSV)ServiceFactory.getService(ISecCacheFSV.class);
        IBOSecAuthorEntityValue aEntity = sv.getAuthorEntityByObjIdAndType(getObjectId(), getObjectType());
		if(aEntity!=null){
			result = new ArrayList();
			result.add(aEntity);
		}else{
			result = new ArrayList();
		}
		return result;
	}

}
