/*
 * A JzvdStd player for a work's video that rearranges its bars between normal and fullscreen, and
 * passes share, back and completion events to a host through OnControlListenner. The play icon and
 * the start button both go through changePlayStatus, which starts, pauses or resumes based on the
 * player's state. setScreenNormal and setScreenFullscreen swap the description block, the
 * fullscreen icon, and the sizes, margins and padding of the bars, including a status-bar spacer.
 * setAllControlsVisiblity and dissmissControlView override the base visibility rules so the bottom
 * bar collapses when hidden.
 */
package com.zalrivan.app.iart_school.weigets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.BarUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * 作品视频播放器，横竖屏切换时调整布局
 */
public class PortfolioVideoPlay extends JzvdStd {
    private AppCompatImageView ivPlay;//播放暂停按钮
    private RelativeLayout rlNormal, rlTop;//播放器竖屏和横屏要改变的layout
    private LinearLayoutCompat llTime, llBack, llDescription, llShare;//统一布局
    private View vStatusbar;//状态栏占位，竖屏为状态栏高度，横屏为0
    private AppCompatTextView tvTitle, tvDate;//竖屏有标题
    /**
     * Host callbacks; every use checks for null, so events are dropped until one is set.
     */
    private OnControlListenner onControlListenner;


    public PortfolioVideoPlay(Context context) {
        super(context);
    }

    public PortfolioVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        ivPlay = findViewById(R.id.iv_play);
        rlNormal = findViewById(R.id.rl_normalscreen);
        rlTop = findViewById(R.id.layout_top);
        llTime = findViewById(R.id.ll_time);
        vStatusbar = findViewById(R.id.v_statusbar);
        llBack = findViewById(R.id.ll_back);
        llDescription = findViewById(R.id.ll_description);
        tvTitle = findViewById(R.id.tv_title);
        tvDate = findViewById(R.id.tv_date);
        llShare = findViewById(R.id.ll_share);

