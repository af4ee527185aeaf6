// Stands in for realm-android's io.realm.internal.Table.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Rows of one class: each row maps column keys to the values written to it.
 */
public class Table {
    private final String name;
    private final long nativePtr;
    private final Map<Long, Map<Long, Object>> rows = new HashMap<>();
    private long nextKey;

    public Table(String name) {
        this.name = name;
        nativePtr = NativeHeap.put(this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return name;
    }

    long createRow() {
        rows.put(nextKey, new HashMap<>());
        return nextKey++;
    }

    /**
     * The cells written to a row; a column never written has no entry.
     */
    public Map<Long, Object> cells(long rowKey) {
        return rows.get(rowKey);
    }

    /**
     * The isDefault flag is ignored and no read-only check is made here, whereas realm-android's
     * Table rejects writes to an immutable table and passes isDefault on to the core.
     */
    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        cells(rowKey).put(columnKey, null);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        cells(rowKey).put(columnKey, value);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        cells(rowKey).put(columnKey, value);
    }

    public static void nativeSetString(long tablePtr, long columnKey, long rowKey, String value,
            boolean isDefault) {
        NativeHeap.<Table>get(tablePtr).setString(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetLong(long tablePtr, long columnKey, long rowKey, long value,
            boolean isDefault) {
        NativeHeap.<Table>get(tablePtr).setLong(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetNull(long tablePtr, long columnKey, long rowKey, boolean isDefault) {
        NativeHeap.<Table>get(tablePtr).setNull(columnKey, rowKey, isDefault);
    }
}
