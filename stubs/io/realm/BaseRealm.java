// Stands in for realm-android's io.realm.BaseRealm.
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

/**
 * A Realm at a path, usable on the thread that opened it.
 */
public abstract class BaseRealm {
    /**
     * What a proxy under construction reads its Realm and row from.
     */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    /**
     * Id of the thread that opened this Realm.
     */
    final long threadId = Thread.currentThread().getId();
    public final OsSharedRealm sharedRealm = new OsSharedRealm();
    private final String path;
    private final RealmSchema schema = new RealmSchema();

    BaseRealm(String path) {
        this.path = path;
    }

    /**
     * Throws unless called on the thread that opened this Realm.
     */
    void checkIfValid() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    public String getPath() {
        return path;
    }

    /**
     * The stand-in never freezes a Realm.
     */
    public boolean isFrozen() {
        return false;
    }

    RealmSchema getSchema() {
        return schema;
    }

    /**
     * The Realm, row and options a proxy takes while it is being built.
     */
    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        void clear() {
            set(null, null, null, false, null);
        }

        boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        List<String> getExcludeFields() {
            return excludedFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        Row getRow() {
            return row;
        }
    }
}
