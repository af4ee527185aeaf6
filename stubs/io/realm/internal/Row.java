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

    public Table d() {
        return table;
    }

    public long X() {
        return key;
    }

    public String O(long columnKey) {
        return (String) table.cells(key).get(columnKey);
    }

    /**
     * An integer column never written reads 0.
     */
    public long l(long columnKey) {
        Object value = table.cells(key).get(columnKey);
        return value == null ? 0 : (Long) value;
    }

    public void B(long columnKey) {
        table.u0(columnKey, key, false);
    }

    public void b(long columnKey, String value) {
        table.x0(columnKey, key, value, false);
    }

    public void o(long columnKey, long value) {
        table.t0(columnKey, key, value, false);
    }
}
