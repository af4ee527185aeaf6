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

    public ProxyState(E model) {
    }

    public void p() {
        underConstruction = false;
        excludeFields = null;
    }

    public void r(BaseRealm realm) {
        this.realm = realm;
    }

    public void s(Row row) {
        this.row = row;
    }

    public void o(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void q(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public BaseRealm f() {
        return realm;
    }

    public Row g() {
        return row;
    }

    public boolean i() {
        return underConstruction;
    }

    public boolean d() {
        return acceptDefaultValue;
    }
}
