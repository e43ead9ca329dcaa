/*
 * Shows one activity order's details and lets the user pay for it or cancel it. initView picks a
 * default payment box, reads the order id from the intent and asks OrderDetailsPresenter for the
 * details. The presenter answers through getOrderDetails, which keeps the bean and fills the
 * screen by payment status. Paying sends a numeric channel code to presenter.changePayment; its
 * answer arrives in changePayment(paymentId, payType), which starts PayUtils, and a successful
 * payment reloads the details and posts OrderListEvent. Cancelling runs from a popup to
 * presenter.orderCancel and then to cancnelSuceess, which posts the same event and closes the
 * screen.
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

/**
 * 活动详情
 */


public class OrderActivDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsConstract.OrderDetailsView {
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
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.ll_count)
    LinearLayoutCompat llCount;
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
    @BindView(R.id.cb_alipay)
    AppCompatCheckBox cbAlipay;
    @BindView(R.id.cb_wechat)
    AppCompatCheckBox cbWechat;
    @BindView(R.id.ll_paytype)
    LinearLayoutCompat llPaytype;
    @BindView(R.id.ll_paycontrol)
    LinearLayoutCompat llPaycontrol;
    @BindView(R.id.tv_detailsactivtime)
    AppCompatTextView tvDetailsactivtime;
    @BindView(R.id.tv_activtime)
    AppCompatTextView tvActivtime;
    @BindView(R.id.tv_paystatus)
    AppCompatTextView tvPaystatus;

    /**
     * Read once in initView from the intent extra "id"; every presenter call and every
     * PayUtils.pay call uses it.
     */
    private String orderId;
    /**
     * Null until the presenter's first getOrderDetails callback. Every payment request reads its
     * payment id, so those requests depend on that callback having arrived; changePayment
     * overwrites the id inside it.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Both popups are built in initView before setListenner runs, because setListenner attaches
     * listeners to them.
     */
    private PayTypePop payTypePop;
    private OrderCancelPop orderCancelPop;
    /**
     * Row holding the Huawei pay option; initView shows it only when DeviceUtils.isHuawei() is
     * true.
     */
    @BindView(R.id.rl_huaweipay)
    RelativeLayout rl_huaweipay;
    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweipay;


    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_orderactivdetails;
    }

    @Override
    protected void initView() {
        // The presenter must exist before the details request below is made.
        mPresenter = new OrderDetailsPresenter(this);
        // Sets the default choice: the Huawei box on Huawei devices, Alipay everywhere else. This
        // runs before setListenner, so the initial check triggers no listener.
        if (DeviceUtils.isHuawei()) {
            //华为
            rl_huaweipay.setVisibility(View.VISIBLE);
            setPayChecked(cbHuaweipay, true);
        } else {
            rl_huaweipay.setVisibility(View.GONE);
            setPayChecked(cbAlipay, true);
        }

        // The loaded order comes back through getOrderDetails.
        orderId = getIntentString("id");
        mPresenter.getOrderDetails(orderId);
        payTypePop = new PayTypePop(this);
        orderCancelPop = new OrderCancelPop(this);

        // Must follow the popup creation above, since it registers listeners on both popups.
        setListenner();
    }

    /**
     * Wires the three payment checkboxes to setPayChecked. It also maps each payment-popup choice
     * to a channel code: Alipay 1000, WeChat 1003, Huawei 1011, the same codes onViewClicked
     * sends. The cancel confirmation goes to the presenter.
     */
    private void setListenner() {
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbWechat, isChecked);
            }
        });
        cbHuaweipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbHuaweipay, isChecked);
            }
        });
        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                setPayChecked(cbAlipay, isChecked);

            }
        });
        // Each choice reuses the payment id stored in orderDetailsBean and dismisses the popup
        // after asking the presenter to switch channel.
        payTypePop.setOnPayClickListenner(new PayTypePop.OnPayClickListenner() {
            @Override
            public void alipayPay() {
                mPresenter.changePayment(orderId,
                        orderDetailsBean.getPayment().getPaymentid(),
                        1000);
                payTypePop.dismiss();
            }

            @Override
            public void wechatPay() {
                mPresenter.changePayment(orderId,
                        orderDetailsBean.getPayment().getPaymentid(),
                        1003);
                payTypePop.dismiss();
            }

            @Override
            public void huaweiPay() {
                mPresenter.changePayment(orderId,
                        orderDetailsBean.getPayment().getPaymentid(),
                        1011);
                payTypePop.dismiss();
            }
        });
        orderCancelPop.setOnComfirListenner(new OrderCancelPop.OnComfirListenner() {
            @Override
            public void onComfir() {
                // When the cancel succeeds, the presenter calls back cancnelSuceess.
                mPresenter.orderCancel(orderId);
            }
        });
    }


    /**
     * Makes the three boxes one exclusive choice: all are unchecked, then cb gets the requested
     * state. Every box's listener calls back into this method, so these setChecked calls re-enter
     * it. Example: when the user unchecks Alipay, setPayChecked(cbAlipay, false) leaves all three
     * unchecked, and confirm then shows the prompt to pick a payment type.
     */
    private void setPayChecked(AppCompatCheckBox cb, boolean isChceked) {
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);
        cb.setChecked(isChceked);
    }

    /**
     * Presenter callback with the loaded order. It stores the bean for later payment requests,
     * sets the status area from getPaymentstatus(), then loads the image and the text fields.
     */
    @Override
    public void getOrderDetails(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
        // Status 1000 shows the remaining minutes and the payment controls. 1001, 1003 and 1004
        // share the success layout with the pay time row. 1002 hides both time views. Any other
        // value leaves the status views as the layout defines them.
        switch (orderDetailsBean.getPaymentstatus()) {
            case 1000:
                //待支付

                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paywait));
                tvStatus.setText("待支付");
                // For a getMinute() of 15 this reads 仅剩15分钟.
                tvTime.setText(String.format("%s%s%s", "仅剩", orderDetailsBean.getMinute(), "分钟"));
                llPaycontrol.setVisibility(View.VISIBLE);
                llPaytype.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.GONE);
                break;
            case 1003:
            case 1001:
            case 1004:
                //支付成功
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paysuccess));
                tvStatus.setText("购买成功");
                // The pay time is turned into text with String.valueOf before DateUtils formats
                // it; the same value also fills tvPaytime in setTxt.
                tvTime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getPaytime()), "yyyy-MM-dd HH:mm"));
                llPaytime.setVisibility(View.VISIBLE);
                llPaycontrol.setVisibility(View.GONE);
                llPaytype.setVisibility(View.GONE);

                // Only this success branch changes the label in front of the final price.
                tvPaystatus.setText("实付：");
                break;
            case 1002:
                //支付取消

                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paycancel));
                tvStatus.setText("支付取消");
                tvTime.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The order image is loaded for every status, with all corners rounded by 5.
        Glide.with(this).load(orderDetailsBean.getOrderimg()).apply(ConerTranfomerUtils.getAllCorners(5f)).into(ivImg);

        setTxt(orderDetailsBean);
    }


    /**
     * Fills the fields that do not depend on status. The pay time is filled even when its row is
     * hidden. The activity window is written to both tvActivtime and tvDetailsactivtime as "start
     * - end", each end in MM-dd HH:mm.
     */
    private void setTxt(OrderDetailsBean orderDetailsBean) {
        tvTitle.setText(orderDetailsBean.getProductname());


        tvName.setText(orderDetailsBean.getProductname());
        tvActivtime.setText(String.format("%s - %s", DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getStartDate()), "MM-dd HH:mm"), DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getEndDate()), "MM-dd HH:mm")));
        tvOrderid.setText(orderDetailsBean.getOrderid());
        tvCreatetime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getCreatedtimestamp()), "yyyy-MM-dd HH:mm"));
        tvPaytime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getPaytime()), "yyyy-MM-dd HH:mm"));

        tvDetailsactivtime.setText(String.format("%s - %s", DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getStartDate()), "MM-dd HH:mm"), DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getEndDate()), "MM-dd HH:mm")));
        // Relies on getOrderderdetail() returning a detail object to read the quantity from.
        tvCount.setText(String.valueOf(orderDetailsBean.getOrderderdetail().getQuantity()));
        tvPaytime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getPaytime()), "yyyy-MM-dd HH:mm"));

        // The amounts are shown exactly as the bean returns them, with only a ¥ prefix; no
        // rounding or formatting happens here.
        tvTotalprice.setText(String.format("%s%s", "¥", orderDetailsBean.getTotalpromotionalamount()));
        tvCouponprice.setText(String.format("%s%s", "¥", orderDetailsBean.getTotaldiscount()));
        tvPrice.setText(String.format("%s%s", "¥", orderDetailsBean.getTotalactualprice()));
    }

    /**
     * Called after orderCancel succeeds. It posts OrderListEvent to any EventBus subscribers, then
     * closes this screen.
     */
    @Override
    public void cancnelSuceess() {
        EventBus.getDefault().post(new OrderListEvent());
        finish();
    }


    /**
     * Presenter callback after a channel change. The returned payment id replaces the stored one,
     * so a later switch sends the current id. PayUtils then starts the flow for payType with
     * orderId.
     */
    @Override
    public void changePayment(String paymentId, PayType payType) {
        orderDetailsBean.getPayment().setPaymentid(paymentId);
        switch (payType) {
            case ALIPAY:
                //支付宝支付
                PayUtils.create(OrderActivDetailsActivity.this).setPayType(PayType.ALIPAY).setAlPayResultListener(new IAlPayResultListener() {
                    @Override
                    public void onPayAlPaySuccess(String resultNo) {
                        // On success the details are requested again, so getOrderDetails redraws
                        // the screen with the new status; OrderListEvent is then posted.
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
            case WECHATPAY:
                //微信支付
                PayUtils.create(OrderActivDetailsActivity.this).setPayType(PayType.WECHATPAY).setWeChatResultListener(new IWeChatPayCallabck() {
                    @Override
                    public void onPayWechatSuccess() {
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
            case HUAWEIPAY:
                //华为支付
                PayUtils.create(OrderActivDetailsActivity.this).setPayType(PayType.HUAWEIPAY).setHuaweiPayResultListener(new IHuaweiPayCallback() {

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
            default:
                break;
        }

    }


    /**
     * Handles the three clickable views that the ViewBinding class routes here.
     */
    @OnClick({R.id.tv_ordercancel, R.id.tv_ordercomfir, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ordercancel:
                // The cancel popup is centred over the whole window; the confirm listener set in
                // setListenner sends the cancel request.
                orderCancelPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_ordercomfir:

                // The first checked box wins, in the order WeChat, Alipay, Huawei; setPayChecked
                // normally leaves at most one box checked. With none checked, the user is asked to
                // choose a payment type.
                if (cbWechat.isChecked()) {
                    mPresenter.changePayment(orderId,
                            orderDetailsBean.getPayment().getPaymentid(),
                            1003);
                } else if (cbAlipay.isChecked()) {
                    mPresenter.changePayment(orderId,
                            orderDetailsBean.getPayment().getPaymentid(),
                            1000);
                } else if (cbHuaweipay.isChecked()) {
                    mPresenter.changePayment(orderId,
                            orderDetailsBean.getPayment().getPaymentid(),
                            1011);
                } else {
                    toast("请选择支付方式");
                }
                break;
            case R.id.finish:
                finish();
                break;
            default:
                break;


        }
    }


}
