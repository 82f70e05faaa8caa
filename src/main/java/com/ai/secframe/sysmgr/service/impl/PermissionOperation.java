/*
 * Expression evaluator built on a fresh OperatorManager that resolves each attribute name through
 * PermissionConfig.getObject, passing the manager object given at construction for plain property
 * names.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.express.Operation;
import com.ai.appframe2.express.OperatorManager;

public class PermissionOperation extends Operation
{
  ManagerObject m_managerObject;
  PermissionConfig m_config;

  public PermissionOperation(PermissionConfig aConfig, ManagerObject aManagerObject)
  {
    super(new OperatorManager());
    this.m_config = aConfig;
    this.m_managerObject = aManagerObject;
  }

  public Object getAttrValue(String name)
    throws Exception
  {
    return this.m_config.getObject(name, this.m_managerObject);
  }
}
