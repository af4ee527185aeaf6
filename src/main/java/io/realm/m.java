package io.realm;

import io.realm.internal.OsSet;

class m extends a3<Byte> {

    m(OsSet osSet, a_2 realm) {
        super(osSet, realm);
    }

    @Override
    protected Byte a(int index) {
        Object object = a.L(index);
        // A null slot returns null; unboxing it would throw instead.
        if (object == null) {
            return null;
        }

        // Byte values are held as Long in the native set
        return ((Long) object).byteValue();
    }
}
