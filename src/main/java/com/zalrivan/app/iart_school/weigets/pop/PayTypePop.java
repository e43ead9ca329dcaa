/*
 * Shows a dimmed, full-width sheet of payment choices and forwards the tapped one to
 * OnPayClickListenner. initViews binds the three pay options and a dismiss area. It hides
 * tvHuaweiPay unless the DeviceUtils device check passes, then wires every control. Each pay tap
 * calls its listener method when one is set and then dismisses.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.DeviceUtils;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class PayTypePop extends BasePopup<PayTypePop> {

    private AppCompatTextView tvAlipay,tvWechatPay,tvHuaweiPay;
    private LinearLayoutCompat llDismiss;
    private OnPayClickListenner onPayClickListenner;
    private Context context;

    public PayTypePop(Context context) {
        this.context = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        PayTypePop popupWindow = setContentView(R.layout.pop_paytype, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true);
        //设置阴影透明度
        popupWindow.setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, PayTypePop basePopup) {

        tvAlipay = view.findViewById(R.id.tv_alipay);
        tvWechatPay = view.findViewById(R.id.tv_wechatpay);
        tvHuaweiPay = view.findViewById(R.id.tv_huaweipay);
        llDismiss = view.findViewById(R.id.ll_dismiss);

        //判断是否为华为设备
        if (DeviceUtils.isHuawei()){
            // Visibility is set explicitly in both branches, so the view does not keep whatever
            // state the layout file gives it.
            tvHuaweiPay.setVisibility(View.VISIBLE);
        }else {
            // GONE, unlike INVISIBLE, frees the option's space, so the remaining choices close up.
            tvHuaweiPay.setVisibility(View.GONE);
        }
        setListenner();
    }

    private void setListenner() {
        // The ll_dismiss area closes the popup without calling any pay method.
        llDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });

        // All three pay handlers follow one pattern: the listener call, if any, comes before
        // dismiss, so the popup is still showing when the pay flow starts.
        tvAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayClickListenner != null){
                    onPayClickListenner.alipayPay();
                }
                dismiss();
            }
        });

        tvWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayClickListenner != null){
                    onPayClickListenner.wechatPay();
                }
                dismiss();
            }
        });

        tvHuaweiPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayClickListenner != null){
                    onPayClickListenner.huaweiPay();
                }
                dismiss();
            }
        });

    }


    public void setOnPayClickListenner(OnPayClickListenner onPayClickListenner) {
        this.onPayClickListenner = onPayClickListenner;
    }

    /**
     * Implementers must supply all three methods even when the third option is hidden; a GONE view
     * receives no taps, so huaweiPay is not called then.
     */
    public interface OnPayClickListenner{
        void alipayPay();

        void wechatPay();

        void huaweiPay();
    }
}
