package com.ai.secframe.mem.driver.io.serialization.hessian.io;

import java.io.IOException;

/**
 * Hessian远程对象解析器
 */
public interface HessianRemoteResolver {

	/**
	 * 根据类型和地址查找远程对象
	 */
	public Object lookup(String type, String url) throws IOException;

}
