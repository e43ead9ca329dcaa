/*
 * Shows a 120dp square progress popup with a percentage label, a loading animation and a cancel
 * action. showLocation centers the popup and starts ArtLodingView, and setProgress rewrites the
 * label. Any dismissal runs the dismiss listener, which resets the label to 0% and stops the
 * animation. The views exist only after initViews, so the show and progress methods need it to
 * have run.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.ArtLodingView;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class ProgressPop extends BasePopup<ProgressPop> {

    private AppCompatTextView tvProgress,tvCancel;
    private ArtLodingView artLodingView;

    private OnCancelListenner onCancelListenner;

    public ProgressPop(Context context) {
        setContext(context);
    }

    /**
     * setFocusAndOutsideEnable(false) is passed, and the cancel view dismisses explicitly instead.
     */
    @Override
    protected void initAttributes() {
        /** 设置高度和宽度 */
        setContentView(R.layout.pop_progress, SizeUtils.dp2px(120), SizeUtils.dp2px(120))
                .setFocusAndOutsideEnable(false);
    }

    @Override
    protected void initViews(View view, ProgressPop basePopup) {
        tvProgress = view.findViewById(R.id.tv_progress);
        tvCancel = view.findViewById(R.id.tv_cancel);
        artLodingView = view.findViewById(R.id.artlodingview);
        setlistenner();
    }

    private void setlistenner() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel callback runs first, then dismiss triggers the reset in the dismiss
                // listener.
                if (onCancelListenner != null)onCancelListenner.onCancel();
                dismiss();
            }
        });

        // Putting the reset in a dismiss listener covers every way of closing, so the next show
        // starts at 0% with the animation stopped.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvProgress.setText("0%");
                artLodingView.cancel();
            }
        });
    }

    public void showLocation(View view){
        showAtLocation(view,Gravity.CENTER,0,0);
        // The animation starts only here, after showing; other show calls leave it idle.
        artLodingView.start();
    }

    /**
     * Writes the value followed by a percent sign, for example 42 becomes 42%; the number is shown
     * as passed.
     */
    public void setProgress(int progress){
        StringBuilder sb = new StringBuilder();
        sb.append(progress);
        sb.append("%");
        tvProgress.setText(sb);
    }

    public void setOnCancelListenner(OnCancelListenner onCancelListenner) {
        this.onCancelListenner = onCancelListenner;
    }

    public interface OnCancelListenner{
        void onCancel();
    }
}
