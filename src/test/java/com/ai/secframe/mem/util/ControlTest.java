package com.ai.secframe.mem.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.ai.secframe.mem.DefaultSecMemClient;

/**
 * Control对真实memcached的测试:127.0.0.1:11211(由.ci/run启动),
 * 有/usr/bin/memcached时再由测试自己启动第二台
 */
public class ControlTest {
	private static final String SERVERS_KEY = "com.ai.secframe.mem.servers";

	private static final String KEY = "validate.IsReady";

	private Process second;

	@After
	public void tearDown() throws Exception {
		// The property is cleared whether or not a second server was started; waitFor blocks until
		// the killed process has exited, so the next test does not start while it is still
		// running.
		System.clearProperty(SERVERS_KEY);
		if (second != null) {
			second.destroy();
			second.waitFor();
		}
	}

	@Test
	public void mainSetsReadyFlagOnEveryServer() throws Exception {
		List<String> servers = new ArrayList<String>();
		servers.add("127.0.0.1:11211");
		if (new File("/usr/bin/memcached").exists()) {
			servers.add("127.0.0.1:" + startSecondServer());
		}
		System.setProperty(SERVERS_KEY, String.join(",", servers));
		for (String server : servers) {
			// Deleting the key first means the later get can only find it if Control.main wrote
			// it; the DELETED or NOT_FOUND reply is not checked.
			command(server, "delete " + KEY);
		}

		Control.main(new String[0]);

		for (String server : servers) {
			List<String> reply = command(server, "get " + KEY);
			// A get reply header is "VALUE key flags bytes": flags 0 and 2 bytes for "OK". The
			// first argument puts the server's address into any assertion failure.
			assertEquals(server, "VALUE " + KEY + " 0 2", reply.get(0));
			assertEquals(server, "OK", reply.get(1));
		}
	}

	@Test
	public void serverDownMakesSetFail() throws Exception {
		// freePort has already closed its socket, so no server listens on this port and the
		// connection attempt fails.
		String server = "127.0.0.1:" + freePort();
		System.setProperty(SERVERS_KEY, server);
		try {
			DefaultSecMemClient.getInstance().setKeyAndValue2AllServer(KEY, "OK");
			fail("no exception for a server that is down");
		} catch (Exception ex) {
			assertTrue(ex.getMessage(), ex.getMessage().contains(server));
		}
	}

	private int startSecondServer() throws Exception {
		int port = freePort();
		List<String> cmd = new ArrayList<String>();
		cmd.add("/usr/bin/memcached");
		// memcached will not run as root unless -u names a user.
		if ("root".equals(System.getProperty("user.name"))) {
			cmd.add("-u");
			cmd.add("root");
		}
		cmd.add("-p");
		cmd.add(String.valueOf(port));
		// -U 0 turns off UDP, and -l binds the server to loopback only.
		cmd.add("-U");
		cmd.add("0");
		cmd.add("-l");
		cmd.add("127.0.0.1");
		second = new ProcessBuilder(cmd).inheritIO().start();
		// Polls up to 100 times, 100 ms apart (about ten seconds), until a TCP connect succeeds.
		for (int i = 0; i < 100; i++) {
			try {
				new Socket("127.0.0.1", port).close();
				return port;
			} catch (Exception ex) {
				Thread.sleep(100);
			}
		}
		throw new Exception("second memcached did not start on port " + port);
	}

	private static int freePort() throws Exception {
		// Port 0 lets the operating system pick a free port; closing the socket leaves that number
		// for the caller.
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	/** 发送一条文本命令,读应答直到END、DELETED、NOT_FOUND或错误行 */
	private static List<String> command(String server, String line) throws Exception {
		int pos = server.lastIndexOf(':');
		Socket socket = new Socket(server.substring(0, pos), Integer.parseInt(server.substring(pos + 1)));
		try {
			// A reply that never reaches one of the closing lines fails after 5 seconds instead of
			// hanging the test.
			socket.setSoTimeout(5000);
			OutputStream out = socket.getOutputStream();
			out.write((line + "\r\n").getBytes("UTF-8"));
			out.flush();
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
			List<String> reply = new ArrayList<String>();
			String s;
			while ((s = in.readLine()) != null) {
				reply.add(s);
				// A get ends with END and a delete with DELETED or NOT_FOUND; ERROR, CLIENT_ERROR
				// and SERVER_ERROR lines all contain "ERROR".
				if (s.equals("END") || s.equals("DELETED") || s.equals("NOT_FOUND") || s.contains("ERROR")) {
					break;
				}
			}
			return reply;
		} finally {
			socket.close();
		}
	}

}