        setListenner();
    }


    /**
     * 设置标题，时间
     */
    public void setDescription(String title, String date) {
        tvTitle.setText(title);
        tvDate.setText(date);
    }


    /**
     * 设置点击监听
     */
    private void setListenner() {

        llShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onControlListenner != null)
                    onControlListenner.onShare();
            }
        });
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changePlayStatus(state);
            }
        });
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changePlayStatus(state);
            }
        });
        //竖屏退出
        llBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

    }


    /**
     * With saved containers and a current player, it returns to the normal screen. With none, and
     * the current player off the normal screen, its float screen is cleared. Otherwise the host's
     * onFinish is called.
     */
    private void back() {
        if (CONTAINER_LIST.size() != 0 && (CURRENT_JZVD != null)) {//直接返回，不退出
            CURRENT_JZVD.gotoScreenNormal();
        } else if (CONTAINER_LIST.size() == 0 && (CURRENT_JZVD != null) && CURRENT_JZVD.screen != Jzvd.SCREEN_NORMAL) {
            CURRENT_JZVD.clearFloatScreen();
        } else {
            if (onControlListenner != null)
                onControlListenner.onFinish();
        }

    }


    /**
     * Sets the source and title, then loads the poster at imgPath into the thumbnail with Glide;
     * the overload below leaves the thumbnail as it is.
     */
    public void setUpWithImg(String title, String videoPath, String imgPath) {
        setUp(videoPath, title);
        Glide.with(this).load(imgPath).into(thumbImageView);
    }

    public void setUpWithImg(String title, String videoPath) {
        setUp(videoPath, title);
    }


    /**
     * 改变播放状态，切换
     */
    private void changePlayStatus(int state) {
        // Without a usable source, a toast is shown and nothing else happens.
        if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        // Network URLs (not starting with "file" or "/") off Wi-Fi show the Wi-Fi dialog unless it
        // was already shown. NORMAL and AUTO_COMPLETE restart via startVideo, while PLAYING and
        // PAUSE toggle and swap both icons.
        if (state == Jzvd.STATE_NORMAL) {
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                    !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            startVideo();
        } else if (state == Jzvd.STATE_PLAYING) {
            pauseVideoPlay();
            ivPlay.setImageResource(R.drawable.icon_videopause);
            startButton.setImageResource(R.drawable.jz_click_play_selector);

        } else if (state == Jzvd.STATE_PAUSE) {
            startVideoPlay();
            ivPlay.setImageResource(R.drawable.icon_videoplay);
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
        } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
            startVideo();
        }
    }

    /**
     * 开始播放
     */
    public void startVideoPlay() {
        // mediaInterface must already be set here; onStatePlaying then moves the base player into
        // the playing state.
        mediaInterface.start();
        onStatePlaying();
    }

    /**
     * 暂停播放
     */
    public void pauseVideoPlay() {
        mediaInterface.pause();
        onStatePause();
    }

    /**
     * 进度条控件一块显示隐藏
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(topCon);
        // Only INVISIBLE hides the bottom bar, and it uses GONE so the bar gives up its space; any
        // other value shows it.
        bottomContainer.setVisibility(bottomCon == View.INVISIBLE ? View.GONE : View.VISIBLE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(bottomPro);
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public void dissmissControlView() {
        // Controls are dismissed only in active states; normal, error and completed keep them. The
        // changes are posted to the view's queue so they run on the UI thread.
        if (state != Jzvd.STATE_NORMAL
                && state != Jzvd.STATE_ERROR
                && state != Jzvd.STATE_AUTO_COMPLETE) {
            post(() -> {
                bottomContainer.setVisibility(View.GONE);
                topContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
                // The thin bottom progress bar replaces the controls except on the tiny screen.
                if (screen != Jzvd.SCREEN_TINY) {
                    bottomProgressBar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        llDescription.setVisibility(View.VISIBLE);
        fullscreenButton.setImageResource(R.drawable.video_fullcreen);
        changeUiToScreenNormal();

    }

    @Override
    public void setScreenFullscreen() {
        // The description is hidden before the base switch runs.
        llDescription.setVisibility(View.GONE);
        super.setScreenFullscreen();
        backButton.setVisibility(View.GONE);//不要退出按钮，固定变大
        fullscreenButton.setImageResource(R.drawable.video_normalscreen);
        changeUiToFullScreen();

    }

    @Override
    public void onAutoCompletion() {
        // Base completion handling runs first, then the host is told.
        super.onAutoCompletion();
        if (onControlListenner != null)
            onControlListenner.onComplatePlay();
    }

    /**
     * 窗口变小
     */
    private void changeUiToScreenNormal() {
        //小屏有statusBar，其他的都没statusbar
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Normal screen: the spacer takes the status bar height, the play icon is 24 dp, the time
        // sits 12 dp after it, and the bar has 14 dp side padding.
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        vStatusbar.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        ivPlay.setLayoutParams(params);

        RelativeLayout.LayoutParams timeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        timeParams.addRule(RelativeLayout.END_OF, R.id.iv_play);
        timeParams.leftMargin = SizeUtils.dp2px(12);
        llTime.setLayoutParams(timeParams);

        LinearLayoutCompat.LayoutParams normalParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        normalParams.topMargin = SizeUtils.dp2px(10);
        normalParams.bottomMargin = SizeUtils.dp2px(10);
        rlNormal.setPadding(SizeUtils.dp2px(14), 0, SizeUtils.dp2px(14), 0);
        rlNormal.setLayoutParams(normalParams);
        rlTop.setPadding(0, 0, 0, 0);


    }

    /**
     * 窗口变大
     */
    private void changeUiToFullScreen() {
        //全屏时状态栏占位高度为0
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        vStatusbar.setLayoutParams(layoutParams);

        // Fullscreen values: 28 dp play icon, time 28 dp after it, 30 dp side padding on the bar
        // and 10 dp on the top layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(28), SizeUtils.dp2px(28));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        ivPlay.setLayoutParams(params);

        RelativeLayout.LayoutParams timeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeParams.leftMargin = SizeUtils.dp2px(28);
        timeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        timeParams.addRule(RelativeLayout.END_OF, R.id.iv_play);
        llTime.setLayoutParams(timeParams);

        LinearLayoutCompat.LayoutParams normalParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        normalParams.topMargin = SizeUtils.dp2px(10);
        normalParams.bottomMargin = SizeUtils.dp2px(10);
        rlNormal.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
        rlNormal.setLayoutParams(normalParams);
        rlTop.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);

    }

    public void setOnControlListenner(OnControlListenner onControlListenner) {
        this.onControlListenner = onControlListenner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.portfoliovideoplay;
    }


    /**
     * onFinish comes from back when no screen change applies, onComplatePlay after playback
     * completes, and onShare from the share area.
     */
    public interface OnControlListenner {
        void onFinish();

        void onComplatePlay();

        void onShare();
    }
}
