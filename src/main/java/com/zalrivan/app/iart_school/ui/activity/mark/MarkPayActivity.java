/*
 * Runs the checkout screen for a product that has a purchase limit. It shows the product, price,
 * buyer and a coupon, lets the user pick one payment method, and then places and pays for an
 * order. initView reads the launch extras written by startActivity and asks the presenter for user
 * info and coupons, whose answers come back through getUserInfo and queryCoupon. Tapping tv_next
 * builds the order lists and payment bean and asks for the count already bought. queryMarkPayCount
 * then checks the limit and requests the order, and pay hands the new order id to the chosen
 * channel through PayUtils. The coupon ids and sellPrice are shared by the coupon callback, the
 * picker result and the order request.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.pay.IAlPayResultListener;
import com.zalrivan.app.iart_school.pay.IHuaweiPayCallback;
import com.zalrivan.app.iart_school.pay.INoWechatCilentListenner;
import com.zalrivan.app.iart_school.pay.IWeChatPayCallabck;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.pay.PayUtils;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.MarkPayContract;
import com.zalrivan.app.iart_school.ui.activity.mark.presenter.MarkPayPresenter;
import com.zalrivan.app.iart_school.ui.activity.order.ChoseCouponActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderMarkDetailsActivity;
import com.zalrivan.app.iart_school.utils.DeviceUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarkPayActivity extends BaseActivity<MarkPayContract.MarkPayPresenter> implements MarkPayContract.MarkPayView {

    /**
     * Request code checked in onActivityResult; the coupon picker is opened with the literal 1,
     * which equals it.
     */
    private static final int QUEST_CODE = 1;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_productname)
    AppCompatTextView tvProductname;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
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
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;
    @BindView(R.id.ll_piad)
    LinearLayoutCompat llPiad;
    @BindView(R.id.ll_subscribe)
    LinearLayoutCompat llSubscribe;
    @BindView(R.id.rl_huaweipay)
    RelativeLayout rl_huaweipay;
    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweipay;
    /**
     * Payment channel that pay switches on; initView and the tv_next handler overwrite this
     * default from the checked box.
     */
    private PayType payType = PayType.HUAWEIPAY;
    /**
     * Category code sent with every order request; it is not reassigned in this class.
     */
    private int productCategory = 1002;
    /**
     * Order request parts, rebuilt on each tv_next tap and passed to getOrderMsg only after the
     * purchase limit check passes.
     */
    private OrderMessageQuest.PaymentBean payment;
    private List<OrderMessageQuest.DiscountBean> discount;
    private String productId;
    private List<OrderMessageQuest.DetailsBean> details;
    /**
     * limitCount is the most purchases allowed and quantity the amount in this order; both come
     * from launch extras and feed the check in queryMarkPayCount.
     */
    private int limitCount, quantity;
    /**
     * Undiscounted price from the launch extra; changeCoupon subtracts a coupon from it to get
     * sellPrice, which is displayed and passed on to the success screen.
     */
    private double totalCount;
    private double sellPrice;
    /**
     * Coupons from the latest queryCoupon answer; changeCoupon reads its size when no coupon is
     * applied, so it must be set before that branch runs.
     */
    private ArrayList<CourseCouponBean> courseCouponBeans;
    /**
     * Index of the applied coupon, handed to the picker so it can mark the current choice; 0 by
     * default to match the first coupon preselected by queryCoupon, and -1 after the picker
     * reports no coupon.
     */
    private int couponPosition;
    /**
     * Ids of the applied coupon; when both are null, no discount entry is sent with the order.
     */
    private String customercouponid;
    private String promotionid;



    @Override
    protected int setLayout() {
        return R.layout.activity_markpay;
    }

    /**
     * Starts this screen with the extras that initView reads back, so the keys must match those
     * reads; the single price value becomes both the total and the initial sell price.
     */
    public static void startActivity(Context context, String productid, String productName, int limitcount, int quantity, double price) {
        Intent intent = new Intent(context, MarkPayActivity.class);
        intent.putExtra("id", productid);
        intent.putExtra("name", productName);
        intent.putExtra("limitcount", limitcount);
        intent.putExtra("count", quantity);
        intent.putExtra("price", price);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so changeUser receives login events only
        // while the screen exists.
        EventBus.getDefault().register(this);
        // Huawei devices show the Huawei pay row and default to it; other devices hide it and
        // default to Alipay, so one method always starts checked.
        if(DeviceUtils.isHuawei()){
            rl_huaweipay.setVisibility(View.VISIBLE);
            payType=PayType.HUAWEIPAY;
            setPayChecked(cbHuaweipay,true);
        }else{
            rl_huaweipay.setVisibility(View.GONE);
            payType=PayType.ALIPAY;
            setPayChecked(cbAlipay,true);
        }
        // Must be set before the getUserInfo and queryCoupon requests at the end of this method.
        mPresenter = new MarkPayPresenter(this);
        tvToolbartitle.setText("评卷购买");
        productId = getIntentString("id");
        limitCount = getIntentInt("limitcount");
        quantity = getIntentInt("count");
        // Both start at the full price; sellPrice only diverges once changeCoupon applies a
        // discount.
        totalCount = getIntentDouble("price");
        sellPrice = getIntentDouble("price");
        tvProductname.setText(getIntentString("name"));
        tvCount.setText(String.format("%s%s", "x", getIntentInt("count")));
        initPrivacy(getIntentDouble("price"));
        discount = new ArrayList<>();
        details = new ArrayList<>();
        // The answers come back through the view callbacks getUserInfo and queryCoupon, and
        // queryCoupon then applies a coupon.
        mPresenter.getUserInfo();
        mPresenter.queryCoupon(productId);
        // Listeners are attached after the default box is checked above, so that initial check
        // does not run through them.
        setListenner();

    }

    /**
     * A price of 0 hides llPiad and llSubscribe and changes the button label, while any other
     * price shows them; the total and pay amounts start equal because no coupon is applied yet.
     */
    private void initPrivacy(double price) {
        llPiad.setVisibility(price == 0 ? View.GONE : View.VISIBLE);
        llSubscribe.setVisibility(price != 0 ? View.VISIBLE : View.GONE);
        tvNext.setText(price == 0 ? "确定" : "支付");
        tvTotalprice.setText(String.format("%s%s", "¥", price));
        tvPayprice.setText(String.format("%s%s", "¥", price));
        setPriceTv(price);
    }


    /**
     * Each box routes its change through setPayChecked so the three boxes behave like one radio
     * group.
     */
    private void setListenner() {
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setPayChecked(cbWechat,b);
            }
        });

        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setPayChecked(cbAlipay,b);
            }
        });

        cbHuaweipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setPayChecked(cbHuaweipay,b);
            }
        });
    }

    /**
     * Unchecks all three boxes and then gives the requested state to the one passed in, so at most
     * one stays checked. Unchecking the selected box leaves none checked, which the tv_next
     * handler rejects with a toast.
     */
    private void setPayChecked(AppCompatCheckBox checkBox, boolean isChecked) {
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);
        checkBox.setChecked(isChecked);
    }

    @OnClick({R.id.back, R.id.rl_chnageuser, R.id.tv_privacy, R.id.rl_coupon, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_chnageuser:
                toQuickLogin();
                break;
            case R.id.tv_privacy:
                openH5WebView("/protocol/buy");
                break;
            case R.id.rl_coupon:
                // Opens the coupon picker for this product and passes couponPosition so it can
                // show the current choice; the answer arrives in onActivityResult.
                ChoseCouponActivity.startForResulteActivity(this, 1, couponPosition, productId, 1);
                break;
            case R.id.tv_next:
                // The lists are cleared first so repeated taps do not send duplicate discount or
                // detail entries.
                discount.clear();
                // A discount entry is added only when a coupon is applied; otherwise discount
                // stays empty.
                if (customercouponid != null || promotionid != null) {
                    OrderMessageQuest.DiscountBean discountBean = new OrderMessageQuest.DiscountBean();
                    discountBean.setCustomercouponid(customercouponid);
                    discountBean.setPromotionid(promotionid);
                    discount.add(discountBean);
                }
                details.clear();
                // Builds one detail line: this product, the quantity from the launch extras and
                // fixed business codes.
                OrderMessageQuest.DetailsBean detailsBean = new OrderMessageQuest.DetailsBean();
                detailsBean.setProductid(productId);
                detailsBean.setQuantity(quantity);
                OrderMessageQuest.DetailsBean.BusinessBean businessBean = new OrderMessageQuest.DetailsBean.BusinessBean();
                businessBean.setBusinesstype(1001);
                businessBean.setLearntype(1000);
                detailsBean.setBusiness(businessBean);
                details.add(detailsBean);
                payment = new OrderMessageQuest.PaymentBean();
                payment.setPaymentmode(1007);
                // payType is taken from the box checked at tap time because pay later switches on
                // it, and the subpaymode code sent with the order is chosen to match.
                if (cbWechat.isChecked()) {
                    payType = PayType.WECHATPAY;
                    payment.setSubpaymode(1003);
                } else if (cbAlipay.isChecked()) {
                    payType = PayType.ALIPAY;
                    payment.setSubpaymode(1000);
                }else if(cbHuaweipay.isChecked()){
                    payType = PayType.HUAWEIPAY;
                    payment.setSubpaymode(1011);
                }else {
                    toast("请选择支付方式");
                    return;
                }
                // The limit check comes first; the order is requested only from queryMarkPayCount,
                // once the count already bought is known.
                mPresenter.queryMarkPayCount(productId);
                break;
        }
    }

    @Override
    public void queryCoupon(ArrayList<CourseCouponBean> couponBeans) {
        this.courseCouponBeans = couponBeans;
        if (couponBeans.isEmpty()) {
            changeCoupon(false, null);
        } else {
            changeCoupon(true, couponBeans.get(0));
        }
    }


    @Override
    public void pay(final String orderId, boolean isPay) {
        if (isPay) paySuccess(orderId);
        else {
            switch (payType) {
                case HUAWEIPAY:
                    // Huawei pay has no separate cancel callback, so any failure goes to the order
                    // details screen, as a cancel does.
                    PayUtils.create(this).setPayType(PayType.HUAWEIPAY).setHuaweiPayResultListener(new IHuaweiPayCallback() {
                        @Override
                        public void onPaySuccess() {
                            paySuccess(orderId);
                        }

                        @Override
                        public void onPayFail() {
                            payCancel(orderId);
                        }
                    }).pay(orderId);
                    break;

                case ALIPAY:
                    PayUtils.create(this).setPayType(PayType.ALIPAY).setAlPayResultListener(new IAlPayResultListener() {
                        @Override
                        public void onPayAlPaySuccess(String payresult) {
                            paySuccess(orderId);
                        }

                        // A failure or connection error only shows a toast and keeps this screen
                        // open, while a cancel moves to the order details screen.
                        @Override
                        public void onPayFail() {
                            toast("支付错误");
                        }

                        @Override
                        public void onPayCancel() {
                            toast("支付取消");
                            payCancel(orderId);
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
                    PayUtils.create(this).setPayType(PayType.WECHATPAY).setWeChatResultListener(new IWeChatPayCallabck() {

                        @Override
                        public void onPayWechatSuccess() {
                            paySuccess(orderId);
                        }

                        @Override
                        public void onWeChatPayFail() {
                            toast("支付错误");
                        }

                        @Override
                        public void onWechatPayCancel() {
                            toast("支付取消");
                            payCancel(orderId);
                        }
                    }).setNoWecahtClicentListenner(new INoWechatCilentListenner() {

                        // If the WeChat client is not installed, the order is handled like a
                        // cancel and its details screen opens.
                        @Override
                        public void notfindWechat() {
                            payCancel(orderId);
                        }
                    }).pay(orderId);
                    break;
            }
        }
    }

    /**
     * Opens the success screen with the order id and the discounted sellPrice as text, then closes
     * checkout.
     */
    private void paySuccess(String orderId) {
        toast("支付成功");
        MarkPaySuccessActivity.startActivity(this, orderId, String.valueOf(sellPrice));
        finish();

    }

    /**
     * Opens the order details by id and closes checkout, so pressing back does not return here.
     */
    private void payCancel(String orderId) {
        Intent intent = new Intent(this, OrderMarkDetailsActivity.class);
        intent.putExtra("id", orderId);
        ActivityUtils.startActivity(intent);
        finish();
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        setUserinfo(bean);
    }

    @Override
    public void queryMarkPayCount(int count) {
        // Allows the chosen quantity only if it stays within limitCount. For example, with
        // limitCount 3, count 2 and quantity 1, the order proceeds; with count 3, the toast shows 0 left.
        if ((count + quantity) <= limitCount) {
            // payment, details and discount were built by the tv_next tap that started this check.
            mPresenter.getOrderMsg(productCategory, payment, null, details, discount);
        } else {
            toast(String.format("%s%s%s", "您还剩", (limitCount - count), "次购买机会"));
        }
    }

    private void setUserinfo(UserInfoBean bean) {
        tvUsername.setText(bean.getNickname());
        tvPhonenumber.setText(bean.getMobilenumber());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == QUEST_CODE) {
                // When isconpon is true, the result carries the chosen coupon as JSON in
                // couponbean plus its list position; when it is false, no coupon was chosen, which
                // is recorded as position -1.
                if (data.getExtras().getBoolean("isconpon")) {
                    String couponbean = data.getExtras().getString("couponbean");
                    couponPosition = data.getExtras().getInt("position");
                    changeCoupon(true, new Gson().fromJson(couponbean, CourseCouponBean.class));
                } else {
                    couponPosition = -1;
                    changeCoupon(false, null);
                }
            }
        }
    }

    /**
     * Updates the coupon ids, labels and sellPrice together so the order request and the displayed
     * prices agree. For example, a total of 30 with a discount amount of 5 gives a sellPrice of
     * 25.
     */
    private void changeCoupon(boolean isCoupon, @Nullable CourseCouponBean courseCouponBean) {
        if (isCoupon) {
            customercouponid = courseCouponBean.getCustomercouponid();
            promotionid = courseCouponBean.getPromotionid();
            tvCouponcount.setText(String.format("%s%s%s", "(", courseCouponBean.getTitle(), ")"));
            tvCouponprice.setText(String.format("%s%s", "-¥", courseCouponBean.getDiscountamount()));
            tvCouponnumber.setText(String.format("%s%s", "-¥", courseCouponBean.getDiscountamount()));
            sellPrice = (totalCount - courseCouponBean.getDiscountamount());
            tvPayprice.setText(String.format("%s%s", "¥", sellPrice));
        } else {
            customercouponid = null;
            promotionid = null;
            // Shows how many coupons are available; for example, a list of 3 gives a label
            // containing 3.
            if (courseCouponBeans.isEmpty()) {
                tvCouponcount.setText("(暂无可用)");
            } else {
                tvCouponcount.setText(String.format("%s%s%s", "(", courseCouponBeans.size(), "张可用)"));
            }
            // Removing a coupon restores the full price.
            sellPrice = totalCount;
            tvCouponprice.setText("");
            tvCouponnumber.setText("-¥0");
            tvPayprice.setText(String.format("%s%s", "¥", totalCount));
        }
        setPriceTv(sellPrice);
    }

    /**
     * Shows the price with negative values floored. For example, a total of 10 with a discount of
     * 15 gives a sellPrice of -5, which appears here as 0.0.
     */
    private void setPriceTv(double price) {

        if (price < 0)
            tvPrice.setText("0.0");
        else tvPrice.setText(String.valueOf(price));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUser(UserLoginEvent event) {
        mPresenter.getUserInfo();
        mPresenter.queryCoupon(productId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }


}
