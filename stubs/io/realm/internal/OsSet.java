// Stands in for realm-android's io.realm.internal.OsSet.
package io.realm.internal;

import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bson.types.ObjectId;

/**
 * A set field's values in insertion order; integers of every width are held as Long.
 */
public class OsSet {
    private final List<Object> values = new ArrayList<>();

    /**
     * The operations a Java collection can run on the set in one call.
     */
    public enum ExternalCollectionOperation {
        ADD_ALL, REMOVE_ALL, CONTAINS_ALL, RETAIN_ALL
    }

    public long size() {
        return values.size();
    }

    public Object getValueAtIndex(int index) {
        return values.get(index);
    }

    /**
     * Adds the value unless the set holds it; true when it was added.
     */
    public boolean add(Object value) {
        return !values.contains(value) && values.add(value);
    }

    public boolean add(UUID value) {
        return add((Object) value);
    }

    public boolean contains(UUID value) {
        return values.contains(value);
    }

    public boolean remove(UUID value) {
        return values.remove(value);
    }

    public boolean add(ObjectId value) {
        return add((Object) value);
    }

    public boolean contains(ObjectId value) {
        return values.contains(value);
    }

    public boolean remove(ObjectId value) {
        return values.remove(value);
    }

    /**
     * Runs the operation with the collection's values; true when the set changed, or for
     * CONTAINS_ALL when it holds them all.
     */
    public boolean collectionFunnel(NativeRealmAnyCollection collection, ExternalCollectionOperation operation) {
        switch (operation) {
            case ADD_ALL:
                boolean changed = false;
                for (Object value : collection.values) {
                    changed |= add(value);
                }
                return changed;
            case REMOVE_ALL:
                return values.removeAll(collection.values);
            case CONTAINS_ALL:
                return values.containsAll(collection.values);
            default:
                return values.retainAll(collection.values);
        }
    }
}
