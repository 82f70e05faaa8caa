package com.ai.secframe;

import com.ai.appframe2.web.WebServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The web start on a free loopback port over the test data (SecTestData), logged in as the demo
 * user op0 (operator 0), with plain GET/POST requests and readers for the answers' XML.
 */
public class WebTestClient {
    private final WebServer server;
    private String cookie;

    private WebTestClient(WebServer server) {
        this.server = server;
    }

    public static WebTestClient start(String database) throws Exception {
        SecTestData.load(database);
        WebTestClient client = new WebTestClient(WebServer.start(0));
        HttpURLConnection login = client.open("/login", "POST", "application/x-www-form-urlencoded",
                "userCode=op0&password=&domainId=1");
        read(login);
        client.cookie = login.getHeaderField("Set-Cookie").split(";")[0];
        return client;
    }

    public void stop() throws Exception {
        server.stop();
    }

    private HttpURLConnection open(String path, String method, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }

    private static String read(HttpURLConnection c) throws Exception {
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(out);
        }
        String charset = c.getContentType() != null && c.getContentType().toUpperCase().contains("GBK") ? "GBK" : "UTF-8";
        return out.toString(charset);
    }

    /** GET /business/<class>?<query>; the answer's text. */
    public String get(String className, String query) throws Exception {
        return read(open("/business/" + className + "?" + query, "GET", null, null));
    }

    /** POST of a data-set XML body to /business/<class>?<query>; the answer's text. */
    public String post(String className, String query, String xml) throws Exception {
        return read(open("/business/" + className + "?" + query, "POST", "text/xml; charset=UTF-8", xml));
    }

    /** A query-string value, URL-encoded in UTF-8. */
    public static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** One <Row> of a data-set body with that status and its columns as name, value, name, value, … */
    public static String row(String status, String... nameValues) {
        StringBuilder sb = new StringBuilder("<Row status=\"" + status + "\">");
        for (int i = 0; i < nameValues.length; i += 2) {
            sb.append("<Col name=\"").append(nameValues[i]).append("\">").append(nameValues[i + 1]).append("</Col>");
        }
        return sb.append("</Row>").toString();
    }

    public static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new java.io.ByteArrayInputStream(xml.getBytes(xml.contains("encoding=\"GBK\"") ? "GBK" : "UTF-8")));
    }

    /** The rows of a <DataSets> answer: column name to text, in order. */
    public static List<Map<String, String>> rows(String xml) throws Exception {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        NodeList list = parse(xml).getElementsByTagName("Row");
        for (int i = 0; i < list.getLength(); i++) {
            Map<String, String> row = new LinkedHashMap<String, String>();
            NodeList cols = ((Element) list.item(i)).getElementsByTagName("Col");
            for (int j = 0; j < cols.getLength(); j++) {
                row.put(((Element) cols.item(j)).getAttribute("name"), cols.item(j).getTextContent());
            }
            rows.add(row);
        }
        return rows;
    }

    /** The values of one column over the rows of a <DataSets> answer. */
    public static List<String> column(String xml, String name) throws Exception {
        List<String> values = new ArrayList<String>();
        for (Map<String, String> row : rows(xml)) {
            values.add(row.get(name));
        }
        return values;
    }

    /** The values of one column over the rows of a <DataSets> answer, as numbers, sorted. */
    public static List<Long> ids(String xml, String name) throws Exception {
        List<Long> ids = new ArrayList<Long>();
        for (String id : column(xml, name)) {
            ids.add(Long.valueOf(id));
        }
        Collections.sort(ids);
        return ids;
    }

    /** The properties of an <Info> answer (HttpUtil.showInfo). */
    public static Map<String, String> info(String xml) throws Exception {
        Map<String, String> props = new LinkedHashMap<String, String>();
        NodeList list = parse(xml).getElementsByTagName("Prop");
        for (int i = 0; i < list.getLength(); i++) {
            props.put(((Element) list.item(i)).getAttribute("name"), list.item(i).getTextContent());
        }
        return props;
    }
}
