// Stands in for realm-android's io.realm.internal.RealmAnyNativeFunctions.
package io.realm.internal;

import io.realm.RealmAny;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Map;

/**
 * Hands RealmAny values to native dictionaries, queries and lists.
 */
public interface RealmAnyNativeFunctions {

    void handleItem(long builderPtr, Map.Entry<String, RealmAny> entry);

    void callRawPredicate(TableQuery query, OsKeyPathMapping mapping, String predicate, RealmAny... values);

    void handleItem(long listPtr, RealmAny value);
}
