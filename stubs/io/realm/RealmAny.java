// Stands in for realm-android's io.realm.RealmAny.
package io.realm;

import io.realm.internal.NativeHeap;
import io.realm.internal.RealmObjectProxy;

/**
 * A value of any type that Realm stores.
 */
public class RealmAny {
    private final Object value;
    private long nativePtr;

    private RealmAny(Object value) {
        this.value = value;
    }

    public static RealmAny valueOf(Object value) {
        return new RealmAny(value);
    }

    /**
     * Returns the pointer the core reaches this value by; a Realm object must be managed.
     */
    long getNativePtr() {
        if (value instanceof RealmModel && !(value instanceof RealmObjectProxy)) {
            throw new IllegalStateException("Native RealmAny instances only allowed for managed objects.");
        }
        if (nativePtr == 0) {
            nativePtr = NativeHeap.put(value);
        }
        return nativePtr;
    }
}
