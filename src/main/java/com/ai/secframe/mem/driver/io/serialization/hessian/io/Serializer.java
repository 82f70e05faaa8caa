package com.ai.secframe.mem.driver.io.serialization.hessian.io;

import java.io.IOException;

/**
 * 序列化接口
 */
public interface Serializer {

	/**
	 * 把对象写到Hessian输出流
	 */
	public void writeObject(Object obj, AbstractHessianOutput out) throws IOException;

}
