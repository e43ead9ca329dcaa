/*
 * Shows a drop-down holding one report entry under an anchor view, and flips it above the anchor
 * if it would run past the usable screen bottom. Tapping the entry tells the OnReportListenner and
 * then closes the popup. The window dim comes from the base popup's dim settings and not from
 * manual alpha changes.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.BarUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ScreenUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class ReportPop extends BasePopup<ReportPop> {

    private LinearLayoutCompat llReport;
    private OnReportListenner onReportListenner;

    public ReportPop(Activity activity) {
        setContext(activity);
    }
    @Override
    protected void initAttributes() {
        ReportPop contentView = setContentView(R.layout.pop_report, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background dim is left to the base popup, at half strength.
        contentView.setBackgroundDimEnable(true)
                .setDimValue(0.5f);
    }


    @Override
    protected void initViews(View view, ReportPop reportPop) {
        llReport = view.findViewById(R.id.ll_report);
        setListenner();

    }

    private void setListenner() {
        llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, and a missing listener just means the tap
                // only closes the popup.
                if (onReportListenner != null) onReportListenner.onReport();
                dismiss();
            }
        });
    }


    /**
     * The popup is first shown below parent at offset (x, y), and its height is then checked
     * against the space left on screen.
     */
    public void show(View parent ,int x,int y) {
        showAsDropDown(parent, x, y);

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Estimated bottom edge is the anchor's top on screen plus y plus the popup height; for
        // example, a top of 2000 with y 0 and height 300 gives 2300.
        int wholeheight = location[1] + y + getHeight() ;
        // Usable height excludes the navigation bar: a 2340 screen with a 120 bar leaves 2220, so
        // 2300 overflows.
        int screenHeight = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() ;
        if (wholeheight > screenHeight) {
            dismiss();
            // Re-shown with a negative y offset of the popup height plus 13dp, which moves it up
            // above the spot it first took.
            showAsDropDown(parent, x, -(getHeight() + SizeUtils.dp2px(13)));
        }

    }



    public void setOnReportListenner(OnReportListenner onReportListenner) {
        this.onReportListenner = onReportListenner;
    }

    public interface OnReportListenner {
        /**
         * Carries no data, because there is a single report entry.
         */
        void onReport();
    }

}
