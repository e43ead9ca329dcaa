/*
 * Confirms a VIP payment. It reads an order id and a price from the intent extras set by
 * startActivity and shows the price with a currency prefix. It hides the toolbar title and shows a
 * service icon at the toolbar's end instead. Order details opens OrderVipDetailsActivity with
 * the stored order id and closes this screen, and the end icon opens the service page in a web
 * view.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderVipDetailsActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

/**
 * 支付成功
 */
public class VipPaySuccessActivity extends BaseActivity {
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;

    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    /**
     * Kept from initView so the order-details click can pass it on.
     */
    private String orderId;

    /**
     * The extra keys "id" and "price" must match the ones initView reads.
     */
    public static void startActivity(Context context, String id, String price) {
        Intent intent = new Intent(context, VipPaySuccessActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("price", price);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvToolbartitle.setVisibility(View.GONE);
        ivToolbarend.setVisibility(View.VISIBLE);
        ivToolbarend.setImageDrawable(getResouceDrawable(R.drawable.icon_v2service));
        orderId = getIntentString("id");
        String price = getIntentString("price");
        // A price extra of "99" is shown as "支付¥99".
        tvPrice.setText(String.format("%s%s", "支付¥", price));

    }

    @Override
    protected int setLayout() {
        return R.layout.vippaysuccess;
    }


    @OnClick({R.id.ll_toolbarlay, R.id.tv_orderdetails, R.id.iv_toolbarend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_toolbarlay:
                finish();
                break;
            case R.id.tv_orderdetails:
                //订单详情
                Intent intent = new Intent(this, OrderVipDetailsActivity.class);
                intent.putExtra("id", orderId);
                ActivityUtils.startActivity(intent);
                // Finishing after the launch means going back from the order details does not
                // return to this confirmation.
                finish();
                break;
            case R.id.iv_toolbarend:
                // Opens the service page through the base activity's web view.
                openWebView("http://portal.example:9090/#/mine/serve");
                break;

        }
    }


}
