// Stands in for realm-android's io.realm.internal.RealmObjectProxy.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * A generated proxy: a model object backed by a row.
 */
public interface RealmObjectProxy extends RealmModel {

    /**
     * Takes the Realm and row the object is being built on.
     */
    void J6();

    ProxyState<?> K9();

    /**
     * An unmanaged copy and the depth it was made at.
     */
    class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            a = minDepth;
            b = object;
        }
    }
}
