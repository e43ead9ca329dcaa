package com.zalrivan.app.iart_school.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.zalrivan.app.iart_school.utils.newblankj.Utils;

import java.io.ByteArrayOutputStream;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Shares a web link. The platform is named by the ShareSDK platform names the screens pass:
 * Wechat.NAME and WechatMoments.NAME send a link card through the WeChat OpenSDK (the app's
 * IWXAPI; WeChat's answer comes back to wxapi.WXEntryActivity), null opens the system share sheet
 * with the title and link, and any other platform (e.g. SinaWeibo.NAME) is reported as not
 * available, since no SDK for it is in the app.
 */
public class ShareUtils {

    /**
     * Edge of the card's thumbnail in px. The OpenSDK (6.8.0) rejects a message whose thumbnail is
     * over 64 KB, whose title is over 512 characters or whose description is over 1024.
     */
    private static final int THUMB_SIZE = 120;
    private static final int THUMB_MAX_BYTES = 64 * 1024;
    private static final int TITLE_MAX_CHARS = 512;
    private static final int DESCRIPTION_MAX_CHARS = 1024;

    private static ShareUtils shareUtils;

    private ShareUtils() {
    }

    public static synchronized ShareUtils getInstance() {
        if (shareUtils == null) {
            shareUtils = new ShareUtils();
        }
        return shareUtils;
    }

    /**
     * May be called from any thread (also the WebView's JavaScript bridge).
     *
     * @param platformName Wechat.NAME, WechatMoments.NAME, null for the system share sheet
     * @param title        card title
     * @param text         card description
     * @param imageUrl     thumbnail image; the card is sent without one when it cannot be loaded
     * @param url          the shared link
     */
    public void shareWechatShare(String platformName, String title, String text, String imageUrl, String url) {
        if (platformName == null) {
            shareBySystem(title, url);
        } else if (Wechat.NAME.equals(platformName)) {
            shareToWechat(SendMessageToWX.Req.WXSceneSession, title, text, imageUrl, url);
        } else if (WechatMoments.NAME.equals(platformName)) {
            shareToWechat(SendMessageToWX.Req.WXSceneTimeline, title, text, imageUrl, url);
        } else {
            ToastUtils.showShort("暂不支持该分享方式");
        }
    }

    private void shareToWechat(final int scene, final String title, final String text, final String imageUrl, final String url) {
        final IWXAPI iwxapi = ZalriVanApp.getInstance().iwxapi;
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort("您的设备未安装微信客户端");
            return;
        }
        // The thumbnail is fetched off the main thread; the request goes out when it is ready.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage message = new WXMediaMessage(webpage);
                message.title = cut(title, TITLE_MAX_CHARS);
                message.description = cut(text, DESCRIPTION_MAX_CHARS);
                byte[] thumb = loadThumb(imageUrl);
                if (thumb != null) {
                    message.thumbData = thumb;
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = message;
                req.scene = scene;
                if (!iwxapi.sendReq(req)) {
                    ToastUtils.showShort("分享失败");
                }
            }
        }, "ShareUtils").start();
    }

    private void shareBySystem(String title, String url) {
        Context app = Utils.getApp();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        String body = TextUtils.isEmpty(title) ? url : title + " " + (url == null ? "" : url);
        send.putExtra(Intent.EXTRA_TEXT, body);
        Intent chooser = Intent.createChooser(send, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(chooser);
    }

    /**
     * The image scaled to THUMB_SIZE as JPEG of at most THUMB_MAX_BYTES, or null when it cannot be
     * loaded. Blocks; call off the main thread.
     */
    private static byte[] loadThumb(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        Bitmap bitmap;
        try {
            bitmap = Glide.with(Utils.getApp()).asBitmap().load(imageUrl)
                    .centerCrop().submit(THUMB_SIZE, THUMB_SIZE).get();
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int quality = 90;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            byte[] bytes = out.toByteArray();
            if (bytes.length <= THUMB_MAX_BYTES) {
                return bytes;
            }
            if (quality <= 10) {
                return null;
            }
            quality -= 20;
        }
    }

    private static String cut(String value, int maxChars) {
        if (value == null) {
            return "";
        }
        return value.length() <= maxChars ? value : value.substring(0, maxChars);
    }
}
