/*
 * Runs the checkout for a single course product. Setup preselects a default payment box by device,
 * then asks the presenter for the user and the product's price data; once the price data is
 * applied, it asks for the usable coupons. The first coupon is applied automatically, and the
 * picker screen can replace or clear it. The pay button builds an order request from productId,
 * the coupon ids and the checked method. pay then either goes straight to success or hands the
 * order id to PayUtils for the method stored in payType. Success opens CoursePaySuccessActivity
 * with sellPrice, cancel opens the order details, and both finish this screen.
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
import com.zalrivan.app.iart_school.ui.activity.order.OrderCourseDetailsActivity;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.DeviceUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseV2PayActivity extends BaseActivity<CoursePackgePayPresenter> implements CoursePackgePayConstract.CoursePackgePayView {
    @BindView(R.id.cb_wechat)
    AppCompatCheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    AppCompatCheckBox cbAlipay;
    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweipay;
    @BindView(R.id.tv_pay)
    AppCompatTextView tvPay;

    @BindView(R.id.rl_huaweipay)
    RelativeLayout rl_huaweipay;
    /**
     * Holds the latest list from queryCoupon. changeCoupon reads its size for the count label
     * whenever no coupon is chosen.
     */
    private ArrayList<CourseCouponBean> courseCouponBeans;
    @OnClick({R.id.iv_finish, R.id.rl_chnageuser, R.id.rl_coupon, R.id.tv_pay, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.rl_chnageuser:
                toQuickLogin();
                break;
            case R.id.rl_coupon:
                ChoseCouponActivity.startForResulteActivity(this, 1, couponPosition, productId, 1);
                break;
            case R.id.tv_pay:
                // These lists are fields reused on every tap, so they are emptied first; without
                // this a second tap would send the product and the coupon twice.
                details.clear();
                discount.clear();
                // A discount entry is added only when a coupon id or a promotion id is set, and
                // either one may still be null inside the entry.
                if (customercouponid != null || null != promotionid) {
                    OrderMessageQuest.DiscountBean discountBean = new OrderMessageQuest.DiscountBean();
                    discountBean.setCustomercouponid(customercouponid);
                    discountBean.setPromotionid(promotionid);
                    discount.add(discountBean);
                }
                OrderMessageQuest.DetailsBean detailsBean = new OrderMessageQuest.DetailsBean();
                detailsBean.setProductid(productId);
                detailsBean.setQuantity(1);
                details.add(detailsBean);
                // The payment mode is fixed, and the sub-mode follows the checked box.
                // setPayChecked keeps at most one box checked, so at most one branch can match.
                payment = new OrderMessageQuest.PaymentBean();
                payment.setPaymentmode(1007);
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
                // payType is set above and read later in pay, so payment uses the method that was
                // checked at the moment of this tap.
                mPresenter.getOrderMsg(productCategory, payment, null, details, discount);
                break;
            case R.id.tv_privacy:
                openH5WebView("/protocol/buy");
                break;
        }
    }

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_chapter)
    AppCompatTextView tvChapter;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_validperiod)
    AppCompatTextView tvValidperiod;
    @BindView(R.id.tv_totalprice)
    AppCompatTextView tvTotalprice;
    @BindView(R.id.tv_payprice)
    AppCompatTextView tvPayprice;
    @BindView(R.id.tv_username)
    AppCompatTextView tvUsername;
    @BindView(R.id.tv_phonenumber)
    AppCompatTextView tvPhonenumber;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    @BindView(R.id.tv_couponcount)
    AppCompatTextView tvCouponcount;

    @BindView(R.id.tv_couponprice)
    AppCompatTextView tvCouponprice;

    @BindView(R.id.tv_couponnumber)
    AppCompatTextView tvCouponnumber;

    @BindView(R.id.tv_sellprice)
    AppCompatTextView tvSellprice;

    @BindView(R.id.ll_subscribe)
    LinearLayoutCompat llSubscribe;

    @BindView(R.id.ll_piad)
    LinearLayoutCompat llPiad;

    /**
     * details, discount and payment together form the order request, which is rebuilt on every pay
     * tap.
     */
    private List<OrderMessageQuest.DetailsBean> details;
    private List<OrderMessageQuest.DiscountBean> discount;
    private OrderMessageQuest.PaymentBean payment;
    /**
     * The index handed to the coupon picker, replaced by the index the picker returns; it is -1
     * after the picker reports that no coupon was chosen.
     */
    private int couponPosition;
    private String customercouponid;
    private String promotionid;
    /**
     * totalCount is the undiscounted product price. sellPrice is what remains after the chosen
     * coupon, and it is passed on to the success screen.
     */
    private double totalCount;
    private double sellPrice;
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, CourseV2PayActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Starts at 1000 for the first price request and is replaced by the product's own category
     * once initData runs.
     */
    private int productCategory = 1000;
    private String productId;
    private static final int QUEST_CODE = 1;
    private PayType payType = PayType.HUAWEIPAY;



    @Override
    protected int setLayout() {
        return R.layout.activity_coursev2pay;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so changeUser receives login events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        // The boxes are set before setListenner attaches any listeners, so this default selection
        // triggers no listener calls.
        if(DeviceUtils.isHuawei()) {
            rl_huaweipay.setVisibility(View.VISIBLE);
            payType = PayType.HUAWEIPAY;
            setPayChecked(cbHuaweipay,true);
        } else {
            rl_huaweipay.setVisibility(View.GONE);
            payType = PayType.ALIPAY;
            setPayChecked(cbAlipay,true);
        }
        // mPresenter is assigned here, so every presenter call in this class depends on initView
        // having run first.
        mPresenter = new CoursePackgePayPresenter(this);
        productId = getIntentString("id");
        mPresenter.getUserInfo();
        mPresenter.getPayInfo(productId, productCategory);
        tvToolbartitle.setText("课程购买");
        details = new ArrayList<>();
        discount = new ArrayList<>();
        setListenner();
    }

    private void setListenner() {
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isCheck) {
                setPayChecked(cbWechat,isCheck);
            }
        });
        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbAlipay,isChecked);
            }
        });
        cbHuaweipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbHuaweipay,isChecked);
            }
        });

    }

    /**
     * Unchecks all three boxes and then applies the given state to one, so at most one method
     * stays checked. When the user unchecks the checked box, checked is false and all three end up
     * unchecked.
     */
    private void setPayChecked(AppCompatCheckBox checkBox, boolean checked){
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);
        checkBox.setChecked(checked);
    }
    /**
     * A zero sell price hides both llPiad and llSubscribe and relabels the button, so a free
     * course is confirmed rather than paid. Coupons are queried only after totalCount is set,
     * because changeCoupon subtracts the discount from it.
     */
    private void initData(CoursePackgeBean bean) {
        llPiad.setVisibility(bean.getSellprice() == 0 ? View.GONE : View.VISIBLE);
        llSubscribe.setVisibility(bean.getSellprice() != 0 ? View.VISIBLE : View.GONE);
        tvPay.setText(bean.getSellprice() == 0 ? "确定" : "支付");
        productCategory = bean.getProductcategory();
        totalCount = bean.getSellprice();

        tvTitle.setText(bean.getProductname());
        // With 12 chapters and 48 lessons this reads 12章48讲.
        tvChapter.setText(String.format("%s%s%s%s", bean.getChaptercount(), "章", bean.getLessoncount(), "讲"));
        tvPrice.setText(String.format("%s%s", "¥", bean.getSellprice()));
        tvValidperiod.setText(String.format("%s%s", DateUtils.timeStamp2Date(bean.getExpiredate(), "yyyy-MM-dd"), "前"));
        tvTotalprice.setText(String.format("%s%s", "¥", bean.getSellprice()));
        tvPayprice.setText(String.format("%s%s", "¥", bean.getSellprice()));
        setPriceTv(bean.getSellprice());
        sellPrice = bean.getSellprice();

        mPresenter.queryCoupon(productId);
    }


    /**
     * Applies or clears one coupon and always recomputes the payable price from totalCount, never
     * from the current sellPrice, so switching coupons does not stack discounts. Example: a
     * totalCount of 99.0 with a discount of 20.0 gives a sellPrice of 79.0, shown as ¥79.0.
     */
    private void changeCoupon(boolean isChecked, CourseCouponBean couponBean) {
        if (isChecked) {
            customercouponid = couponBean.getCustomercouponid();
            promotionid = couponBean.getPromotionid();
            tvCouponcount.setText(String.format("%s%s%s", "(", couponBean.getTitle(), ")"));
            tvCouponprice.setText(String.format("%s%s", "-¥", couponBean.getDiscountamount()));
            tvCouponnumber.setText(String.format("%s%s", "-¥", couponBean.getDiscountamount()));
            sellPrice = totalCount - couponBean.getDiscountamount();
            tvPayprice.setText(String.format("%s%s", "¥", sellPrice));
        } else {
            // With both ids null, the next order is sent with an empty discount list.
            customercouponid = null;
            promotionid = null;
            if (courseCouponBeans.isEmpty()) {
                tvCouponcount.setText("(暂无可用)");
            } else {
                // With three coupons the label reads (3张可用).
                tvCouponcount.setText(String.format("%s%s%s", "(", courseCouponBeans.size(), "张可用)"));
            }

            sellPrice = totalCount;
            tvCouponprice.setText("");
            tvCouponnumber.setText("-¥0");
            tvPayprice.setText(String.format("%s%s", "¥", sellPrice));

        }
        setPriceTv(sellPrice);
    }

    /**
     * A price below zero, such as 99.0 minus a 120.0 coupon, is shown as 0.0; any other value is
     * printed as the double, for example 79.0.
     */
    private void setPriceTv(double payprice) {
        if (payprice < 0) {
            tvSellprice.setText("0.0");
        } else {
            tvSellprice.setText(String.valueOf(payprice));
        }
    }

    @Override
    public void getCourseInfo(CoursePackgeBean coursePackgeBeanBaseRequest) {
        initData(coursePackgeBeanBaseRequest);
    }

    /**
     * Every new list resets the choice: it picks the first coupon, or none when the list is empty,
     * and this replaces whatever the picker had selected.
     */
    @Override
    public void queryCoupon(ArrayList<CourseCouponBean> courseCouponBeans) {
        this.courseCouponBeans = courseCouponBeans;
        if (courseCouponBeans.isEmpty()) {
            changeCoupon(false, null);
        } else {
            changeCoupon(true, courseCouponBeans.get(0));
        }
    }

    /**
     * When isUsd is true, no payment SDK is used and the screen goes straight to success.
     * Otherwise, cancel paths and a HUAWEIPAY failure leave through payCancel, while WECHATPAY and
     * ALIPAY failures only show a toast and keep this screen open.
     */
    @Override
    public void pay(String orderId, boolean isUsd) {
        if (isUsd) {
            paySuccess(orderId);
        } else {
            switch (payType){
                case HUAWEIPAY:
                    PayUtils.create(this).setPayType(PayType.HUAWEIPAY)
                            .setHuaweiPayResultListener(new IHuaweiPayCallback() {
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
                case WECHATPAY:
                    PayUtils.create(this).setPayType(PayType.WECHATPAY)
                            .setWeChatResultListener(new IWeChatPayCallabck() {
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
                        @Override
                        public void notfindWechat() {
                            payCancel(orderId);
                        }
                    }).pay(orderId);
                    break;

                case ALIPAY:
                    PayUtils.create(this).setPayType(PayType.ALIPAY).setAlPayResultListener(new IAlPayResultListener() {
                        @Override
                        public void onPayAlPaySuccess(String result) {
                            paySuccess(orderId);
                        }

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
                    })
                            .pay(orderId);

                    break;
            }
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        setUserinfo(userInfoBean);
    }

    /**
     * Opens the order's details with the same order id and closes checkout, so back does not
     * return to it.
     */
    private void payCancel(String orderId) {
        Intent intent = new Intent(CourseV2PayActivity.this, OrderCourseDetailsActivity.class);
        intent.putExtra("id", orderId);
        ActivityUtils.startActivity(intent);
        finish();
    }

    /**
     * Passes the current sellPrice as text, so the success screen shows the amount after the
     * coupon, for example 79.0.
     */
    private void paySuccess(String orderId) {
        toast("支付成功");
        CoursePaySuccessActivity.startActivity(this, orderId, String.valueOf(sellPrice));
        finish();
    }

    private void setUserinfo(UserInfoBean userInfoBean) {
        tvUsername.setText(userInfoBean.getNickname());
        tvPhonenumber.setText(userInfoBean.getMobilenumber());
    }

    /**
     * After a login change, both the user details and the coupons are fetched again, and the
     * coupon reply re-applies the first coupon. The product price is not fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUser(UserLoginEvent userLoginEvent) {
        mPresenter.getUserInfo();
        mPresenter.queryCoupon(productId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results for QUEST_CODE are used, so cancelling the picker keeps the
        // current coupon.
        if (resultCode == RESULT_OK && requestCode == QUEST_CODE) {
            boolean isconpon = data.getExtras().getBoolean("isconpon");
            if (isconpon) {
                // The picker returns the chosen coupon as JSON under couponbean, which Gson parses
                // back into a CourseCouponBean, and returns its index under position.
                String couponJson = data.getExtras().getString("couponbean");
                couponPosition = data.getExtras().getInt("position");
                changeCoupon(true, new Gson().fromJson(couponJson, CourseCouponBean.class));
            } else {
                couponPosition = -1;
                changeCoupon(false, null);
            }

        }
    }


}
