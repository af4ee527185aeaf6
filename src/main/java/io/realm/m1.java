/*
 * Routes set operations on ObjectId values to a native set. Single-value add, remove and contains
 * call the set directly, while bulk operations first wrap the Java collection in a native ObjectId
 * collection and hand it to collectionFunnel with an operation code naming the bulk action.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import org.bson.types.ObjectId;

class m1 extends SetValueOperator<ObjectId> {

    m1(io.realm.BaseRealm realm, OsSet osSet, Class<ObjectId> valueClass) {
        super(realm, osSet, valueClass);
    }

    @Override
    boolean add(@javax.annotation.Nullable ObjectId value) {
        return osSet.add(value);
    }

    @Override
    boolean containsInternal(@javax.annotation.Nullable Object object) {
        // A null argument passes through as null; any other non-ObjectId object throws
        // ClassCastException here, before the native lookup runs.
        ObjectId value = (object == null) ? null : (ObjectId) object;
        return osSet.contains(value);
    }

    @Override
    boolean removeAllInternal(Collection<?> collection) {
        // The raw Collection cast lets a collection of unknown element type reach the
        // ObjectId-only factory; the same wrapping step feeds the other three bulk methods.
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.newObjectIdCollection((Collection) collection);
        return osSet.collectionFunnel(collectionIn, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    boolean addAllInternal(Collection<? extends ObjectId> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.newObjectIdCollection(collection);
        return osSet.collectionFunnel(collectionIn, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    boolean removeInternal(@javax.annotation.Nullable Object object) {
        // Casting null yields null, while a non-ObjectId object throws ClassCastException before
        // the set is touched.
        return osSet.remove((ObjectId) object);
    }

    @Override
    boolean containsAllInternal(Collection<?> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.newObjectIdCollection((Collection) collection);
        return osSet.collectionFunnel(collectionIn, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    boolean retainAllInternal(Collection<?> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.newObjectIdCollection((Collection) collection);
        return osSet.collectionFunnel(collectionIn, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }
}
