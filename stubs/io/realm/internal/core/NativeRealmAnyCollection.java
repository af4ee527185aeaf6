// Stands in for realm-android's io.realm.internal.core.NativeRealmAnyCollection.
package io.realm.internal.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bson.types.ObjectId;

/**
 * A Java collection's values, copied for one set operation.
 */
public class NativeRealmAnyCollection {
    public final List<Object> values;

    /**
     * The values are copied into a Java list here; realm-android holds them in native memory
     * instead.
     */
    private NativeRealmAnyCollection(Collection<?> values) {
        this.values = new ArrayList<>(values);
    }

    public static NativeRealmAnyCollection newUUIDCollection(Collection<? extends UUID> collection) {
        return new NativeRealmAnyCollection(collection);
    }

    public static NativeRealmAnyCollection newObjectIdCollection(Collection<? extends ObjectId> collection) {
        return new NativeRealmAnyCollection(collection);
    }
}
