/*
 * Shows the details of one order. On creation it reads an order id from the launching intent and
 * asks an OrderDetailsPresenter to load it, then renders the OrderDetailsBean passed back to
 * getOrderDetails. That callback picks the status icon, status text, time line and visible rows
 * from the payment status code, loads the order image with rounded corners, and hands the
 * remaining fields to setTxt. The view fields are filled by the matching ViewBinding class, so
 * they must be bound before any result is rendered.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.OrderDetailsBean;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.ui.activity.order.contract.OrderDetailsConstract;
import com.zalrivan.app.iart_school.ui.activity.order.presenter.OrderDetailsPresenter;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;

public class OrderArtCoinDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsConstract.OrderDetailsView {
    @BindView(R.id.iv_status)
    AppCompatImageView ivStatus;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ll_normal)
    LinearLayoutCompat llNormal;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.ll_name)
    LinearLayoutCompat llName;
    @BindView(R.id.tv_orderid)
    AppCompatTextView tvOrderid;
    @BindView(R.id.ll_orderid)
    LinearLayoutCompat llOrderid;
    @BindView(R.id.tv_createtime)
    AppCompatTextView tvCreatetime;
    @BindView(R.id.ll_createtime)
    LinearLayoutCompat llCreatetime;
    @BindView(R.id.tv_paytime)
    AppCompatTextView tvPaytime;
    @BindView(R.id.ll_paytime)
    LinearLayoutCompat llPaytime;
    @BindView(R.id.tv_totalprice)
    AppCompatTextView tvTotalprice;
    @BindView(R.id.ll_totalprice)
    LinearLayoutCompat llTotalprice;
    @BindView(R.id.tv_couponprice)
    AppCompatTextView tvCouponprice;
    @BindView(R.id.ll_couponprice)
    LinearLayoutCompat llCouponprice;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayoutCompat llPrice;
    @BindView(R.id.tv_paystatus)
    AppCompatTextView tvPaystatus;
    private String orderId;
    @Override
    protected void initView() {
        // The presenter must exist before the load request two lines below. It is given this
        // activity as the view that receives the result.
        mPresenter =new OrderDetailsPresenter(this);
        orderId = getIntentString("id");
        mPresenter.getOrderDetails(orderId);
    }
    private OrderDetailsBean orderDetailsBean;
    @Override
    public void getOrderDetails(OrderDetailsBean data) {
        orderDetailsBean=data;
        // Only codes 1000 to 1004 have a branch. Any other code leaves the status icon, texts and
        // row visibility as the layout set them, while the image load and setTxt below still run.
        switch (data.getPaymentstatus()){
            case 1000:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paywait));
                tvStatus.setText("待支付");
                // Builds the countdown text by placing getMinute() between the two literal parts
                // with no spaces, e.g. 15 gives the prefix, then 15, then the suffix.
                tvTime.setText(String.format("%s%s%s","仅剩",data.getMinute(),"分钟"));
                llPaytime.setVisibility(View.GONE);
                break;
            case 1001:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paysuccess));
                tvStatus.setText("购买成功");
                tvTime.setText(DateUtils.timeStamp2Date(String.valueOf(data.getPaytime()),"yyyy-MM-dd HH:mm"));
                llPaytime.setVisibility(View.VISIBLE);
                // This state shows the pay time row in place of the creation time row and relabels
                // the amount row.
                llCreatetime.setVisibility(View.GONE);
                tvPaystatus.setText("实付：");
                break;
            case 1002:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paycancel));
                tvStatus.setText("支付取消");
                // This branch hides the time line itself rather than filling it, since it has
                // neither a countdown nor a pay time to show.
                tvTime.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                break;
            // Codes 1003 and 1004 share one branch that repeats the display used for 1001.
            case 1003:
            case 1004:
                ivStatus.setImageDrawable(getResouceDrawable(com.zalrivan.app.iart_school.R.drawable.icon_paysuccess));
                tvStatus.setText("购买成功");
                tvTime.setText(DateUtils.timeStamp2Date(String.valueOf(data.getPaytime()),"yyyy-MM-dd HH:mm"));
                llPaytime.setVisibility(View.VISIBLE);
                llCreatetime.setVisibility(View.GONE);
                tvPaystatus.setText("实付：");
                break;
        }
        // ConerTranfomerUtils.getAllCorners(5) supplies the Glide request options applied to the
        // image. Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(data.getOrderimg()).apply(ConerTranfomerUtils.getAllCorners(5)).into(ivImg);
        setTxt(data);
    }

    /**
     * Fills the fields shared by every status. Both dates are formatted even when their rows are
     * hidden. Each amount is the ¥ sign followed directly by the bean value, e.g. 99.00 becomes
     * ¥99.00.
     */
    private void setTxt(OrderDetailsBean data) {
        tvTitle.setText(data.getProductname());
        tvName.setText(data.getProductname());
        tvOrderid.setText(data.getOrderid());
        tvCreatetime.setText(DateUtils.timeStamp2Date(String.valueOf(data.getCreatedtimestamp()),"yyyy-MM-dd HH:mm"));
        tvPaytime.setText(DateUtils.timeStamp2Date(String.valueOf(data.getPaytime()),"yyyy-MM-dd HH:mm"));
        tvTotalprice.setText(String.format("%s%s","¥",data.getTotalpromotionalamount()));
        tvCouponprice.setText(String.format("%s%s","¥",data.getTotaldiscount()));
        tvPrice.setText(String.format("%s%s","¥",data.getTotalactualprice()));
    }


    @Override
    public void changePayment(String orderdata, PayType payType) {

    }

    @Override
    public void cancnelSuceess() {

    }

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_orderartcoindetails;
    }
    /**
     * Only iv_back is wired to this handler, so the switch has just one case that acts.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
