package io.realm;

import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.hb;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.jb;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.lb;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.mb;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.pb;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.rb;
import static io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy.tb;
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
    private final Realm realm = new Realm("beauty.realm");

    private Beauty importJson(String json) throws Exception {
        return lb(realm, new JSONObject(json), false);
    }

    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    @Test
    public void jsonImportReadsBackThroughProxy() throws Exception {
        Beauty fromObject = importJson("{\"tisdkkey\":\"key-1\",\"BeautyDefault\":3}");
        Beauty fromReader = mb(realm, reader("{\"tisdkkey\":\"key-2\",\"other\":1,\"BeautyDefault\":4}"));

        assertTrue(fromObject instanceof RealmObjectProxy);
        assertEquals("key-1", fromObject.H6());
        assertEquals(3, fromObject.j2());
        assertEquals("key-2", fromReader.H6());
        assertEquals(4, fromReader.j2());
        assertEquals("Beauty = proxy[{tisdkkey:key-1},{BeautyDefault:3}]", fromObject.toString());
        // A second proxy on the same row is equal and hashes alike; another row is not equal.
        Beauty sameRow = tb(realm, ((RealmObjectProxy) fromObject).K9().g());
        assertEquals(fromObject, sameRow);
        assertEquals(fromObject.hashCode(), sameRow.hashCode());
        assertNotEquals(fromObject, fromReader);
    }

    @Test
    public void nullBeautyDefaultThrows() {
        assertThrows(IllegalArgumentException.class, () -> importJson("{\"BeautyDefault\":null}"));
        assertThrows(IllegalArgumentException.class, () -> mb(realm, reader("{\"BeautyDefault\":null}")));
    }

    @Test
    public void copyKeepsObjectsOfThisRealmAndCopiesOthers() throws Exception {
        Beauty managed = importJson("{\"tisdkkey\":\"key-1\",\"BeautyDefault\":3}");
        Beauty elsewhere = lb(new Realm("other.realm"), new JSONObject("{\"tisdkkey\":\"key-2\"}"), false);
        com_dalretec_modellib_data_model_BeautyRealmProxy.a_2 columns =
                (com_dalretec_modellib_data_model_BeautyRealmProxy.a_2) realm.R0().j(Beauty.class);
        HashMap<RealmModel, RealmObjectProxy> cache = new HashMap<>();

        assertSame(managed, hb(realm, columns, managed, false, cache, EnumSet.noneOf(ImportFlag.class)));
        Beauty copy = hb(realm, columns, elsewhere, false, cache, EnumSet.noneOf(ImportFlag.class));
        assertNotSame(elsewhere, copy);
        assertEquals("key-2", copy.H6());
        assertSame(copy, hb(realm, columns, elsewhere, false, cache, EnumSet.noneOf(ImportFlag.class)));
    }

    @Test
    public void insertSkipsNullKeyWhileInsertOrUpdateWritesIt() {
        Beauty beauty = new Beauty();
        beauty.V2(2);
        long inserted = pb(realm, beauty, new HashMap<>());
        long upserted = rb(realm, beauty, new HashMap<>());

        Table table = realm.k3(Beauty.class);
        long keyColumn = ((com_dalretec_modellib_data_model_BeautyRealmProxy.a_2) realm.R0().j(Beauty.class)).e;
        assertFalse(table.cells(inserted).containsKey(keyColumn));
        assertTrue(table.cells(upserted).containsKey(keyColumn));
        assertNull(table.cells(upserted).get(keyColumn));
        assertEquals(2, tb(realm, new Row(table, inserted)).j2());
    }

    @Test
    public void detachedCopyStopsPastMaxDepth() throws Exception {
        Beauty managed = importJson("{\"tisdkkey\":\"key-1\",\"BeautyDefault\":1}");

        Beauty copy = jb(managed, 0, 0, new HashMap<>());
        assertFalse(copy instanceof RealmObjectProxy);
        assertEquals("key-1", copy.H6());
        assertEquals(1, copy.j2());
        assertNull(jb(managed, 1, 0, new HashMap<>()));
    }
}
