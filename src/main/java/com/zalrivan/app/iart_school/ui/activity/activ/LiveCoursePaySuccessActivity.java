/*
 * Confirmation screen shown after a live course payment. It displays the paid amount from the
 * price extra and offers three ways out. Back and tv_tolive just close it, the toolbar end icon
 * opens a service web page, and tv_orderdetails opens the order details for the id extra and
 * closes this screen.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderActivDetailsActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

/**
 * 直播支付成功页面
 */

public class LiveCoursePaySuccessActivity extends BaseActivity{
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    private String orderId;

    /**
     * Both values travel as strings, and price is shown as passed; for example, 149.0 becomes
     * 支付¥149.0.
     */
    public static void startActivity(Context context,String orderId,String price) {
        Intent intent = new Intent(context, LiveCoursePaySuccessActivity.class);
        intent.putExtra("id",orderId);
        intent.putExtra("price",price);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The toolbar title is hidden and the end icon is shown in its place, as the click target
        // for the service page.
        tvToolbartitle.setVisibility(View.GONE);
        ivToolbarend.setVisibility(View.VISIBLE);
        ivToolbarend.setImageDrawable(getResouceDrawable(R.drawable.icon_v2service));
        orderId = getIntentString("id");
        String price = getIntentString("price");
        tvPrice.setText(String.format("%s%s","支付¥",price));
    }

    @Override
    protected int setLayout() {
        return R.layout.livecoursepaysuccess;
    }

    @OnClick({R.id.iv_back, R.id.tv_tolive, R.id.tv_orderdetails, R.id.iv_toolbarend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_tolive:
                finish();
                break;
            case R.id.iv_toolbarend:
                openWebView("http://app.learning.example:9090/#/mine/serve");
                break;
            case R.id.tv_orderdetails:
                Intent intent = new Intent(this, OrderActivDetailsActivity.class);
                intent.putExtra("id", orderId);
                ActivityUtils.startActivity(intent);
                // Closing here keeps this screen out of the back stack once the order details are
                // open.
                finish();
                break;
        }
    }
}
