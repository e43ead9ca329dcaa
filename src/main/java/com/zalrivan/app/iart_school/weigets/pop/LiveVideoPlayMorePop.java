/*
 * Shows a small drop-down with two entries, passes a tap on either to the listener and then
 * closes. BasePopup builds the content on the first show, so the views and their click listeners
 * exist only from then on.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

/**
 * "More" menu of the live player: cast screen and share. A tap reports the entry and closes.
 */
public class LiveVideoPlayMorePop extends BasePopup<LiveVideoPlayMorePop> implements View.OnClickListener {
    private OnControlListenner onControlListenner;

    public LiveVideoPlayMorePop(Context context) {
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Both sizes wrap the layout, so the menu is only as large as its entries.
        setContentView(R.layout.pop_livevideoplaymore, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, LiveVideoPlayMorePop liveVideoPlayMorePop) {
        view.findViewById(R.id.ll_castscreen).setOnClickListener(this);
        view.findViewById(R.id.ll_share).setOnClickListener(this);
    }

    /**
     * Drops the menu below the view, moved by x and y px.
     */
    public void showViewDown(View view, int x, int y) {
        // BasePopup ignores the call while the menu is already open.
        showAsDropDown(view, x, y);
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap still closes the menu.
        if (onControlListenner != null) {
            switch (v.getId()) {
                case R.id.ll_castscreen:
                    onControlListenner.onCastScreen();
                    break;
                case R.id.ll_share:
                    onControlListenner.onShare();
                    break;
            }
        }
        // Runs after the callback, for either entry.
        dismiss();
    }

    public void setOnControlListenner(OnControlListenner onControlListenner) {
        this.onControlListenner = onControlListenner;
    }

    public interface OnControlListenner {
        void onCastScreen();

        void onShare();
    }
}
