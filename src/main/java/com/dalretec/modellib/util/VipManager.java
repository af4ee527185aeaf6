package com.dalretec.modellib.util;

import com.dalretec.modellib.cache.store.ProfileStore;
import com.dalretec.modellib.data.model.ProfileWrapper;
import com.dalretec.modellib.data.model.VipInfo;

/**
 * The VIP levels of the kept profile.
 */
public class VipManager {

    private static final VipManager INSTANCE = new VipManager();

    public static VipManager getInstance() {
        return INSTANCE;
    }

    /**
     * The level's badge, or null when the profile has no such level.
     */
    public VipInfo getVipInfo(String level) {
        ProfileWrapper profile = ProfileStore.getInstance().getProfile();
        if (profile == null || profile.vipList == null) {
            return null;
        }
        for (VipInfo info : profile.vipList) {
            if (level.equals(info.level)) {
                return info;
            }
        }
        return null;
    }
}
