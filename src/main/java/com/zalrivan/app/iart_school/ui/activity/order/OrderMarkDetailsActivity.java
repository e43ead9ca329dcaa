/*
 * Shows one order's details and lets the user pay or cancel it. initView picks a default payment
 * box, reads the order id from the intent and asks OrderDetailsPresenter for the details. The
 * presenter answers through getOrderDetails, which stores the bean and fills the status and text
 * views. Paying takes two steps: a click asks the presenter to change the order's payment with a
 * numeric method code, and the presenter's changePayment callback starts PayUtils for the matching
 * PayType. A successful payment or cancel posts an OrderListEvent, and a successful payment also
 * reloads the details.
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
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.DeviceUtils;
import com.zalrivan.app.iart_school.weigets.pop.OrderCancelPop;
import com.zalrivan.app.iart_school.weigets.pop.PayTypePop;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * describe : 订单详情
 */
public class OrderMarkDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsConstract.OrderDetailsView {

    /**
     * Order id read from the "id" intent extra. It is the key for every presenter call and for
     * PayUtils.pay.
     */
    private String orderId;
    /**
     * Stays null until the first getOrderDetails callback. The pop-up handlers, the confirm button
     * and changePayment all read its payment, so they depend on the details having arrived first.
     */
    private OrderDetailsBean orderDetailsBean;

    private PayTypePop payTypePop;
    private OrderCancelPop orderCancelPop;

