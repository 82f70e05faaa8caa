package com.ai.secframe.common.service.interfaces;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * 提供安全系统独立于日志系统提供日志记录服务。
 */
public interface ISecLogExtSV {
    /**
     * 设置日志信息到日志平台。
     */
    public String setLogInfo(Map logInfos) throws Exception,RemoteException;

}
