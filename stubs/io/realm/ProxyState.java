// Stands in for realm-android's io.realm.ProxyState.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * What a managed proxy knows of its place: its Realm, its row and how it is being built.
 */
public final class ProxyState<E extends RealmModel> {
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    /**
     * The model is not kept here, whereas realm-android's ProxyState keeps it.
     */
    public ProxyState(E model) {
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }
}
