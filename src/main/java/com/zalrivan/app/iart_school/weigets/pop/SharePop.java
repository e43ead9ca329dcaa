/*
 * Share sheet that offers WeChat chat, WeChat Moments, Weibo and copy link, plus a cancel button.
 * Each share option passes the matching ShareSDK platform NAME to OnShareListenner.share, and copy
 * link calls copyLink. Every click, cancel included, closes the popup afterward. Touches outside
 * the popup are turned off, and it uses the same slide animation style as ReportChosePop.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

/**
 * description  分享弹窗
 */
public class SharePop extends BasePopup<SharePop> implements View.OnClickListener {
    private LinearLayoutCompat llWechat, llWechatComnet, llWeibo, llCopylink;
    private AppCompatTextView tvCancel;

    private OnShareListenner onShareListenner;

    public SharePop(Context context) {
        setContext(context);
    }
    @Override
    protected void initAttributes() {
        SharePop contentView = setContentView(R.layout.pop_share, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Unlike the report popups, this one sets outside touch off, so closing it relies on its
        // own buttons.
        contentView.setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setOutsideTouchable(false);
        contentView.setAnimationStyle(R.style.PopAnimationTabslation);
    }


    @Override
    protected void initViews(View view, SharePop sharePop) {
        llWechat = view.findViewById(R.id.ll_sharewechat);
        // This is the WeChat Moments option, which onClick maps to WechatMoments.NAME.
        llWechatComnet = view.findViewById(R.id.ll_sharewechatcomment);
        llWeibo = view.findViewById(R.id.ll_shareweibo);
        llCopylink = view.findViewById(R.id.ll_copylink);
        tvCancel = view.findViewById(R.id.tv_cancel);

        llWechat.setOnClickListener(this);
        llWechatComnet.setOnClickListener(this);
        llWeibo.setOnClickListener(this);
        llCopylink.setOnClickListener(this);
        // Cancel shares this handler and has no case in the switch, so it falls through to dismiss
        // only.
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sharewechat:
                // The platform is given as the ShareSDK NAME constant, so the listener can use it
                // to pick the platform to share to.
                if (onShareListenner!=null) onShareListenner.share(Wechat.NAME);
                break;
            case R.id.ll_sharewechatcomment:
                if (onShareListenner!=null) onShareListenner.share(WechatMoments.NAME);
                break;
            case R.id.ll_shareweibo:
                if (onShareListenner!=null) onShareListenner.share(SinaWeibo.NAME);
                break;
            case R.id.ll_copylink:
                if (onShareListenner!=null) onShareListenner.copyLink();
                break;
        }
        // Runs after any branch, so every option closes the sheet even when no listener is set.
        dismiss();
    }


    public void setOnShareListenner(OnShareListenner onShareListenner) {
        this.onShareListenner = onShareListenner;
    }

    public interface OnShareListenner {
        /**
         * Receives one of Wechat.NAME, WechatMoments.NAME or SinaWeibo.NAME.
         */
        void share(String platForm);
        void copyLink();
    }

}
