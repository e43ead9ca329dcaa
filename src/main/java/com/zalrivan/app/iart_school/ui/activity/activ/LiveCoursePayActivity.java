/*
 * Checkout screen for buying a live course. It takes a course id and a free flag, asks
 * LiveCousePayPresenter for the course details, user info and coupons, and shows the price, the
 * discount and the amount to pay. queryDetails sets totalCount and only then requests coupons.
 * queryCoupon applies the first coupon by default, and changeCoupon keeps sellPrice and the price
 * labels in step. Tapping tv_pay builds an order request from the coupon and the checked pay
 * option. The presenter answers through pay, which either succeeds at once or hands the result to
 * PayUtils.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.LiveCoursePayBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.event.CellLiveCourseRefreshEvent;
import com.zalrivan.app.iart_school.event.LiveDetailsEvent;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.pay.IAlPayResultListener;
import com.zalrivan.app.iart_school.pay.INoWechatCilentListenner;
import com.zalrivan.app.iart_school.pay.IWeChatPayCallabck;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.pay.PayUtils;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.LiveCoursePayConstract;
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.LiveCousePayPresenter;
import com.zalrivan.app.iart_school.ui.activity.order.ChoseCouponActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderActivDetailsActivity;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播课程页面
 */

public class LiveCoursePayActivity extends BaseActivity<LiveCousePayPresenter> implements LiveCoursePayConstract.LiveCoursePayView {
    /**
     * Request code for the coupon picker opened from rl_coupon; onActivityResult acts only on
     * results that carry this code.
     */
    private static final int QUEST_CODE = 1;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_validperiod)
    AppCompatTextView tvValidperiod;
    @BindView(R.id.tv_username)
    AppCompatTextView tvUsername;
    @BindView(R.id.tv_phonenumber)
    AppCompatTextView tvPhonenumber;
    @BindView(R.id.tv_couponcount)
    AppCompatTextView tvCouponcount;
    @BindView(R.id.tv_couponprice)
    AppCompatTextView tvCouponprice;
    @BindView(R.id.tv_totalprice)
    AppCompatTextView tvTotalprice;
    @BindView(R.id.tv_couponnumber)
    AppCompatTextView tvCouponnumber;
    @BindView(R.id.tv_payprice)
    AppCompatTextView tvPayprice;
    @BindView(R.id.cb_alipay)
    AppCompatCheckBox cbAlipay;
    @BindView(R.id.cb_wechat)
    AppCompatCheckBox cbWechat;
    @BindView(R.id.tv_sellprice)
    AppCompatTextView tvSellprice;
    @BindView(R.id.tv_pay)
    AppCompatTextView tvPay;
    @BindView(R.id.ll_piad)
    LinearLayoutCompat llPiad;
    @BindView(R.id.ll_subscribe)
    LinearLayoutCompat llSubscribe;
    /**
     * Read once in initView; when true the paid and subscribe sections are hidden and the button
     * reads 确定.
     */
    private boolean isFree;
    private String productId;
    /**
     * Order request parts. They are rebuilt on every tv_pay tap, and both lists are cleared first
     * so repeated taps never stack entries.
     */
    private OrderMessageQuest.PaymentBean payment;
    private List<OrderMessageQuest.DiscountBean> discount;
    private List<OrderMessageQuest.DetailsBean> details;
    private int quantity = 1;//数量默认是1
    private ArrayList<CourseCouponBean> courseCouponBeans;
    /**
     * Starts at 0, matching the first coupon that queryCoupon applies by default, and is passed to
     * the picker on each visit; set to -1 when the user comes back with no coupon.
     */
    private int couponPosition;//非免费选中优惠券条目
    /**
     * Overwritten on each tv_pay tap from the checked box, then read later in pay to pick the
     * matching PayUtils flow.
     */
    private PayType payType = PayType.ALIPAY;//支付方式,默认支付宝
    /**
     * customercouponid and promotionid are set together from the chosen coupon and cleared
     * together; if either is non-null, tv_pay sends one discount entry.
     */
    private String customercouponid;//优惠券
    private String promotionid;
    /**
     * Selling price before any coupon.
     */
    private double totalCount;
    /**
     * Price to pay: totalCount less the applied coupon; shown in tvSellprice and on the success page.
     */
    private double sellPrice;

    /**
     * Puts the extras isfree and id that initView reads back; the context is only used to build
     * the intent, which ActivityUtils starts.
     */
    public static void startActivity(Context context, boolean isFree, String id) {
        Intent intent = new Intent(context, LiveCoursePayActivity.class);
        intent.putExtra("isfree", isFree);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so refreshPage receives UserLoginEvent
        // only while this screen exists.
        EventBus.getDefault().register(this);
        tvToolbartitle.setText("直播购买");
        // The presenter must exist before the queries below, which report back through the
        // LiveCoursePayView methods of this class.
        mPresenter = new LiveCousePayPresenter(this);
        productId = getIntentString("id");//课程id
        isFree = getIntentBoolean("isfree");//是否免费
        if (isFree) {
            llPiad.setVisibility(View.GONE);
            llSubscribe.setVisibility(View.GONE);
            tvPay.setText("确定");
        }

        // Both lists must exist before the first tv_pay tap, which clears and refills them.
        details = new ArrayList<>();
        discount = new ArrayList<>();
        // Coupons are not requested here; initData requests them after totalCount is set, so a
        // discount is always taken off a known price.
        mPresenter.queryDetails(productId);
        mPresenter.getUserInfo();
        setListenner();
    }

    private void setListenner() {
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setPayChecked(cbWechat, b);
            }
        });

        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setPayChecked(cbAlipay, b);
            }
        });
    }


    /**
     * Clears both boxes and then restores the tapped one to its new state, so at most one pay
     * option stays checked. Unchecking the checked box leaves none, and tv_pay then asks for a
     * choice. The nested setChecked calls do not loop, because CompoundButton skips listener calls
     * while it is already notifying.
     */
    private void setPayChecked(AppCompatCheckBox checkBox, boolean b) {
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        checkBox.setChecked(b);
    }

    @Override
    public void queryDetails(LiveCoursePayBean body) {

        initData(body);//设置数据
    }

    /**
     * 设置数据
     */

    private void initData(LiveCoursePayBean details) {
        // Only the first activity price is used, so this list must hold at least one entry;
        // totalCount and sellPrice stay equal until a coupon is applied.
        LiveCoursePayBean.ActivitypricesBean activitypricesBean = details.getActivityprices().get(0);
        totalCount = activitypricesBean.getSellingprice();
        sellPrice = totalCount;
        tvTitle.setText(details.getName());
        tvDate.setText(DateUtils.timeStamp2Date(details.getStarttime(), "yyyy-MM-dd HH:mm"));
        tvPrice.setText(String.format("%s%s", "¥", activitypricesBean.getSellingprice()));
        tvValidperiod.setText(String.format("%s%s", activitypricesBean.getLearning(), "天"));
        tvTotalprice.setText(String.format("%s%s", "¥", activitypricesBean.getSellingprice()));
        tvPayprice.setText(String.format("%s%s", "¥", activitypricesBean.getSellingprice()));
        setPriceTv(activitypricesBean.getSellingprice());
        // Chained here so coupons load only after the price is known; the answer arrives in
        // queryCoupon.
        mPresenter.queryCoupon(productId, quantity);//优惠券
    }

    @Override
    public void queryCoupon(ArrayList<CourseCouponBean> body) {
        // Kept so changeCoupon can show how many coupons are available when none is applied.
        courseCouponBeans = body;
        // An empty list shows 暂无可用 and the full price; otherwise the first coupon is applied at
        // once.
        if (body.isEmpty()) {
            changeCoupon(false, null);
        } else {
            changeCoupon(true, body.get(0));//默认显示第一条优惠券
        }
    }

    /**
     * 改变优惠券,
     *
     * @param b 是否选中
     */
    private void changeCoupon(boolean b, CourseCouponBean couponBean) {
        // Example: totalCount 199.0 and a coupon with discountamount 50 give sellPrice 149.0,
        // shown as ¥149.0 in tvPayprice and 149.0 in tvSellprice.
        if (b) {
            customercouponid = couponBean.getCustomercouponid();
            promotionid = couponBean.getPromotionid();
            tvCouponcount.setText(String.format("%s%s%s", "(", couponBean.getTitle(), ")"));
            tvCouponprice.setText(String.format("%s%s", "-¥", couponBean.getDiscountamount()));
            tvCouponnumber.setText(String.format("%s%s", "-¥", couponBean.getDiscountamount()));
            sellPrice = totalCount - couponBean.getDiscountamount();
            tvPayprice.setText(String.format("%s%s", "¥", sellPrice));
        } else {
            // With both ids null, tv_pay sends an empty discount list. This branch reads
            // courseCouponBeans, so queryCoupon must have set it first.
            customercouponid = null;
            promotionid = null;
            if (courseCouponBeans.isEmpty()) {
                tvCouponcount.setText("(暂无可用)");
            } else {
                // Example: three coupons give (3张可用).
                tvCouponcount.setText(String.format("%s%s%s", "(", courseCouponBeans.size(), "张可用)"));
            }

            tvCouponprice.setText("");
            tvCouponnumber.setText("-¥0");
            sellPrice = totalCount;
            tvPayprice.setText(String.format("%s%s", "¥", totalCount));
        }
        // Reached by both branches, so tvSellprice is refreshed from sellPrice on every coupon
        // change.
        setPriceTv(sellPrice);
    }

    /**
     * 设置课程价格,负数显示为0.0
     */
    private void setPriceTv(double sellingprice) {
        // Only the label is clamped. A 30.0 course with a 50 coupon shows 0.0 here, while
        // sellPrice keeps -20.0.
        if (sellingprice < 0) {
            tvSellprice.setText("0.0");
        } else {
            tvSellprice.setText(String.valueOf(sellingprice));
        }
    }


    @Override
    public void pay(String msg, boolean b) {
        if (b) {
            paySuccess(msg);
        } else {
            switch (payType) {
                case WECHATPAY://微信支付
                    PayUtils.create(this).setPayType(PayType.WECHATPAY)
                            .setWeChatResultListener(new IWeChatPayCallabck() {
                                @Override
                                public void onPayWechatSuccess() {
                                    paySuccess(msg);
                                }

                                @Override
                                public void onWeChatPayFail() {
                                    // Failures only toast and keep this screen open so tv_pay can
                                    // be tapped again; a cancel instead leaves for the order page.
                                    toast("支付错误");

                                }

                                @Override
                                public void onWechatPayCancel() {
                                    toast("支付取消");
                                    payCancel(msg);
                                }
                            }).setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                        @Override
                        public void notfindWechat() {
                            payCancel(msg);
                        }
                    })
                            .pay(msg);
                    break;
                case ALIPAY://支付宝
                    PayUtils.create(this).setPayType(PayType.ALIPAY)
                            .setAlPayResultListener(new IAlPayResultListener() {
                                @Override
                                public void onPayAlPaySuccess(String result) {
                                    paySuccess(msg);
                                }

                                @Override
                                public void onPayFail() {
                                    toast("支付错误");
                                }

                                @Override
                                public void onPayCancel() {
                                    toast("支付取消");
                                    payCancel(msg);
                                }

                                // A connect error is handled like a failure: a toast, and the
                                // screen stays open.
                                @Override
                                public void onPayConnectError() {
                                    toast("支付错误");
                                }

                                @Override
                                public void onPayagain() {
                                    // A repeat payment report only toasts; the screen stays open.
                                    toast("重复支付");
                                }
                            })
                            .pay(msg);


                    break;
            }
        }

    }

    /**
     * Opens the order details page for msg and closes this screen, so an unpaid order can be
     * reached again from there.
     */
    private void payCancel(String msg) {
        Intent intent = new Intent(this, OrderActivDetailsActivity.class);
        intent.putExtra("id", msg);
        ActivityUtils.startActivity(intent);
        finish();
    }

    private void paySuccess(String msg) {
        toast("支付成功");
        // Both events are posted before leaving, so other screens can reload. The success page
        // gets sellPrice as text, for example 149.0.
        EventBus.getDefault().post(new LiveDetailsEvent());
        EventBus.getDefault().post(new CellLiveCourseRefreshEvent());//刷新列表
        LiveCoursePaySuccessActivity.startActivity(this, msg, String.valueOf(sellPrice));
        finish();
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo(UserInfoBean body) {
        setUserinfo(body);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(UserLoginEvent event) {
        // After a user switch through rl_chnageuser, the coupons and user shown follow the new
        // account, and queryCoupon applies its first coupon again. Course details are not
        // reloaded.
        mPresenter.queryCoupon(productId, quantity);//优惠券
        mPresenter.getUserInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 携带数据返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a cancelled picker leave the current coupon as it is. The picker
        // returns isconpon and, for a pick, the coupon as JSON in couponbean plus its list
        // position.
        if (resultCode == RESULT_OK && requestCode == QUEST_CODE) {
            boolean isCoupon = data.getExtras().getBoolean("isconpon");//true反显示选中条目,false不勾选
            if (isCoupon) {
                String couponbean = data.getExtras().getString("couponbean");
                couponPosition = data.getExtras().getInt("position");
                changeCoupon(true, new Gson().fromJson(couponbean, CourseCouponBean.class));
            } else {
                // Stored as -1 and passed to the picker on its next visit.
                couponPosition = -1;
                changeCoupon(false, null);
            }
        }
    }


    private void setUserinfo(UserInfoBean info) {
        tvUsername.setText(info.getNickname());
        tvPhonenumber.setText(info.getMobilenumber());
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_livecoursepay;
    }

    @OnClick({R.id.iv_back, R.id.rl_chnageuser, R.id.rl_coupon, R.id.tv_pay, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_chnageuser://切换用户
                toQuickLogin();

                break;
            case R.id.rl_coupon://选择优惠券
                // Passes the current couponPosition and the product id; the result comes back in
                // onActivityResult under QUEST_CODE.
                ChoseCouponActivity.startForResulteActivity(this, QUEST_CODE, couponPosition, productId, 1);

                break;
            case R.id.tv_pay://支付
                // discount holds at most one entry, with both coupon ids, and it is added only
                // when one of them is set.
                discount.clear();
                if (customercouponid != null || promotionid != null) {//优惠券
                    OrderMessageQuest.DiscountBean bean = new OrderMessageQuest.DiscountBean();
                    bean.setCustomercouponid(customercouponid);
                    bean.setPromotionid(promotionid);
                    discount.add(bean);
                }
                details.clear();
                OrderMessageQuest.DetailsBean detailsBean = new OrderMessageQuest.DetailsBean();
                detailsBean.setProductid(productId);
                detailsBean.setQuantity(1);
                details.add(detailsBean);
                payment = new OrderMessageQuest.PaymentBean();
                payment.setPaymentmode(1007);//支付方式  直播
                // payType must be saved before the request, because the presenter's answer reaches
                // pay, which switches on it. With neither box checked, no request is sent.
                if (cbWechat.isChecked()) {
                    payType = PayType.WECHATPAY;
                    payment.setSubpaymode(1003);//微信
                } else if (cbAlipay.isChecked()) {
                    payType = PayType.ALIPAY;
                    payment.setSubpaymode(1000);//支付宝
                } else {
                    toast("请选择支付方式");
                    return;
                }
                // The second argument is passed as null; the presenter's reply comes back through
                // pay.
                mPresenter.getOrderMsg(payment, null, details, discount);

                break;
            case R.id.tv_privacy://协议

                openH5WebView("/protocol/buy");
                break;
        }
    }
}
