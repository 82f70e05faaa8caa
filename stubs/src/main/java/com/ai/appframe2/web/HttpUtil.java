/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.web;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Request parameters, posted data sets and the answers of the actions, in the stand-in's plain XML.
 * Posted data sets (and rows answered by the web start):
 * &lt;DataSets&gt;&lt;DataSet&gt;&lt;Row status="new|modified|deleted|old"&gt;&lt;Col name="ROLE_NAME" old="previous"&gt;value&lt;/Col&gt;…&lt;/Row&gt;…&lt;/DataSet&gt;…&lt;/DataSets&gt;.
 * showInfo writes &lt;Info&gt;&lt;Prop name="key"&gt;value&lt;/Prop&gt;…&lt;/Info&gt;, showError &lt;Error&gt;message&lt;/Error&gt;.
 */
public class HttpUtil {
    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getParameter(ServletRequest r, String name) {
        return r.getParameter(name);
    }

    public static String getAsString(HttpServletRequest r, String name) {
        return r.getParameter(name);
    }

    /** The parameter as a long; absent or blank gives 0. */
    public static long getAsLong(HttpServletRequest r, String name) {
        String v = r.getParameter(name);
        return v == null || v.trim().length() == 0 ? 0L : Long.parseLong(v.trim());
    }

    /**
     * One list per posted DataSet; the rows of data set i are instances of beanClasses[i] (the last
     * class for further sets). Each column is loaded with initProperty, converted to the type of the
     * bean's init method of that column when it has one, then the row status is applied: new, old
     * (unchanged, the default), deleted, or modified, whose columns with an "old" attribute are loaded
     * with the old value and then set to the new one (all columns are set when none has one).
     */
    public static DataContainerList[] getDataContainerLists(InputStream in, Class[] beanClasses) throws Exception {
        byte[] body = in.readAllBytes();
        if (new String(body, "ISO-8859-1").trim().length() == 0) {
            return new DataContainerList[0];
        }
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(body)).getDocumentElement();
        List<Element> sets = "DataSet".equals(root.getTagName()) ? Collections.singletonList(root) : children(root, "DataSet");
        DataContainerList[] lists = new DataContainerList[sets.size()];
        for (int i = 0; i < lists.length; i++) {
            Class beanClass = beanClasses[Math.min(i, beanClasses.length - 1)];
            List<Element> rows = children(sets.get(i), "Row");
            DataContainerInterface[] dcs = (DataContainerInterface[]) Array.newInstance(beanClass, rows.size());
            for (int j = 0; j < dcs.length; j++) {
                dcs[j] = toRow(beanClass, rows.get(j));
            }
            lists[i] = new DataContainerList(dcs);
        }
        return lists;
    }

    private static DataContainerInterface toRow(Class beanClass, Element row) throws Exception {
        DataContainerInterface dc = (DataContainerInterface) beanClass.getDeclaredConstructor().newInstance();
        String status = row.getAttribute("status");
        boolean modified = "modified".equals(status);
        List<Element> cols = children(row, "Col");
        boolean anyOld = false;
        for (Element col : cols) {
            String name = col.getAttribute("name");
            if (modified && col.hasAttribute("old")) {
                anyOld = true;
                dc.initProperty(name, convert(beanClass, name, col.getAttribute("old")));
            } else {
                dc.initProperty(name, convert(beanClass, name, col.getTextContent()));
            }
        }
        if ("new".equals(status)) {
            dc.setStsToNew();
        } else if (modified) {
            dc.setStsToOld();
            for (Element col : cols) {
                if (!anyOld || col.hasAttribute("old")) {
                    String name = col.getAttribute("name");
                    dc.set(name, convert(beanClass, name, col.getTextContent()));
                }
            }
        } else if ("deleted".equals(status)) {
            dc.setStsToOld();
            dc.delete();
        } else if ("old".equals(status) || status.length() == 0) {
            dc.setStsToOld();
        } else {
            throw new IllegalArgumentException("unknown row status: " + status);
        }
        return dc;
    }

    /** The text as the type of the bean's init method for the column (MO_ID: initMoId); blank is null for non-strings. */
    private static Object convert(Class beanClass, String col, String text) {
        String initName = "init" + col.replace("_", "");
        for (Method m : beanClass.getMethods()) {
            if (m.getParameterTypes().length != 1 || !m.getName().equalsIgnoreCase(initName)) {
                continue;
            }
            Class t = m.getParameterTypes()[0];
            if (t == String.class) {
                return text;
            }
            if (text.trim().length() == 0) {
                return null;
            }
            if (t == long.class || t == Long.class) {
                return Long.valueOf(DataType.getAsLong(text));
            }
            if (t == int.class || t == Integer.class) {
                return Integer.valueOf(DataType.getAsInt(text));
            }
            if (t == double.class || t == Double.class) {
                return Double.valueOf(DataType.getAsDouble(text));
            }
            if (t == Timestamp.class) {
                return DataType.getAsDateTime(text);
            }
            return text;
        }
        return text;
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && tag.equals(((Element) n).getTagName())) {
                list.add((Element) n);
            }
        }
        return list;
    }

    /** The declaration for the one caller, which has set text/xml; charset=GBK. */
    public static String getXmlDeclare() {
        return "<?xml version=\"1.0\" encoding=\"GBK\"?>";
    }

    public static void showInfo(HttpServletResponse r, CustomProperty cp) throws Exception {
        PrintWriter w = start(r);
        w.print("<Info>");
        for (Map.Entry<String, String> e : cp.getValues().entrySet()) {
            w.print("<Prop name=\"" + esc(e.getKey()) + "\">" + esc(e.getValue()) + "</Prop>");
        }
        w.print("</Info>");
        w.flush();
    }

    /** Writes the message; the actions use it for success messages too, so the HTTP status is left as it is. */
    public static void showError(HttpServletResponse r, String msg) throws Exception {
        PrintWriter w = start(r);
        w.print("<Error>" + esc(msg) + "</Error>");
        w.flush();
    }

    /** Sets text/xml (UTF-8 unless the writer is already in use) and writes the XML declaration. */
    static PrintWriter start(HttpServletResponse r) throws IOException {
        r.setContentType("text/xml; charset=UTF-8");
        PrintWriter w = r.getWriter();
        w.print("<?xml version=\"1.0\" encoding=\"" + r.getCharacterEncoding() + "\"?>");
        return w;
    }

    /** A value as XML text: dates as yyyy-MM-dd HH:mm:ss, null as empty. */
    static String text(Object v) {
        if (v instanceof java.util.Date) {
            return esc(new SimpleDateFormat(DATE_FORMAT).format((java.util.Date) v));
        }
        return esc(DataType.getAsString(v));
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
