package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Beauty;

import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dalretec_modellib_data_model_BeautyRealmProxy extends Beauty
    implements RealmObjectProxy, com_dalretec_modellib_data_model_BeautyRealmProxyInterface {
  private static final String e = "";

  @SuppressWarnings("all")
  static final class a_2 extends ColumnInfo {
    long e;
    long f;

    a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Beauty");
      this.e = b("tisdkkey", "tisdkkey", objectSchemaInfo);
      this.f = b("BeautyDefault", "BeautyDefault", objectSchemaInfo);
    }

    a_2(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      d(src, this);
    }

    @Override
    protected final ColumnInfo c(boolean mutable) {
      return new a_2(this, mutable);
    }

    @Override
    protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  private static final OsObjectSchemaInfo f = kb();

  private static OsObjectSchemaInfo kb() {
    // The 2 here must equal the number of properties added below and the count passed to super in
    // a_2. Keep all three in step when a field changes.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Beauty", false, 2, 0);

    builder.d("", "tisdkkey", RealmFieldType.STRING, false, false, false);

    // The last flag is the only one that differs from tisdkkey. Both JSON readers reject null for
    // this field.
    builder.d("", "BeautyDefault", RealmFieldType.INTEGER, false, false, true);

    return builder.g();
  }

  private a_2 c;
  private ProxyState<Beauty> d;

  com_dalretec_modellib_data_model_BeautyRealmProxy() {
    d.p();
  }

  @Override
  public void J6() {
    if (this.d != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
    this.c = (a_2) context.c();
    ProxyState<Beauty> proxyState = new ProxyState<Beauty>(this);
    this.d = proxyState;
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String H6() {
    d.f().A();
    return (java.lang.String) d.g().O(c.e);
  }

  @Override
  public void fa(String value) {
    // When d.i() holds, the write goes straight to the row's table. If d.d() is false as well, the
    // setter returns and nothing is written.
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      Row row = d.g();
      if (value == null) {
        // A null value becomes an explicit null in the column, not a skipped write.
        row.d().u0(c.e, row.X(), true);
      } else {
        row.d().x0(c.e, row.X(), value, true);
      }
      return;
    }

    // d.f().A() runs before the row is touched, just as it does in the getters.
    d.f().A();
    if (value == null) {
      d.g().B(c.e);
    } else {
      d.g().b(c.e, value);
    }
  }

  @Override
  public int j2() {
    d.f().A();
    // The long is narrowed to int, so values outside int range keep only their low 32 bits. For
    // example, 4294967297 (2^32 + 1) reads back as 1.
    return (int) d.g().l(c.f);
  }

  @Override
  public void V2(int value) {
    // This follows the same branching as fa: it writes to the table directly, or returns silently
    // when d.d() is false.
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      Row row = d.g();
      row.d().t0(c.f, row.X(), value, true);
      return;
    }

    d.f().A();
    d.g().o(c.f, value);
  }

  @Override
  public ProxyState<?> K9() {
    return d;
  }

  @SuppressWarnings("all")
  public static Beauty lb(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    // The object is created first and then filled, so keys missing from the JSON keep their
    // default values.
    Beauty obj = realm.N2(Beauty.class, true, excludeFields);
    if (json.has("tisdkkey")) {
      if (json.isNull("tisdkkey")) {
        obj.fa(null);
      } else {
        obj.fa((String) json.getString("tisdkkey"));
      }
    }
    if (json.has("BeautyDefault")) {
      if (json.isNull("BeautyDefault")) {
        // A present-but-null key throws, while an absent key leaves the field unchanged.
        throw new IllegalArgumentException("Trying to set non-nullable field 'BeautyDefault' to null.");
      } else {
        obj.V2((int) json.getInt("BeautyDefault"));
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("all")
  public static Beauty mb(Realm realm,
      JsonReader reader) throws IOException {
    // This is built unmanaged and handed to realm.v2 only after the whole JSON object has been
    // read. Unknown names are skipped.
    Beauty obj = new Beauty();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("tisdkkey")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.fa(null);
        } else {
          obj.fa((String) reader.nextString());
        }
      } else if (name.equals("BeautyDefault")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'BeautyDefault' to null.");
        } else {
          obj.V2((int) reader.nextInt());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.v2(obj);
  }

  public static OsObjectSchemaInfo nb() {
    return f;
  }

  public static a_2 ib(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static Beauty hb(Realm realm, a_2 columnInfo, Beauty object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies never take this shortcut and always go on to be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.K9().f() != null) {
        final BaseRealm otherRealm = proxy.K9().f();
        // Proxies from another Realm thread are rejected before any copy starts.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned as it is.
        if (otherRealm.O0().equals(realm.O0())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Beauty) cachedRealmObject;
    }
    return gb(realm, columnInfo, object, update, cache, flags);
  }

  public static Beauty gb(Realm realm, a_2 columnInfo, Beauty newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Beauty) cachedRealmObject;
    }
    Table table = realm.k3(Beauty.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.i3(columnInfo.e, newObject.H6());
    builder.F2(columnInfo.f, newObject.j2());
    com_dalretec_modellib_data_model_BeautyRealmProxy managedCopy = tb(realm, builder.q3());
    // The copy is recorded by its source object, so later references to the same object reuse this
    // copy instead of making a new row.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  public static long pb(Realm realm, Beauty object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.K9().f() != null && proxy.K9().f().O0().equals(realm.O0())) {
        return proxy.K9().g().X();
      }
    }
    Table table = realm.k3(Beauty.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.R0().j(Beauty.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so a repeated reference resolves to this
    // row.
    cache.put(object, objKey);
    String tisdkkey = object.H6();
    // A null tisdkkey is left unwritten here. rb writes an explicit null instead.
    if (tisdkkey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, tisdkkey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.j2(), false);
    return objKey;
  }

  public static void qb(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.k3(Beauty.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.R0().j(Beauty.class);
    Beauty object = null;
    while (objects.hasNext()) {
      object = (Beauty) objects.next();
      // Objects already in the cache are skipped, so an object repeated in the iterator gets only
      // one row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy)object;
          if (proxy.K9().f() != null && proxy.K9().f().O0().equals(realm.O0())) {
            // Objects managed by this Realm map to their existing row key, and no row is created.
            cache.put(object, proxy.K9().g().X());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String tisdkkey = object.H6();
        if (tisdkkey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, tisdkkey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.j2(), false);
      }
    }
  }

  public static long rb(Realm realm, Beauty object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.K9().f() != null && proxy.K9().f().O0().equals(realm.O0())) {
        return proxy.K9().g().X();
      }
    }
    Table table = realm.k3(Beauty.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.R0().j(Beauty.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String tisdkkey = object.H6();
    if (tisdkkey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, tisdkkey, false);
    } else {
      // Unlike pb, a null key is written as an explicit null.
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.j2(), false);
    return objKey;
  }

  public static void sb(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.k3(Beauty.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.R0().j(Beauty.class);
    Beauty object = null;
    while (objects.hasNext()) {
      object = (Beauty) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy)object;
          if (proxy.K9().f() != null && proxy.K9().f().O0().equals(realm.O0())) {
            cache.put(object, proxy.K9().g().X());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String tisdkkey = object.H6();
        if (tisdkkey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, tisdkkey, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.j2(), false);
      }
    }
  }

  public static Beauty jb(Beauty realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null source, the result is null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Beauty unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Beauty();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is reused as is. A copy found at a deeper
      // level is refilled, and its depth is lowered to the current one.
      if (currentDepth >= cachedObject.a) {
        return (Beauty) cachedObject.b;
      } else {
        unmanagedObject = (Beauty) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // The source object is expected to be a managed proxy
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).K9().f();
    unmanagedObject.fa(realmObject.H6());
    unmanagedObject.V2(realmObject.j2());
    return unmanagedObject;
  }

  static com_dalretec_modellib_data_model_BeautyRealmProxy tb(
      BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
    // The context is filled before the proxy is built and cleared by a() right after. Only this
    // construction sees this row's data.
    objectContext.g(realm, row,
        realm.R0().j(Beauty.class),
        false, Collections.<String>emptyList());
    io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy realmObjectProxy = new io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy();
    objectContext.a();
    return realmObjectProxy;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dalretec_modellib_data_model_BeautyRealmProxy aBeauty = (com_dalretec_modellib_data_model_BeautyRealmProxy)o;

    String path = d.f().O0();
    String otherPath = aBeauty.d.f().O0();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies of the same row are unequal unless the path, i1() and version ID all match.
    if (d.f().i1() != aBeauty.d.f().i1()) return false;
    if (!d.f().e.getVersionID().equals(aBeauty.d.f().e.getVersionID())) return false;

    String tableName = d.g().d().P();
    String otherTableName = aBeauty.d.g().d().P();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return d.g().X() == aBeauty.d.g().X();
  }

  @Override
  public int hashCode() {
    // Only the path, table and row key feed the hash. Objects that are equal share all three, so
    // equal objects hash alike.
    String realmName = d.f().O0();
    String tableName = d.g().d().P();
    long row = d.g().X();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // This folds the 64-bit key into 32 bits. For example, a key of 2^32 + 5 gives 1 ^ 5 = 4.
    result = 31 * result + (int) (row ^ (row >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // This is checked first, so an invalid object's fields are never read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Beauty = proxy[");
    stringBuilder.append("{tisdkkey:");
    stringBuilder.append(H6() != null ? H6() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{BeautyDefault:");
    stringBuilder.append(j2());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static String ob() {
    return "Beauty";
  }

  /**
   * This name must match the table name used in kb and a_2.
   */
  public static final class b_2 {
    public static final String a = "Beauty";
  }
}
