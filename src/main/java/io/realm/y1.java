package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Map;

public class y1 implements io.realm.internal.n {
    @Override
    public void a(long id, Map.Entry<String, RealmAny> entry) {
        OsObjectBuilder.nativeAddRealmAnyDictionaryEntry(id, entry.getKey(), entry.getValue().q());
    }

    @Override
    public void b(TableQuery query, @javax.annotation.Nullable OsKeyPathMapping mapping, String queryFieldName, RealmAny... values) {
        // One slot per argument, so an empty varargs call passes an empty array.
        long[] valueRefs = new long[values.length];
        try {
            for (int i = 0; i < values.length; i++) {
                // q() throws IllegalStateException for unmanaged objects
                valueRefs[i] = values[i].q();
            }
        } catch (IllegalStateException exception) {
            // Every reference is gathered before the query is touched. One unmanaged value
            // therefore aborts the call before h0 runs, and it surfaces as a bad argument with the
            // original exception as cause.
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", exception);
        }
        query.h0(mapping, queryFieldName, valueRefs);
    }

    @Override
    public void c(long l, RealmAny realmAny) {
        OsObjectBuilder.nativeAddRealmAnyListItem(l, realmAny.q());
    }
}
