/*
 * loadRound turns a dp radius into pixels and hands ImageLoader a rounded-corner transformation.
 * loadToTextView loads through Glide into a custom target and sets the drawable as the TextView's
 * start icon at a fixed height.
 */
package com.pingan.baselibs.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image shapes over ImageLoader, and icons put into a TextView.
 */
public class ImageLoadUtil {

    private static final ImageLoadUtil INSTANCE = new ImageLoadUtil();

    public static ImageLoadUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Rounds the corners by radius dp.
     */
    public void loadRound(String url, ImageView view, int radius) {
        ImageLoader.getInstance().load(url, view, new RoundedCorners(DensityUtil.dp2px(view.getContext(), radius)));
    }

    /**
     * Puts the image, sized heightDp high, at the start of the text.
     */
    public void loadToTextView(String url, final TextView view, int heightDp) {
        final int height = DensityUtil.dp2px(view.getContext(), heightDp);
        Glide.with(view).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The width keeps the aspect ratio in integer math: a 120x40 image at height 60
                // gets 60*120/40=180. With no intrinsic height, the width falls back to the
                // height, giving a square.
                int width = resource.getIntrinsicHeight() > 0
                        ? height * resource.getIntrinsicWidth() / resource.getIntrinsicHeight() : height;
                // setCompoundDrawables uses the bounds as given, so they must be set first or the
                // icon has no size.
                resource.setBounds(0, 0, width, height);
                view.setCompoundDrawables(resource, null, null, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Removes the icon when Glide clears the load, so the view stops using a drawable
                // that Glide has released.
                view.setCompoundDrawables(null, null, null, null);
            }
        });
    }
}
