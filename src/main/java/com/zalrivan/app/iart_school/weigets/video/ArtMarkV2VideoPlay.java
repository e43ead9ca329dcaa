/*
 * A JzvdStd-based player that draws time marks both on its seek bar and as tappable icons in an
 * overlay layout, and reports those marks to a host listener. initPoint supplies the mark times in
 * milliseconds. The first onStatePlaying places the marks, and every onStatePlaying starts a
 * one-second poll on a background executor. The poll posts a matching mark to a main-thread
 * Handler, which forwards it as onAutoLocation only in comments mode and while isCachePause is
 * false. Pausing and reset stop the poll, and play toggling runs through changePlayStatus from the
 * play icon, the start button and a double tap.
 */
package com.zalrivan.app.iart_school.weigets.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.ScreenUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.ArtAssementRelativeLayout;
import com.zalrivan.app.iart_school.weigets.ArtSeekBar;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 提供标注等功能的播放器
 * Player with annotation points and related functions
 */
public class ArtMarkV2VideoPlay extends JzvdStd {
    private AppCompatImageView ivPlay;//播放暂停按钮
    private ArtSeekBar artSeekBar;
    private ArtAssementRelativeLayout llLocation;
    private Context mContext;
    /**
     * Stays true until the first onStatePlaying, the one place where the marks from initPoint are
     * drawn automatically.
     */
    private boolean isFirstInit = true;//判断是否默认加载点
    /**
     * Mark times in milliseconds, read both by the background polling task and on the main thread;
     * initPoint stores the given list object itself.
     */
    private List<Long> times;//每一个点的时间
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * When true, the Handler drops auto-location messages; it is set through isCaton.
     */
    private boolean isCachePause;
    private boolean isComments = true;//是否是批注模式
    private GestureDetector gestureDetector;//点击事件处理

    private OnInitPlayListenner onInitPlayListenner;
    private OnLocationListenner onLocationListenner;
    private OnShowHideModeListenner onShowHideModeListenner;

    /**
     * Bound to the main looper so onAutoLocation runs on the UI thread even though the polling
     * task posts from an executor thread; msg.obj carries the mark time as a boxed Long.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isComments) {//处于批注模式
                if (onLocationListenner != null && !isCachePause) {
                    onLocationListenner.onAutoLocation((long) msg.obj);

                }
            }

        }
    };


    public ArtMarkV2VideoPlay(Context context) {
        super(context);
        this.mContext = context;
    }

    public ArtMarkV2VideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        ivPlay = findViewById(R.id.iv_play);
        artSeekBar = findViewById(R.id.bottom_seek_progress);
        llLocation = findViewById(R.id.ll_location);
        //播放前先移除进度条和全屏按钮的监听，开始播放时再设置
        artSeekBar.setOnSeekBarChangeListener(null);
        fullscreenButton.setOnClickListener(null);
        llLocation.setArtSeekBar(artSeekBar);
        // The detector is fed by onTouch; its callbacks live in ArtGestureDetector below.
        gestureDetector = new GestureDetector(mContext, new ArtGestureDetector());

        setListenner();
    }

    /**
     * 根据时间标注跳转到具体的点
     */
    public void seekMarkTo(long eventTime) {
        // Converts the time to a 0–100 progress value: eventTime 30000 with a 120000 ms duration
        // gives 25. The media is seeked first, then the bar is set to match.
        int v = (int) (1.0f * eventTime / getDuration() * 100);
        mediaInterface.seekTo(eventTime);
        artSeekBar.setProgress(v);
    }

    @Override
    public void reset() {
        super.reset();
        // Stops the polling task so no mark fires after the player returns to its initial state.
        stopScheduled();
        bottomContainer.setVisibility(View.VISIBLE);
        ivPlay.setImageResource(R.drawable.icon_workdetailsvideopause);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Every ACTION_DOWN is reported to the host before the gesture detector sees it.
        // super.onTouch is never called, so the base player's own touch handling does not run on
        // this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (onShowHideModeListenner != null)
                onShowHideModeListenner.onDown();
        }

