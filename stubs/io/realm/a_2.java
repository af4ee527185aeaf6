// Stands in for realm-android's obfuscated io.realm.a (the Realm a set belongs to).
package io.realm;

/**
 * The Realm that set iterators and set operators are made for.
 */
public abstract class a_2 {
}
