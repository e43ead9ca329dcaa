/*
 * Connects the banner library to Glide. The banner calls createImageView to get each page's view,
 * then displayImage to fill it.
 */
package com.zalrivan.app.iart_school.weigets.glideload;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoaderInterface;
import com.zalrivan.app.iart_school.bean.BannerDataBean;

/**
 * Banner page loader: each page is an ImageView showing the BannerDataBean's image, centre
 * cropped with 8dp rounded corners.
 */
public class BannerGlideImageLoaderRound implements ImageLoaderInterface<ImageView> {

    private static final int RADIUS_DP = 8;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A BannerDataBean is loaded through its image URL; any other object is passed to Glide
        // unchanged as the model.
        Object model = path instanceof BannerDataBean ? ((BannerDataBean) path).getImgUrl() : path;
        // The radius is converted to pixels with the system display density: 8dp at density 3
        // gives 24px.
        int radius = Math.round(RADIUS_DP * Resources.getSystem().getDisplayMetrics().density);
        Glide.with(context)
                .load(model)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransUtils(radius)))
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
