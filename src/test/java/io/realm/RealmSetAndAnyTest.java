/*
 * Tests the set iterator, the ObjectId set operations and the RealmAny helper functions against
 * OsSet, NativeHeap and TableQuery objects created in the test process. ByteSetIterator turns
 * stored longs into Byte values and passes null through. RealmAnyNativeFunctionsImpl writes
 * unwrapped RealmAny values into a map or list reached through a NativeHeap handle, and binds them
 * as arguments of a raw query predicate. An unmanaged object among those arguments is refused
 * before the query is touched.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.Beauty;

import io.realm.internal.NativeHeap;
import io.realm.internal.OsSet;
import io.realm.internal.TableQuery;

import org.bson.types.ObjectId;
import org.junit.Test;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The set iterator, the ObjectId set operator and the RealmAny functions on the stand-in.
 */
public class RealmSetAndAnyTest {

    @Test
    public void byteIteratorTurnsStoredLongsIntoBytes() {
        // The set holds a long 7 and a null, and the assertions below expect them back in the
        // order they were added.
        OsSet set = new OsSet();
        set.add(7L);
        set.add((Object) null);

        // The second constructor argument is null; reading values in this test works without it.
        ByteSetIterator iterator = new ByteSetIterator(set, null);
        // The result must be a Byte, not a Long, since Byte.equals is false for a Long even of the
        // same value 7.
        assertEquals(Byte.valueOf((byte) 7), iterator.next());
        // A null element comes back as null rather than being converted to a number.
        assertNull(iterator.next());
        assertFalse(iterator.hasNext());
    }

    @Test
    public void objectIdSetAddsContainsAndRemoves() {
        m1 set = new m1(null, new OsSet(), ObjectId.class);
        // Two separately generated ObjectIds are distinct values, which the retain and remove
        // checks below rely on.
        ObjectId first = new ObjectId();
        ObjectId second = new ObjectId();

        assertTrue(set.add(first));
        assertFalse(set.add(first));
        assertTrue(set.containsInternal(first));
        assertFalse(set.containsInternal(null));
        assertThrows(ClassCastException.class, () -> set.containsInternal(first.toHexString()));
        assertTrue(set.removeInternal(first));
        assertFalse(set.containsInternal(first));

        assertTrue(set.addAllInternal(Arrays.asList(first, second)));
        assertTrue(set.containsAllInternal(Arrays.asList(first, second)));
        assertTrue(set.retainAllInternal(Collections.singletonList(second)));
        assertFalse(set.containsInternal(first));
        assertTrue(set.removeAllInternal(Collections.singletonList(second)));
        assertFalse(set.containsAllInternal(Collections.singletonList(second)));
    }

    @Test
    public void realmAnyValuesReachBuilderAndQuery() {
        RealmAnyNativeFunctionsImpl functions = new RealmAnyNativeFunctionsImpl();
        // Plain Java collections are registered with NativeHeap.put, and handleItem receives the
        // returned handle in place of a native pointer, so its writes land in these objects.
        Map<String, Object> dictionary = new HashMap<>();
        List<Object> list = new ArrayList<>();
        // A managed Beauty from its own realm, created with default values accepted and no
        // excluded fields.
        Beauty managed = new Realm("any.realm").createObjectInternal(Beauty.class, true, Collections.emptyList());
        TableQuery query = new TableQuery();

        // A map entry stores its key with the unwrapped value, so the dictionary ends up holding
        // Integer 3 under level.
        functions.handleItem(NativeHeap.put(dictionary), new AbstractMap.SimpleEntry<>("level", RealmAny.valueOf(3)));
        // A bare RealmAny is appended to the list as its plain value, here the String key.
        functions.handleItem(NativeHeap.put(list), RealmAny.valueOf("key"));
        // $0 and $1 bind to the RealmAny arguments in order, and the query keeps the predicate
        // text unchanged with the unwrapped values 2 and the managed Beauty.
        functions.callRawPredicate(query, null, "BeautyDefault == $0 OR beauty == $1", RealmAny.valueOf(2), RealmAny.valueOf(managed));

        assertEquals(3, dictionary.get("level"));
        assertEquals(Collections.singletonList("key"), list);
        assertEquals("BeautyDefault == $0 OR beauty == $1", query.predicate);
        assertEquals(Arrays.asList(2, managed), query.arguments);
    }

    @Test
    public void unmanagedQueryValueFailsBeforeQueryRuns() {
        TableQuery query = new TableQuery();

        // new Beauty() is unmanaged, so it cannot be bound as a query argument; the failure
        // surfaces as an IllegalArgumentException wrapping an IllegalStateException.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new RealmAnyNativeFunctionsImpl().callRawPredicate(query,
                null, "BeautyDefault == $0 OR beauty == $1", RealmAny.valueOf(2), RealmAny.valueOf(new Beauty())));
        assertTrue(error.getCause() instanceof IllegalStateException);
        // The predicate is still null, which shows the argument check ran before anything reached
        // the query.
        assertNull(query.predicate);
    }
}
