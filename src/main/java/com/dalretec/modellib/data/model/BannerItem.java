package com.dalretec.modellib.data.model;

/**
 * One banner image and the link it opens.
 */
public class BannerItem {
    private String imageUrl;
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
