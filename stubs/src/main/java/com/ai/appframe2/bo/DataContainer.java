/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.bo;

import com.ai.appframe2.common.AIDataBase;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A row: current values, original (loaded) values and a row state. initProperty sets a loaded
 * value, set changes the current value and marks the row modified, delete marks it deleted,
 * setStsToNew and setStsToOld force the state.
 */
public class DataContainer implements DataContainerInterface, AIDataBase, Serializable {
    public static final int STS_OLD = 0;
    public static final int STS_NEW = 1;
    public static final int STS_DELETED = 2;

    private transient ObjectType type;
    private final Map<String, Object> current = new LinkedHashMap<String, Object>();
    private final Map<String, Object> original = new LinkedHashMap<String, Object>();
    private final Set<String> changed = new LinkedHashSet<String>();
    private int status = STS_NEW;

    public DataContainer() {
    }

    public DataContainer(ObjectType t) throws AIException {
        this.type = t;
    }

    public void setObjectType(ObjectType t) throws AIException {
        this.type = t;
    }

    public ObjectType getObjectType() {
        return type;
    }

    private static String key(String col) {
        return col == null ? null : col.toUpperCase();
    }

    public Object get(String col) {
        return current.get(key(col));
    }

    public Object getOldObj(String col) {
        return original.get(key(col));
    }

    public void set(String col, Object v) {
        String k = key(col);
        current.put(k, v);
        changed.add(k);
    }

    public void initProperty(String col, Object v) {
        String k = key(col);
        current.put(k, v);
        original.put(k, v);
        changed.remove(k);
    }

    public boolean isNew() {
        return status == STS_NEW;
    }

    public boolean isModified() {
        return status == STS_OLD && !changed.isEmpty();
    }

    public boolean isDeleted() {
        return status == STS_DELETED;
    }

    public void delete() {
        status = STS_DELETED;
    }

    public void setStsToNew() {
        status = STS_NEW;
    }

    /** The row stands as loaded: the current values become the original ones. */
    public void setStsToOld() {
        status = STS_OLD;
        original.clear();
        original.putAll(current);
        changed.clear();
    }

    public String[] getPropertyNames() {
        return current.keySet().toArray(new String[0]);
    }

    /** Takes the values, original values and row state of another row. */
    public void copy(DataContainerInterface from) {
        DataContainer src = (DataContainer) from;
        current.putAll(src.current);
        original.putAll(src.original);
        changed.addAll(src.changed);
        status = src.status;
    }

    /** The names set since the row was loaded, for an update of the changed columns. */
    public String[] getChangedPropertyNames() {
        return changed.toArray(new String[0]);
    }
}
