package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.UUID;

class m3 extends b3<UUID> {

    m3(io.realm.a_2 realm, OsSet osSet, Class<UUID> cls) {
        super(realm, osSet, cls);
    }

    @Override
    boolean a(@javax.annotation.Nullable UUID value) {
        return b.j(value);
    }

    @Override
    boolean G(@javax.annotation.Nullable Object object) {
        return b.X((UUID) object);
    }

    @Override
    boolean c(Collection<? extends UUID> collection) {
        // The UUID-specific factory builds the native collection here, and one native call
        // performs the operation named by the enum.
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.n(collection);
        return b.r(collectionIn, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    boolean D(Collection<?> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.n((Collection) collection);
        return b.r(collectionIn, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    boolean i(Collection<?> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.n((Collection) collection);
        return b.r(collectionIn, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    boolean I(Collection<?> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.n((Collection) collection);
        return b.r(collectionIn, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }

    @Override
    boolean j(@javax.annotation.Nullable Object object) {
        // Null passes through unchanged, while an argument of any other type throws
        // ClassCastException rather than yielding false.
        UUID value = (object == null) ? null : (UUID) object;
        return b.y(value);
    }
}
