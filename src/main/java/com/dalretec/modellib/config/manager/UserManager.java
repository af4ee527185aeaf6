/*
 * Gives the kept sys/init.php answer by delegating to ProfileStore, with no copy of its own.
 */
package com.dalretec.modellib.config.manager;

import com.dalretec.modellib.cache.store.ProfileStore;
import com.dalretec.modellib.data.model.ProfileWrapper;

/**
 * The kept profile, as ProfileStore holds it.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public ProfileWrapper getProfile() {
        // Null when nothing is stored or no context is available.
        return ProfileStore.getInstance().getProfile();
    }
}
