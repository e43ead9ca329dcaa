package com.zalrivan.app.iart_school.utils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * Glide options that crop the image to its view (centre crop) and round its corners. Radii are in
 * dp; a radius of 0 or less gives the centre crop alone.
 */
public class ConerTranfomerUtils {

    private ConerTranfomerUtils() {
    }

    /**
     * All four corners rounded by radius dp.
     */
    public static RequestOptions getAllCorners(float radius) {
        int px = SizeUtils.dp2px(radius);
        if (px <= 0) {
            return new RequestOptions().transform(new CenterCrop());
        }
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px));
    }

    /**
     * Only the top-left and top-right corners rounded by radius dp (e.g. a card cover above text).
     */
    public static RequestOptions getTopCorners(float radius) {
        int px = SizeUtils.dp2px(radius);
        if (px <= 0) {
            return new RequestOptions().transform(new CenterCrop());
        }
        return new RequestOptions().transform(new CenterCrop(), new GranularRoundedCorners(px, px, 0, 0));
    }
}
