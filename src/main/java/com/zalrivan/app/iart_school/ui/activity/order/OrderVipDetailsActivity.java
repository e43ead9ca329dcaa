/*
 * Shows one VIP order's details and lets the user pay for or cancel it. initView creates the
 * OrderDetailsPresenter, preselects a pay checkbox and asks for the order named by the intent's
 * "id" extra. The presenter answers through getOrderDetails, which stores the bean and fills the
 * views by payment status. Paying takes two steps: a confirm tap or a PayTypePop choice sends
 * changePayment with a channel code, and the presenter's changePayment callback then starts
 * PayUtils for that channel. A successful payment on any channel reloads the details and posts an
 * OrderListEvent, and a finished cancel posts the same event before the screen closes.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.OrderDetailsBean;
import com.zalrivan.app.iart_school.event.OrderListEvent;
import com.zalrivan.app.iart_school.pay.IAlPayResultListener;
import com.zalrivan.app.iart_school.pay.IHuaweiPayCallback;
import com.zalrivan.app.iart_school.pay.INoWechatCilentListenner;
import com.zalrivan.app.iart_school.pay.IWeChatPayCallabck;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.pay.PayUtils;
import com.zalrivan.app.iart_school.ui.activity.order.contract.OrderDetailsConstract;
import com.zalrivan.app.iart_school.ui.activity.order.presenter.OrderDetailsPresenter;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.DeviceUtils;
import com.zalrivan.app.iart_school.weigets.pop.OrderCancelPop;
import com.zalrivan.app.iart_school.weigets.pop.PayTypePop;

import org.greenrobot.eventbus.EventBus;

public class OrderVipDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsConstract.OrderDetailsView {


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
    @BindView(R.id.tv_epirationedate)
    AppCompatTextView tvEpirationedate;
    @BindView(R.id.ll_epirationedate)
    LinearLayoutCompat llEpirationedate;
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
    @BindView(R.id.iv_alipay)
    AppCompatImageView ivAlipay;
    @BindView(R.id.cb_alipay)
    AppCompatCheckBox cbAlipay;
    @BindView(R.id.iv_wechat)
    AppCompatImageView ivWechat;
    @BindView(R.id.cb_wechat)
    AppCompatCheckBox cbWechat;
    @BindView(R.id.ll_paytype)
    LinearLayoutCompat llPaytype;
    @BindView(R.id.tv_ordercancel)
    AppCompatTextView tvOrdercancel;
    @BindView(R.id.tv_ordercomfir)
    AppCompatTextView tvOrdercomfir;
    @BindView(R.id.ll_paycontrol)
    LinearLayoutCompat llPaycontrol;
    @BindView(R.id.tv_paystatus)
    AppCompatTextView tvPaystatus;
    @BindView(R.id.rl_huaweipay)
    RelativeLayout rl_huaweipay;
    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweipay;
    /**
     * Last order delivered by getOrderDetails. The pay and change-payment paths read its payment
     * id from here, so they depend on the details having arrived first.
     */
    private OrderDetailsBean orderDetailsBean;

    private PayTypePop payTypePop;
    private OrderCancelPop orderCancelPop;

    /**
     * Order id read from the launching intent in initView. It is used for every presenter call and
     * for PayUtils.pay.
     */
    private String orderId;

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_ordervipdetails;
    }


    @Override
    protected void initView() {
        // The presenter must exist before getOrderDetails below runs and before any listener can
        // fire.
        mPresenter = new OrderDetailsPresenter(this);

        // On Huawei devices the Huawei pay row is shown and preselected. Elsewhere the row is
        // hidden and Alipay is preselected, so one pay type is always checked at start.
        if (DeviceUtils.isHuawei()) {
            rl_huaweipay.setVisibility(View.VISIBLE);
            setPayChecked(cbHuaweipay, true);
        } else {
            rl_huaweipay.setVisibility(View.GONE);
            setPayChecked(cbAlipay, true);
        }

        orderId = getIntentString("id");

        mPresenter.getOrderDetails(orderId);
        // Both popups are built before setListenner, which attaches callbacks to them; reversing
        // the order would dereference null fields.
        payTypePop = new PayTypePop(this);
        orderCancelPop = new OrderCancelPop(this);
        setListenner();
    }

    /**
     * Routes all three checkboxes through setPayChecked and maps the popups' choices onto
     * presenter calls.
     */
    private void setListenner() {
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbWechat, isChecked);
            }
        });

        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbAlipay, isChecked);
            }
        });

        cbHuaweipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setPayChecked(cbHuaweipay,b);
            }
        });

        // Each choice in the pay-type popup asks the presenter to move the order's payment to a
        // channel code: 1000 for Alipay, 1003 for WeChat, 1011 for Huawei. These are the same
        // codes the confirm button sends.
        payTypePop.setOnPayClickListenner(new PayTypePop.OnPayClickListenner() {
            @Override
            public void alipayPay() {
                mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1000);
                payTypePop.dismiss();
            }

            @Override
            public void wechatPay() {
                mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1003);
                payTypePop.dismiss();
            }

            @Override
            public void huaweiPay() {
                mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1011);
                payTypePop.dismiss();
            }
        });

        // Confirming the cancel popup asks the presenter to cancel the order; the result comes
        // back through cancnelSuceess.
        orderCancelPop.setOnComfirListenner(new OrderCancelPop.OnComfirListenner() {
            @Override
            public void onComfir() {
                mPresenter.orderCancel(orderId);
            }
        });

    }

    // Keeps only one pay type checked at a time
    private void setPayChecked(AppCompatCheckBox checkBox, boolean isChecked) {
        // All three boxes are cleared before the chosen one is set. For example, checking WeChat
        // while Alipay is checked ends with only WeChat checked.
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);
        checkBox.setChecked(isChecked);
    }


    @Override
    public void getOrderDetails(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;

        // Status 1000 shows "pending payment" with the minutes left, plus the pay type and pay
        // controls. Statuses 1001, 1003 and 1004 all count as bought and show the pay time. Status
        // 1002 shows "payment cancelled". Any other value leaves the status views as the layout
        // set them.
        switch (orderDetailsBean.getPaymentstatus()) {
            case 1000:    //待支付
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paywait));
                tvStatus.setText("待支付");
                // A getMinute() of 15, for example, yields "仅剩15分钟", meaning "only 15 minutes
                // left".
                tvTime.setText(String.format("%s%s%s", "仅剩", orderDetailsBean.getMinute(), "分钟"));
                llPaycontrol.setVisibility(View.VISIBLE);
                llPaytype.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.GONE);
                break;
            case 1001:
            case 1003:
            case 1004:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paysuccess));
                tvStatus.setText("购买成功");
                // The pay time is formatted by DateUtils.timeStamp2Date with the pattern
                // yyyy-MM-dd HH:mm, the same pattern setTxt uses for the create time.
                tvTime.setText(DateUtils.timeStamp2Date(String.valueOf( orderDetailsBean.getPaytime()),
                        "yyyy-MM-dd HH:mm"));
                llPaytime.setVisibility(View.VISIBLE);
                llCreatetime.setVisibility(View.GONE);
                llPaycontrol.setVisibility(View.GONE);
                llPaytype.setVisibility(View.GONE);
                tvPaystatus.setText("实付：");
                break;
            case 1002: //支付取消
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paycancel));
                tvStatus.setText("支付取消");
                tvTime.setVisibility(View.GONE);
                llPaycontrol.setVisibility(View.GONE);
                llPaytype.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                break;
        }

        // The order image is loaded into ivImg with all corners rounded at 5.
        Glide.with(this)
                .load(orderDetailsBean.getOrderimg())
                .apply(ConerTranfomerUtils.getAllCorners(5f))
                .into(ivImg);

        setTxt(orderDetailsBean);
    }


    /**
     * Fills every text field whatever the status. Rows hidden by the status switch still get text,
     * so visibility alone decides what the user sees. Prices are prefixed with ¥; a total actual
     * price of 98 shows as ¥98.
     */
    private void setTxt(OrderDetailsBean orderDetailsBean) {
            tvTitle.setText(orderDetailsBean.getProductname());
            tvName.setText(orderDetailsBean.getProductname());
            tvOrderid.setText(orderDetailsBean.getOrderid());
            tvEpirationedate.setText(orderDetailsBean.getEffectivetime());
            tvCreatetime.setText(DateUtils.timeStamp2Date(String.valueOf( orderDetailsBean.getCreatedtimestamp()),
                    "yyyy-MM-dd HH:mm"));
            tvPaytime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getPaytime()),
                    "yyyy-MM-dd HH:mm"));
            tvTotalprice.setText(String.format("%s%s","¥",orderDetailsBean.getTotalpromotionalamount()));
            tvCouponprice.setText(String.format("%s%s","¥",orderDetailsBean.getTotaldiscount()));
            tvPrice.setText(String.format("%s%s","¥",orderDetailsBean.getTotalactualprice()));


    }


    @Override
    public void cancnelSuceess() {
        EventBus.getDefault().post(new OrderListEvent());
        finish();
    }

    @Override
    public void changePayment(String paymentId, PayType payType) {
        orderDetailsBean.getPayment().setPaymentid(paymentId);
        switch (payType) {
            case WECHATPAY:
                PayUtils.create(this)
                        .setPayType(PayType.WECHATPAY)
                        .setWeChatResultListener(new IWeChatPayCallabck() {
                            @Override
                            public void onPayWechatSuccess() {
                                // On success the order is reloaded so the status views update, and
                                // the order lists are told to refresh.
                                toast("支付成功");
                                mPresenter.getOrderDetails(orderId);
                                EventBus.getDefault().post(new OrderListEvent());
                            }

                            @Override
                            public void onWeChatPayFail() {
                                toast("支付错误");
                            }

                            @Override
                            public void onWechatPayCancel() {
                                toast("支付取消");
                            }
                        }).setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                    @Override
                    public void notfindWechat() {

                    }
                }).pay(orderId);
                break;
            case ALIPAY:
                PayUtils.create(this)
                        .setPayType(PayType.ALIPAY)
                        .setAlPayResultListener(new IAlPayResultListener() {
                            @Override
                            public void onPayAlPaySuccess(String returnContent) {
                                toast("支付成功");
                                mPresenter.getOrderDetails(orderId);
                                EventBus.getDefault().post(new OrderListEvent());
                            }

                            @Override
                            public void onPayFail() {
                                toast("支付错误");
                            }

                            @Override
                            public void onPayCancel() {
                                toast("支付取消");
                            }

                            @Override
                            public void onPayConnectError() {
                                toast("支付错误");
                            }

                            @Override
                            public void onPayagain() {
                                toast("重复支付");
                            }
                        }).pay(orderId);

                break;
            case HUAWEIPAY:
                PayUtils.create(this)
                        .setPayType(PayType.HUAWEIPAY)
                        .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                            @Override
                            public void onPaySuccess() {
                                toast("支付成功");
                                mPresenter.getOrderDetails(orderId);
                                EventBus.getDefault().post(new OrderListEvent());
                            }

                            @Override
                            public void onPayFail() {

                            }
                        }).pay(orderId);
                break;
        }
    }

    @OnClick({R.id.tv_ordercancel, R.id.tv_ordercomfir, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_ordercancel:
                // Cancel takes no action here; it opens the confirmation popup centred over the
                // window.
                orderCancelPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_ordercomfir:
                // Confirm picks the channel from whichever box is checked, testing WeChat, then
                // Alipay, then Huawei, and sends that box's code to the presenter. With no box
                // checked it only shows a toast asking the user to choose a pay method.
                if (cbWechat.isChecked()){
                    mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1003);
                }else if (cbAlipay.isChecked()){
                    mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1000);
                }else if (cbHuaweipay.isChecked()){
                    mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1011);
                }else toast("请选择支付方式");


                break;
        }
    }
}
