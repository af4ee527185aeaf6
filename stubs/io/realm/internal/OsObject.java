// Stands in for realm-android's io.realm.internal.OsObject.
package io.realm.internal;

/**
 * Object creation in a table.
 */
public class OsObject {

    /**
     * Adds an empty row and returns its key.
     */
    public static long createRow(Table table) {
        return table.createRow();
    }
}
