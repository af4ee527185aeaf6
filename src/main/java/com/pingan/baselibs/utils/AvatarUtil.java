/*
 * Loads an avatar URL into a view cropped to a circle, through the shared ImageLoader.
 */
package com.pingan.baselibs.utils;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Avatars: round images through ImageLoader.
 */
public class AvatarUtil {

    public static void loadAvatar(String url, ImageView view) {
        ImageLoader.getInstance().load(url, view, new CircleCrop());
    }
}
