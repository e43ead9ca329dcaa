/*
 * Plays a recorded live session and shows its name, teacher and description. The screen is
 * launched through startActivity, which puts the activity id and three stream URLs into the intent
 * under the keys initView reads back. initView starts the standard-definition URL at once, then
 * asks the shared LiveDetailsPresenter for details. Those arrive in queryLiveDetails and are drawn
 * by initData. Clarity choices, network changes and lifecycle events are each forwarded to
 * ArtLiveReplayVideoPlay, mostly through its static methods.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.NetWork;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.CollectionBean;
import com.zalrivan.app.iart_school.bean.LiveDetailsBean;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.LiveDetailsConstract;
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.LiveDetailsPresenter;
import com.zalrivan.app.iart_school.utils.LogUtil;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.video.ArtLiveReplayVideoPlay;
import com.zzhoujay.richtext.RichText;

/**
 * 直播回放
 */

public class LiveReplayActivity extends BaseActivity<LiveDetailsPresenter> implements LiveDetailsConstract.LiveConstractView {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    @BindView(R.id.tv_activityname)
    AppCompatTextView tvActivityname;
    @BindView(R.id.tv_teacherinfoname)
    AppCompatTextView tvTeacherinfoname;
    @BindView(R.id.tv_profile)
    AppCompatTextView tvProfile;
    @BindView(R.id.jz_video)
    ArtLiveReplayVideoPlay jzVideo;

    /**
     * Filled from the intent in initView and held so onClarity can switch streams without another
     * lookup.
     */
    private String activityId;
    private String hdUrl;
    private String sdUrl;
    private String smoothUrl;
    @Override
    protected int setLayout() {
        return R.layout.activity_livereplay;
    }

    @Override
    protected void initView() {
        mPresenter = new LiveDetailsPresenter(this);
        tvToolbartitle.setText("直播回放");
        ivToolbarend.setVisibility(View.INVISIBLE);
        activityId = getIntentString("id");
        hdUrl = getIntentString("hd");
        sdUrl = getIntentString("sd");
        smoothUrl = getIntentString("smooth");

        // The standard-definition stream is the default; the other two are used only when a
        // clarity is picked.
        jzVideo.setUpAndStartVideo("",sdUrl);
        LogUtil.e("当前播放的地址标清："+sdUrl);
        LogUtil.e("当前播放的地址高清："+hdUrl);
        mPresenter.queryActivList(activityId);
        setListenner();
    }

    private void setListenner() {
        jzVideo.setOnControlListenner(new ArtLiveReplayVideoPlay.OnControlListenner() {
            @Override
            public void onComplatePlay() {

            }

            @Override
            public void onClarity(int type) {
                // Each clarity code maps to one of the stored URLs; an unmatched code leaves
                // playback on the current stream.
                switch (type){
                    case 0:jzVideo.changeShapness("",smoothUrl);break;
                    case 1:jzVideo.changeShapness("",sdUrl);break;
                    case 2:jzVideo.changeShapness("",hdUrl);break;
                }

            }
        });
    }

    private void initData(LiveDetailsBean liveDetailsBean){
        tvActivityname.setText(liveDetailsBean.getName());
        tvTeacherinfoname.setText(liveDetailsBean.getTeachername());
        // An empty memo clears the profile text instead of leaving older content in place.
        if (StringUtils.isEmpty(liveDetailsBean.getMemo())){
            tvProfile.setText(null);
        }else {
            // The rich-text load is tagged with this activity; onDestroy calls RichText.recycle to
            // release it.
            RichText.from(liveDetailsBean.getMemo()).bind(this).into(tvProfile);
        }
    }

    @NetWork
    public void networkStatusChange(int netWorkState){
        // State 0 passes true to the player, and states 1 and 2 pass false; any other value
        // changes nothing. Each call is posted to the UI thread because the player is a view.
        switch (netWorkState) {
            case 0:
                runOnUiThread(() -> jzVideo.changeNetworkType(true));
                break;
            case 1:
            case 2:
                runOnUiThread(() -> jzVideo.changeNetworkType(false));
                break;
        }
    }

    @OnClick(R.id.back_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void createCollection(CollectionBean collectionBean) {

    }

    @Override
    public void queryLiveDetails(LiveDetailsBean liveDetailsBean) {
        initData(liveDetailsBean);
    }

    @Override
    public void userSign(String type, String localId) {

    }

    @Override
    public void onBackPressedSupport() {
        // When the player reports that it handled the back press, the activity stays open.
        if (ArtLiveReplayVideoPlay.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ArtLiveReplayVideoPlay.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ArtLiveReplayVideoPlay.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        // Frees the players and rich-text loads after the base class's own teardown.
        super.onDestroy();
        RichText.recycle();
        ArtLiveReplayVideoPlay.releaseAllVideos();
    }

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void startActivity(Activity activity,String id,String hd,String sd,String smooth){
        Intent intent = new Intent(activity, LiveReplayActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("hd",hd);
        intent.putExtra("sd",sd);
        intent.putExtra("smooth",smooth);
        ActivityUtils.startActivity(intent);
    }

}
