/*
 * Carries one position's banner items; Banner reuses it as the banner.php answer.
 */
package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * The banners of one position.
 */
public class BannerList {
    /**
     * Shared placeholder whose list is null.
     */
    public static final BannerList EMPTY = new BannerList();

    private List<BannerItem> bannerList;

    public List<BannerItem> getBannerList() {
        return bannerList;
    }
}
