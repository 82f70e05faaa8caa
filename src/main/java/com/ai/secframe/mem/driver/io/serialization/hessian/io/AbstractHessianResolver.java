/*
 * Resolves a remote reference by wrapping its type and URL in a new HessianRemote, without
 * connecting anywhere.
 */
package com.ai.secframe.mem.driver.io.serialization.hessian.io;

import java.io.IOException;

/**
 * 抽象Hessian解析器
 */
public class AbstractHessianResolver implements HessianRemoteResolver {

	@Override
	public Object lookup(String type, String url) throws IOException {
		return new HessianRemote(type, url);
	}

}
