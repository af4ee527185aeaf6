// Stands in for realm-android's io.realm.RealmModel.
package io.realm;

/**
 * Marks a class whose objects Realm stores.
 */
public interface RealmModel {
}
