// Stands in for realm-android's io.realm.Realm: an in-memory Realm (the real one needs its native
// library, which has no JVM build).
package io.realm;

import com.dalretec.modellib.data.model.Beauty;

import io.realm.internal.OsObject;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

/**
 * An in-memory Realm: its tables live in this object only.
 */
public class Realm extends BaseRealm {

    public Realm(String path) {
        super(path);
    }

    /**
     * Adds a row to the class's table and returns the managed object on it.
     */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        ColumnInfo columnInfo = getSchema().getColumnInfo(clazz);
        Table table = getTable(clazz);
        RealmObjectContext context = objectContext.get();
        context.set(this, new Row(table, OsObject.createRow(table)), columnInfo, acceptDefaultValue,
                excludeFields);
        try {
            return clazz.cast(new com_dalretec_modellib_data_model_BeautyRealmProxy());
        } finally {
            context.clear();
        }
    }

    /**
     * Copies an object into this Realm and returns the managed copy.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyToRealm(E object) {
        return (E) com_dalretec_modellib_data_model_BeautyRealmProxy.copyOrUpdate(this,
                (com_dalretec_modellib_data_model_BeautyRealmProxy.BeautyColumnInfo) getSchema().getColumnInfo(Beauty.class),
                (Beauty) object, false, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
    }

    /**
     * Returns the table of a model class, named after the class.
     */
    public Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.table(clazz.getSimpleName());
    }
}
