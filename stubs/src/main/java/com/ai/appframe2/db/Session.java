/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.db;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The current thread's connection. Inside a transaction (begun by a service call) it is one
 * connection, committed or rolled back when the outermost call ends; outside, an auto-commit one.
 * A caller's close() does not end either.
 */
public class Session {
    private static class State {
        Connection real;
        String url;
        int depth;
    }

    private final ThreadLocal<State> state = ThreadLocal.withInitial(State::new);

    public Connection getConnection() throws SQLException {
        State s = state.get();
        if (s.depth == 0) {
            dropStale(s);
        }
        if (s.real == null || s.real.isClosed()) {
            s.real = Database.open();
            s.url = Database.url();
            s.real.setAutoCommit(s.depth == 0);
        }
        return Database.shield(s.real);
    }

    /** Enters a service call; the outermost one begins a transaction. */
    public void begin() throws SQLException {
        State s = state.get();
        if (s.depth == 0) {
            dropStale(s);
        }
        if (s.depth++ == 0 && s.real != null) {
            s.real.setAutoCommit(false);
        }
    }

    /** Outside a transaction, a connection to another database than the settings name is closed. */
    private static void dropStale(State s) throws SQLException {
        if (s.real != null && (s.real.isClosed() || !Database.url().equals(s.url))) {
            s.real.close();
            s.real = null;
        }
    }

    /** Leaves a service call; the outermost one commits (ok) or rolls back. */
    public void end(boolean ok) throws SQLException {
        State s = state.get();
        if (--s.depth > 0 || s.real == null) {
            return;
        }
        Connection c = s.real;
        s.real = null;
        try {
            if (ok) {
                c.commit();
            } else {
                c.rollback();
            }
        } finally {
            c.close();
        }
    }
}
