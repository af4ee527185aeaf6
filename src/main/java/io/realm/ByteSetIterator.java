package io.realm;

import io.realm.internal.OsSet;

class ByteSetIterator extends SetIterator<Byte> {

    ByteSetIterator(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }

    @Override
    protected Byte getValueAtIndex(int index) {
        Object object = osSet.getValueAtIndex(index);
        // A null slot returns null; unboxing it would throw instead.
        if (object == null) {
            return null;
        }

        // Byte values are held as Long in the native set
        return ((Long) object).byteValue();
    }
}
