// Stands in for realm-android's io.realm.internal.OsSchemaInfo.
package io.realm.internal;

/**
 * The schemas of a Realm's classes.
 */
public class OsSchemaInfo {
    private final OsObjectSchemaInfo[] classes;

    public OsSchemaInfo(OsObjectSchemaInfo... classes) {
        this.classes = classes;
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        for (OsObjectSchemaInfo info : classes) {
            if (info.className.equals(className)) {
                return info;
            }
        }
        throw new IllegalArgumentException("Class '" + className + "' is not part of the schema.");
    }
}
