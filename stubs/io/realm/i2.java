// Stands in for realm-android's obfuscated io.realm.i2 (RealmList).
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a Realm model.
 */
public class i2<E> extends ArrayList<E> {
}
