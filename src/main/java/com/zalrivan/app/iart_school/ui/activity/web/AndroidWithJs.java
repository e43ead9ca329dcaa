/*
 * Bridges page JavaScript to native screens. WebView pages call its @JavascriptInterface methods
 * with JSON strings, and Gson parses them into small beans whose fields choose a screen to open, a
 * WeChat share or a picture to save. Sharing takes two steps: share records the share kind and id
 * in fields, and when the WeChat utility later reports success, the listener reads those fields
 * back and reports the share to the server through CourseApi. Saving a picture first moves to the
 * UI thread and asks for storage permissions, then decodes a base64 image into the gallery.
 */
package com.zalrivan.app.iart_school.ui.activity.web;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.ShareCourseBean;
import com.zalrivan.app.iart_school.bean.ShareTeacherBean;
import com.zalrivan.app.iart_school.bean.requestbean.ShareCourseQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ShareTeacherQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.CourseApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CoursePackgeV2PayActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.ChoseMarkCountActivity;
import com.zalrivan.app.iart_school.ui.activity.search.SearchActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.web.bean.BuyCoursePackageBean;
import com.zalrivan.app.iart_school.ui.activity.web.bean.CourseDetailsBean;
import com.zalrivan.app.iart_school.ui.activity.web.bean.MarkBuyBean;
import com.zalrivan.app.iart_school.ui.activity.web.bean.SavePictureBean;
import com.zalrivan.app.iart_school.ui.activity.web.bean.ShareBean;
import com.zalrivan.app.iart_school.ui.activity.web.bean.VipBuyBean;
import com.zalrivan.app.iart_school.ui.activity.web.bean.VipDetailsBean;
import com.zalrivan.app.iart_school.utils.ImageBase64Utils;
import com.zalrivan.app.iart_school.utils.SaveBitmapUtil;
import com.zalrivan.app.iart_school.utils.ShareUtils;
import com.zalrivan.app.iart_school.utils.WechatShareListenner;
import com.zalrivan.app.iart_school.utils.WechatUtil;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * webview 与 android 的交互类
 */
public class AndroidWithJs {

    /**
     * Values of the bean's type field: -1 passes a null platform to ShareUtils, 0 means WeChat
     * chat and 1 means WeChat Moments. Any other value shares nothing.
     */
    private static final int SHARE_NON = -1;
    private static final int SHARE_WECHAT = 0;
    private static final int SHARE_WECHATMOMENTS = 1;

    /**
     * Values of the bean's shareType field, which shareCourse reads later. They are separate from
     * the platform codes above, so 1 here means teacher, not Moments.
     */
    private static final int SHARE_TEACHER = 1;
    private static final int SHARE_COURSE = 2;

    private AgentWeb agentWeb;
    private BaseActivity mActivity;
    /**
     * Kind and id of the most recent share call. Only the latest is kept, so a success report uses
     * whatever share was started last.
     */
    private int shareType;
    private String shareId;

    public AndroidWithJs(BaseActivity activity, AgentWeb agentWeb) {
        mActivity = activity;
        this.agentWeb = agentWeb;
        setListenner();
    }


    private void setListenner() {
        // The listener holds this bridge only weakly, so the WeChat singleton does not keep the
        // bridge, and through it the activity, reachable.
        WechatUtil.getInstance().setWechatShareListenner(newShareListenner(new WeakReference<AndroidWithJs>(this)));
    }

    private static WechatShareListenner newShareListenner(final WeakReference<AndroidWithJs> ref) {
        return new WechatShareListenner() {
            @Override
            public void success() {
                // If the bridge has been collected, the success is ignored. Otherwise the stored
                // kind and id are sent to the server.
                AndroidWithJs js = ref.get();
                if (js != null) {
                    js.shareCourse(js.shareType, js.shareId);
                }
            }
        };
    }
    /**
     * 用于分享的方法
     *
     * @param jsonstr
     */
    @JavascriptInterface
    public void share(String jsonstr) {
        // Example: with type 1 and shareType 2, the content goes to WeChat Moments, and once
        // WeChat reports success the id is reported as a course share.
        Gson gson = new Gson();
        ShareBean bean = gson.fromJson(jsonstr, ShareBean.class);
        shareType = bean.getShareType();
        shareId = bean.getId();
        switch (bean.getType()){
            case SHARE_WECHAT:
                ShareUtils.getInstance().shareWechatShare(Wechat.NAME,bean.getTitle(),bean.getContent(),bean.getImgUrl(),bean.getUrl());
                break;
            case SHARE_WECHATMOMENTS:
                ShareUtils.getInstance().shareWechatShare(WechatMoments.NAME,bean.getTitle(),bean.getContent(),bean.getImgUrl(),bean.getUrl());
                break;
            case SHARE_NON:
                ShareUtils.getInstance().shareWechatShare(null,bean.getTitle(),bean.getContent(),bean.getImgUrl(),bean.getUrl());
                break;
        }
    }


    /**
     * 退出登录
     */
    @JavascriptInterface
    public void loginOut() {
        AppManager.loginInvalid(mActivity);
    }

    /**
     * 退出当前页面
     */
    @JavascriptInterface
    public void exitPage() {
        mActivity.finish();
    }

    /**
     * 跳转到搜索页
     */
    @JavascriptInterface
    public void toSearch() {
        ActivityUtils.startActivity(mActivity, SearchActivity.class);
    }

