/*
 * Confirms a finished course payment. It reads the order id and the paid amount from its launch
 * intent and shows the amount. Closing, the study button and back each post a PayStatusEvent on
 * the default EventBus and then finish. The order-details button instead opens
 * OrderCourseDetailsActivity for the same order id and finishes.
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
import com.zalrivan.app.iart_school.event.PayStatusEvent;
import com.zalrivan.app.iart_school.ui.activity.order.OrderCourseDetailsActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public class CoursePaySuccessActivity extends BaseActivity {


    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;

    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    private String orderId;

    /**
     * The extra keys "id" and "price" must match the ones initView reads. The price arrives as
     * text that is already formatted, for example the payable amount passed as "79.0".
     */
    public static void startActivity(Context context, String orderId, String price) {
        Intent intent = new Intent(context, CoursePaySuccessActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("price", price);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activitycoursepaysuccess;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setVisibility(View.GONE);
        ivToolbarend.setVisibility(View.VISIBLE);
        ivToolbarend.setImageDrawable(getResouceDrawable(R.drawable.icon_v2service));
        // The order id is kept in a field because the order-details click still needs it after
        // setup.
        orderId = getIntentString("id");
        String price = getIntentString("price");
        // A price extra of "79.0" is shown as 支付¥79.0.
        tvPrice.setText(String.format("%s%s", "支付¥", price));
    }


    @OnClick({R.id.iv_finish, R.id.tv_orderdetails, R.id.tv_tostudy,R.id.iv_toolbarend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
            case R.id.tv_tostudy:
                // The event carries no data, so subscribers learn only that a payment finished,
                // not which order it was for.
                EventBus.getDefault().post(new PayStatusEvent());
                finish();
                break;
            case R.id.tv_orderdetails:
                // Passes the stored order id under the same "id" key this screen was started with,
                // then finishes so that back does not return here.
                Intent intent=new Intent(this, OrderCourseDetailsActivity.class);
                intent.putExtra("id",orderId);
                ActivityUtils.startActivity(intent);
                finish();
                break;
            case R.id.iv_toolbarend://客服
                openWebView("http://app.example:9090/#/mine/serve");
                break;
        }
    }

    /** Leaving by back tells the course screens of the purchase, as the close button does. */
    @Override
    public void onBackPressedSupport() {
        EventBus.getDefault().post(new PayStatusEvent());
        super.onBackPressedSupport();
    }

}
