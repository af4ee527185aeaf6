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
    static final ThreadLocal<RealmObjectContext> q = ThreadLocal.withInitial(RealmObjectContext::new);

    /**
     * Id of the thread that opened this Realm.
     */
    final long b = Thread.currentThread().getId();
    public final OsSharedRealm e = new OsSharedRealm();
    private final String path;
    private final RealmSchema schema = new RealmSchema();

    BaseRealm(String path) {
        this.path = path;
    }

    /**
     * Throws unless called on the thread that opened this Realm.
     */
    void A() {
        if (b != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    public String O0() {
        return path;
    }

    /**
     * The stand-in never freezes a Realm.
     */
    public boolean i1() {
        return false;
    }

    RealmSchema R0() {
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

        void g(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        void a() {
            g(null, null, null, false, null);
        }

        boolean b() {
            return acceptDefaultValue;
        }

        ColumnInfo c() {
            return columnInfo;
        }

        List<String> d() {
            return excludedFields;
        }

        BaseRealm e() {
            return realm;
        }

        Row f() {
            return row;
        }
    }
}
