/*
 * Opens the PictureSelector gallery for the given media type with a fixed configuration and
 * returns the selection to the activity's result callback under PictureConfig.CHOOSE_REQUEST.
 */
package com.zalrivan.app.iart_school.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.zalrivan.app.iart_school.weigets.glideload.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.tools.SdkVersionUtils;

public class PectureSelectUtil {

    public static void openGallery(Activity activity,int mediaType,int num){
        // Allows between 1 and num items in multiple mode, with at most one video; it shows three
        // columns and compresses the chosen images. The video width/height flag is true only when
        // checkedAndroid_Q reports false.
        PictureSelector.create(activity)
                .openGallery(mediaType)
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(num)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isZoomAnim(true)
                .imageFormat("image/png")
                .isCompress(true)
                .synOrAsy(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
