/*
 * Command-line entry that writes the key "validate.IsReady" with value "OK" through the
 * DefaultSecMemClient singleton's setKeyAndValue2AllServer.
 */
package com.ai.secframe.mem.util;

import com.ai.secframe.mem.DefaultSecMemClient;

public class Control {

	public static void main(String[] args) throws Exception {
		DefaultSecMemClient objDefaultSecMemClient =DefaultSecMemClient.getInstance();
		
		objDefaultSecMemClient.setKeyAndValue2AllServer("validate.IsReady", "OK");
	}

}
