// Stands in for realm-android's io.realm.SetValueOperator.
package io.realm;

import io.realm.internal.OsSet;

import java.util.Collection;

/**
 * The set operations one value type implements over a set.
 */
abstract class SetValueOperator<E> {
    final OsSet osSet;

    SetValueOperator(BaseRealm realm, OsSet osSet, Class<E> valueClass) {
        this.osSet = osSet;
    }

    abstract boolean add(E value);

    abstract boolean containsInternal(Object object);

    abstract boolean removeInternal(Object object);

    abstract boolean addAllInternal(Collection<? extends E> collection);

    abstract boolean removeAllInternal(Collection<?> collection);

    abstract boolean containsAllInternal(Collection<?> collection);

    abstract boolean retainAllInternal(Collection<?> collection);
}
