// Stands in for realm-android's io.realm.internal.Row.
package io.realm.internal;

/**
 * One row of a table, read and written by column key.
 */
public class Row {
    private final Table table;
    private final long key;

    public Row(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    public Table getTable() {
        return table;
    }

    public long getObjectKey() {
        return key;
    }

    public String getString(long columnKey) {
        return (String) table.cells(key).get(columnKey);
    }

    /**
     * An integer column never written reads 0.
     */
    public long getLong(long columnKey) {
        Object value = table.cells(key).get(columnKey);
        return value == null ? 0 : (Long) value;
    }

    public void setNull(long columnKey) {
        table.setNull(columnKey, key, false);
    }

    public void setString(long columnKey, String value) {
        table.setString(columnKey, key, value, false);
    }

    public void setLong(long columnKey, long value) {
        table.setLong(columnKey, key, value, false);
    }
}
