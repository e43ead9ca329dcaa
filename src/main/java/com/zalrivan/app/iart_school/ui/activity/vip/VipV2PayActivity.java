/*
 * Shows the VIP purchase screen for one product id and turns the buyer's choices into a paid
 * order. initView starts two presenter requests; the product-info callback fills prices and only
 * then asks for coupons, so the coupon callback can subtract from a total that is already known.
 * Coupon choice, price fields and the selected payment checkbox are shared state that the tv_next
 * handler packs into an order request. The presenter answers with pay(), which starts the matching
 * payment SDK and, on its callbacks, opens either the success screen or the order details screen.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.app.Activity;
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
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.VipPayInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.event.OpenVipEvent;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.pay.IAlPayResultListener;
import com.zalrivan.app.iart_school.pay.IHuaweiPayCallback;
import com.zalrivan.app.iart_school.pay.INoWechatCilentListenner;
import com.zalrivan.app.iart_school.pay.IWeChatPayCallabck;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.pay.PayUtils;
import com.zalrivan.app.iart_school.ui.activity.order.ChoseCouponActivity;
import com.zalrivan.app.iart_school.ui.activity.order.InvoiceActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderVipDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipV2PayConstract;
import com.zalrivan.app.iart_school.ui.activity.vip.presenter.VipV2PayPresenter;
import com.zalrivan.app.iart_school.utils.DeviceUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipV2PayActivity  extends BaseActivity<VipV2PayConstract.VipV2PayPresenter> implements VipV2PayConstract.VipV2PayView {



    @BindView(R.id.tv_couponcount)
    AppCompatTextView tvCouponcount;//优惠券数量
    @BindView(R.id.tv_couponprice)
    AppCompatTextView tvCouponprice;//优惠券金额
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;//优惠券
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
    @BindView(R.id.tv_productname)
    AppCompatTextView tvProductname;
    @BindView(R.id.tv_validperiod)
    AppCompatTextView tvValidperiod;
    @BindView(R.id.ll_subscribe)
    LinearLayoutCompat llSubscribe;
    @BindView(R.id.tv_username)
    AppCompatTextView tvUsername;
    @BindView(R.id.tv_phonenumber)
    AppCompatTextView tvPhonenumber;
    @BindView(R.id.ll_piad)
    LinearLayoutCompat llPiad;

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;

    @BindView(R.id.rl_huaweipay)
    RelativeLayout rl_huaweipay;
    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweipay;


    /**
     * Ids of the applied coupon; both are null when no coupon is applied, and tv_next adds a
     * discount entry only when at least one is set.
     */
    private String customercouponid;
    private String promotionid;
    /**
     * Reused request lists, created in initView and cleared on each tv_next click so repeated taps
     * never pile up entries.
     */
    private List<OrderMessageQuest.DiscountBean> discount;
    private List<OrderMessageQuest.DetailsBean> details;
    private OrderMessageQuest.PaymentBean payment;

    /**
     * Last coupon list from the presenter; changeCoupon(false, …) reads its size, so it must have
     * arrived before the user can clear a coupon.
     */
    private ArrayList<CourseCouponBean> courseCouponBeans;

    /**
     * Request code for ChoseCouponActivity, checked in onActivityResult.
     */
    private static final int QUEST_CODE = 1;
    private static final int INVOICE_CODE = 2;
    private OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfo;
    /**
     * Index of the chosen coupon, passed back to the picker; starts at 0 and becomes -1 when the
     * user picks no coupon.
     */
    private int couponPosition;
    private int productCategory;
    /**
     * Default is replaced in initView by device type and again on each tv_next click from the
     * checked box, which is what pay() switches on.
     */
    private PayType payType = PayType.ALIPAY;

    private String productId;
    /**
     * totalCount keeps the undiscounted price; sellPrice is what is paid after any coupon and is
     * shown on the success screen.
     */
    private double totalCount;
    private double sellPrice;



    /**
     * The product id travels under the "id" extra, which initView reads back.
     */
    public static void startActivity(Activity mContext, String productid, String classid) {
        Intent intent = new Intent(mContext, VipV2PayActivity.class);
        intent.putExtra("id", productid);
        intent.putExtra("classid", classid);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_vipv2pay;
    }

    @Override
    protected void initView() {

        tvToolbartitle.setText("会员充值");
        // Huawei devices get the Huawei row shown and preselected; others hide it and start with
        // Alipay checked.
        if (DeviceUtils.isHuawei()) {
            rl_huaweipay.setVisibility(View.VISIBLE);
            payType = PayType.HUAWEIPAY;
            setPayChecked(cbHuaweipay,true);
        }else {
            rl_huaweipay.setVisibility(View.GONE);
            payType = PayType.ALIPAY;
            setPayChecked(cbAlipay,true);
        }

        // The presenter is built here, after the checks above, because the requests below need it.
        mPresenter = new VipV2PayPresenter(this);
        productId = getIntentString("id");
        mPresenter.getVipPayInfo(productId);
        mPresenter.getUserInfo();
        EventBus.getDefault().register(this);
        discount = new ArrayList<>();
        details = new ArrayList<>();
        setListenner();
    }

    /**
     * Each checkbox forwards its new state to setPayChecked, making the three boxes act as one
     * radio group.
     */
    private void setListenner() {
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPayChecked(cbWechat,isChecked);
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
     * Clears all three boxes, then sets only the given one to the given state, so at most one
     * stays checked; tapping the already checked box leaves none checked, and tv_next then asks
     * for a payment method.
     */
    private void setPayChecked(AppCompatCheckBox checkBox,boolean isChecked) {
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);
        checkBox.setChecked(isChecked);
    }


    @Override
    public void getVipPayInfo(VipPayInfoBean bean) {
        initPayIinfo(bean);
    }

    /**
     * A sell price of exactly 0 hides the payment and subscription sections and relabels the
     * button from "支付" to "确定".
     */
    private void initPayIinfo( VipPayInfoBean vipPayInfoBean) {
        llPiad.setVisibility(vipPayInfoBean.getSellprice() == 0 ? View.GONE : View.VISIBLE);
        llSubscribe.setVisibility(vipPayInfoBean.getSellprice() == 0 ? View.GONE : View.VISIBLE);
        tvNext.setText(vipPayInfoBean.getSellprice() == 0 ? "确定" : "支付");

        tvProductname.setText(vipPayInfoBean.getProductname());
        // Appends "天" to the learning value, e.g. 365 becomes "365天".
        tvValidperiod.setText(String.format("%s%s", vipPayInfoBean.getLearning(), "天"));
        productCategory = vipPayInfoBean.getProductcategory();
        totalCount = vipPayInfoBean.getSellprice();
        tvPrice.setText(String.valueOf(vipPayInfoBean.getSellprice()));
        tvTotalprice.setText(String.format("%s%s", "¥", vipPayInfoBean.getSellprice()));
        tvPayprice.setText(String.format("%s%s", "¥", vipPayInfoBean.getSellprice()));
        sellPrice = vipPayInfoBean.getSellprice();

        // Coupons are requested only now, after totalCount is set, because the coupon callback
        // subtracts from it.
        mPresenter.queryCoupon(productId);
    }

    /**
     * An empty list shows "(暂无可用)"; otherwise the first coupon is applied automatically.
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
     * With isuse true, the coupon's discount is taken off the undiscounted total: for a total of
     * 99.0 and a discount of 10.0, price is 89.0, shown as "¥89.0" and kept in sellPrice. With
     * isuse false the coupon ids are cleared, the count shows how many coupons exist, e.g.
     * "(3张可用)", and the price returns to totalCount.
     */
    private void changeCoupon(boolean isuse, CourseCouponBean bean) {
        if (isuse) {
            customercouponid = bean.getCustomercouponid();
            promotionid = bean.getPromotionid();
            tvCouponcount.setText(String.format("%s%s%s", "(", bean.getTitle(), ")"));
            tvCouponprice.setText(String.format("%s%s", "-¥", bean.getDiscountamount()));
            tvCouponnumber.setText(String.format("%s%s", "-¥", bean.getDiscountamount()));
            double price = totalCount - bean.getDiscountamount();
            tvPayprice.setText(String.format("%s%s", "¥", price));
            sellPrice = price;
            tvPrice.setText(String.valueOf(sellPrice));
        } else {
            customercouponid = null;
            promotionid = null;
            // courseCouponBeans is read here without a null check, so this branch expects
            // queryCoupon to have run first.
            if (courseCouponBeans.isEmpty()) {
                tvCouponcount.setText("(暂无可用)");

            } else {
                tvCouponcount.setText(String.format("%s%s%s", "(", courseCouponBeans.size(), "张可用)"));
            }
            sellPrice = totalCount;
            tvCouponprice.setText("");
            tvCouponnumber.setText("-¥0");
            tvPayprice.setText(String.format("%s%s", "¥", sellPrice));
            tvPrice.setText(String.valueOf(sellPrice));
        }
    }

    /**
     * When volunteer is true the success path runs at once and no payment SDK is started;
     * otherwise payType, set by the last tv_next click, picks the SDK.
     */
    @Override
    public void pay(final String orderId, boolean volunteer) {
        if(volunteer){
            paySuccess(orderId);
        }else {
            switch (payType) {
                case HUAWEIPAY:
                    // Huawei failure is treated like a cancel: it opens the order details screen
                    // instead of staying here.
                    PayUtils.create(this)
                            .setPayType(PayType.HUAWEIPAY)//PayType 支付类型
                            .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    paySuccess(orderId);
                                }

                                @Override
                                public void onPayFail() {
                                    payCancel(orderId);
                                }
                            })
                            .pay(orderId);
                    break;
                case WECHATPAY:
                    PayUtils.create(this)
                            .setPayType(PayType.WECHATPAY)//PayType 支付类型
                            .setWeChatResultListener(new IWeChatPayCallabck() {
                                @Override
                                public void onPayWechatSuccess() {
                                    paySuccess(orderId);
                                }

                                // A WeChat error only shows a toast and keeps the user on this
                                // screen; a cancel or a missing WeChat client goes to the order
                                // details screen.
                                @Override
                                public void onWeChatPayFail() {
                                    toast("支付错误");
                                }

                                @Override
                                public void onWechatPayCancel() {
                                    toast("支付取消");
                                    payCancel(orderId);
                                }
                            })
                            .setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                                @Override
                                public void notfindWechat() {
                                    payCancel(orderId);
                                }
                            })
                            .pay(orderId);
                    break;
                case ALIPAY:
                    PayUtils.create(this)
                            .setPayType(PayType.ALIPAY)//PayType 支付类型
                            .setAlPayResultListener(new IAlPayResultListener() {
                                @Override
                                public void onPayAlPaySuccess(String resultStatus) {
                                    paySuccess(orderId);
                                }

                                // For Alipay only a cancel leaves this screen; errors, connection
                                // failures and repeat payments just show a toast.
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
                default:
                    break;
            }
        }

    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        setUserinfo(bean);
    }


    private void setUserinfo(UserInfoBean bean) {
        tvUsername.setText(bean.getNickname());
        tvPhonenumber.setText(bean.getMobilenumber());
    }
    /**
     * Opens the order details screen for the unpaid order and closes this one, so the back stack
     * does not return to the payment form.
     */
    private void payCancel(String orderId) {
        Intent intent = new Intent(VipV2PayActivity.this, OrderVipDetailsActivity.class);
        intent.putExtra("id", orderId);
        ActivityUtils.startActivity(intent);
        finish();
    }
    /**
     * Posts OpenVipEvent so other subscribers can react, then passes the order id and the paid
     * amount to the success screen and closes this one.
     */
    private void paySuccess(String orderId) {
        toast("支付成功");
        EventBus.getDefault().post(new OpenVipEvent());
        VipPaySuccessActivity.startActivity(VipV2PayActivity.this, orderId,String.valueOf(sellPrice));

        finish();
    }




    /**
     * All five click targets share this handler and are told apart by view id.
     */
    @OnClick({R.id.rl_coupon, R.id.tv_next, R.id.iv_back, R.id.rl_chnageuser, R.id.tv_privacy, R.id.rl_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_chnageuser:
                toQuickLogin();
                break;
            case R.id.rl_coupon:
                // The picker gets the current couponPosition so it can mark the coupon in use; its
                // answer arrives in onActivityResult.
                ChoseCouponActivity.startForResulteActivity(VipV2PayActivity.this, QUEST_CODE, couponPosition, productId, 1);
                break;
            case R.id.rl_invoice:
                Intent invoice = new Intent(this, InvoiceActivity.class);
                invoice.putExtra("invoice", new Gson().toJson(orderinvoiceinfo));
                ActivityUtils.startActivityForResult(this, invoice, INVOICE_CODE);
                break;
            case R.id.tv_privacy:
                openH5WebView("/protocol/buy");
                break;
            case R.id.tv_next:
                discount.clear();
                // A discount entry is sent only when a coupon is applied; otherwise the list stays
                // empty.
                if (!(customercouponid == null && promotionid == null)) {
                    OrderMessageQuest.DiscountBean discountBean = new OrderMessageQuest.DiscountBean();
                    discountBean.setCustomercouponid(customercouponid);
                    discountBean.setPromotionid(promotionid);
                    discount.add(discountBean);
                }
                details.clear();
                // The order always holds exactly one line: this product with quantity 1.
                OrderMessageQuest.DetailsBean detailsBean = new OrderMessageQuest.DetailsBean();
                detailsBean.setProductid(productId);
                detailsBean.setQuantity(1);
                detailsBean.setRefrencevalue(getIntentString("classid"));
                details.add(detailsBean);

                payment = new OrderMessageQuest.PaymentBean();
                // The fixed payment mode is sent together with a sub mode that follows the checked
                // box; the checked box also resets payType so pay() starts the matching SDK.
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

                mPresenter.getOrderMsg(productCategory, payment, orderinvoiceinfo, details, discount);
                break;
        }
    }

    /**
     * After a login event, coupons and user info are fetched again on the main thread, because
     * both depend on the signed-in account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(UserLoginEvent userLoginEvent) {
        mPresenter.queryCoupon(productId);
        mPresenter.getUserInfo();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for QUEST_CODE changes the coupon; a cancelled picker leaves
        // the current choice as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == INVOICE_CODE) {
                orderinvoiceinfo = new Gson().fromJson(data.getStringExtra("invoice"), OrderMessageQuest.OrderinvoiceinfoBean.class);
            }
            if (requestCode == QUEST_CODE) {
                // The picker signals a choice with "isconpon" and sends the coupon as a JSON
                // string in "couponbean", which Gson turns back into a CourseCouponBean.
                if (data.getExtras().getBoolean("isconpon")) {
                    String bean = data.getExtras().getString("couponbean");
                    couponPosition = data.getExtras().getInt("position");
                    changeCoupon(true, new Gson().fromJson(bean, CourseCouponBean.class));

                } else {
                    couponPosition = -1;
                    changeCoupon(false, null);
                }


            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
