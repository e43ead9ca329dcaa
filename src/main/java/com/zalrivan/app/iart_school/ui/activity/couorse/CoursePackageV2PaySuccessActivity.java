/*
 * Shows a payment confirmation for a course package order. The starter puts an order id and a
 * price into the intent, and initView shows the price and replaces the toolbar title with a
 * service icon. onViewClicked sends four taps to going back, the main screen, the order details or
 * a web page.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.order.CoursePackageDetailsActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

public class CoursePackageV2PaySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    private String orderId;

    /**
     * The context is only used to build the intent; the launch goes through ActivityUtils, and
     * initView reads the id and price extras back under the same keys.
     */
    public static void startActivity(Context context, String orderId, String price) {
        Intent intent = new Intent(context, CoursePackageV2PaySuccessActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("price", price);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The title is hidden in favour of the end icon, which acts as the service-page button
        // handled in onViewClicked.
        tvToolbartitle.setVisibility(View.GONE);
        ivToolbarend.setVisibility(View.VISIBLE);
        ivToolbarend.setImageDrawable(getResouceDrawable(R.drawable.icon_v2service));
        // orderId is kept in a field because the order-details tap needs it later.
        orderId = getIntentString("id");
        String price = getIntentString("price");
        // With price "99.00", the text reads 支付¥99.00.
        tvPrice.setText(String.format("%s%s", "支付\u00a5", price));
    }

    @OnClick({R.id.iv_toolbarback, R.id.tv_studycenter, R.id.tv_orderdetails, R.id.iv_toolbarend})
    public void onViewClicked(View view) {
        // The binding class attaches a listener for each of the four ids listed here, and each id
        // maps to exactly one case.
        switch (view.getId()) {
            case R.id.iv_toolbarback:
                finish();
                break;
            case R.id.tv_studycenter:
                Intent intent = new Intent(this, MainActivity.class);
                // MainActivity is started with type 2 as an int extra.
                intent.putExtra("type", 2);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.tv_orderdetails:
                CoursePackageDetailsActivity.startActivity(this, orderId);
                break;
            case R.id.iv_toolbarend:
                openWebView("http://app.example:9090/#/mine/serve");
                break;
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_coursepackagev2paysuccess;
    }

}
