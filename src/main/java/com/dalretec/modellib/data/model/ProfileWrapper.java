/*
 * Holds the sys/init.php answer as nested, read-only parts, with the user's profile two levels
 * down through getData().getUserProfile(). Any part the answer lacks stays null, so callers must
 * check each level before going deeper. vipList is left as a public field; VipManager scans it for
 * the entry whose level string matches.
 */
package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * Answer of sys/init.php: app configuration and the logged-in user's profile.
 */
public class ProfileWrapper {
    private AppUpdateInfo updateInfo;
    private BeautyConfig beauty;
    private PriceSetting priceSetting;
    private TiConfig tiConfig;
    private Data data;
    public List<VipInfo> vipList;

    public AppUpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public BeautyConfig getBeauty() {
        return beauty;
    }

    public PriceSetting getPriceSetting() {
        return priceSetting;
    }

    public TiConfig getTiConfig() {
        return tiConfig;
    }

    public Data getData() {
        return data;
    }

    /**
     * The beauty set; -1 when there is none.
     */
    public static class BeautyConfig {
        /**
         * When the answer lacks beautyId, it reads as 0, not -1.
         */
        private int beautyId;

        public int getBeautyId() {
            return beautyId;
        }
    }

    public static class PriceSetting {
        private int isFree;

        public int getIsFree() {
            return isFree;
        }
    }

    /**
     * TiSDK licence; status -1 turns the SDK off.
     */
    public static class TiConfig {
        /**
         * When the answer lacks status, it reads as 0, which does not turn the SDK off.
         */
        private int status;
        private String key;

        public int getStatus() {
            return status;
        }

        public String getKey() {
            return key;
        }
    }

    public static class Data {
        /**
         * The profile sits one level below Data, so a null Data hides it even when the rest of the
         * answer is present.
         */
        private UserProfile userProfile;

        public UserProfile getUserProfile() {
            return userProfile;
        }
    }
}
