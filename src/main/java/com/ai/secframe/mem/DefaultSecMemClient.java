/*
 * Writes one string under one key to every configured cache server with the memcached text
 * protocol. getInstance builds the single instance, and the properties file is loaded only then.
 * The server list is resolved again on each call, so a new -D value applies from the next call.
 * Servers are written in list order, each over a new socket. The first failure ends the loop, and
 * servers earlier in the list keep the new value.
 */
package com.ai.secframe.mem;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 缓存客户端,用memcached文本协议访问配置的所有缓存服务器
 * 
 * 服务器列表取自com/ai/secframe/Security.properties的com.ai.secframe.mem.servers
 * (逗号分隔的host:port),同名的系统属性(-D)优先,都没有时为127.0.0.1:11211
 */
public class DefaultSecMemClient {
	private final static transient Log log = LogFactory.getLog(DefaultSecMemClient.class);

	private static final String CONFIG_FILE = "com/ai/secframe/Security.properties";

	private static final String SERVERS_KEY = "com.ai.secframe.mem.servers";

	private static final String DEFAULT_SERVERS = "127.0.0.1:11211";

	private static final int TIMEOUT = 5000;

	private static DefaultSecMemClient instance = null;

	/**
	 * Filled once by the constructor and empty when the resource is absent, in which case only the
	 * system property or the default can supply servers.
	 */
	private Properties p = new Properties();

	private DefaultSecMemClient() {
		InputStream in = DefaultSecMemClient.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
		if (in != null) {
			try {
				p.load(in);
				in.close();
			} catch (Exception ex) {
				log.error(ex.getMessage(), ex);
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * 得到单一实例
	 * 
	 * @return DefaultSecMemClient
	 */
	public static synchronized DefaultSecMemClient getInstance() {
		if (instance == null) {
			instance = new DefaultSecMemClient();
		}
		return instance;
	}

	/**
	 * 把key和value设置到所有的缓存服务器,任一服务器失败则抛出异常
	 * 
	 * @param key
	 * @param value
	 * @throws Exception
	 */
	public void setKeyAndValue2AllServer(String key, String value) throws Exception {
		// The system property wins, then the file, then the default: with no -D value and a file
		// entry of a:1,b:2, the list is a:1,b:2.
		String servers = System.getProperty(SERVERS_KEY, p.getProperty(SERVERS_KEY, DEFAULT_SERVERS));
		String[] list = servers.split(",");
		for (int i = 0; i < list.length; i++) {
			String server = list[i].trim();
			// Blank entries are skipped, so a:1,,b:2 writes to two servers, and a list of only
			// commas writes nowhere and returns normally.
			if (server.length() == 0) {
				continue;
			}
			set(server, key, value);
			log.info("缓存服务器" + server + "已设置" + key);
		}
	}

	/**
	 * 向一台服务器发送set命令,应答不是STORED时抛出异常
	 */
	private void set(String server, String key, String value) throws Exception {
		// The last colon splits host from port, so the host part may contain colons. A non-numeric
		// port throws NumberFormatException here, outside the wrapping catch below.
		int pos = server.lastIndexOf(':');
		if (pos < 0) {
			throw new Exception("缓存服务器地址应为host:port: " + server);
		}
		String host = server.substring(0, pos);
		int port = Integer.parseInt(server.substring(pos + 1).trim());
		byte[] data = value.getBytes("UTF-8");

		Socket socket = new Socket();
		String reply;
		try {
			socket.connect(new InetSocketAddress(host, port), TIMEOUT);
			socket.setSoTimeout(TIMEOUT);
			OutputStream out = socket.getOutputStream();
			// Flags and expiry are both 0 (never expires), and the length counts UTF-8 bytes, not
			// chars: the single value é is 2 bytes, giving set k 0 0 2.
			out.write(("set " + key + " 0 0 " + data.length + "\r\n").getBytes("UTF-8"));
			out.write(data);
			out.write("\r\n".getBytes("UTF-8"));
			out.flush();
			BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
			reply = reader.readLine();
		} catch (Exception ex) {
			throw new Exception("缓存服务器" + server + "设置" + key + "失败: " + ex.getMessage(), ex);
		} finally {
			socket.close();
		}
		// readLine drops the line ending, so a stored value reads exactly STORED; a connection
		// closed without a reply yields null and also fails here.
		if (!"STORED".equals(reply)) {
			throw new Exception("缓存服务器" + server + "设置" + key + "失败: " + reply);
		}
	}

}
