/*
 * Reads the last kept sys/init.php answer through ProfileStore; it holds nothing itself, so each
 * call rereads the stored JSON.
 */
package com.dalretec.modellib.cache.user;

import com.dalretec.modellib.cache.store.ProfileStore;
import com.dalretec.modellib.data.model.ProfileWrapper;

/**
 * The kept profile, as ProfileStore holds it.
 */
public class ProfileCache {

    private static final ProfileCache INSTANCE = new ProfileCache();

    public static ProfileCache getInstance() {
        return INSTANCE;
    }

    public ProfileWrapper getProfile() {
        // Null until a config answer has been kept.
        return ProfileStore.getInstance().getProfile();
    }
}
