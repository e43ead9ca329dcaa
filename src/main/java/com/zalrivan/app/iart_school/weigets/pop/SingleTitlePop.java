/*
 * Confirmation dialog with a title, a cancel button and a confirm button, whose three texts are
 * passed to the constructor. The texts are stored first and written to the views in initViews.
 * Confirm tells the OnComfirListenner and then closes the dialog, while cancel only closes it. The
 * dialog is a fixed 295dp wide over a half-dimmed background.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class SingleTitlePop extends BasePopup<SingleTitlePop> {

    private AppCompatTextView tvTitle, tvCancel, tvComfire;
    /**
     * These are held until initViews copies them to the views; changing them afterward has no
     * effect on what is shown.
     */
    private String title, cancelTxt, comfirTxt;
    private OnComfirListenner onComfirListenner;

    public SingleTitlePop(Context context, String title, String cancelTxt, String confirmTxt) {
        this.title = title;
        this.cancelTxt = cancelTxt;
        this.comfirTxt = confirmTxt;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // The width is fixed at 295dp, converted to pixels, instead of matching the parent like
        // the other popups.
        SingleTitlePop contentView = setContentView(R.layout.pop_singletitle, SizeUtils.dp2px(295), ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setBackgroundDimEnable(true)
                .setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, SingleTitlePop singleTitlePop) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvComfire = view.findViewById(R.id.tv_comfir);
        tvCancel = view.findViewById(R.id.tv_cancel);

        // These texts are set once, when the views are looked up, from the values given to the
        // constructor.
        tvTitle.setText(title);
        tvCancel.setText(cancelTxt);
        tvComfire.setText(comfirTxt);

        setListenner();
    }


    private void setListenner() {
        tvComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                if (onComfirListenner != null) {
                    onComfirListenner.onComfir();
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel has no callback, so callers cannot tell it apart from any other
                // dismissal.
                dismiss();
            }
        });
    }


    public void setOnComfirListenner(OnComfirListenner onComfirListenner) {
        this.onComfirListenner = onComfirListenner;
    }

    public interface OnComfirListenner {
        void onComfir();
    }
}
