/*
 * Runs the checkout screen for a course package: it loads the package, the user and usable coupons
 * through the presenter, shows the prices, lets the user pick one coupon and one payment method,
 * then submits an order and hands the returned order id to PayUtils. Results arrive through the
 * contract callbacks: getCourseInfo fills the price views via initData, which then asks for
 * coupons, and queryCoupon applies the first coupon found. The fields customercouponid,
 * promotionid, totalCount and sellPrice are shared state that changeCoupon keeps in step with the
 * views, and the pay button reads them when it builds the request. A successful payment opens the
 * success screen, a cancelled one opens the order details screen, and either way this screen
 * finishes.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.CoursePackgeBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.pay.IAlPayResultListener;
import com.zalrivan.app.iart_school.pay.IHuaweiPayCallback;
import com.zalrivan.app.iart_school.pay.INoWechatCilentListenner;
import com.zalrivan.app.iart_school.pay.IWeChatPayCallabck;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.pay.PayUtils;
import com.zalrivan.app.iart_school.ui.activity.couorse.contract.CoursePackgePayConstract;
import com.zalrivan.app.iart_school.ui.activity.couorse.presenter.CoursePackgePayPresenter;
import com.zalrivan.app.iart_school.ui.activity.order.ChoseCouponActivity;
import com.zalrivan.app.iart_school.ui.activity.order.CoursePackageDetailsActivity;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.DeviceUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 套餐订单的界面
 */
