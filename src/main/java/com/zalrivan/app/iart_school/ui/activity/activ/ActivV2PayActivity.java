/*
 * Runs the checkout screen for an activity ticket. It reads the order from the launching intent,
 * shows it with the stored user's name and phone, asks the presenter for coupons, and keeps one
 * payment method checked. Price state is totalCount (the order total) and sellPrice (the total
 * less any applied coupon); every coupon change goes through changeCoupon so the labels and
 * sellPrice stay in step. The next button builds the order parts and starts a purchase-count
 * check, queryActivityCount requests the order within limitCount, and pay finishes a free order or
 * runs the chosen channel, ending on the success or order details screen.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.ActivSignBean;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.pay.IAlPayResultListener;
import com.zalrivan.app.iart_school.pay.IHuaweiPayCallback;
import com.zalrivan.app.iart_school.pay.INoWechatCilentListenner;
import com.zalrivan.app.iart_school.pay.IWeChatPayCallabck;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.pay.PayUtils;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.ActivSignUpConstract;
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.ActivSignUpPresenter;
import com.zalrivan.app.iart_school.ui.activity.order.ChoseCouponActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderActivDetailsActivity;
import com.zalrivan.app.iart_school.utils.DeviceUtils;
import com.zalrivan.app.iart_school.utils.LogUtil;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivV2PayActivity extends BaseActivity<ActivSignUpConstract.ActivSignUpPresenter> implements ActivSignUpConstract.ActivSignUpView {

    /**
     * Intent extra keys: startActivity writes them and initView reads them back, so a renamed key
     * must change in both places.
     */
    public static final String ID = "id";
    public static final String PRODUCT_ID = "productid";
    /**
     * Request code for the coupon chooser; onActivityResult acts only on this code.
     */
    private static final int QUEST_CODE = 1;
    public static final String TITLE = "title";
    public static final String TIME = "time";
    public static final String ADDRESS = "address";
    public static final String TIKET_TYPE = "tikettype";
    public static final String LIMIT_COUNT = "limitcount";
    public static final String QUANTITY = "quantity";
    public static final String TOTAL_COUNT = "totalcount";
    public static final String ISFREE = "isfree";
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_tikettype)
    AppCompatTextView tvTikettype;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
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
    @BindView(R.id.et_username)
    AppCompatEditText etUsername;
    @BindView(R.id.et_phonenumber)
    AppCompatEditText etPhonenumber;
    @BindView(R.id.ll_piad)
    LinearLayoutCompat llPiad;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;
    @BindView(R.id.ll_subscribe)
    LinearLayoutCompat llSubscribe;
    @BindView(R.id.rl_huaweipay)
    RelativeLayout rl_huaweipay;
    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweipay;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;

    private String id;
    private String productId;
    private int tiketType;
    /**
     * Overwritten from the QUANTITY extra in initView; it is also sent with every coupon query and
     * in the order detail.
     */
    private int quantity = 1;
    private int limitCount;
    /**
     * Order total as passed in; 0 marks a free order, which initData uses to hide the payment
     * section.
     */
    private float totalCount;
    /**
     * Amount to pay: totalCount less the applied coupon's discount, or totalCount when there is no
     * coupon.
     */
    private double sellPrice;
    private OrderMessageQuest.PaymentBean payment;
    private List<OrderMessageQuest.DetailsBean> details;
    private List<OrderMessageQuest.DiscountBean> discount;

    /**
     * Reset from the checked box on each tap of the next button; pay switches on it to pick the
     * channel.
     */
    private PayType payType = PayType.ALIPAY;
    /**
     * Together with promotionid, the applied coupon's ids; both null means no discount entry is
     * sent.
     */
    private String customercouponid;
    /**
     * Index passed to the chooser: it stays 0 while the first coupon is auto-applied by
     * queryCoupon and becomes -1 once the user clears the coupon.
     */
    private int couponPosition;
    /**
     * Last coupon list from the presenter; changeCoupon uses its size for the available-count
     * label.
     */
    private ArrayList<CourseCouponBean> courseCouponBeans;
    private String promotionid;

    /**
     * Static launcher that packs the order fields under the key constants so initView can read
     * them back.
     */
    public static void startActivity(Context context, String id, String productId, String title, String address, int tiketType, int quantity, int limitCount, String time, float totalCount) {
        Intent intent = new Intent(context, ActivV2PayActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(PRODUCT_ID, productId);
        intent.putExtra(TITLE, title);
        intent.putExtra(ADDRESS, address);
        intent.putExtra(TIKET_TYPE, tiketType);
        intent.putExtra(QUANTITY, quantity);
        intent.putExtra(LIMIT_COUNT, limitCount);
        intent.putExtra(TIME, time);
        intent.putExtra(TOTAL_COUNT, totalCount);
        ActivityUtils.startActivity(intent);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_activv2;
    }


    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so a UserLoginEvent refreshes coupons
        // only while this screen exists.
        EventBus.getDefault().register(this);

        // Must be created before initData, which calls queryCoupon on it.
        mPresenter = new ActivSignUpPresenter(this);

        // Huawei devices show and preselect the Huawei option; other devices hide it and preselect
        // Alipay. This runs before setListenner, so the preselection triggers no listener.
        if (DeviceUtils.isHuawei()) {
            rl_huaweipay.setVisibility(View.VISIBLE);
            payType = PayType.HUAWEIPAY;
            setPayChecked(cbHuaweipay, true);
        } else {
            rl_huaweipay.setVisibility(View.GONE);
            payType = PayType.ALIPAY;
            setPayChecked(cbAlipay, true);
        }

        id = getIntentString(ID);
        productId = getIntentString(PRODUCT_ID);
        tiketType = getIntentInt(TIKET_TYPE);
        quantity = getIntentInt(QUANTITY);
        limitCount = getIntentInt(LIMIT_COUNT);
        totalCount = getIntentFloat(TOTAL_COUNT);

        String title = getIntentString(TITLE);
        String address = getIntentString(ADDRESS);
        String time = getIntentString(TIME);

        initData(title, address, quantity, time, totalCount);
        // The lists are created only here; the next button clears and refills them on each tap.
        details = new ArrayList<>();
        discount = new ArrayList<>();

        setListenner();


    }


    private void initData(String title, String address, int quantity, String time, float totalCount) {
        tvTitle.setText(title);
        tvAddress.setText(address);
        // A total of 0 means nothing to pay: payment and subscribe sections are hidden and the
        // button reads 确定 instead of 支付.
        llPiad.setVisibility(totalCount == 0? View.GONE:View.VISIBLE);
        llSubscribe.setVisibility(totalCount == 0? View.GONE:View.VISIBLE);
        tvNext.setText(totalCount == 0? "确定":"支付");

        String ticketType = null;
        // Maps the three known ticket type codes to labels; any other code leaves ticketType null
        // and the label shows empty.
        switch (tiketType) {
            case 1000:
                ticketType = "单人票";
                break;
            case 1001:
                ticketType = "双人票";
                break;

            case 1002:
                ticketType = "家庭票";
                break;
        }

        tvTikettype.setText(ticketType);
        tvCount.setText(String.format("%s%s", "x", quantity));
        tvDate.setText(time);

        tvTotalprice.setText(String.format("%s%s", "¥", totalCount));
        tvPayprice.setText(String.format("%s%s", "¥", totalCount));
        // Starts with no discount; the queryCoupon request below may lower it once coupons arrive.
        sellPrice = totalCount;
        setPriceTv(totalCount);
        etUsername.setText(AppDataManager.getUserInfo().getNickname());
        etPhonenumber.setText(AppDataManager.getUserInfo().getMobilenumber());

        ((ActivSignUpConstract.ActivSignUpPresenter) mPresenter).queryCoupon(productId, quantity);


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
        cbHuaweipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setPayChecked(cbHuaweipay, b);
            }
        });
    }

    /**
     * Clears all three boxes, then re-applies only the changed box's state, so at most one method
     * stays checked. Unchecking the checked box leaves none checked, and the next button then
     * shows the choose-method toast.
     */
    private void setPayChecked(AppCompatCheckBox cb, boolean b) {
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);
        cb.setChecked(b);
    }

    @OnClick({R.id.iv_close, R.id.rl_coupon, R.id.tv_next, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.rl_coupon:
                // Passes couponPosition so the chooser can mark the current choice; the result
                // comes back in onActivityResult under QUEST_CODE.
                ChoseCouponActivity.startForResulteActivity(this, QUEST_CODE, couponPosition, productId, quantity);
                break;
            case R.id.tv_next:
                // Clearing first keeps repeated taps from piling up entries: each request carries
                // at most one discount and exactly one detail.
                discount.clear();
                // A discount entry is added only when a coupon is applied; both ids come from the
                // same coupon bean.
                if (customercouponid != null || promotionid != null) {
                    OrderMessageQuest.DiscountBean disCountBean = new OrderMessageQuest.DiscountBean();
                    disCountBean.setCustomercouponid(customercouponid);
                    disCountBean.setPromotionid(promotionid);
                    discount.add(disCountBean);
                }
                details.clear();
                OrderMessageQuest.DetailsBean detailBean = new OrderMessageQuest.DetailsBean();
                detailBean.setProductid(productId);
                detailBean.setQuantity(quantity);
                // The activity id goes in as the reference value next to the product id.
                detailBean.setRefrencevalue(id);
                details.add(detailBean);
                payment = new OrderMessageQuest.PaymentBean();
                // A fresh payment is built on each tap; its sub-mode code follows the checked box,
                // tested in the order WeChat, Alipay, Huawei.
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
                ((ActivSignUpConstract.ActivSignUpPresenter) mPresenter).queryCustomerActivity(id);
                break;
            case R.id.tv_privacy:
                openH5WebView("/protocol/buy");
                break;
        }
    }

    @Override
    public void activSignUp(ActivSignBean activSignBean) {

    }

    /**
     * Applies the first coupon in the list, if any; an empty list clears the coupon and shows the
     * none-available label. It also runs again after login through refreshPage.
     */
    @Override
    public void queryCoupon(ArrayList<CourseCouponBean> couponBeans) {
        courseCouponBeans = couponBeans;
        if (couponBeans.isEmpty()) {
            changeCoupon(false, null);
        } else {
            CourseCouponBean bean = couponBeans.get(0);
            changeCoupon(true, bean);
        }


    }

    /**
     * true applies bean: stores its ids, shows its title and discount, and sets sellPrice to
     * totalCount minus the discount (for example 100 - 20 = 80). false clears the ids, shows how
     * many coupons are available, and resets sellPrice to totalCount. Both paths end in
     * setPriceTv.
     */
    private void changeCoupon(boolean couponDaisable, CourseCouponBean bean) {
        if (couponDaisable) {
            customercouponid = bean.getCustomercouponid();
            promotionid = bean.getPromotionid();
            tvCouponcount.setText(String.format("%s%s%s", "(", bean.getTitle(), ")"));
            tvCouponprice.setText(String.format("%s%s", "-¥", bean.getDiscountamount()));
            tvCouponnumber.setText(String.format("%s%s", "-¥", bean.getDiscountamount()));
            sellPrice = totalCount - bean.getDiscountamount();
            tvPayprice.setText(String.format("%s%s", "¥", sellPrice));
        } else {
            customercouponid = null;
            promotionid = null;
            // Reads the stored list, so queryCoupon must have set courseCouponBeans before a
            // coupon is cleared.
            if (courseCouponBeans.isEmpty()) {
                tvCouponcount.setText("(暂无可用)");
            } else {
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
     * Clamps only this label: a total of 50 with a 60 discount gives -10, which shows as 0.0.
     */
    private void setPriceTv(double price) {
        if(price<0){
            tvPrice.setText("0.0");
        }else{
            tvPrice.setText(String.valueOf(price));
        }
        LogUtil.e("金额展示："+price);

    }

    /**
     * Receives the order id. A free order skips payment; otherwise payType, as fixed at the last
     * tap of the next button, picks the channel, and each channel's listener leads to paySuccess
     * or payCancel.
     */
    @Override
    public void pay(String id, boolean isfree) {
        if (isfree) {
            paySuccess(id);
        } else {
            switch (payType) {
                case ALIPAY:
                    // Failure, connection error and repeat-payment only toast and leave the screen
                    // open; cancel toasts and moves to the order details screen.
                    PayUtils.create(this).setPayType(PayType.ALIPAY).setAlPayResultListener(new IAlPayResultListener() {
                        @Override
                        public void onPayAlPaySuccess(String s) {
                            paySuccess(id);
                        }

                        @Override
                        public void onPayFail() {
                            toast("支付错误");
                        }

                        @Override
                        public void onPayCancel() {
                            toast("支付取消");
                            payCancel(id);
                        }

                        @Override
                        public void onPayConnectError() {
                            toast("支付错误");
                        }

                        @Override
                        public void onPayagain() {
                            toast("重复支付");
                        }
                    }).pay(id);

                    break;
                case HUAWEIPAY:
                    // A Huawei failure goes straight to the order details screen without a toast.
                    PayUtils.create(this).setPayType(PayType.HUAWEIPAY).setHuaweiPayResultListener(new IHuaweiPayCallback() {
                        @Override
                        public void onPaySuccess() {
                            paySuccess(id);
                        }

                        @Override
                        public void onPayFail() {
                            payCancel(id);

                        }
                    }).pay(id);

                    break;
                case WECHATPAY:
                    // If WeChat is not installed, the order also goes to the order details screen.
                    PayUtils.create(this).setPayType(PayType.WECHATPAY).setWeChatResultListener(new IWeChatPayCallabck() {
                        @Override
                        public void onPayWechatSuccess() {
                            paySuccess(id);
                        }

                        @Override
                        public void onWeChatPayFail() {
                            toast("支付错误");
                        }

                        @Override
                        public void onWechatPayCancel() {
                            toast("支付取消");
                            payCancel(id);
                        }
                    }).setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                        @Override
                        public void notfindWechat() {
                            //没有安装微信
                            payCancel(id);
                        }
                    }).pay(id);

                    break;
            }
        }

    }

    /**
     * Hands the order id to the order details screen and closes this one, so back does not return
     * to the checkout.
     */
    private void payCancel(String id) {
        Intent intent = new Intent(this, OrderActivDetailsActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(intent);
        finish();
    }

    private void paySuccess(String id) {
        toast("支付成功");
        // Shows sellPrice: the total less the applied coupon, if any.
        ActivPaySuccessActivity.startActivity(this, id, String.valueOf(sellPrice));
        finish();
    }

    /**
     * Adds the count already bought to this quantity and compares it with limitCount. With
     * quantity 2 and limit 5, bought 3 gives 5 ≤ 5 and the order is requested with the lists built
     * in onViewClicked; bought 4 gives 6 > 5, and the toast reports 5 - 4 = 1 purchase left.
     */
    @Override
    public void queryActivityCount(int itemCount) {
        if ((quantity + itemCount) <= limitCount) {
            ((ActivSignUpConstract.ActivSignUpPresenter) mPresenter).getOrderMsg(payment, null, details, discount);
        } else {
            toast(String.format("%s%s%s", "您还剩", limitCount - itemCount, "次购买机会"));
        }
    }


    /**
     * Runs on the main thread after a login event and re-queries coupons, which re-applies the
     * first one returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(UserLoginEvent userLoginEvent) {
        ((ActivSignUpConstract.ActivSignUpPresenter) mPresenter).queryCoupon(productId, quantity);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the current coupon as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        boolean isClose = true;
        switch (requestCode) {
            case QUEST_CODE:
                // "isconpon" true means a coupon was chosen: its JSON is parsed with Gson and
                // applied, and its position is kept for the next chooser launch. False clears the
                // coupon and sets the position to -1.
                isClose = data.getExtras().getBoolean("isconpon");
                if (isClose) {
                    String couponBean = data.getExtras().getString("couponbean");
                    couponPosition = data.getExtras().getInt("position");
                    changeCoupon(true, new Gson().fromJson(couponBean, CourseCouponBean.class));
                } else {
                    couponPosition = -1;
                    changeCoupon(false, null);
                }

                break;
            default:
                break;
        }

    }
}
