package com.pingan.baselibs.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network images into views with Glide.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the image with the view's scale type set first.
     */
    public void display(String url, ImageView view, ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
        Glide.with(view).load(url).into(view);
    }

    /**
     * Shows the image through a bitmap transformation (blur, round corners, circle crop).
     */
    public void load(String url, ImageView view, Transformation<Bitmap> transformation) {
        Glide.with(view).load(url).apply(RequestOptions.bitmapTransform(transformation)).into(view);
    }
}
