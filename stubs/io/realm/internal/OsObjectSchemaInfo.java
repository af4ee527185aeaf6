// Stands in for realm-android's io.realm.internal.OsObjectSchemaInfo.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * The schema of one class: its name and its columns in key order.
 */
public class OsObjectSchemaInfo {
    final String className;
    private final List<String> columns;

    private OsObjectSchemaInfo(String className, List<String> columns) {
        this.className = className;
        this.columns = columns;
    }

    public long getColumnKey(String columnName) {
        return columns.indexOf(columnName);
    }

    /**
     * Collects a class's persisted properties.
     */
    public static class Builder {
        private final String className;
        private final List<String> columns = new ArrayList<>();

        public Builder(String publicName, String internalName, boolean embedded, int persistedCount,
                int computedCount) {
            className = internalName;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type,
                boolean primaryKey, boolean indexed, boolean required) {
            // Only the name is kept here; the type and the key, index and required flags are
            // dropped, which realm-android records in its schema.
            columns.add(internalName);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, columns);
        }
    }
}
