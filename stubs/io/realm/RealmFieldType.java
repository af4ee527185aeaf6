// Stands in for realm-android's io.realm.RealmFieldType.
package io.realm;

/**
 * Column types of the schema.
 */
public enum RealmFieldType {
    INTEGER, STRING
}
