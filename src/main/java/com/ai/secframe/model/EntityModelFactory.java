/*
 * Builds IEntity instances by object type: the implementation class name is read from
 * OrgModulConfigManager, loaded by reflection and created through its (long, String) constructor.
 * getInstance hands out one lazily created factory that keeps no per-entity state, so each
 * buildEntity call returns a new object.
 */
package com.ai.secframe.model;

import com.ai.secframe.common.OrgModulConfigManager;

import java.lang.reflect.Constructor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 主体工厂类
 * 
 */
public class EntityModelFactory {
	private final static transient Log logger = LogFactory.getLog(EntityModelFactory.class);
	private static EntityModelFactory factory = null;
	
	private static Boolean init = Boolean.FALSE;

	/**
	 * 取得实例
	 * 
	 * @return EntityModelFactory
	 */
	public static EntityModelFactory getInstance() {
		if (factory == null) {
			synchronized (init) {
				if (factory == null) {
					factory = new EntityModelFactory();
				}
				init = Boolean.TRUE;
			}
		}
		return factory;
	}

	/**
	 * 根据objectType查找配置的实现类，并构造对应的主体.
	 * 
	 * @param objectId
	 *            对象Id
	 * @param objectType
	 *            对象类型
	 * @return IEntity 实例
	 */
	public  IEntity buildEntity(long objectId, String objectType) throws Exception{
		// A blank configured name fails with an exception naming the type, before any class is
		// loaded.
		String impl = OrgModulConfigManager.getImplByType(objectType);
		if (logger.isDebugEnabled()) {
			logger.debug("build entity,objectType:" + objectType + ",objectId:" + objectId + "...impl class:" + impl);
		}
		if (StringUtils.isBlank(impl)) {
			throw new Exception("没有配置对应的实现类，对象类型:"+objectType);
		} 
		Class clazz = Class.forName(impl);
		// The class must declare a public (long, String) constructor; otherwise getConstructor
		// throws NoSuchMethodException.
		Constructor constructor = clazz.getConstructor(long.class,String.class);
		Object object  = constructor.newInstance(objectId,objectType);
		// An instance whose class does not implement IEntity is discarded and reported as an
		// exception.
		if (object instanceof IEntity) {
			return (IEntity) object;
		}else{
			throw new Exception("配置的实现类未实现IEntity接口,对象类型:"+objectType);
		}
		
	}

}
