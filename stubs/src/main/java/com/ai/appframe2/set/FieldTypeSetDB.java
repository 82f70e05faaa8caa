/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.set;

import java.util.ArrayList;
import java.util.List;

/** A field-type set: its name, alias, backing object type and fields (each bound to a BO attribute). */
public class FieldTypeSetDB {
    private final String name;
    private final String alias;
    private final String boName;
    private final List<Field> fields;

    public FieldTypeSetDB(String name, String alias, String boName, List<Field> fields) {
        this.name = name;
        this.alias = alias;
        this.boName = boName;
        this.fields = new ArrayList<Field>(fields);
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    /** The backing object type's name, or null. */
    public String getBOName() {
        return boName;
    }

    public int getFieldCount() {
        return fields.size();
    }

    public Field getField(int i) {
        return fields.get(i);
    }

    /** The field of that name (case is ignored), or null. */
    public Field getField(String fieldName) {
        for (Field f : fields) {
            if (f.getName().equalsIgnoreCase(fieldName)) {
                return f;
            }
        }
        return null;
    }

    /** A field of the set and the BO attribute it shows ("" when none). */
    public static class Field {
        private final String name;
        private final String boAttrName;

        public Field(String name, String boAttrName) {
            this.name = name;
            this.boAttrName = boAttrName;
        }

        public String getName() {
            return name;
        }

        public String getBOAttrName() {
            return boAttrName;
        }
    }
}
