// Stands in for realm-android's io.realm.internal.OsSharedRealm.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The store of one Realm: its tables by name.
 */
public final class OsSharedRealm {
    private final Map<String, Table> tables = new HashMap<>();

    /**
     * The stand-in has no transactions, so a Realm stays at its first version.
     */
    public Object getVersionID() {
        return 0L;
    }

    /**
     * Returns the table of that name, made empty the first time.
     */
    public Table table(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }
}