    /**
     * 跳转会员详情
     * @param jsonstr
     */
    @JavascriptInterface
    public void toVipDetails(String jsonstr){
        Gson gson = new Gson();
        VipDetailsBean bean = gson.fromJson(jsonstr, VipDetailsBean.class);
        // Passes both parsed fields to VipDetailsActivity. toBuyVip opens the same screen with an
        // empty last argument.
        VipDetailsActivity.startActivity(mActivity,bean.getReferencevalue(),bean.getLclasscode());
    }

    /**
     * 跳转课程详情
     * @param jsonstr
     */
    @JavascriptInterface
    public void toCourseDetails(String jsonstr){
        Gson gson = new Gson();
        CourseDetailsBean bean = gson.fromJson(jsonstr, CourseDetailsBean.class);
        Intent intent = new Intent(mActivity, CourseDetailsActivity.class);
        // The id travels as the "courseid" extra on an explicit intent.
        intent.putExtra("courseid", bean.getCourseid());
        ActivityUtils.startActivity(intent);
    }

    /**
     * 跳转购买套餐
     * @param jsonstr
     */
    @JavascriptInterface
    public void toBuyCoursePackage(String jsonstr){
        Gson gson = new Gson();
        BuyCoursePackageBean bean = gson.fromJson(jsonstr, BuyCoursePackageBean.class);
        CoursePackgeV2PayActivity.startActivity(mActivity,bean.getProductid());
    }

    /**
     * 跳转购买会员
     * @param jsonstr
     */
    @JavascriptInterface
    public void toBuyVip(String jsonstr){
        Gson gson = new Gson();
        VipBuyBean bean = gson.fromJson(jsonstr, VipBuyBean.class);
        // Same screen as toVipDetails, with an empty string as the last argument.
        VipDetailsActivity.startActivity(mActivity,bean.getReferencevalue(),"");
    }

    @JavascriptInterface
    public void toBuyMark(String jsonstr){
        Gson gson = new Gson();
        MarkBuyBean bean = gson.fromJson(jsonstr, MarkBuyBean.class);
        ChoseMarkCountActivity.startActivity(mActivity,bean.getSchedulingId());
    }

    /**
     * 保存图片（base64码）
     *
     * @param jsonstr
     */
    @JavascriptInterface
    public void savePicture(final String jsonstr) {
        // JavaScript interface calls arrive on a WebView thread rather than the main thread, so
        // the permission request is started from the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // requestEachCombined emits one Permission covering both storage permissions. It
                // is granted only when both are granted, and it carries
                // shouldShowRequestPermissionRationale when a denial can still be asked again.
                // Otherwise the user chose not to be asked, and the permissions must be granted in
                // settings.
                new RxPermissions(mActivity).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new NetObserver<Permission>(mActivity) {
                            @Override
                            public void onNext(Permission permission) {
                                if (permission.granted) {
                                    // Decoding and writing happen only once both permissions are
                                    // held.
                                    saveBitmap(jsonstr);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort("获取权限失败");
                                } else {
                                    ToastUtils.showShort("权限获取失败，请前往设置页面授权");
                                }
                            }
                        });
            }
        });
    }

    public boolean isMainThread() {
        // True only when the calling thread's looper is the main looper. A thread without a looper
        // gives null here, and so false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private void saveBitmap(String jsonstr) {
        Gson gson = new Gson();
        SavePictureBean picturebean = gson.fromJson(jsonstr, SavePictureBean.class);
        String imgSource = picturebean.getImgSource();

        // Drops any data-URL header. For "data:image/png;base64,XYZ" the index is 21 and XYZ
        // remains; with no comma the index is -1, and the whole string is decoded.
        int index = imgSource.indexOf(",");
        String base64data = imgSource.substring(index + 1);
        Bitmap bitmap = ImageBase64Utils.base64ToBitmap(base64data);
        if (SaveBitmapUtil.saveImageToGallery(mActivity, bitmap, null)) {
            mActivity.toast("保存成功");
        } else {
            mActivity.toast("保存失败");
        }
    }

    /**
     * 分享课程或老师
     * @param type
     * @param id
     */
    private void shareCourse(int type, String id) {
        // Type 2 (course) and type 1 (teacher) each post the id to the matching CourseApi call.
        // Any other type sends nothing.
        switch (type){
            case SHARE_COURSE:
                ShareCourseQuestBean shareCourseQuestBean = new ShareCourseQuestBean();
                shareCourseQuestBean.setCourseId(id);
                // The request bean is also set as the content of the shared BaseObject singleton
                // before the call is built.
                BaseObject.getInstance().setContent(shareCourseQuestBean);

                // The call passes through ResponseHande's helper and then
                // NetObservableTransformer's threadChange before a NetObserver bound to the
                // activity subscribes.
                RetrofitManager.getServer(CourseApi.class)
                        .shareCourse(shareCourseQuestBean)
                        .compose(ResponseHande.rxResponseHelper())
                        .compose(NetObservableTransformer.threadChange())
                        .subscribe(new NetObserver<ShareCourseBean>(mActivity) {
                            @Override
                            public void onNext(ShareCourseBean shareCourseBean) {

                            }
                        });

                break;
            case SHARE_TEACHER:
                ShareTeacherQuestBean shareTeacherQuestBean = new ShareTeacherQuestBean();
                shareTeacherQuestBean.setTeacherId(id);
                BaseObject.getInstance().setContent(shareTeacherQuestBean);

                RetrofitManager.getServer(CourseApi.class)
                        .shareTeacher(shareTeacherQuestBean)
                        .compose(ResponseHande.rxResponseHelper())
                        .compose(NetObservableTransformer.threadChange())
                        .subscribe(new NetObserver<ShareTeacherBean>(mActivity) {
                            @Override
                            public void onNext(ShareTeacherBean shareTeacherBean) {

                            }
                        });

                break;
        }
    }
}
