// Stands in for realm-android's obfuscated io.realm.internal.n (RealmAnyNativeFunctions).
package io.realm.internal;

import io.realm.RealmAny;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Map;

/**
 * Hands RealmAny values to native dictionaries, queries and lists.
 */
public interface n {

    void a(long builderPtr, Map.Entry<String, RealmAny> entry);

    void b(TableQuery query, OsKeyPathMapping mapping, String predicate, RealmAny... values);

    void c(long listPtr, RealmAny value);
}
