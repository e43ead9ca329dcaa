/*
 * Shows a sex chooser with two options and a close area. Picking an option sends the code "M" or
 * "F" to the OnSexClickListenner, and only the close area dismisses the popup. The window is
 * dimmed through the base popup's dim settings.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class SexTypePop extends BasePopup<SexTypePop> implements View.OnClickListener{

    private AppCompatTextView tvMan, tvWoMan;
    private LinearLayoutCompat llClose;
    private OnSexClickListenner onSexCliclListenner;
    private Context context;

    public SexTypePop(Context context) {
        this.context = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        SexTypePop contentView = setContentView(R.layout.pop_sextype, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setBackgroundDimEnable(true)
                .setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, SexTypePop sexTypePop) {
        tvMan = view.findViewById(R.id.tv_man);
        tvWoMan = view.findViewById(R.id.tv_woman);
        llClose = view.findViewById(R.id.ll_dismiss);

        tvMan.setOnClickListener(this);
        tvWoMan.setOnClickListener(this);
        llClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Choosing a sex does not dismiss the popup, so the caller must close it if needed.
            case R.id.tv_man:
                if (onSexCliclListenner != null) {
                    // "M" for the man option; the listener receives only this code, not the label
                    // text.
                    onSexCliclListenner.onSexClick("M");
                }
                break;
            case R.id.tv_woman:
                if (onSexCliclListenner != null) {
                    // "F" for the woman option.
                    onSexCliclListenner.onSexClick("F");
                }
                break;
            // This is the only branch that closes the popup.
            case R.id.ll_dismiss:
                dismiss();
                break;
        }

    }

    public void setOnSexClickListenner(OnSexClickListenner onSexCliclListenner) {
        this.onSexCliclListenner = onSexCliclListenner;
    }

    public interface OnSexClickListenner {
        void onSexClick(String sex);
    }

}
