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
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /**
     * An unmanaged copy and the depth it was made at.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
