/*
 * Extends the JzvdStd player so that, when playback finishes on its own, the progress displays are
 * reset and the video restarts from the beginning, after which an optional listener is told.
 */
package com.zalrivan.app.iart_school.weigets.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 用途 自定义播放器
 */
public class ArtJzvd extends JzvdStd {


    public ArtJzvd(Context context) {
        super(context);

    }

    public ArtJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    /**
     * Optional; while it is null, completion only restarts playback.
     */
    private OnComplateListenner onComplateListenner;

    @Override
    public void onAutoCompletion() {
        resetPlay();
        if(onComplateListenner!=null)
        onComplateListenner.onComplete();

    }
    /**
     * Clears both progress bars and the time label, then seeks the media to 0 and starts it again.
     */
    private void resetPlay() {
        progressBar.setProgress(0);
        currentTimeTextView.setText("00:00");
        bottomProgressBar.setProgress(0);
        mediaInterface.seekTo(0);
        mediaInterface.start();

    }

    public void setOnComplateListenner(OnComplateListenner onComplateListenner) {
        this.onComplateListenner = onComplateListenner;
    }

    /**
     * 播放完成回调
     */
    public interface OnComplateListenner{
        void onComplete();
    }
}
