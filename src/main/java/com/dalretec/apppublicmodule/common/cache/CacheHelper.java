package com.dalretec.apppublicmodule.common.cache;

/**
 * Cache helper of the public module; only named as a field type.
 */
public class CacheHelper {
}
