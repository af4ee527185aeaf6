// Stands in for realm-android's io.realm.ImportFlag.
package io.realm;

/**
 * Options of a copy into Realm; the stand-in writes every value either way.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
