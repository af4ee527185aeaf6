// Stands in for realm-android's ColumnInfo (io.realm.internal.ColumnInfo, here in io.realm as used).
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;

/**
 * The column keys of one model class; generated subclasses hold one field per column.
 */
public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    /**
     * Returns the key of the column that holds the given field.
     */
    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo schemaInfo) {
        return schemaInfo.getColumnKey(columnName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