public class CoursePackgeV2PayActivity extends BaseActivity<CoursePackgePayConstract.CoursePackgePayPresenter>
        implements CoursePackgePayConstract.CoursePackgePayView {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_coursecount)
    AppCompatTextView tvCoursecount;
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
    @BindView(R.id.ll_piad)
    LinearLayoutCompat llPiad;
    @BindView(R.id.tv_sellprice)
    AppCompatTextView tvSellprice;
    @BindView(R.id.tv_pay)
    AppCompatTextView tvPay;
    @BindView(R.id.ll_subscribe)
    LinearLayoutCompat llSubscribe;
    @BindView(R.id.rl_huaweipay)
    RelativeLayout rl_huaweipay;
    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweipay;//华为支付

    /**
     * Package price before any coupon, set in initData; changeCoupon subtracts the discount from
     * it, so it must be set before a coupon is applied.
     */
    private double totalCount;//总价
    /**
     * Coupon ids sent in the order's discount entry; when both are null the pay button sends an
     * empty discount list.
     */
    private String customercouponid;
    private String promotionid;
    /**
     * Request lists reused across taps on pay; they are cleared and refilled each time, so a
     * second tap never sends duplicate entries.
     */
    private List<OrderMessageQuest.DetailsBean> details;
    private List<OrderMessageQuest.DiscountBean> discount;
    private OrderMessageQuest.PaymentBean payment;
    private String productId;
    /**
     * Starting category used only for the first getPayInfo call; initData overwrites it with the
     * package's own category before any order can be built.
     */
    private int productCategory = 1010;
    /**
     * Price the user will actually pay: the package price minus the applied coupon's discount. It
     * is passed on to the success screen as text.
     */
    private double sellPrice;
    /**
     * Index handed to ChoseCouponActivity so it can mark the current choice. The default 0 matches
     * the first coupon that queryCoupon applies automatically, and -1 means the user chose none.
     */
    private int couponPosition;//选中优惠券的位置
    private ArrayList<CourseCouponBean> courseCouponBeans;//可用优惠券
    /**
     * Payment route read in pay(); initView sets a device default and the pay button resets it
     * from whichever box is checked.
     */
    private PayType payType = PayType.HUAWEIPAY;

    /**
     * Puts the package id under the "id" extra, which initView reads back with getIntentString.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, CoursePackgeV2PayActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Request code matched in onActivityResult to recognise the coupon picker's result.
     */
    private static final int QUEST_CODE = 1;

    /*根据设备判断是否显示华为支付，并设置默认支付方式*/
    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so changeUser receives login events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        // Only Huawei devices show the Huawei Pay row and default to it; other devices hide it and
        // default to Alipay.
        if (DeviceUtils.isHuawei()) {
            rl_huaweipay.setVisibility(View.VISIBLE);
            payType = PayType.HUAWEIPAY;
            setPayChecked(cbHuaweipay, true);
        } else {
            rl_huaweipay.setVisibility(View.GONE);
            payType = PayType.ALIPAY;
            setPayChecked(cbAlipay, true);
        }
        tvToolbartitle.setText("套餐购买");
        // The presenter must exist before the two requests below; their answers come back through
        // getCourseInfo and getUserInfo.
        mPresenter = new CoursePackgePayPresenter(this);

        productId = getIntentString("id");
        discount = new ArrayList<>();
        details = new ArrayList<>();
        mPresenter.getPayInfo(productId, productCategory);
        mPresenter.getUserInfo();

        // Listeners are attached after the default box is checked, so that initial check does not
        // pass through them.
        setListenner();
    }

    private void setListenner() {

        // Each box routes its own change through setPayChecked, which turns the other two off, so
        // the three boxes act as a single choice.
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


    }

    /**
     * Clears all three boxes, then sets only the given one, so at most one payment box stays
     * ticked. If checked is false, for example when the user unticks the selected box, none stays
     * ticked, and the pay button then asks for a method with a toast.
     */
    private void setPayChecked(AppCompatCheckBox compoundButton, boolean checked) {
        //先将选中状态全部至空
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);

        compoundButton.setChecked(checked);
    }

    /**
     * Single click handler for the views wired in the binding class; each case is keyed on the
     * view id.
     */
    @OnClick({R.id.imv_back, R.id.rl_chnageuser, R.id.rl_coupon, R.id.tv_pay, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_back:
                finish();
                break;
            case R.id.rl_chnageuser:
                toQuickLogin();
                break;
            case R.id.rl_coupon:
                // Opens the coupon picker with the current index; its answer arrives in
                // onActivityResult under QUEST_CODE.
                ChoseCouponActivity.startForResulteActivity(this, QUEST_CODE, couponPosition, productId, 1);

                break;
            case R.id.tv_pay:
                // A discount entry is added unless both coupon ids are null; after choosing no
                // coupon in the picker both are null and the list stays empty.
                discount.clear();
                if (!(customercouponid == null && promotionid == null)) {
                    OrderMessageQuest.DiscountBean discountBean = new OrderMessageQuest.DiscountBean();
                    discountBean.setCustomercouponid(customercouponid);
                    discountBean.setPromotionid(promotionid);
                    discount.add(discountBean);
                }

                details.clear();
                // Each order holds exactly one line: this package with quantity 1.
                OrderMessageQuest.DetailsBean detailsBean = new OrderMessageQuest.DetailsBean();
                detailsBean.setProductid(productId);
                detailsBean.setQuantity(1);
                details.add(detailsBean);
                payment = new OrderMessageQuest.PaymentBean();
                payment.setPaymentmode(1007);
                // The checked box decides both payType, which pay() uses later, and the sub-mode
                // code sent in the request; with no box checked nothing is submitted.
                if (cbWechat.isChecked()) {
                    payType = PayType.WECHATPAY;
                    payment.setSubpaymode(1003);
                } else if (cbAlipay.isChecked()) {
                    payType = PayType.ALIPAY;
                    payment.setSubpaymode(1000);
                } else if (cbHuaweipay.isChecked()) {
                    payType = PayType.HUAWEIPAY;
                    payment.setSubpaymode(1011);
                } else {
                    toast("请选择支付方式");
                    return;
                }
                // Sends the category taken from the loaded package, with null passed as the third
                // argument.
                mPresenter.getOrderMsg(productCategory, payment, null, details, discount);
                break;
            case R.id.tv_privacy://购买协议
                openH5WebView("/protocol/buy");
                break;
        }
    }

    @Override
    public void getCourseInfo(CoursePackgeBean courseDetailBean) {
        initData(courseDetailBean);
    }

    @Override
    public void queryCoupon(ArrayList<CourseCouponBean> courseCouponBeans) {
        // Kept so that changeCoupon can show how many coupons are usable when the user drops one.
        this.courseCouponBeans = courseCouponBeans;
        if (courseCouponBeans.isEmpty()) {
            changeCoupon(false, null);
        } else {
            // The first coupon in the list is applied automatically, which matches the default
            // couponPosition of 0.
            changeCoupon(true, courseCouponBeans.get(0));
        }
    }

    @Override
    public void pay(String orderid, boolean isPaid) {
        // An order reported as already paid skips the payment SDK and goes straight to the success
        // screen.
        if (isPaid) {//如果已经支付
            paySuccess(orderid);
        } else {
            // The route follows payType, which the pay button set just before the order was
            // requested.
            switch (payType) {
                case HUAWEIPAY:

                    PayUtils.create(this)
                            .setPayType(PayType.HUAWEIPAY)
                            .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    paySuccess(orderid);
                                }

                                @Override
                                public void onPayFail() {
                                    payCancel(orderid);
                                }
                            })
                            .pay(orderid);
                    break;
                case WECHATPAY:

                    PayUtils.create(this)
                            .setPayType(PayType.WECHATPAY)
                            .setWeChatResultListener(new IWeChatPayCallabck() {
                                @Override
                                public void onPayWechatSuccess() {
                                    paySuccess(orderid);
                                }

                                @Override
                                public void onWeChatPayFail() {
                                    toast("支付错误");
                                }

                                @Override
                                public void onWechatPayCancel() {
                                    toast("支付取消");
                                    payCancel(orderid);
                                }
                            })
                            .setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                                @Override
                                public void notfindWechat() {
                                    payCancel(orderid);
                                }
                            })
                            .pay(orderid);
                    break;
                case ALIPAY:

                    PayUtils.create(this)
                            .setPayType(PayType.ALIPAY)
                            .setAlPayResultListener(new IAlPayResultListener() {
                                @Override
                                public void onPayAlPaySuccess(String message) {
                                    paySuccess(orderid);
                                }

                                @Override
                                public void onPayFail() {
                                    // Alipay failures, connection errors and repeat payments only
                                    // show a message; only a cancel leaves for the order details
                                    // screen.
                                    toast("支付错误");
                                }

                                @Override
                                public void onPayCancel() {
                                    toast("支付取消");
                                    payCancel(orderid);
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
                            .pay(orderid);
                    break;

            }
        }
    }


    /**
     * Passes sellPrice, the price after any coupon, as text to the success screen, then closes
     * this screen.
     */
    private void paySuccess(String orderid) {
        toast("支付成功");
        CoursePackageV2PaySuccessActivity.startActivity(CoursePackgeV2PayActivity.this, orderid, String.valueOf(sellPrice));
        finish();
    }

    /**
     * Opens the details of the created but unpaid order, then closes this screen.
     */
    private void payCancel(String orderid) {

        CoursePackageDetailsActivity.startActivity(this, orderid);
        finish();
    }


    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        setUserinfo(userInfoBean);
    }

    private void setUserinfo(UserInfoBean userInfoBean) {
        tvUsername.setText(userInfoBean.getNickname());
        tvPhonenumber.setText(userInfoBean.getMobilenumber());
    }


    private void initData(CoursePackgeBean courseDetailBean) {

        // For a free package (price 0) both sections are hidden and the button reads 确定 instead of
        // 支付; a priced package shows both sections.
        llPiad.setVisibility(courseDetailBean.getSellprice() == 0 ? View.GONE : View.VISIBLE);//非0元付费时显示此界面
        llSubscribe.setVisibility(courseDetailBean.getSellprice() != 0 ? View.VISIBLE : View.GONE);
        tvPay.setText(courseDetailBean.getSellprice() == 0 ? "确定" : "支付");
        productCategory = courseDetailBean.getProductcategory();
        // totalCount and sellPrice both start at the full price; a coupon applied later lowers
        // only sellPrice.
        totalCount = courseDetailBean.getSellprice();
        tvCoursecount.setText(String.format("%s%s", courseDetailBean.getCoursecount(), "门课"));
        tvPrice.setText(String.format("%s%s", "¥", courseDetailBean.getSellprice()));
        // Shows the expiry timestamp as a yyyy-MM-dd date followed by a suffix.
        tvValidperiod.setText(String.format("%s%s", DateUtils.timeStamp2Date(courseDetailBean.getExpiredate(), "yyyy-MM-dd") , "前"));

        // The coupon views start at no discount until the coupon query below answers.
        tvCouponnumber.setText("-¥0");
        tvTotalprice.setText(String.format("%s%s", "¥", courseDetailBean.getSellprice()));
        tvPayprice.setText(String.format("%s%s", "¥", courseDetailBean.getSellprice()));
        tvSellprice.setText(String.valueOf(courseDetailBean.getSellprice()));
        sellPrice = courseDetailBean.getSellprice();
        //查询优惠券
        mPresenter.queryCoupon(productId);
    }


    /**
     * 切换优惠券
     *
     * @param useCoupon 是否使用优惠券
     * @param itemBean  要使用的优惠券，不使用时为 null
     */
    private void changeCoupon(boolean useCoupon, CourseCouponBean itemBean) {
        if (useCoupon) {
            customercouponid = itemBean.getCustomercouponid();
            promotionid = itemBean.getPromotionid();
            tvCouponcount.setText(String.format("%s%s%s", "(", itemBean.getTitle(), ")"));
            tvCouponprice.setText(String.format("%s%s", "-¥", itemBean.getDiscountamount()));
            tvCouponnumber.setText(String.format("%s%s", "-¥", itemBean.getDiscountamount()));
            // Example: a 99.0 package with a 20 discount gives sellPrice 79.0, shown as ¥79.0 in
            // the pay price and 79.0 in the sell price.
            sellPrice = totalCount - itemBean.getDiscountamount();
            tvPayprice.setText(String.format("%s%s", "¥", sellPrice));
            tvSellprice.setText(String.valueOf(sellPrice));
        } else {
            // Dropping the coupon clears both ids, so the next order carries no discount entry,
            // and the full price is restored.
            customercouponid = null;
            promotionid = null;
            if (courseCouponBeans.isEmpty()) {
                tvCouponcount.setText("(暂无可用)");
            } else {

                // With three usable coupons, for example, the label reads (3张可用).
                tvCouponcount.setText(String.format("%s%s%s", "(", courseCouponBeans.size(), "张可用)"));
            }
            sellPrice = totalCount;
            tvCouponprice.setText("");
            tvCouponnumber.setText("-¥0");
            tvPayprice.setText(String.format("%s%s", "¥", sellPrice));
            tvSellprice.setText(String.valueOf(sellPrice));
        }
    }


    /**
     * After a login change the user info and coupons are fetched again; the coupon result goes
     * through queryCoupon, which may apply a different first coupon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUser(UserLoginEvent userLoginEvent) {
        mPresenter.getUserInfo();
        mPresenter.queryCoupon(productId);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_coursepackgev2pay;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the coupon picker is handled; any other result leaves the
        // current coupon unchanged.
        if (resultCode == RESULT_OK && requestCode == QUEST_CODE) {
            //是否使用优惠券
            boolean isConpon = data.getExtras().getBoolean("isconpon");
            if (isConpon) {
                String couponBean = data.getExtras().getString("couponbean"); //优惠券的信息
                couponPosition = data.getExtras().getInt("position");//优惠券位置
                // The picker returns the chosen coupon as JSON under "couponbean", which Gson
                // parses back into a CourseCouponBean.
                changeCoupon(true, new Gson().fromJson(couponBean, CourseCouponBean.class));

            } else {
                // -1 records that no coupon is chosen, so the picker can show none marked next
                // time.
                couponPosition = -1;
                changeCoupon(false, null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
