/*
 * Shows one course-package order and lets the user cancel it or pay for it. initView reads the
 * order id from the launching Intent and asks OrderDetailsPresenter for the details. The presenter
 * answers through the OrderDetailsView callbacks getOrderDetails, cancnelSuceess and
 * changePayment. The three payment check boxes act as one exclusive choice through setPayChecked.
 * On confirm, the chosen box becomes a code sent to the presenter's changePayment, whose reply
 * starts PayUtils with the matching PayType. A successful payment reloads the details and posts
 * OrderListEvent on the default EventBus.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.content.Context;
import android.content.Intent;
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
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.pop.OrderCancelPop;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述：课程包详情
 */
public class CoursePackageDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsConstract.OrderDetailsView {

    /**
     * The view fields below are filled in by CoursePackageDetailsActivity_ViewBinding and set back
     * to null by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.cb_alipay)
    AppCompatCheckBox cbAlipay;
    @BindView(R.id.cb_wechat)
    AppCompatCheckBox cbWechat;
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
    @BindView(R.id.tv_coursecount)
    AppCompatTextView tvCoursecount;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_orderid)
    AppCompatTextView tvOrderid;
    @BindView(R.id.tv_createtime)
    AppCompatTextView tvCreatetime;
    @BindView(R.id.tv_paytime)
    AppCompatTextView tvPaytime;
    @BindView(R.id.tv_epirationedate)
    AppCompatTextView tvEpirationedate;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.tv_totalprice)
    AppCompatTextView tvTotalprice;
    @BindView(R.id.tv_couponprice)
    AppCompatTextView tvCouponprice;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.ll_paytype)
    LinearLayoutCompat llPaytype;
    @BindView(R.id.ll_paycontrol)
    LinearLayoutCompat llPaycontrol;
    @BindView(R.id.ll_paytime)
    LinearLayoutCompat llPaytime;
    /**
     * Read from the "id" extra in initView and reused for every presenter call and every
     * PayUtils.pay call.
     */
    private String orderId;
    /**
     * Holds the last reply to getOrderDetails and stays null until the first one arrives;
     * changePayment overwrites its payment id before starting a payment.
     */
    private OrderDetailsBean orderDetailsBean;
    /**
     * A confirm on this popup is the only path that calls mPresenter.orderCancel.
     */
    private OrderCancelPop orderCancelPop;
    @BindView(R.id.tv_paystatus)
    AppCompatTextView tvPaystatus;

    /**
     * This row is shown only when DeviceUtils.isHuawei() is true; otherwise it is GONE, so
     * cbHuaweipay cannot be picked.
     */
    @BindView(R.id.rl_huaweipay)
    RelativeLayout rl_huaweipay;
    @BindView(R.id.cb_huaweipay)
    AppCompatCheckBox cbHuaweipay;

    /**
     * Stores enrolid under the "id" key that initView reads back; context is used only to build
     * the Intent, and ActivityUtils starts it.
     */
    public static void startActivity(Context context, String enrolid) {
        Intent intent = new Intent(context, CoursePackageDetailsActivity.class);
        intent.putExtra("id", enrolid);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The default box is checked before setListenner registers listeners, so this preselection
        // runs no listener code.
        if (DeviceUtils.isHuawei()){
            rl_huaweipay.setVisibility(View.VISIBLE);
            setPayChecked(cbHuaweipay,true);
        }else {
            rl_huaweipay.setVisibility(View.GONE);
            setPayChecked(cbAlipay,true);
        }
        // The presenter must exist before getOrderDetails is called, and orderCancelPop must exist
        // before setListenner attaches its confirm listener.
        mPresenter = new OrderDetailsPresenter(this);
        orderId = getIntentString("id");
        mPresenter.getOrderDetails(orderId);
        orderCancelPop = new OrderCancelPop(this);
        setListenner();
    }

    private void setListenner() {
        // Each box routes through setPayChecked, so at most one box stays checked; unchecking the
        // current box leaves none checked, which the confirm branch reports with a toast.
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

        orderCancelPop.setOnComfirListenner(new OrderCancelPop.OnComfirListenner() {
            @Override
            public void onComfir() {
                mPresenter.orderCancel(orderId);
            }
        });
    }

    /**
     * Clears all three boxes, then applies isChecked to cb; the last line must run last or the
     * clearing would undo the choice. Example: with cbAlipay checked, a tap on cbWechat clears
     * cbAlipay and leaves only cbWechat checked.
     */
    private void setPayChecked(AppCompatCheckBox cb, boolean isChecked) {
        cbWechat.setChecked(false);
        cbAlipay.setChecked(false);
        cbHuaweipay.setChecked(false);
        cb.setChecked(isChecked);
    }

