// Stands in for realm-android's obfuscated io.realm.b3 (SetValueOperator).
package io.realm;

import io.realm.internal.OsSet;

import java.util.Collection;

/**
 * The set operations one value type implements over a set.
 */
abstract class b3<E> {
    final OsSet b;

    b3(a_2 realm, OsSet osSet, Class<E> valueClass) {
        b = osSet;
    }

    abstract boolean a(E value);

    abstract boolean j(Object object);

    abstract boolean G(Object object);

    abstract boolean c(Collection<? extends E> collection);

    abstract boolean D(Collection<?> collection);

    abstract boolean i(Collection<?> collection);

    abstract boolean I(Collection<?> collection);
}
