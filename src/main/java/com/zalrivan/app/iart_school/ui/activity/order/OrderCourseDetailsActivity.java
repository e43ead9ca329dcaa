/*
 * Shows one course order loaded by id, lets the user pick a payment method, and pays for or
 * cancels the order. initView builds the presenter, picks a default method and asks for the order
 * details. The view callback getOrderDetails stores the order and fills the views. A confirm tap
 * sends changePayment with the chosen channel code, and the changePayment callback runs PayUtils
 * for that channel. Each pay success reloads the details and posts OrderListEvent, and
 * cancnelSuceess posts the same event and closes the screen.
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

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields are package-private because OrderCourseDetailsActivity_ViewBinding, in the same
 * package, writes them directly. Each annotation id must exist in activity_orderdetails, or
 * binding throws.
 */
public class OrderCourseDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsConstract.OrderDetailsView {
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_profile)
    AppCompatTextView tvProfile;
    @BindView(R.id.tv_coursecount)
    AppCompatTextView tvCoursecount;
    @BindView(R.id.tv_activtime)
    AppCompatTextView tvActivtime;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_orderid)
    AppCompatTextView tvOrderid;
    @BindView(R.id.tv_createtime)
    AppCompatTextView tvCreatetime;
    @BindView(R.id.tv_paytime)
    AppCompatTextView tvPaytime;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.tv_totalprice)
    AppCompatTextView tvTotalcount;
    @BindView(R.id.tv_couponprice)
    AppCompatTextView tvCouponnumber;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.cb_alipay)
    AppCompatCheckBox cbAlipay;
    @BindView(R.id.cb_wechat)
    AppCompatCheckBox cbWechat;
    @BindView(R.id.ll_paytype)
    LinearLayoutCompat llPaytype;
    @BindView(R.id.ll_paycontrol)
    LinearLayoutCompat llPaycontrol;
    @BindView(R.id.iv_status)
    AppCompatImageView ivStatus;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.ll_name)
    LinearLayoutCompat llName;
    @BindView(R.id.ll_orderid)
    LinearLayoutCompat llOrderid;
    @BindView(R.id.ll_createtime)
    LinearLayoutCompat llCreatetime;
    @BindView(R.id.ll_paytime)
    LinearLayoutCompat llPaytime;
    @BindView(R.id.ll_epirationedate)
    LinearLayoutCompat llEpirationedate;
    @BindView(R.id.ll_count)
    LinearLayoutCompat llCount;
    @BindView(R.id.ll_totalprice)
    LinearLayoutCompat llTotalprice;
    @BindView(R.id.ll_couponprice)
    LinearLayoutCompat llCouponprice;
    @BindView(R.id.tv_epirationedate)
    AppCompatTextView tvEpirationedate;
    @BindView(R.id.tv_paystatus)
    AppCompatTextView tvPaystatus;
    @BindView(R.id.rl_huaweipay)
    RelativeLayout rl_huaweipay;
    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweipay;

    /**
     * Read from the "id" intent extra, and used for every presenter call and every pay request.
     */
    private String orderId;
    /**
     * Stays null until the first details callback; both the confirm path and changePayment read
     * its payment record.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * Created once in initView and reused for every cancel tap.
     */
    private OrderCancelPop orderCancelPop;

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_orderdetails;
    }

    @Override
    protected void initView() {
        mPresenter = new OrderDetailsPresenter(this);
        // The default method is chosen before setListenner attaches the checkbox listeners, so
        // these setChecked calls trigger no listener. The Huawei row shows only when
        // DeviceUtils.isHuawei() is true; on other devices that box stays hidden and unchecked.
        if (DeviceUtils.isHuawei()) {
            rl_huaweipay.setVisibility(View.VISIBLE);
            setPayChecked(cbHuaweipay, true);
        } else {
            rl_huaweipay.setVisibility(View.GONE);
            setPayChecked(cbAlipay, true);
        }
        orderId = getIntentString("id");
        mPresenter.getOrderDetails(orderId);
        orderCancelPop = new OrderCancelPop(this);
        // Must come after orderCancelPop is built, because setListenner registers the dialog's
        // confirm callback on it.
        setListenner();
    }

    /**
     * Every box sends its changes to setPayChecked, so the three boxes act as one single-choice
     * group. Confirming the dialog asks the presenter to cancel the current order.
     */
    private void setListenner() {
        cbWechat.setOnCheckedChangeListener((buttonView, isChecked) -> setPayChecked(cbWechat, isChecked));
        cbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> setPayChecked(cbAlipay, isChecked));
        cbHuaweipay.setOnCheckedChangeListener((buttonView, isChecked) -> setPayChecked(cbHuaweipay, isChecked));
        orderCancelPop.setOnComfirListenner(() -> mPresenter.orderCancel(orderId));
    }

    /**
     * Clears all three boxes, then gives the tapped box the requested state, so at most one stays
     * checked. If the user unticks the selected box, isChecked is false and none stays checked, so
     * a later confirm shows the choose-a-method toast.
     */
    private void setPayChecked(AppCompatCheckBox compatCheckBox, boolean isChecked) {
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);
        compatCheckBox.setChecked(isChecked);
    }

    /**
     * Reached through the binding's debounced listeners for these three ids; any other id matches
     * no case and does nothing.
     */
    @OnClick({R.id.tv_ordercancel, R.id.tv_ordercomfir, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ordercancel:
                //取消订单
                orderCancelPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_ordercomfir:
                // The codes passed here are 1003 for WeChat, 1000 for Alipay and 1011 for Huawei.
                // orderDetailsBean is only set once getOrderDetails has returned, so a confirm tap
                // before that is ignored.
                if (orderDetailsBean == null) {
                    break;
                }
                // The boxes are tested in this order and the first checked one decides the code.
                // The loaded order's current payment id is sent along with that code.
                if (cbWechat.isChecked()) {
                    mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1003);
                } else if (cbAlipay.isChecked()) {
                    mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1000);
                } else if (cbHuaweipay.isChecked()) {
                    mPresenter.changePayment(orderId, orderDetailsBean.getPayment().getPaymentid(), 1011);
                } else {
                    toast("请选择支付方式");
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Storing the order first is what lets later confirm taps go through. The status code sets the
     * header icon, the status text and which pay rows show. A code outside the listed cases leaves
     * those views as they were, while the image and the text fields below are always refreshed.
     */
    @Override
    public void getOrderDetails(OrderDetailsBean orderDetails) {
        this.orderDetailsBean = orderDetails;
        switch (orderDetails.getPaymentstatus()) {
            case 1000:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paywait));
                tvStatus.setText("待支付");
                // For example, getMinute() of 15 gives "仅剩15分钟".
                tvTime.setText(String.format("%s%s%s", "仅剩", orderDetails.getMinute(), "分钟"));
                // The pay controls are shown only here. The bought branch hides them again, so a
                // reload after success removes them.
                llPaycontrol.setVisibility(View.VISIBLE);
                llPaytype.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.GONE);
                break;
            // These three codes share one display: the pay time goes into tvTime and its row, the
            // pay controls are hidden, and the price label becomes "实付：".
            case 1001:
            case 1003:
            case 1004:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paysuccess));
                tvStatus.setText("购买成功");
                tvTime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetails.getPaytime()), "yyyy-MM-dd HH:mm"));
                llPaytime.setVisibility(View.VISIBLE);
                llPaycontrol.setVisibility(View.GONE);
                llPaytype.setVisibility(View.GONE);
                tvPaystatus.setText("实付：");
                break;
            // Hides the time line and the pay-time row; this branch leaves the pay controls at
            // their current visibility.
            case 1002:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paycancel));
                tvStatus.setText("支付取消");
                tvTime.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                break;
        }
        // Glide.with(this) ties the load to this activity's lifecycle. The helper is given 5 to
        // round all four corners of the image.
        Glide.with(this).load(orderDetails.getOrderimg())
                .apply(ConerTranfomerUtils.getAllCorners(5)).into(ivImg);
        setTxt(orderDetails);
    }

    /**
     * Copies the order fields into the detail views, including the pay time, which is written even
     * when its row is hidden.
     */
    private void setTxt(OrderDetailsBean orderDetails) {
        tvTitle.setText(orderDetails.getProductname());
        tvProfile.setText(String.format("%s %s", orderDetails.getTeachername(), orderDetails.getTeachertitle()));
        // The order type chooses the count label. Type 1000 shows lessons, so getLessoncount() 12
        // gives "12节". Types 1010 and 1012 show courses, so 3 gives "3门课". Any other type leaves
        // tvCoursecount untouched.
        if (orderDetails.getOrdertype() == 1000) {
            tvCoursecount.setText(String.format("%s%s", orderDetails.getLessoncount(), "节"));
        } else if (orderDetails.getOrdertype() == 1010 || orderDetails.getOrdertype() == 1012) {
            tvCoursecount.setText(String.format("%s%s", orderDetails.getCoursecount(), "门课"));
        }
        tvName.setText(orderDetails.getProductname());
        tvOrderid.setText(orderDetails.getOrderid());
        tvCreatetime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetails.getCreatedtimestamp()), "yyyy-MM-dd HH:mm"));
        tvPaytime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetails.getPaytime()), "yyyy-MM-dd HH:mm"));
        // getOrderderdetail() must not be null here, or this line throws.
        tvCount.setText(String.valueOf(orderDetails.getOrderderdetail().getQuantity()));
        tvEpirationedate.setText(orderDetails.getEffectivetime());
        tvPaytime.setText(DateUtils.timeStamp2Date(String.valueOf(orderDetails.getPaytime()), "yyyy-MM-dd HH:mm"));
        // Each amount is prefixed with "¥" and uses the getter value's own string form; a value
        // that prints as 199 gives "¥199".
        tvTotalcount.setText(String.format("%s%s", "¥", orderDetails.getTotalpromotionalamount()));
        tvCouponnumber.setText(String.format("%s%s", "¥", orderDetails.getTotaldiscount()));
        tvPrice.setText(String.format("%s%s", "¥", orderDetails.getTotalactualprice()));
    }

    /**
     * Posts an OrderListEvent on the default EventBus and then finishes, so subscribers get the
     * event as this screen closes.
     */
    @Override
    public void cancnelSuceess() {
        EventBus.getDefault().post(new OrderListEvent());
        finish();
    }

    /**
     * The id passed in replaces the stored payment id, so the next confirm sends it back. The pay
     * request itself uses the activity's orderId. This needs orderDetailsBean to be set.
     */
    @Override
    public void changePayment(String orderid, PayType type) {

        orderDetailsBean.getPayment().setPaymentid(orderid);

        // Each channel builds a new PayUtils for this activity with its own result listener. A
        // PayType other than these three does nothing.
        switch (type) {
            case ALIPAY:
                //支付宝
                PayUtils.create(this)
                        .setPayType(PayType.ALIPAY)
                        .setAlPayResultListener(new IAlPayResultListener() {
                            @Override
                            public void onPayAlPaySuccess(String result) {
                                // After success the details are fetched again, and that reply goes
                                // through getOrderDetails, which redraws the screen for the
                                // returned status. The event is then posted.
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
                        })
                        .pay(orderId);
                break;
            case WECHATPAY:
                //微信
                PayUtils.create(this)
                        .setPayType(PayType.WECHATPAY)
                        .setWeChatResultListener(new IWeChatPayCallabck() {
                            // Same success path as Alipay: toast, reload the details, post the
                            // event.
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
                        }).setNoWecahtClicentListenner(()->{


                }).pay(orderId);
                break;
            case HUAWEIPAY:
                // 华为
                PayUtils.create(this)
                        .setPayType(PayType.HUAWEIPAY)
                        .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                            // Same success path as the other channels.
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
}
