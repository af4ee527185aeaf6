package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Map;

public class RealmAnyNativeFunctionsImpl implements io.realm.internal.RealmAnyNativeFunctions {
    @Override
    public void handleItem(long id, Map.Entry<String, RealmAny> entry) {
        OsObjectBuilder.nativeAddRealmAnyDictionaryEntry(id, entry.getKey(), entry.getValue().getNativePtr());
    }

    @Override
    public void callRawPredicate(TableQuery query, @javax.annotation.Nullable OsKeyPathMapping mapping, String queryFieldName, RealmAny... values) {
        // One slot per argument, so an empty varargs call passes an empty array.
        long[] valueRefs = new long[values.length];
        try {
            for (int i = 0; i < values.length; i++) {
                // getNativePtr() throws IllegalStateException for unmanaged objects
                valueRefs[i] = values[i].getNativePtr();
            }
        } catch (IllegalStateException exception) {
            // Every reference is gathered before the query is touched. One unmanaged value
            // therefore aborts the call before rawPredicateWithPointers runs, and it surfaces as a bad argument with the
            // original exception as cause.
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", exception);
        }
        query.rawPredicateWithPointers(mapping, queryFieldName, valueRefs);
    }

    @Override
    public void handleItem(long l, RealmAny realmAny) {
        OsObjectBuilder.nativeAddRealmAnyListItem(l, realmAny.getNativePtr());
    }
}
