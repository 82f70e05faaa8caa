/*
 * Keeps a type string and a URL as given to the constructor; no method here changes them later.
 */
package com.ai.secframe.mem.driver.io.serialization.hessian.io;

/**
 * Hessian远程对象引用,保存类型和地址
 */
public class HessianRemote {

	private String type;

	private String url;

	public HessianRemote(String type, String url) {
		this.type = type;
		this.url = url;
	}

	public String getType() {
		return type;
	}

	public String getURL() {
		return url;
	}

}
