/*
 * Shows the confirmation screen for a paid marking order. It reads the order id and the paid
 * amount from the launch intent and shows the amount. Taps can close the screen, open the order
 * details, open a service web page, or ask the presenter for the order's business voucher. The
 * presenter answers through queryByBusinessvoucher, which opens the work-upload screen. initView
 * sets orderId and the click paths read it, so initView must run before any click is handled.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.PayMarkBean;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.MarkPaySuccessContract;
import com.zalrivan.app.iart_school.ui.activity.mark.presenter.MarkPaySuccessPresenter;
import com.zalrivan.app.iart_school.ui.activity.order.OrderMarkDetailsActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

/**
 * 评分支付成功界面
 */
public class MarkPaySuccessActivity extends BaseActivity<MarkPaySuccessPresenter> implements MarkPaySuccessContract.View {

    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    /**
     * 支付金额
     */
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;


    private String orderId;

    /**
     * The extra keys "id" and "price" must match the keys initView reads back. The price goes in
     * as a ready-made string and is shown as it is.
     */
    public static void startActivity(Context context, String orderId, String pice) {

        Intent intent = new Intent(context, MarkPaySuccessActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("price", pice);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_markpaysuccess;
    }

    @Override
    protected void initView() {
        // The presenter is created here, before any click can reach onViewClicked and call it.
        mPresenter = new MarkPaySuccessPresenter(this);
        tvToolbartitle.setVisibility(View.GONE);
        ivToolbarend.setVisibility(View.VISIBLE);
        ivToolbarend.setImageDrawable(getResouceDrawable(R.drawable.icon_v2service));
        orderId = getIntentString("id");
        String price = getIntentString("price");

        // For example, a price extra of "99.00" is shown as "支付¥99.00".
        tvPrice.setText(String.format("%s%s", "支付¥", price));

    }


    @OnClick({R.id.iv_toolbarback, R.id.tv_uploadwork, R.id.tv_orderdetails, R.id.iv_toolbarend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbarback:
                finish();
                break;
            case R.id.tv_uploadwork:
                // The screen stays open until the presenter replies through
                // queryByBusinessvoucher.
                mPresenter.queryByBusinessvoucher(orderId);
                break;
            case R.id.tv_orderdetails:
                Intent intent = new Intent(this, OrderMarkDetailsActivity.class);
                intent.putExtra("id", orderId);
                ActivityUtils.startActivity(intent);
                // Finishing here means pressing back in the details screen does not return to this
                // confirmation.
                finish();
                break;
            case R.id.iv_toolbarend:

                String url = "http://app.lessons.example:9090/#/mine/serve";
                openWebView(url);
                break;
        }
    }

    @Override
    public void queryByBusinessvoucher(PayMarkBean businessvoucherBean) {

        // Passes the voucher id and the teacher's image and name to the next screen, then finishes
        // so this screen is not left on the back stack.
        UseMarkActivity.startActivity(this, businessvoucherBean.getBusinessvoucherid(), businessvoucherBean.getTeacherimage(), businessvoucherBean.getTeachername());
        finish();
    }
}
