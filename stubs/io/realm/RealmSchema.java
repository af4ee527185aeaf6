// Stands in for realm-android's io.realm.RealmSchema, with the part of the generated module
// mediator it needs: Beauty is the only model with a proxy in this tree.
package io.realm;

import com.dalretec.modellib.data.model.Beauty;

import io.realm.internal.OsSchemaInfo;

/**
 * The model classes of a Realm and their column keys.
 */
public class RealmSchema {
    private ColumnInfo beautyColumns;

    /**
     * Returns the column keys of a model class, made once per Realm.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        if (clazz != Beauty.class) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
        if (beautyColumns == null) {
            beautyColumns = com_dalretec_modellib_data_model_BeautyRealmProxy.createColumnInfo(
                    new OsSchemaInfo(com_dalretec_modellib_data_model_BeautyRealmProxy.getExpectedObjectSchemaInfo()));
        }
        return beautyColumns;
    }
}
