// Stands in for realm-android's io.realm.internal.objectstore.OsObjectBuilder.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.NativeHeap;
import io.realm.internal.OsObject;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gathers a new object's values, then writes them to a new row in one go.
 */
public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new HashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, long value) {
        values.put(columnKey, value);
    }

    public Row createNewObject() {
        long key = OsObject.createRow(table);
        table.cells(key).putAll(values);
        return new Row(table, key);
    }

    /**
     * Puts the value into the dictionary being built.
     */
    public static void nativeAddRealmAnyDictionaryEntry(long dictionaryPtr, String key, long valuePtr) {
        NativeHeap.<Map<String, Object>>get(dictionaryPtr).put(key, NativeHeap.get(valuePtr));
    }

    /**
     * Appends the value to the list being built.
     */
    public static void nativeAddRealmAnyListItem(long listPtr, long valuePtr) {
        NativeHeap.<List<Object>>get(listPtr).add(NativeHeap.get(valuePtr));
    }
}
