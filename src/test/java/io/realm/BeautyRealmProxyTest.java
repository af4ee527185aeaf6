/*
 * Tests drive the static methods of Beauty's generated Realm proxy against Realm instances created
 * in the test process. JSON imports through JSONObject and JsonReader yield proxies whose getters,
 * toString, equals and hashCode follow the row behind them, and both parsers refuse a null
 * BeautyDefault. copyOrUpdate hands back objects already in the target realm and copies objects
 * from another realm, reusing a shared cache map on repeated calls. insert leaves a null tisdkkey
 * cell unset where insertOrUpdate writes it, and createDetachedCopy gives an unmanaged copy, or
 * null past the maximum depth.
 */
package io.realm;

import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.copyOrUpdate;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.createDetachedCopy;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.createOrUpdateUsingJsonObject;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.createUsingJsonStream;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.insert;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.insertOrUpdate;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.newProxyInstance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.Beauty;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * Beauty's generated proxy on the in-memory Realm stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BeautyRealmProxyTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Realm object
     * here; the tests only read back rows they wrote themselves.
     */
    private final Realm realm = new Realm("beauty.realm");

    /**
     * Passes false as the update flag and returns the object createOrUpdateUsingJsonObject yields,
     * which the first test checks is a RealmObjectProxy.
     */
    private Beauty importJson(String json) throws Exception {
        return createOrUpdateUsingJsonObject(realm, new JSONObject(json), false);
    }

    /**
     * Wraps the text in android.util.JsonReader for createUsingJsonStream; the Robolectric runner
     * makes that Android class usable in a JVM test.
     */
    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    @Test
    public void jsonImportReadsBackThroughProxy() throws Exception {
        Beauty fromObject = importJson("{\"tisdkkey\":\"key-1\",\"BeautyDefault\":3}");
        // The unknown field other sits between the known ones and has to be skipped without
        // disturbing BeautyDefault, which is still read after it as 4.
        Beauty fromReader = createUsingJsonStream(realm, reader("{\"tisdkkey\":\"key-2\",\"other\":1,\"BeautyDefault\":4}"));

        assertTrue(fromObject instanceof RealmObjectProxy);
        assertEquals("key-1", fromObject.realmGet$tisdkkey());
        assertEquals(3, fromObject.realmGet$BeautyDefault());
        assertEquals("key-2", fromReader.realmGet$tisdkkey());
        assertEquals(4, fromReader.realmGet$BeautyDefault());
        assertEquals("Beauty = proxy[{tisdkkey:key-1},{BeautyDefault:3}]", fromObject.toString());
        // A second proxy on the same row is equal and hashes alike; another row is not equal.
        Beauty sameRow = newProxyInstance(realm, ((RealmObjectProxy) fromObject).realmGet$proxyState().getRow$realm());
        // sameRow is a different Java object, so this passes only because the proxy overrides
        // equals to compare what backs the object, not identity.
        assertEquals(fromObject, sameRow);
        assertEquals(fromObject.hashCode(), sameRow.hashCode());
        assertNotEquals(fromObject, fromReader);
    }

    @Test
    public void nullBeautyDefaultThrows() {
        // tisdkkey is left out, so the failure can only come from the explicit JSON null for
        // BeautyDefault, which both import paths must refuse with IllegalArgumentException instead
        // of storing.
        assertThrows(IllegalArgumentException.class, () -> importJson("{\"BeautyDefault\":null}"));
        assertThrows(IllegalArgumentException.class, () -> createUsingJsonStream(realm, reader("{\"BeautyDefault\":null}")));
    }

    @Test
    public void copyKeepsObjectsOfThisRealmAndCopiesOthers() throws Exception {
        Beauty managed = importJson("{\"tisdkkey\":\"key-1\",\"BeautyDefault\":3}");
        // This object lives in a second realm and carries only tisdkkey key-2, so copying it into
        // realm has to build a new object.
        Beauty elsewhere = createOrUpdateUsingJsonObject(new Realm("other.realm"), new JSONObject("{\"tisdkkey\":\"key-2\"}"), false);
        // copyOrUpdate takes the concrete BeautyColumnInfo, so the schema's generic column info is
        // cast to the proxy's nested type.
        com_dalretec_modellib_data_model_BeautyRealmProxy.BeautyColumnInfo columns =
                (com_dalretec_modellib_data_model_BeautyRealmProxy.BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
        // One cache is shared by the three calls below; the last assertion depends on it
        // remembering the copy made by the second call.
        HashMap<RealmModel, RealmObjectProxy> cache = new HashMap<>();

        // managed already belongs to realm, so the very same instance comes back instead of a
        // copy.
        assertSame(managed, copyOrUpdate(realm, columns, managed, false, cache, EnumSet.noneOf(ImportFlag.class)));
        Beauty copy = copyOrUpdate(realm, columns, elsewhere, false, cache, EnumSet.noneOf(ImportFlag.class));
        assertNotSame(elsewhere, copy);
        assertEquals("key-2", copy.realmGet$tisdkkey());
        // Copying elsewhere again with the same cache returns the earlier copy instance.
        assertSame(copy, copyOrUpdate(realm, columns, elsewhere, false, cache, EnumSet.noneOf(ImportFlag.class)));
    }

    @Test
    public void insertSkipsNullKeyWhileInsertOrUpdateWritesIt() {
        // Only BeautyDefault is set, so tisdkkey stays null on this unmanaged object.
        Beauty beauty = new Beauty();
        beauty.realmSet$BeautyDefault(2);
        // Both calls return the key of the row they wrote, which the checks below use; each call
        // gets a fresh cache map.
        long inserted = insert(realm, beauty, new HashMap<>());
        long upserted = insertOrUpdate(realm, beauty, new HashMap<>());

        Table table = realm.getTable(Beauty.class);
        long keyColumn = ((com_dalretec_modellib_data_model_BeautyRealmProxy.BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class)).tisdkkeyColKey;
        // cells maps column keys to stored values: insert leaves the null tisdkkey out entirely,
        // while insertOrUpdate stores an explicit null under that key.
        assertFalse(table.cells(inserted).containsKey(keyColumn));
        assertTrue(table.cells(upserted).containsKey(keyColumn));
        assertNull(table.cells(upserted).get(keyColumn));
        // The row written by insert still holds BeautyDefault 2, read back through a proxy built
        // on a Row of that table and key.
        assertEquals(2, newProxyInstance(realm, new Row(table, inserted)).realmGet$BeautyDefault());
    }

    @Test
    public void detachedCopyStopsPastMaxDepth() throws Exception {
        Beauty managed = importJson("{\"tisdkkey\":\"key-1\",\"BeautyDefault\":1}");

        // The arguments are current depth then maximum depth; 0 against 0 is within range, so an
        // unmanaged Beauty comes back with both fields copied.
        Beauty copy = createDetachedCopy(managed, 0, 0, new HashMap<>());
        assertFalse(copy instanceof RealmObjectProxy);
        assertEquals("key-1", copy.realmGet$tisdkkey());
        assertEquals(1, copy.realmGet$BeautyDefault());
        // A current depth of 1 exceeds the maximum of 0, so null comes back instead of a copy.
        assertNull(createDetachedCopy(managed, 1, 0, new HashMap<>()));
    }
}
