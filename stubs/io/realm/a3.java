// Stands in for realm-android's obfuscated io.realm.a3 (SetIterator).
package io.realm;

import io.realm.internal.OsSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a set by index; subclasses turn the stored value at an index into E.
 */
abstract class a3<E> implements Iterator<E> {
    final OsSet a;
    private int pos = -1;

    a3(OsSet osSet, a_2 realm) {
        a = osSet;
    }

    @Override
    public boolean hasNext() {
        return pos + 1 < a.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return a(++pos);
    }

    protected abstract E a(int index);
}
