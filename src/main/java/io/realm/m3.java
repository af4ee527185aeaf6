/*
 * Routes set operations on UUID values to a native set in the same way as the ObjectId operator:
 * single adds, removes and lookups go straight to the set, and bulk operations wrap the collection
 * with newUUIDCollection before passing it to collectionFunnel with the matching operation code.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.UUID;

class m3 extends SetValueOperator<UUID> {

    m3(io.realm.BaseRealm realm, OsSet osSet, Class<UUID> cls) {
        super(realm, osSet, cls);
    }

    @Override
    boolean add(@javax.annotation.Nullable UUID value) {
        return osSet.add(value);
    }

    @Override
    boolean removeInternal(@javax.annotation.Nullable Object object) {
        // Casting null yields null, so a null removal reaches the native set; a non-UUID object
        // throws ClassCastException first.
        return osSet.remove((UUID) object);
    }

    @Override
    boolean addAllInternal(Collection<? extends UUID> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.newUUIDCollection(collection);
        return osSet.collectionFunnel(collectionIn, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    boolean removeAllInternal(Collection<?> collection) {
        // The raw cast lets a collection of any element type reach the UUID-only factory, which
        // only addAllInternal can call without such a cast.
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.newUUIDCollection((Collection) collection);
        return osSet.collectionFunnel(collectionIn, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    boolean containsAllInternal(Collection<?> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.newUUIDCollection((Collection) collection);
        return osSet.collectionFunnel(collectionIn, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    boolean retainAllInternal(Collection<?> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.newUUIDCollection((Collection) collection);
        return osSet.collectionFunnel(collectionIn, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }

    @Override
    boolean containsInternal(@javax.annotation.Nullable Object object) {
        UUID value = (object == null) ? null : (UUID) object;
        return osSet.contains(value);
    }
}
