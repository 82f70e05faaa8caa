/*
 * Adapts an IBOSecMo value to ManagerObjectType: name and code come from the wrapped value, while
 * callers add properties and operation type IDs, which are held here.
 */
package com.ai.secframe.sysmgr.bean;

import com.ai.appframe2.bo.impl.PropertyImpl;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.ManagerObjectType;
import com.ai.appframe2.common.Property;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManagerObjectTypeBean implements ManagerObjectType {
	private IBOSecMoValue secMoBean = null;

	/**
	 * Keys are upper-cased property names, so getProperty lookups ignore case.
	 */
	private HashMap m_property = new HashMap();// 现在HashMap里的对象是PropertyImpl

	private List m_ops = new ArrayList();

	public ManagerObjectTypeBean(IBOSecMoValue pSysMoBean) {
		this.secMoBean = pSysMoBean;
	}

	public String getName() {
		return secMoBean.getName();
	}

	public String getCode() {
		return secMoBean.getCode();
	}

	public String[] getPropertyNames() {
		return (String[]) m_property.keySet().toArray(new String[0]);
	}

	public Property getProperty(String aName) {
		return (Property) m_property.get(aName.toUpperCase());
	}

	/**
	 * Registers a String-typed property under the upper-cased name and returns the property it
	 * replaced, or null if the name is new.
	 */
	public Property setProperty(String aName, String value) {
		return (Property) m_property.put(aName.toUpperCase(), new PropertyImpl(aName, "String"));
	}

	public void addPropertyName(IBOSecMoAttrValue pMoAttr) {
		// The title is the property name and, upper-cased, its key; a later attribute whose title
		// differs only in case replaces the earlier one.
		PropertyImpl propert=new PropertyImpl(pMoAttr.getTitle(),pMoAttr.getAttrType());
		m_property.put(pMoAttr.getTitle().toUpperCase(), propert);
	}

	public void addOp(long opTypeId) {

		this.m_ops.add(Long.valueOf(opTypeId));

	}
	public boolean isQueryOperator(String aOperatorName) throws AIException{
		// Only null or an empty name counts as a query operator; equalsIgnoreCase against "" is
		// just an emptiness check.
		if(aOperatorName==null||aOperatorName.equalsIgnoreCase("")){
			return true ;
		}
		return false;
	}
	
	/**
	 * @deprecated
	 */
	public String getFullName() {
		return null;
	}
	/**
	 * @deprecated
	 */
	public String[] getManagerOperatorNames() {
		return null;
	}
	/**
	 * @deprecated
	 */
	public String getManagerOperatorTitle(String operatorName) {
		return null;
	}
	
}
