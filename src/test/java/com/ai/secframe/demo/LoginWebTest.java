/*
 * Starts WebServer over an in-memory H2 database in Oracle mode and posts a login form. It reads
 * the User element from the XML answer, then calls a business URL with and without the session
 * cookie. The db.url property is set before the start and restored after the stop, so other tests
 * in the same JVM keep their own setting.
 */
package com.ai.secframe.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ai.appframe2.web.WebServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The login job through the web start: the demo user manager's user is kept in the session, and
 * business requests need that session.
 */
public class LoginWebTest {
    private static final String BUSINESS = "/business/com.ai.secframe.sysmgr.web.SecRoleAction?action=getFuncIds&roleId=1";

    private static String oldDbUrl;
    private static WebServer server;

    @BeforeClass
    public static void start() throws Exception {
        // setProperty returns the previous value, null if there was none, which is why stop clears
        // the property in that case. DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no
        // connection is open.
        oldDbUrl = System.setProperty("db.url", "jdbc:h2:mem:logintest;MODE=Oracle;DB_CLOSE_DELAY=-1");
        // Port 0 lets the server choose a free port, which open reads back through getPort.
        server = WebServer.start(0);
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
        if (oldDbUrl == null) {
            System.clearProperty("db.url");
        } else {
            System.setProperty("db.url", oldDbUrl);
        }
    }

    private static HttpURLConnection open(String path) throws Exception {
        return (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
    }

    @Test
    public void loginKeepsTheUserForBusinessRequests() throws Exception {
        HttpURLConnection login = open("/login");
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        try (OutputStream out = login.getOutputStream()) {
            out.write("userCode=op01&password=secret&domainId=3".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, login.getResponseCode());
        Element user = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(login.getInputStream()).getElementsByTagName("User").item(0);
        assertEquals("op01", user.getAttribute("code"));
        assertEquals("3", user.getAttribute("domainId"));
        // The demo login answers with the name "admin" and org 1 for this user.
        assertEquals("admin", user.getAttribute("name"));
        assertEquals("1", user.getAttribute("orgId"));

        HttpURLConnection inSession = open(BUSINESS);
        // Only the name=value part before the first ';' of Set-Cookie is sent back, dropping
        // attributes such as Path.
        inSession.setRequestProperty("Cookie", login.getHeaderField("Set-Cookie").split(";")[0]);
        // Only the absence of 401 is asserted: the cookie's session is enough to pass the check.
        assertNotEquals(401, inSession.getResponseCode());

        // The same request without the cookie is rejected with 401.
        assertEquals(401, open(BUSINESS).getResponseCode());
    }
}
