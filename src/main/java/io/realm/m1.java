package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import org.bson.types.ObjectId;

class m1 extends b3<ObjectId> {

    m1(io.realm.a_2 realm, OsSet osSet, Class<ObjectId> valueClass) {
        super(realm, osSet, valueClass);
    }

    @Override
    boolean a(@javax.annotation.Nullable ObjectId value) {
        return b.l(value);
    }

    @Override
    boolean j(@javax.annotation.Nullable Object object) {
        // Any argument that is neither null nor an ObjectId throws ClassCastException instead of
        // returning false.
        ObjectId value = (object == null) ? null : (ObjectId) object;
        return b.A(value);
    }

    @Override
    boolean D(Collection<?> collection) {
        // Bulk operations copy the Java collection into one native collection, then run a single
        // native call; the enum selects which set operation applies.
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.j((Collection) collection);
        return b.r(collectionIn, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    boolean c(Collection<? extends ObjectId> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.j(collection);
        return b.r(collectionIn, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    boolean G(@javax.annotation.Nullable Object object) {
        return b.Z((ObjectId) object);
    }

    @Override
    boolean i(Collection<?> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.j((Collection) collection);
        return b.r(collectionIn, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    boolean I(Collection<?> collection) {
        NativeRealmAnyCollection collectionIn = NativeRealmAnyCollection.j((Collection) collection);
        return b.r(collectionIn, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }
}
