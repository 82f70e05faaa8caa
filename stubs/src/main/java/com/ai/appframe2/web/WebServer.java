/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.web;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataStructInterface;
import com.ai.appframe2.common.HostConfig;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.db.Database;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.web.tag.dbtree.AIDBTreeNodeInterface;
import com.ai.appframe2.web.tag.dbtree.DBTreeNewDataModelInterface;
import com.ai.frame.loginmgr.AbstractUserManagerImpl;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * The web start: opens the database and serves, on 127.0.0.1 and the port of the setting web.port,
 * POST /login (userCode, password, domainId) through the user manager of the setting login.userManager,
 * and /business/&lt;class&gt;?action=&lt;method&gt; for a logged-in session, with the session's user bound to
 * the thread. Answers are XML (see HttpUtil for the row format).
 */
public class WebServer {
    private static final Log log = LogFactory.getLog(WebServer.class);

    private static final String USER = "com.ai.appframe2.web.user";

    private final Server server;
    private final ServerConnector connector;

    private WebServer(Server server, ServerConnector connector) {
        this.server = server;
        this.connector = connector;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(HostConfig.get("web.port", "8080"))).server.join();
    }

    /** Opens the database and starts serving on the port (0: a free one). */
    public static WebServer start(int port) throws Exception {
        Database.start();
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        context.addServlet(new ServletHolder(new LoginServlet()), "/login");
        context.addServlet(new ServletHolder(new BusinessServlet()), "/business/*");
        server.setHandler(context);
        server.start();
        log.info("Listening on http://127.0.0.1:" + connector.getLocalPort() + "/");
        return new WebServer(server, connector);
    }

    public int getPort() {
        return connector.getLocalPort();
    }

    public void stop() throws Exception {
        server.stop();
    }

    /** Answers &lt;Error&gt;message&lt;/Error&gt; with the status, unless the action has already answered. */
    static void error(HttpServletResponse resp, int status, String msg) throws IOException {
        if (resp.isCommitted()) {
            log.error("Answer already sent; not reported: " + msg);
            return;
        }
        resp.reset();
        resp.setStatus(status);
        PrintWriter w = HttpUtil.start(resp);
        w.print("<Error>" + HttpUtil.esc(msg) + "</Error>");
        w.flush();
    }

    private static String message(Throwable t) {
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }

    /** &lt;Row status="…"&gt;&lt;Col name="…"&gt;value&lt;/Col&gt;…&lt;/Row&gt;; a modified row gives the old value of a changed column. */
    static void writeRow(PrintWriter w, DataStructInterface row) {
        String status = row.isDeleted() ? "deleted" : row.isNew() ? "new" : row.isModified() ? "modified" : "old";
        w.print("<Row status=\"" + status + "\">");
        for (String name : row.getPropertyNames()) {
            Object value = row.get(name);
            w.print("<Col name=\"" + HttpUtil.esc(name) + "\"");
            if (row.isModified() && row instanceof DataContainerInterface) {
                String old = HttpUtil.text(((DataContainerInterface) row).getOldObj(name));
                if (!old.equals(HttpUtil.text(value))) {
                    w.print(" old=\"" + old + "\"");
                }
            }
            w.print(">" + HttpUtil.text(value) + "</Col>");
        }
        w.print("</Row>");
    }

    /** POST /login: the user manager's loginIn, the user kept in the session, the answer with the user's menu. */
    static class LoginServlet extends HttpServlet {
        protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            req.setCharacterEncoding("UTF-8");
            AbstractUserManagerImpl manager;
            try {
                String name = HostConfig.get("login.userManager", null);
                if (name == null) {
                    throw new IllegalStateException("The setting login.userManager is missing");
                }
                manager = (AbstractUserManagerImpl) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                log.error("No user manager", e);
                error(resp, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message(e));
                return;
            }
            UserInfoInterface user;
            try {
                user = manager.loginIn(HttpUtil.getParameter(req, "userCode"), HttpUtil.getParameter(req, "password"),
                        HttpUtil.getAsLong(req, "domainId"), 0, req);
                if (user == null) {
                    throw new IllegalStateException("Login refused");
                }
            } catch (Exception e) {
                log.error("Login failed", e);
                error(resp, HttpServletResponse.SC_UNAUTHORIZED, message(e));
                return;
            }
            req.getSession(true).setAttribute(USER, user);
            List menu;
            SessionManager.setUser(user);
            try {
                menu = manager.getUserMenuNodeList(user.getCode(), null, user.getDomainId());
            } catch (Exception e) {
                log.error("No menu for " + user.getCode(), e);
                menu = Collections.EMPTY_LIST;
            } finally {
                SessionManager.setUser(null);
            }
            PrintWriter w = HttpUtil.start(resp);
            w.print("<Login><User id=\"" + user.getID() + "\" code=\"" + HttpUtil.esc(user.getCode()) + "\" name=\""
                    + HttpUtil.esc(user.getName()) + "\" domainId=\"" + user.getDomainId() + "\" orgId=\""
                    + user.getOrgId() + "\"/><Menu>");
            if (menu != null) {
                for (Object item : menu) {
                    if (item instanceof DataStructInterface) {
                        writeRow(w, (DataStructInterface) item);
                    }
                }
            }
            w.print("</Menu></Login>");
            w.flush();
        }
    }

    /**
     * /business/&lt;class&gt;?action=&lt;method&gt;, on a new instance: void m(request, response) as it is,
     * DataContainerInterface[] m(request) answered as &lt;DataSets&gt;&lt;DataSet&gt;rows&lt;/DataSet&gt;&lt;/DataSets&gt;;
     * a tree model without an action answers its whole tree.
     */
    static class BusinessServlet extends HttpServlet {
        protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            HttpSession session = req.getSession(false);
            UserInfoInterface user = session == null ? null : (UserInfoInterface) session.getAttribute(USER);
            if (user == null) {
                error(resp, HttpServletResponse.SC_UNAUTHORIZED, "Not logged in");
                return;
            }
            req.setCharacterEncoding("UTF-8");
            String className = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1);
            SessionManager.setUser(user);
            try {
                dispatch(className, req, resp);
            } catch (ClassNotFoundException e) {
                error(resp, HttpServletResponse.SC_NOT_FOUND, "No class " + className);
            } catch (InvocationTargetException e) {
                log.error(className, e.getCause());
                error(resp, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message(e.getCause()));
            } catch (Exception e) {
                log.error(className, e);
                error(resp, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message(e));
            } finally {
                SessionManager.setUser(null);
            }
        }

        private void dispatch(String className, HttpServletRequest req, HttpServletResponse resp) throws Exception {
            Object target = Class.forName(className).getDeclaredConstructor().newInstance();
            String action = req.getParameter("action");
            if (action == null || action.length() == 0) {
                if (target instanceof DBTreeNewDataModelInterface) {
                    writeTree((DBTreeNewDataModelInterface) target, req, resp);
                } else {
                    error(resp, HttpServletResponse.SC_BAD_REQUEST, "No action");
                }
                return;
            }
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(action) || Modifier.isStatic(m.getModifiers())) {
                    continue;
                }
                Class[] p = m.getParameterTypes();
                if (p.length == 2 && p[0] == HttpServletRequest.class && p[1] == HttpServletResponse.class
                        && m.getReturnType() == void.class) {
                    m.invoke(target, req, resp);
                    return;
                }
                if (p.length == 1 && p[0] == HttpServletRequest.class
                        && DataContainerInterface[].class.isAssignableFrom(m.getReturnType())) {
                    DataContainerInterface[] rows = (DataContainerInterface[]) m.invoke(target, req);
                    PrintWriter w = HttpUtil.start(resp);
                    w.print("<DataSets><DataSet>");
                    if (rows != null) {
                        for (DataContainerInterface row : rows) {
                            writeRow(w, row);
                        }
                    }
                    w.print("</DataSet></DataSets>");
                    w.flush();
                    return;
                }
            }
            error(resp, HttpServletResponse.SC_NOT_FOUND, "No action " + action + " in " + className);
        }

        /** init, getRootNode, then getChildren one level at a time for every node that is not a leaf and has no children yet. */
        private void writeTree(DBTreeNewDataModelInterface model, HttpServletRequest req, HttpServletResponse resp)
                throws Exception {
            model.init(req);
            AIDBTreeNodeInterface root = model.getRootNode();
            expand(model, root);
            PrintWriter w = HttpUtil.start(resp);
            w.print("<Tree>");
            writeNode(w, root);
            w.print("</Tree>");
            w.flush();
        }

        private void expand(DBTreeNewDataModelInterface model, AIDBTreeNodeInterface node) throws Exception {
            if (!node.isLeaf() && node.getChildren().isEmpty()) {
                model.getChildren(node, 1);
            }
            for (AIDBTreeNodeInterface child : node.getChildren()) {
                expand(model, child);
            }
        }

        private void writeNode(PrintWriter w, AIDBTreeNodeInterface node) {
            w.print("<Node value=\"" + HttpUtil.esc(node.getValue()) + "\" label=\"" + HttpUtil.esc(node.getLabel())
                    + "\" leaf=\"" + node.isLeaf() + "\" checked=\"" + node.isChecked() + "\"");
            if (node.getUserObj() != null) {
                w.print(" userObj=\"" + HttpUtil.text(node.getUserObj()) + "\"");
            }
            if (node.getFoldOpenPicUrl() != null) {
                w.print(" openPic=\"" + HttpUtil.esc(node.getFoldOpenPicUrl()) + "\"");
            }
            if (node.getFoldClosePicUrl() != null) {
                w.print(" closePic=\"" + HttpUtil.esc(node.getFoldClosePicUrl()) + "\"");
            }
            w.print(">");
            for (AIDBTreeNodeInterface child : node.getChildren()) {
                writeNode(w, child);
            }
            w.print("</Node>");
        }
    }
}
