/*
 * Builds a three-entry drop-down whose texts and share visibility are held in fields until
 * BasePopup creates the content on the first show. initViews copies them onto the views. Later
 * setters update the field and, once the views exist, the view too, so setting before or after the
 * first show gives the same result. A tap is passed to the listener by entry and then closes the
 * menu.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

/**
 * "More" menu of a video player: cast screen, clarity (showing the current one) and share. A tap
 * reports the entry and closes. Text and share visibility may be set before the menu is first
 * shown; they are applied when it is built.
 */
public class VideoPlayMorePop extends BasePopup<VideoPlayMorePop> implements View.OnClickListener {
    private String castTxt;
    private String clarityTxt;
    /**
     * The share entry is shown unless setShareVisible(false) is called.
     */
    private boolean shareVisible = true;

    private AppCompatTextView tvClarity;
    private LinearLayoutCompat llShare;
    private OnControlListenner onControlListenner;

    public VideoPlayMorePop(Context context, String castTxt, String clarityTxt) {
        this.castTxt = castTxt;
        this.clarityTxt = clarityTxt;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.pop_videoplaymore, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, VideoPlayMorePop videoPlayMorePop) {
        AppCompatTextView tvCast = view.findViewById(R.id.tv_cast);
        tvClarity = view.findViewById(R.id.tv_clarity);
        llShare = view.findViewById(R.id.ll_share);
        tvCast.setText(castTxt);
        tvClarity.setText(clarityTxt);
        // GONE takes the entry out of the layout, so the wrap-content menu shrinks instead of
        // leaving a gap.
        llShare.setVisibility(shareVisible ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ll_castscreen).setOnClickListener(this);
        view.findViewById(R.id.ll_clarity).setOnClickListener(this);
        // Bound through the field, so setShareVisible hides the same view that handles the tap.
        llShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onControlListenner != null) {
            switch (v.getId()) {
                case R.id.ll_castscreen:
                    onControlListenner.onCastScreen();
                    break;
                case R.id.ll_clarity:
                    onControlListenner.onShapness();
                    break;
                case R.id.ll_share:
                    onControlListenner.onShare();
                    break;
            }
        }
        // Closes whether or not a listener is set.
        dismiss();
    }

    /**
     * Label of the current clarity, e.g. "标清".
     */
    public void setClarityTxt(String clarityTxt) {
        this.clarityTxt = clarityTxt;
        // Before the menu is built only the field changes, and initViews applies it.
        if (tvClarity != null) tvClarity.setText(clarityTxt);
    }

    public void setShareVisible(boolean shareVisible) {
        this.shareVisible = shareVisible;
        if (llShare != null) llShare.setVisibility(shareVisible ? View.VISIBLE : View.GONE);
    }

    public void setOnControlListenner(OnControlListenner onControlListenner) {
        this.onControlListenner = onControlListenner;
    }

    public interface OnControlListenner {
        void onCastScreen();

        /** The clarity entry was tapped. */
        void onShapness();

        void onShare();
    }
}
