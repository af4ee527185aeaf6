// Stands in for realm-android's io.realm.internal.TableQuery.
package io.realm.internal;

import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on a table: the raw predicate given and the values its arguments point at.
 */
public class TableQuery {
    public String predicate;
    public final List<Object> arguments = new ArrayList<>();

    public void rawPredicateWithPointers(OsKeyPathMapping mapping, String predicate, long[] valuePtrs) {
        this.predicate = predicate;
        for (long ptr : valuePtrs) {
            arguments.add(NativeHeap.get(ptr));
        }
    }
}