    /**
     * tv_back finishes the screen, and tv_ordercancel only shows the popup centered on the decor
     * view. tv_ordercomfir asks the presenter to switch the order's payment method.
     */
    @OnClick({R.id.tv_back, R.id.tv_ordercancel, R.id.tv_ordercomfir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_ordercancel:
                orderCancelPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                break;
            case R.id.tv_ordercomfir:
                // The branch order picks the code: cbWechat sends 1003, cbAlipay 1000 and
                // cbHuaweipay 1011, each with the current payment id. Nothing is sent until
                // getOrderDetails has set orderDetailsBean.
                if (orderDetailsBean == null) {
                    break;
                }
                if (cbWechat.isChecked()){
                    mPresenter.changePayment(orderId,orderDetailsBean.getPayment().getPaymentid(),1003);
                }else if (cbAlipay.isChecked()){
                    mPresenter.changePayment(orderId,orderDetailsBean.getPayment().getPaymentid(),1000);
                }else if (cbHuaweipay.isChecked()){
                    mPresenter.changePayment(orderId,orderDetailsBean.getPayment().getPaymentid(),1011);
                }else {
                    toast("请选择支付方式");
                }
                break;
        }
    }

    @Override
    public void getOrderDetails(OrderDetailsBean orderBean) {
        orderDetailsBean = orderBean;
        switch (orderBean.getPaymentstatus()) {
            case 1000:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paywait));
                tvStatus.setText("待支付");
                // Joins the three parts with no separator: a getMinute of 12 puts 12 between the
                // prefix and the suffix. Status 1000 is the only branch that shows the pay
                // controls and pay-type list.
                tvTime.setText(String.format("%s%s%s", "仅剩", orderBean.getMinute(), "分钟"));

                llPaycontrol.setVisibility(View.VISIBLE);
                llPaytype.setVisibility(View.VISIBLE);
                llPaytime.setVisibility(View.GONE);

                break;
            // Statuses 1001, 1003 and 1004 share one branch that shows the pay time and the
            // paid-amount label.
            case 1001:
            case 1003:
            case 1004:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paysuccess));
                tvStatus.setText("购买成功");
                // The timestamp is turned into a String for DateUtils.timeStamp2Date and shown
                // with the "yyyy-MM-dd HH:mm" pattern.
                tvTime.setText(DateUtils.timeStamp2Date(String.valueOf(orderBean.getPaytime()), "yyyy-MM-dd HH:mm"));
                llPaytime.setVisibility(View.VISIBLE);
                llPaycontrol.setVisibility(View.GONE);
                llPaytype.setVisibility(View.GONE);
                tvPaystatus.setText("实付：");
                break;
            // Status 1002 hides tvTime and the pay-time row, so that view stays hidden on later
            // reloads of the same screen.
            case 1002:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_paycancel));
                tvStatus.setText("支付取消");
                tvTime.setVisibility(View.GONE);
                llPaytime.setVisibility(View.GONE);
                break;
            default:

                break;
        }
        Glide.with(this)
                .load(orderBean.getOrderimg())
                .apply(ConerTranfomerUtils.getAllCorners(5))
                .into(ivImg);
        setTxt(orderBean);
    }

    /**
     * Fills the fields that do not depend on status: the product name goes into both tvTitle and
     * tvName, and the course count appears twice, once with a suffix and once bare. Prices are
     * prefixed with "¥" and use whatever text the bean's amount getters produce.
     */
    private void setTxt(OrderDetailsBean orderBean) {
        tvTitle.setText(orderBean.getProductname());
        tvCoursecount.setText(String.format("%s%s", orderBean.getCoursecount(), "门课"));
        tvName.setText(orderBean.getProductname());
        tvOrderid.setText(orderBean.getOrderid());
        tvCreatetime.setText(DateUtils.timeStamp2Date(String.valueOf(orderBean.getCreatedtimestamp()), "yyyy-MM-dd HH:mm"));
        tvPaytime.setText(DateUtils.timeStamp2Date(String.valueOf(orderBean.getPaytime()), "yyyy-MM-dd HH:mm"));
        tvCount.setText(String.valueOf(orderBean.getCoursecount()));
        tvPaytime.setText(DateUtils.timeStamp2Date(String.valueOf(orderBean.getPaytime()), "yyyy-MM-dd HH:mm"));
        tvEpirationedate.setText(orderBean.getEffectivetime());
        tvTotalprice.setText(String.format("%s%s", "¥", orderBean.getTotalpromotionalamount()));
        tvCouponprice.setText(String.format("%s%s", "¥", orderBean.getTotaldiscount()));
        tvPrice.setText(String.format("%s%s", "¥", orderBean.getTotalactualprice()));
    }

    @Override
    public void cancnelSuceess() {
        EventBus.getDefault().post(new OrderListEvent());
        finish();

    }

    @Override
    public void changePayment(String paysegument, PayType payType) {
        orderDetailsBean.getPayment().setPaymentid(paysegument);
        switch (payType) {
            case ALIPAY:
                PayUtils.create(this)
                        .setPayType(payType)
                        .setAlPayResultListener(new IAlPayResultListener() {
                            @Override
                            public void onPayAlPaySuccess(String resultStatus) {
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
                PayUtils.create(this)
                        .setPayType(payType)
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
                        })
                        .pay(orderId);
                break;
            default:
                break;
        }
    }

    /**
     * This layout must contain every id that CoursePackageDetailsActivity_ViewBinding looks up.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_coursepackagedetails;
    }
}
