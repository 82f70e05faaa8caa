/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.set;

import com.ai.appframe2.common.GenFieldTypeSet;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Field-type sets, each read from the resource set/&lt;setName&gt;.set: a UTF-8 properties file with
 * name (default: the set name), alias, bo (the object type name, optional), fields (comma-separated
 * field names) and field.&lt;FIELD&gt; (the field's BO attribute name; default: the field name, empty: none).
 */
public class SetFactory {
    /** The set of that name; a set without a resource has no field-type set (writes an empty row set). */
    public GenFieldTypeSet getGenFieldTypeSet(String setName) throws Exception {
        return new GenFieldTypeSet(load(setName));
    }

    private static FieldTypeSetDB load(String setName) throws Exception {
        if (setName == null || setName.trim().length() == 0) {
            return null;
        }
        InputStream in = SetFactory.class.getClassLoader().getResourceAsStream("set/" + setName.trim() + ".set");
        if (in == null) {
            return null;
        }
        Properties p = new Properties();
        try {
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
        List<FieldTypeSetDB.Field> fields = new ArrayList<FieldTypeSetDB.Field>();
        for (String f : p.getProperty("fields", "").split(",")) {
            f = f.trim();
            if (f.length() > 0) {
                fields.add(new FieldTypeSetDB.Field(f, p.getProperty("field." + f, f).trim()));
            }
        }
        String bo = p.getProperty("bo", "").trim();
        return new FieldTypeSetDB(p.getProperty("name", setName.trim()), p.getProperty("alias", ""),
                bo.length() == 0 ? null : bo, fields);
    }
}
