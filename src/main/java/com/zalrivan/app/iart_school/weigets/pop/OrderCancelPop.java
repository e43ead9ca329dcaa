/*
 * Shows a dimmed, full-width confirm or cancel popup for an order. The confirm view calls
 * OnComfirListenner.onComfir when a listener is set and then dismisses. The cancel view only
 * dismisses, so no callback fires for it.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class OrderCancelPop extends BasePopup<OrderCancelPop> {

    private Context context;
    private AppCompatTextView tvComfire,tvCancel;

    private OnComfirListenner onComfirListenner;

    public OrderCancelPop(Context context){
        this.context = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Width matches the parent and height wraps the layout; a 0.5 dim value darkens the
        // content behind the popup.
        OrderCancelPop popupWindow = setContentView(R.layout.pop_ordercancel, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true);
        //设置阴影透明度
        popupWindow.setDimValue(0.5f);

    }

    @Override
    protected void initViews(View view, OrderCancelPop basePopup) {
        tvComfire = view.findViewById(R.id.tv_comfir);
        tvCancel = view.findViewById(R.id.tv_cancel);
        setListenner();
    }

    private void setListenner() {
        tvComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener is skipped, but dismiss follows in every case, so a confirm
                // tap closes the popup either way.
                if (onComfirListenner != null)onComfirListenner.onComfir();
                dismiss();
            }

        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setOnComfirListenner(OnComfirListenner onComfirListenner) {
        this.onComfirListenner = onComfirListenner;
    }

    /**
     * Fired on confirm only, before the popup closes; cancel offers no hook.
     */
    public interface OnComfirListenner{
        void onComfir();
    }

}
