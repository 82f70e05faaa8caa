/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.express;

import java.util.ArrayList;
import java.util.List;

/** An expression whose variables (NAME, Role$ID, ...) are resolved by getAttrValue. */
public class Operation {
    protected OperatorManager manager;

    public Operation() {
        this(new OperatorManager());
    }

    public Operation(OperatorManager m) {
        this.manager = m;
    }

    /** The variable tokens of an expression, outside quoted text, in order of first use. */
    public String[] parse(String expr) {
        List<String> vars = new ArrayList<String>();
        if (expr == null) {
            return new String[0];
        }
        boolean quoted = false;
        StringBuilder token = new StringBuilder();
        for (int i = 0; i <= expr.length(); i++) {
            char c = i < expr.length() ? expr.charAt(i) : ' ';
            if (c == '\'') {
                quoted = !quoted;
            }
            if (!quoted && (Character.isLetterOrDigit(c) || c == '_' || c == '$')) {
                token.append(c);
                continue;
            }
            if (token.length() > 0 && !Character.isDigit(token.charAt(0)) && !vars.contains(token.toString())) {
                vars.add(token.toString());
            }
            token.setLength(0);
        }
        return vars.toArray(new String[0]);
    }

    public Object getAttrValue(String name) throws Exception {
        return null;
    }
}
