/*
 * Shows a dimmed, full-width popup 215dp tall with a confirm action that leads to a pay callback,
 * plus a close icon. initViews binds both controls and wires them. Confirming calls
 * OnToPayListenner.toPay when a listener is set and then dismisses. The close icon only dismisses.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class NoTearchPop extends BasePopup<NoTearchPop> {

    private AppCompatImageView ivClose;
    private AppCompatTextView tvComfir;
    private OnToPayListenner onToPayListenner;

    public NoTearchPop(Context context) {
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // The chain returns this same popup, typed as NoTearchPop, so setDimValue can be called on
        // it to set how dark the backdrop is.
        NoTearchPop popupWindow = setContentView(R.layout.pop_noteacher, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(215))
                .setBackgroundDimEnable(true);
        //设置灰色背景
        popupWindow.setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, NoTearchPop basePopup) {
        ivClose = view.findViewById(R.id.iv_close);
        tvComfir = view.findViewById(R.id.tv_comfir);
        setListenner();
    }

    private void setListenner() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvComfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, and a null listener is skipped, so the popup
                // still closes.
                if (onToPayListenner != null){
                    onToPayListenner.toPay();
                }
                dismiss();
            }
        });
    }

    /**
     * 设置去支付监听
     * @param onToPayListenner
     */
    public void setOnToPayListenner(OnToPayListenner onToPayListenner) {
        this.onToPayListenner = onToPayListenner;
    }

    /**
     * Called once per confirm tap, while the popup is still showing.
     */
    public interface OnToPayListenner{
        void toPay();
    }
}
