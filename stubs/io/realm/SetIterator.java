// Stands in for realm-android's io.realm.SetIterator.
package io.realm;

import io.realm.internal.OsSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a set by index; subclasses turn the stored value at an index into E.
 */
abstract class SetIterator<E> implements Iterator<E> {
    final OsSet osSet;
    private int pos = -1;

    SetIterator(OsSet osSet, BaseRealm realm) {
        this.osSet = osSet;
    }

    @Override
    public boolean hasNext() {
        return pos + 1 < osSet.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getValueAtIndex(++pos);
    }

    protected abstract E getValueAtIndex(int index);
}
