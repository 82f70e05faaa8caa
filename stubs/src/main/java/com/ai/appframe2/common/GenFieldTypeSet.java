/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

import com.ai.appframe2.set.FieldTypeSetDB;

import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a field-type set and rows shown through it as XML:
 * &lt;FieldTypeSet Name FullName BOName&gt;&lt;Field Name BOAttrName/&gt;…&lt;/FieldTypeSet&gt;,
 * &lt;Header&gt;&lt;Col Name/&gt;…&lt;/Header&gt; and
 * &lt;RowSet Name FullName&gt;&lt;Row&gt;&lt;Col Name&gt;value&lt;/Col&gt;…&lt;/Row&gt;…&lt;/RowSet&gt;.
 */
public class GenFieldTypeSet {
    /** Read by reflection by the callers; null means the set has no definition. */
    private FieldTypeSetDB fieldTypeSet;

    public GenFieldTypeSet(FieldTypeSetDB fieldTypeSet) {
        this.fieldTypeSet = fieldTypeSet;
    }

    /** The set's fields, only those named in cols (in that order) when cols is not null. */
    private List<FieldTypeSetDB.Field> fields(String[] cols) {
        List<FieldTypeSetDB.Field> list = new ArrayList<FieldTypeSetDB.Field>();
        if (fieldTypeSet == null) {
            return list;
        }
        if (cols == null) {
            for (int i = 0; i < fieldTypeSet.getFieldCount(); i++) {
                list.add(fieldTypeSet.getField(i));
            }
        } else {
            for (String c : cols) {
                FieldTypeSetDB.Field f = fieldTypeSet.getField(c);
                if (f != null) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    /** The field metadata; the flag is accepted and not used. */
    public void getFieldTypeSetString(Writer w, String[] cols, boolean flag) throws IOException {
        if (fieldTypeSet == null) {
            w.write("<FieldTypeSet/>");
            return;
        }
        w.write("<FieldTypeSet Name=\"" + esc(fieldTypeSet.getName()) + "\" FullName=\"" + esc(fieldTypeSet.getAlias())
                + "\" BOName=\"" + esc(fieldTypeSet.getBOName()) + "\">");
        for (FieldTypeSetDB.Field f : fields(cols)) {
            w.write("<Field Name=\"" + esc(f.getName()) + "\" BOAttrName=\"" + esc(f.getBOAttrName()) + "\"/>");
        }
        w.write("</FieldTypeSet>");
    }

    /** The column names of all the set's fields. */
    public void getHeaderString(Writer w) throws IOException {
        w.write("<Header>");
        for (FieldTypeSetDB.Field f : fields(null)) {
            w.write("<Col Name=\"" + esc(f.getName()) + "\"/>");
        }
        w.write("</Header>");
    }

    /** The rows, each column being the row's value of the field's BO attribute (empty when unbound). */
    public void getRowSetString(Writer w, AIDataBase[] rows, String[] cols) throws IOException {
        String name = fieldTypeSet == null ? "Default" : fieldTypeSet.getName();
        String alias = fieldTypeSet == null ? "" : fieldTypeSet.getAlias();
        w.write("<RowSet Name=\"" + esc(name) + "\" FullName=\"" + esc(alias) + "\">");
        List<FieldTypeSetDB.Field> fields = fields(cols);
        if (rows != null) {
            for (AIDataBase row : rows) {
                w.write("<Row>");
                for (FieldTypeSetDB.Field f : fields) {
                    String attr = f.getBOAttrName();
                    Object v = attr == null || attr.length() == 0 ? null : ((DataStructInterface) row).get(attr);
                    w.write("<Col Name=\"" + esc(f.getName()) + "\">" + esc(text(v)) + "</Col>");
                }
                w.write("</Row>");
            }
        }
        w.write("</RowSet>");
    }

    private static String text(Object v) {
        if (v instanceof java.util.Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((java.util.Date) v);
        }
        return DataType.getAsString(v);
    }

    private static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
