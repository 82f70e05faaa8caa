/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

/** Converters between stored values and the types the beans expose. Null gives 0 or null. */
public class DataType {
    private static final List<String> SIMPLE = Arrays.asList("boolean", "byte", "char", "short", "int", "long",
            "float", "double", "java.lang.Boolean", "java.lang.Byte", "java.lang.Character", "java.lang.Short",
            "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Double", "java.lang.String",
            "String", "Integer", "Long", "Double", "Float", "Short", "Boolean");

    private static Number asNumber(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof Number) {
            return (Number) o;
        }
        if (o instanceof Boolean) {
            return ((Boolean) o).booleanValue() ? 1 : 0;
        }
        String s = o.toString().trim();
        return s.length() == 0 ? null : new BigDecimal(s);
    }

    public static long getAsLong(Object o) {
        Number n = asNumber(o);
        return n == null ? 0L : n.longValue();
    }

    public static int getAsInt(Object o) {
        Number n = asNumber(o);
        return n == null ? 0 : n.intValue();
    }

    public static double getAsDouble(Object o) {
        Number n = asNumber(o);
        return n == null ? 0d : n.doubleValue();
    }

    public static String getAsString(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof BigDecimal) {
            return ((BigDecimal) o).stripTrailingZeros().toPlainString();
        }
        return o.toString();
    }

    public static Timestamp getAsDateTime(Object o) {
        if (o == null || o instanceof Timestamp) {
            return (Timestamp) o;
        }
        if (o instanceof java.util.Date) {
            return new Timestamp(((java.util.Date) o).getTime());
        }
        if (o instanceof java.time.LocalDateTime) {
            return Timestamp.valueOf((java.time.LocalDateTime) o);
        }
        String s = o.toString().trim();
        if (s.length() == 0) {
            return null;
        }
        return s.length() == 10 ? Timestamp.valueOf(s + " 00:00:00") : Timestamp.valueOf(s);
    }

    public static boolean isSimpleDataType(String javaType) {
        return javaType != null && SIMPLE.contains(javaType);
    }
}
