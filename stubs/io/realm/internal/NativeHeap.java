// Stands in for the native memory behind realm-android's pointers (the values, tables and
// collections its native calls take as long).
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Objects reachable by pointer.
 */
public final class NativeHeap {
    private static final Map<Long, Object> objects = new HashMap<>();
    private static long next = 1;

    /**
     * Keeps the object and returns its pointer.
     */
    public static synchronized long put(Object object) {
        objects.put(next, object);
        return next++;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(long pointer) {
        return (T) objects.get(pointer);
    }
}
