// Stands in for realm-android's io.realm.internal.objectstore.OsKeyPathMapping.
package io.realm.internal.objectstore;

/**
 * Maps the names a query uses to columns; the stand-in's queries take names as given.
 */
public class OsKeyPathMapping {
}
