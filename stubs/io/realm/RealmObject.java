// Stands in for realm-android's io.realm.RealmObject.
package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Base class of Realm models, with the checks on a model object.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * A managed object is frozen when its Realm is; an unmanaged one never is.
     */
    public static boolean isFrozen(RealmModel object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().isFrozen();
    }

    /**
     * A managed object is valid while it has a row; an unmanaged one always is.
     */
    public static boolean isValid(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm() != null;
        }
        return object != null;
    }
}