    @BindView(R.id.iv_status)
    AppCompatImageView ivStatus;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_markimg)
    CircleImageView ivMarkimg;
    @BindView(R.id.tv_marktitle)
    AppCompatTextView tvMarktitle;
    @BindView(R.id.tv_markprofile)
    AppCompatTextView tvMarkprofile;
    @BindView(R.id.ll_mark)
    LinearLayoutCompat llMark;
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

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_ordermarkdetails;
    }

    @Override
    protected void initView() {
        // On Huawei devices the Huawei row is shown and preselected; on other devices it is hidden
        // and Alipay is preselected. setListenner runs later, so no check-change listener is
        // attached yet and none fires for this default.
        if (DeviceUtils.isHuawei()) {
            rl_huaweipay.setVisibility(View.VISIBLE);
            setPayChecked(cbHuaweipay, true);
        } else {
            rl_huaweipay.setVisibility(View.GONE);
            setPayChecked(cbAlipay, true);
        }
        mPresenter = new OrderDetailsPresenter(this);
        rl_huaweipay.setVisibility(DeviceUtils.isHuawei() ? View.VISIBLE : View.GONE);
        orderId = getIntentString("id");
        // The answer arrives later through getOrderDetails, and orderDetailsBean stays null until
        // then.
        mPresenter.getOrderDetails(orderId);
        // Both pop-ups must exist before setListenner, which registers handlers on them.
        payTypePop = new PayTypePop(this);
        orderCancelPop = new OrderCancelPop(this);
        setListenner();
    }

    private void setListenner() {

        // Each payment box sends its change through setPayChecked. Checking one box clears the
        // other two, and unchecking the selected box leaves none checked, which makes the confirm
        // button show its choose-a-method toast.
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

        // Each choice in the pay-type pop-up asks the presenter to change the payment with its own
        // code and then closes the pop-up: 1000 from alipayPay, 1003 from wechatPay and 1011 from
        // huaweiPay. These are the same codes the confirm button sends for the matching checked
        // box, and the presenter then calls changePayment here.
        payTypePop.setOnPayClickListenner(new PayTypePop.OnPayClickListenner() {
            @Override
            public void alipayPay() {
                //修改支付方式
                mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1000);
                payTypePop.dismiss();
            }

            @Override
            public void wechatPay() {
                //修改支付方式
                mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1003);
                payTypePop.dismiss();
            }

            @Override
            public void huaweiPay() {
                mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1011);
                payTypePop.dismiss();
            }
        });

        // The order is cancelled only after the user confirms in this pop-up. A successful cancel
        // reaches cancnelSuceess.
        orderCancelPop.setOnComfirListenner(new OrderCancelPop.OnComfirListenner() {
            @Override
            public void onComfir() {//取消订单
                mPresenter.orderCancel(orderId);
            }
        });
    }

    /**
     * Keeps the three payment boxes mutually exclusive by clearing all of them first and then
     * giving the passed box isChecked. Example: with Alipay checked, setPayChecked(cbWechat, true)
     * leaves only WeChat checked, while setPayChecked(cbWechat, false) leaves none checked.
     */
    private void setPayChecked(AppCompatCheckBox checkBox, boolean isChecked) {
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);
        checkBox.setChecked(isChecked);
    }

    @Override
    public void getOrderDetails(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
        switch (orderDetailsBean.getPaymentstatus()) {
            case 1000://未支付
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paywait));
                tvStatus.setText("待支付");
                // Builds the countdown text from the minute value. For example, a minute value of
                // 15 gives "仅剩15分钟".
                tvTime.setText(String.format("%s%s%s", "仅剩", orderDetailsBean.getMinute(), "分钟"));

                // Only the unpaid state shows the pay and cancel controls and the payment choice.
                // The pay time row is hidden because the order has no pay time yet.
                llPaycontrol.setVisibility(View.VISIBLE);
                llPaytype.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.GONE);
                break;
            case 1001://已支付
            case 1003:
            case 1004:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paysuccess));
                tvStatus.setText("购买成功");
                // For paid orders the header time is the pay time, formatted with the same
                // yyyy-MM-dd HH:mm pattern as the rows below.
                tvTime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getPaytime()), "yyyy-MM-dd HH:mm"));

                // The pay time row takes the place of the creation time row, and the amount label
                // becomes the paid label.
                llPaytime.setVisibility(View.VISIBLE);
                llCreatetime.setVisibility(View.GONE);
                llPaycontrol.setVisibility(View.GONE);
                llPaytype.setVisibility(View.GONE);
                tvPaystatus.setText("实付：");
                break;
            case 1002://已关闭
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paycancel));
                tvStatus.setText("支付取消");
                // A closed order has no time to show, so the header time is hidden along with the
                // pay time row.
                tvTime.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                break;
        }
        //订单详情图
        Glide.with(this).load(orderDetailsBean.getOrderimg()).into(ivMarkimg);
        //填充文字
        setTxt(orderDetailsBean);
    }

    /**
     * Copies the bean's fields into the rows. Each timestamp is turned into a string and formatted
     * by DateUtils with yyyy-MM-dd HH:mm, and the pay time row is filled even when it is hidden.
     * Each amount gets a ¥ prefix, so a value that prints as 99.0 shows as ¥99.0.
     */
    private void setTxt(OrderDetailsBean orderDetailsBean) {
        tvMarktitle.setText(orderDetailsBean.getTeachername());
        tvMarkprofile.setText(orderDetailsBean.getTeachertitle());
        tvName.setText(orderDetailsBean.getProductname());
        tvOrderid.setText(orderDetailsBean.getOrderid());
        tvCreatetime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getCreatedtimestamp()), "yyyy-MM-dd HH:mm"));
        tvCount.setText(String.valueOf(orderDetailsBean.getOrderderdetail().getQuantity()));
        tvPaytime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetailsBean.getPaytime()), "yyyy-MM-dd HH:mm"));
        tvTotalprice.setText(String.format("%s%s", "¥", orderDetailsBean.getTotalpromotionalamount()));
        tvCouponprice.setText(String.format("%s%s", "¥", orderDetailsBean.getTotaldiscount()));
        tvPrice.setText(String.format("%s%s", "¥", orderDetailsBean.getTotalactualprice()));
    }

    @Override
    public void cancnelSuceess() {
        EventBus.getDefault().post(new OrderListEvent());
        finish();
    }

    @Override
    public void changePayment(String paymentId, PayType paytype) {
        orderDetailsBean.getPayment().setPaymentid(paymentId);
        switch (paytype) {
            case HUAWEIPAY: {
                PayUtils.create(this).setPayType(PayType.HUAWEIPAY)
                        .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                            @Override
                            public void onPayFail() {
                            }

                            @Override
                            public void onPaySuccess() {
                                toast("支付成功");
                                mPresenter.getOrderDetails(orderId);
                                EventBus.getDefault().post(new OrderListEvent());
                            }
                        })
                        .pay(orderId);
            }
            break;
            case ALIPAY: {
                PayUtils.create(this).setPayType(PayType.ALIPAY)
                        .setAlPayResultListener(new IAlPayResultListener() {
                            @Override
                            public void onPayAlPaySuccess(String info) {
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
            }
            break;
            case WECHATPAY:
                PayUtils.create(this).setPayType(PayType.WECHATPAY)//设置支付类型
                        .setWeChatResultListener(new IWeChatPayCallabck() {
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
                        })
                        .setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                            @Override
                            public void notfindWechat() {
                            }
                        })
                        .pay(orderId);//唤起支付
                break;
        }
    }


    @OnClick({R.id.tv_ordercancel, R.id.tv_ordercomfir, R.id.iv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_ordercancel://订单取消
                // Shows the cancel confirmation centred on the window. The order is cancelled only
                // from that pop-up's confirm listener.
                orderCancelPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_ordercomfir://确认支付
                // Checks WeChat first, then Alipay, then Huawei. setPayChecked allows at most one
                // checked box, so at most one branch applies, and with no box checked the user
                // gets the toast. This reads orderDetailsBean, so the details must have loaded.
                if (orderDetailsBean == null)
                    break;
                if (cbWechat.isChecked())
                    mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1003);
                else if (cbAlipay.isChecked())
                    mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1000);
                else if (cbHuaweipay.isChecked())
                    mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1011);
                else
                    toast("请选择支付方式");
                break;
        }
    }
}