        //双击事件处理
        return gestureDetector.onTouchEvent(event);


    }

    public void initPoint(List<Long> times) {
        this.times = times;
    }

    /**
     * Stores the flag the Handler reads; while it is true, onAutoLocation is suppressed.
     */
    protected void isCaton(boolean PlayState) {
        isCachePause = PlayState;
    }

    /**
     * Each call stops an earlier executor before creating a new single-thread one. times must be
     * set by initPoint first, or the loop throws on null.
     */
    private void startScheduled() {
        stopScheduled();
        scheduledExecutorService = Executors.newScheduledThreadPool(1);
        // The first tick comes 1100 ms after start, then one every 1000 ms.
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            // Seeded with the position at (re)start, so a second skipped by the first tick is
            // caught up as well.
            private int lastSecond = (int) (mediaInterface.getCurrentPosition() / 1000);

            @Override
            public void run() {
                // Compares whole seconds, so a mark at 5400 ms fires when the position reads 5 s.
                // The 1000 ms period can hit the same second twice or skip one; a repeated second
                // is ignored and a skipped one is checked on the following tick.
                int currentTime = (int) (mediaInterface.getCurrentPosition() / 1000);
                int lastTime = lastSecond;
                lastSecond = currentTime;
                // Second 0 is excluded here and is covered by playZeroPointSound instead.
                if (currentTime != 0 && currentTime != lastTime)
                    for (long time : times) {
                        int markSecond = (int) (time / 1000);
                        // Example: lastTime 4, currentTime 6 and a mark at 5400 ms give markSecond
                        // 5 == 6 - 1, so the skipped second still fires. The break means only the
                        // first matching mark in the list is posted per tick.
                        if (currentTime == markSecond || (lastTime >= 0
                                && currentTime - lastTime == 2 && markSecond == currentTime - 1)) {
                            //播放这个点的语音备注
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = time;
                            handler.sendMessage(msg);
                            break;
                        }
                    }
            }
        }, 1100, 1000L, TimeUnit.MILLISECONDS);

    }

    private void stopScheduled() {
        if (scheduledExecutorService != null) {
            // shutdownNow cancels later ticks and interrupts a running one; the field is cleared
            // so the next start creates a fresh executor.
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        // The poll restarts from the current position on the next onStatePlaying.
        stopScheduled();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        bottomContainer.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.GONE);


        ivPlay.setImageResource(R.drawable.icon_workdetailsvideoplay);
        //fullscreen按钮监听
        fullscreenButton.setOnClickListener(this);
        // Seek bar and fullscreen listeners are attached here, replacing the null listeners set in
        // init.
        artSeekBar.setOnSeekBarChangeListener(this);
        // Runs on each entry to the playing state, including resumes through startVideoPlay, so
        // the poll is restarted each time.
        startScheduled();
        // The first playing state also passes the current state to changePlayStatus, then places
        // the icons once. If times is still null, no icons are drawn, and later plays do not retry
        // because isFirstInit is already false.
        if (isFirstInit) {
            changePlayStatus(state);
            isFirstInit = false;//只初始化一次
            if (times == null) return;
            for (long time : times) {
                // Fraction of the duration, e.g. 30000 ms of 120000 ms gives 0.25. The seek bar's
                // markPoint returns the x offset that becomes the icon's left margin.
                float precent = (time * 1.0f) / getDuration();
                float nowXLocation = artSeekBar.markPoint(time, precent);
                createLocationImg(time, precent, nowXLocation);

            }
            if (times.size() > 0) {//是否包含0点
                playZeroPointSound();
            }
        }
    }

    /**
     * 播放0的语音
     */
    private void playZeroPointSound() {
        // Posts the first mark under 1000 ms (whole second 0), which the polling task skips. It
        // goes through the same Handler, so the same mode and isCachePause checks apply.
        for (long time : times) {
            if ((int) (time / 1000) == 0) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = time;
                handler.sendMessage(msg);
                break;
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Fires on any change to 0 while this listener is attached, including resetPlay's
        // setProgress(0) after completion, so a mark at second 0 is reported again.
        if (progress == 0)//这个点播放的语音备注
            playZeroPointSound();
    }

    /**
     * 播放完成
     */
    @Override
    public void onAutoCompletion() {
        // super.onAutoCompletion is not called. The player pauses, rewinds to 0 and keeps the
        // bottom controls visible instead of showing the base completion UI.
        pause();
        resetPlay();
        bottomContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 重置
     */
    private void resetPlay() {
        artSeekBar.setProgress(0);//设置进度0
        mediaInterface.seekTo(0);
        currentTimeTextView.setText("00:00");

    }

    /**
     * 标注点
     */
    public void markPoint(long eventTime) {
        float persent;
        // A time of 0 is mapped to 0 without dividing, so this mark does not depend on the
        // duration value.
        if (eventTime == 0)
            persent = 0;
        else
            persent = (eventTime * 1.0f) / getDuration();
        float nowXLocation = artSeekBar.markPoint(eventTime, persent);
        createLocationImg(eventTime, persent, nowXLocation);
    }

    /**
     * 位移图片方式删除点
     */
    public void removeLocation(long eventTime) {
        // Removes the mark from the seek bar, then every overlay icon whose tag equals eventTime,
        // so icons sharing one time all go.
        artSeekBar.removePoint(eventTime);
        int count = llLocation.getChildCount();
        // Iterates from the end, so removeView only shifts children that were already checked.
        for (int i = count - 1; i >= 0; i--) {
            // Every child is expected to be an icon built by createLocationImg, whose tag is a
            // Long.
            AppCompatImageView imgLocation = (AppCompatImageView) llLocation.getChildAt(i);
            if (imgLocation == null) continue;
            if (eventTime == (long) imgLocation.getTag()) {//符合这个条件删除
                llLocation.removeView(imgLocation);
            }
        }
    }

    /**
     * Builds one icon: leftMargin is the x returned by the seek bar's markPoint, and the tag holds
     * eventTime, which both the click listener and removeLocation read back.
     */
    private void createLocationImg(long eventTime, float precent, float nowXLocation) {
        AppCompatImageView imgLocation = new AppCompatImageView(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) nowXLocation;
        imgLocation.setTag(eventTime);
        imgLocation.setLayoutParams(params);
        imgLocation.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_location));
        setImgLocationListenner(imgLocation);
        llLocation.addSoundView(precent, imgLocation);

    }


    private void setImgLocationListenner(AppCompatImageView imgLocation) {

        // The time is read from the tapped view's tag, so one listener shape serves every icon.
        imgLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLocationListenner != null) {
                    AppCompatImageView imgLocation = (AppCompatImageView) v;
                    onLocationListenner.onLocation((long) imgLocation.getTag());
                }
            }
        });

    }

    /**
     * 设置点击监听
     */
    private void setListenner() {
        // The play icon and the start button both toggle through changePlayStatus with the current
        // state.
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
    }

    /**
     * Sets comments mode, updates the seek bar and shows or hides the icons in any orientation.
     */
    public void changeToNormal(boolean isComments) {
        this.isComments = isComments;
        artSeekBar.changeMode(isComments);
        showHidelocationImg(isComments);

    }

    /**
     * Same as changeToNormal, except the icons change only in portrait; in landscape their
     * visibility is left as it was.
     */
    public void changeToComments(boolean isComments) {
        this.isComments = isComments;
        artSeekBar.changeMode(isComments);
        //如果文字评论大屏是，跟小屏一样隐藏点
        if (ScreenUtils.isPortrait()) {
            showHidelocationImg(isComments);
        }
    }

    /**
     * 显示隐藏点
     */
    private void showHidelocationImg(boolean isShow) {
        int count = llLocation.getChildCount();
        for (int i = 0; i < count; i++) {
            AppCompatImageView imgLocation = (AppCompatImageView) llLocation.getChildAt(i);
            imgLocation.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.artmarkv2videoplay;
    }

    /**
     * Left empty without calling super, so the base timer that hides the controls is never
     * started.
     */
    @Override
    public void startDismissControlViewTimer() {

    }

    /**
     * Public pause that also sets the paused icons; onAutoCompletion uses it.
     */
    public void pause() {
        pauseVideoPlay();
        ivPlay.setImageResource(R.drawable.icon_workdetailsvideopause);
        startButton.setImageResource(R.drawable.jz_click_play_selector);
        bottomProgressBar.setVisibility(View.GONE);
    }

    /**
     * 改变播放状态，切换
     */
    private void changePlayStatus(int state) {
        // With no usable source, the host is asked through playVideo and nothing else happens.
        if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            if (onInitPlayListenner != null)
                onInitPlayListenner.playVideo();
            return;
        }
        // NORMAL and AUTO_COMPLETE start from scratch via startVideo; PLAYING and PAUSE toggle the
        // existing media and swap both icons. Any other state does nothing.
        if (state == Jzvd.STATE_NORMAL) {
            // URLs not starting with "file" or "/" count as network. When off Wi-Fi, the dialog is
            // shown unless it was already shown, and playback does not start here.
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                    !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            startVideo();
        } else if (state == Jzvd.STATE_PLAYING) {
            pauseVideoPlay();
            ivPlay.setImageResource(R.drawable.icon_workdetailsvideopause);
            startButton.setImageResource(R.drawable.jz_click_play_selector);

        } else if (state == Jzvd.STATE_PAUSE) {
            startVideoPlay();
            ivPlay.setImageResource(R.drawable.icon_workdetailsvideoplay);
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
        } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
            startVideo();
        }
    }

    /**
     * 开始播放
     */
    public void startVideoPlay() {
        // Going through onStatePlaying restarts the poll and re-attaches the listeners. Without a
        // media interface, only the bottom progress bar is hidden.
        if (mediaInterface != null) {
            mediaInterface.start();
            onStatePlaying();
        }
        bottomProgressBar.setVisibility(View.GONE);
    }

    /**
     * 暂停播放
     */
    public void pauseVideoPlay() {
        // onStatePause also stops the poll.
        if (mediaInterface != null) {
            mediaInterface.pause();
            onStatePause();
        }
        bottomProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // The normal screen uses a 17 dp play icon and shows the mark icons.
        fullscreenButton.setImageResource(R.drawable.video_workdetailsvideofullcreen);
        changeUiToScreenNormal();


    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Fullscreen uses a 24 dp play icon and hides every mark icon, whatever the comments mode.
        fullscreenButton.setImageResource(R.drawable.video_workdetailsnormalscreen);
        changeUiToFullScreen();
        //全屏时隐藏所有标注点
        int count = llLocation.getChildCount();
        for (int i = 0; i < count; i++) {
            AppCompatImageView imgLocation = (AppCompatImageView) llLocation.getChildAt(i);
            imgLocation.setVisibility(GONE);
        }
    }


    /**
     * 窗口变小
     */
    private void changeUiToScreenNormal() {
        //切换的时候添加view就得更换view
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(17), SizeUtils.dp2px(17));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        ivPlay.setLayoutParams(params);

        // Shows all icons even if comments mode had hidden them.
        showHidelocationImg(true);


    }

    /**
     * 窗口变大
     */
    private void changeUiToFullScreen() {

        //切换的时候添加view就得更换view
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        ivPlay.setLayoutParams(params);

        showHidelocationImg(false);

    }

    public void setOnInitPlayListenner(OnInitPlayListenner onInitPlayListenner) {
        this.onInitPlayListenner = onInitPlayListenner;
    }

    public void setOnLocationListenner(OnLocationListenner onLocationListenner) {
        this.onLocationListenner = onLocationListenner;
    }

    public void setOnShowHideModeListenner(OnShowHideModeListenner onShowHideModeListenner) {
        this.onShowHideModeListenner = onShowHideModeListenner;
    }

    /**
     * onDown returns true so the detector keeps receiving the gesture and can recognise a double
     * tap. A double tap toggles play, and single taps do nothing.
     */
    private class ArtGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            changePlayStatus(state);
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return true;
        }
    }


    public interface OnInitPlayListenner {
        void playVideo();
    }

    /**
     * onLocation reports a tapped icon; onAutoLocation reports a mark reached during playback or
     * at second 0.
     */
    public interface OnLocationListenner {
        void onLocation(long eventTime);

        void onAutoLocation(long eventTime);
    }

    public interface OnShowHideModeListenner {
        void onDown();
    }
}
