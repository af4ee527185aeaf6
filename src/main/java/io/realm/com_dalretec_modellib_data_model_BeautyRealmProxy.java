/*
 * Maps the Beauty model onto Realm storage with two columns: a nullable string tisdkkey and a
 * required integer BeautyDefault. BeautyColumnInfo resolves the column keys once per schema. Each
 * proxy instance reads and writes its row through the ProxyState and column info that
 * newProxyInstance places in the thread's object context just before construction. Static helpers
 * bring data in by several routes: JSON objects and streams, copy and copyOrUpdate through
 * OsObjectBuilder, and insert and insertOrUpdate through native table setters that record object
 * keys in a caller-supplied cache map. createDetachedCopy goes the other way and builds unmanaged
 * Beauty objects.
 */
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

/**
 * Managed form of Beauty: every realmGet$ and realmSet$ goes to the bound row rather than to
 * fields of the superclass, using the columnInfo and proxyState set up by
 * realm$injectObjectContext.
 */
public class com_dalretec_modellib_data_model_BeautyRealmProxy extends Beauty
    implements RealmObjectProxy, com_dalretec_modellib_data_model_BeautyRealmProxyInterface {
  private static final String NO_ALIAS = "";

  /**
   * Holds the native column keys of the "Beauty" table, looked up by property name, so accessors
   * can address columns without repeating name lookups.
   */
  @SuppressWarnings("all")
  static final class BeautyColumnInfo extends ColumnInfo {
    /**
     * Both keys are filled by the schema constructor and carried over by copy; any new column
     * needs a field here, a line in each constructor path and a line in copy.
     */
    long tisdkkeyColKey;
    long BeautyDefaultColKey;

    BeautyColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Beauty");
      this.tisdkkeyColKey = addColumnDetails("tisdkkey", "tisdkkey", objectSchemaInfo);
      this.BeautyDefaultColKey = addColumnDetails("BeautyDefault", "BeautyDefault", objectSchemaInfo);
    }

    /**
     * Copy constructor: super copies the base state, then copy(src, this) transfers the two column
     * keys, so the new instance addresses the same columns as src.
     */
    BeautyColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new BeautyColumnInfo(this, mutable);
    }

    /**
     * Assumes both arguments are BeautyColumnInfo; any other ColumnInfo subtype fails at the cast
     * with ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final BeautyColumnInfo src = (BeautyColumnInfo) rawSrc;
      final BeautyColumnInfo dst = (BeautyColumnInfo) rawDst;
      dst.tisdkkeyColKey = src.tisdkkeyColKey;
      dst.BeautyDefaultColKey = src.BeautyDefaultColKey;
    }
  }

  /**
   * Built once when the class loads; every call to getExpectedObjectSchemaInfo returns this same
   * instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 2 here must equal the number of properties added below and the count passed to super in
    // BeautyColumnInfo. Keep all three in step when a field changes.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Beauty", false, 2, 0);

    // The last flag is false for tisdkkey, which the setters and JSON readers allow to be null,
    // and true on the next property, whose null the JSON readers reject.
    builder.addPersistedProperty("", "tisdkkey", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "BeautyDefault", RealmFieldType.INTEGER, false, false, true);

    return builder.build();
  }

  /**
   * Stays null until realm$injectObjectContext runs, so every accessor depends on that injection
   * having happened.
   */
  private BeautyColumnInfo columnInfo;
  private ProxyState<Beauty> proxyState;

  com_dalretec_modellib_data_model_BeautyRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Reads the realm, row, column info and flags that newProxyInstance placed in
   * BaseRealm.objectContext. The early return means a second call keeps the first binding, so a
   * proxy never moves to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (BeautyColumnInfo) context.getColumnInfo();
    ProxyState<Beauty> proxyState = new ProxyState<Beauty>(this);
    this.proxyState = proxyState;
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tisdkkey() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tisdkkeyColKey);
  }

  @Override
  public void realmSet$tisdkkey(String value) {
    // When proxyState.isUnderConstruction() holds, the write goes straight to the row's table. If
    // proxyState.getAcceptDefaultValue$realm() is false as well, the setter returns and nothing is
    // written.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.tisdkkeyColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.tisdkkeyColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // proxyState.getRealm$realm().checkIfValid() runs before the row is touched, just as it does in
    // the getters.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.tisdkkeyColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.tisdkkeyColKey, value);
    }
  }

  @Override
  public int realmGet$BeautyDefault() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a 64-bit long and the cast keeps its low 32 bits, so a stored value beyond
    // int range reads back wrapped; values written through the int setter always fit.
    return (int) proxyState.getRow$realm().getLong(columnInfo.BeautyDefaultColKey);
  }

  @Override
  public void realmSet$BeautyDefault(int value) {
    // This follows the same branching as realmSet$tisdkkey: it writes to the table directly, or
    // returns silently when proxyState.getAcceptDefaultValue$realm() is false.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.BeautyDefaultColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.BeautyDefaultColKey, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Creates a new row and then applies only the keys present in json; an absent key leaves the
   * column as the new row holds it. A JSON null is accepted for tisdkkey but raises
   * IllegalArgumentException for BeautyDefault after the row has already been created.
   */
  @SuppressWarnings("all")
  public static Beauty createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    Beauty obj = realm.createObjectInternal(Beauty.class, true, excludeFields);
    if (json.has("tisdkkey")) {
      if (json.isNull("tisdkkey")) {
        obj.realmSet$tisdkkey(null);
      } else {
        obj.realmSet$tisdkkey((String) json.getString("tisdkkey"));
      }
    }
    if (json.has("BeautyDefault")) {
      if (json.isNull("BeautyDefault")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'BeautyDefault' to null.");
      } else {
        // JSONObject.getInt also accepts a numeric string such as "3" and throws JSONException for
        // a value it cannot convert.
        obj.realmSet$BeautyDefault((int) json.getInt("BeautyDefault"));
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("all")
  public static Beauty createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    // This is built unmanaged and handed to realm.copyToRealm only after the whole JSON object has
    // been read. Unknown names are skipped.
    Beauty obj = new Beauty();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("tisdkkey")) {
        // The null token has to be consumed with skipValue before the setter runs; otherwise the
        // next nextName call would find a value where it expects a name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$tisdkkey(null);
        } else {
          obj.realmSet$tisdkkey((String) reader.nextString());
        }
      } else if (name.equals("BeautyDefault")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'BeautyDefault' to null.");
        } else {
          // JsonReader.nextInt throws NumberFormatException for a number that is not an exact int,
          // such as 1.5, and the partly read object is then never copied.
          obj.realmSet$BeautyDefault((int) reader.nextInt());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static BeautyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new BeautyColumnInfo(schemaInfo);
  }

  /**
   * An unfrozen managed proxy is handled first: one owned by a realm on another thread is
   * rejected, and one whose realm has the same path is returned unchanged with no copy. Frozen
   * proxies, proxies of other files and unmanaged objects go through the cache and then copy.
   */
  public static Beauty copyOrUpdate(Realm realm, BeautyColumnInfo columnInfo, Beauty object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already made during this operation, so one source
    // object reached twice yields one managed row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Beauty) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads both values from newObject and builds a brand-new row through OsObjectBuilder with the
   * given import flags. The result is a proxy bound to that row, and it is also recorded in cache
   * under newObject.
   */
  public static Beauty copy(Realm realm, BeautyColumnInfo columnInfo, Beauty newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Beauty) cachedRealmObject;
    }
    Table table = realm.getTable(Beauty.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.tisdkkeyColKey, newObject.realmGet$tisdkkey());
    builder.addInteger(columnInfo.BeautyDefaultColKey, newObject.realmGet$BeautyDefault());
    com_dalretec_modellib_data_model_BeautyRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Returns the row key for object. A proxy that is unfrozen and already in a realm with the same
   * path returns its existing key; anything else gets a fresh row whose fields are written through
   * native setters, with no proxy created.
   */
  public static long insert(Realm realm, Beauty object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Beauty.class);
    long tableNativePtr = table.getNativePtr();
    BeautyColumnInfo columnInfo = (BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
    long objKey = OsObject.createRow(table);
    // The key is recorded before the fields are written, so a caller sharing this cache map finds
    // the object already mapped.
    cache.put(object, objKey);
    String tisdkkey = object.realmGet$tisdkkey();
    // A null tisdkkey is left unwritten here. insertOrUpdate writes an explicit null instead.
    if (tisdkkey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyColKey, objKey, tisdkkey, false);
    }
    // BeautyDefault is always written, even when it is 0, while a null tisdkkey skips its column
    // write entirely.
    Table.nativeSetLong(tableNativePtr, columnInfo.BeautyDefaultColKey, objKey, object.realmGet$BeautyDefault(), false);
    return objKey;
  }

  /**
   * Batch form of the single insert. Objects already in cache are skipped, so a duplicate in the
   * iterator produces one row; managed same-path proxies just add their existing key to the cache.
   * The column info and native table pointer are fetched once for the whole batch.
   */
  public static void insert(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Beauty.class);
    long tableNativePtr = table.getNativePtr();
    BeautyColumnInfo columnInfo = (BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
    Beauty object = null;
    while (objects.hasNext()) {
      object = (Beauty) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy)object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String tisdkkey = object.realmGet$tisdkkey();
        if (tisdkkey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyColKey, objKey, tisdkkey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.BeautyDefaultColKey, objKey, object.realmGet$BeautyDefault(), false);
      }
    }
  }

  public static long insertOrUpdate(Realm realm, Beauty object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Beauty.class);
    long tableNativePtr = table.getNativePtr();
    BeautyColumnInfo columnInfo = (BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String tisdkkey = object.realmGet$tisdkkey();
    if (tisdkkey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyColKey, objKey, tisdkkey, false);
    } else {
      // Unlike insert, a null key is written as an explicit null.
      Table.nativeSetNull(tableNativePtr, columnInfo.tisdkkeyColKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.BeautyDefaultColKey, objKey, object.realmGet$BeautyDefault(), false);
    return objKey;
  }

  /**
   * Same batch loop as insert, except that a null tisdkkey is written as an explicit null for each
   * new row.
   */
  public static void insertOrUpdate(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Beauty.class);
    long tableNativePtr = table.getNativePtr();
    BeautyColumnInfo columnInfo = (BeautyColumnInfo) realm.getSchema().getColumnInfo(Beauty.class);
    Beauty object = null;
    while (objects.hasNext()) {
      object = (Beauty) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy)object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String tisdkkey = object.realmGet$tisdkkey();
        if (tisdkkey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tisdkkeyColKey, objKey, tisdkkey, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tisdkkeyColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.BeautyDefaultColKey, objKey, object.realmGet$BeautyDefault(), false);
      }
    }
  }

  /**
   * Makes an unmanaged Beauty holding the same values, or null when realmObject is null or
   * currentDepth exceeds maxDepth. The cache remembers the shallowest depth at which each source
   * was copied.
   */
  public static Beauty createDetachedCopy(Beauty realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Beauty unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Beauty();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: an object first cached at depth 3 and met again at depth 3 or deeper is returned
      // as it is; met at depth 1 instead, its copy is refilled and minDepth drops to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (Beauty) cachedObject.object;
      } else {
        unmanagedObject = (Beauty) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // The source object is expected to be a managed proxy
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$tisdkkey(realmObject.realmGet$tisdkkey());
    unmanagedObject.realmSet$BeautyDefault(realmObject.realmGet$BeautyDefault());
    return unmanagedObject;
  }

  /**
   * Builds the proxy for a given row. The constructor path reads the realm, row and column info
   * from the thread-local context, which must be set before new and cleared afterwards.
   */
  static com_dalretec_modellib_data_model_BeautyRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is filled before the proxy is built and cleared by clear() right after. Only this
    // construction sees this row's data.
    objectContext.set(realm, row,
        realm.getSchema().getColumnInfo(Beauty.class),
        false, Collections.<String>emptyList());
    io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy realmObjectProxy = new io.realm.com_dalretec_modellib_data_model_BeautyRealmProxy();
    objectContext.clear();
    return realmObjectProxy;
  }

  /**
   * Two proxies are equal only when they share the realm path, frozen state and version ID, the
   * table name and the object key; an unmanaged Beauty is never equal because the class check
   * fails.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dalretec_modellib_data_model_BeautyRealmProxy aBeauty = (com_dalretec_modellib_data_model_BeautyRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aBeauty.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies of the same row are unequal unless the path, isFrozen() and version ID all match.
    if (proxyState.getRealm$realm().isFrozen() != aBeauty.proxyState.getRealm$realm().isFrozen()) return false;
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aBeauty.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aBeauty.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.getRow$realm().getObjectKey() == aBeauty.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Combines only the path, table name and object key, all of which equal proxies share, so the
   * hash agrees with equals. It does not change when field values change.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long row = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 gives 5, and key 4294967297 (high word 1, low word
    // 1) gives 1 XOR 1 in the low word, which is 0.
    result = 31 * result + (int) (row ^ (row >>> 32));
    return result;
  }

  /**
   * Produces text such as "Beauty = proxy[{tisdkkey:abc},{BeautyDefault:2}]", printing the word
   * null for a null key.
   */
  @Override
  public String toString() {
    // Checked first because the getters below call checkIfValid and would otherwise throw for a
    // deleted or closed object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Beauty = proxy[");
    stringBuilder.append("{tisdkkey:");
    stringBuilder.append(realmGet$tisdkkey() != null ? realmGet$tisdkkey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{BeautyDefault:");
    stringBuilder.append(realmGet$BeautyDefault());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the same "Beauty" table name used by the schema builder and by ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "Beauty";
  }

  /**
   * This name must match the table name used in createExpectedObjectSchemaInfo and BeautyColumnInfo.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Beauty";
  }
}
