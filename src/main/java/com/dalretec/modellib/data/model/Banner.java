package com.dalretec.modellib.data.model;

/**
 * Answer of user/banner.php.
 */
public class Banner extends BannerList {
}
