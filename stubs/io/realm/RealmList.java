// Stands in for realm-android's io.realm.RealmList.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a Realm model.
 */
public class RealmList<E> extends ArrayList<E> {
}
