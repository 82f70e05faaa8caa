/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    /** Splits on the character; null gives an empty array. */
    public static String[] split(String s, char sep) {
        if (s == null) {
            return new String[0];
        }
        List<String> parts = new ArrayList<String>();
        int from = 0;
        for (int i = 0; i <= s.length(); i++) {
            if (i == s.length() || s.charAt(i) == sep) {
                parts.add(s.substring(from, i));
                from = i + 1;
            }
        }
        return parts.toArray(new String[0]);
    }

    /** Replaces the first literal occurrence of find. */
    public static String replaceFirst(String s, String find, String repl) {
        if (s == null || find == null || find.length() == 0) {
            return s;
        }
        int i = s.indexOf(find);
        return i < 0 ? s : s.substring(0, i) + repl + s.substring(i + find.length());
    }
}
