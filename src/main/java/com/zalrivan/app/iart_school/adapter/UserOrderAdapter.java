/*
 * Binds each row of the user's purchase record list: name, creation time, price, count and image,
 * then status text and action buttons. Each bind first hides the four buttons. The payment-status
 * switch then shows the ones that status allows. initControlTxtAndClick labels the main action
 * button by order type and routes its click. Every click goes to the one OnControlListenner set
 * from outside, and the adapter performs no payment, cancellation or navigation itself. Order type
 * and payment status are separate fields, checked against separate sets of codes.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.UserOrderBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;

/**
 * 用户购买记录即订单列表适配器
 */
public class UserOrderAdapter extends BaseQuickAdapter<UserOrderBean.RowsBean, BaseViewHolder> {
    /*等待付款*/
    public static final int PAYMENT_STATUS_WAIT = 1000;
    /*支付成功*/
    public static final int PAYMENT_STATUS_SUCCESS = 1001;
    /*支付取消*/
    public static final int PAYMENT_STATUS_CANCEL = 1002;
    /*支付抵消*/
    public static final int PAYMENT_STATUS_OFFESET = 1003;
    /*赠送*/
    public static final int PAYMENT_STATUS_FREE = 1004;

    public UserOrderAdapter() {
        super(R.layout.adapter_userorder);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserOrderBean.RowsBean item) {
        // Rows are recycled, so every button is hidden before the status branches show the ones
        // they need. The chain below shows "免费" when the actual price is 0, otherwise "实付 ¥"
        // followed by the price. The count row is visible only for offline activity and seal
        // orders: an offline activity with quantity 2 shows "x2", while a seal order shows its
        // learning value instead.
        hideBtn(helper);
        //订单名称、时间、价格、
        helper.setText(R.id.tv_name, item.getProductname())
                .setText(R.id.tv_time, DateUtils.timeStamp2Date(String.valueOf(item.getCreatedtimestamp()), "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_payprice, item.getTotalactualprice() == 0 ? "免费" : String.format("%s%s", "实付 ¥", item.getTotalactualprice()))
                .setText(R.id.tv_paycount, String.format("%s%s", "x", isOfflineActiv(item.getOrdertype()) ? item.getQuantity() : item.getLearning()))
                .setGone(R.id.tv_paycount, isOfflineActiv(item.getOrdertype()) || isMark(item.getOrdertype()));
        // Seal orders use ivMark with a plain load. Every other type uses ivImg with the
        // getAllCorners(5) option. Exactly one of the two views is visible per row, so a recycled
        // row never shows both.
        AppCompatImageView ivMark = helper.getView(R.id.iv_mark);
        AppCompatImageView ivImg = helper.getView(R.id.iv_img);
        if (isMark(item.getOrdertype())) {
            ivMark.setVisibility(View.VISIBLE);
            ivImg.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getOrderimg()).into(ivMark);
        } else {
            ivMark.setVisibility(View.GONE);
            ivImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getOrderimg()).apply(ConerTranfomerUtils.getAllCorners(5)).into(ivImg);
        }
        // Art coin orders skip the whole payment-status switch and get no status text or buttons.
        if (!isArtCoin(item.getOrdertype())) {
            //支付状态
            switch (item.getPaymentstatus()) {
                // Waiting: shows cancel and pay. Cancel passes only the order id, while pay passes
                // the whole row item.
                case PAYMENT_STATUS_WAIT:
                    /*等待付款*/
                    helper.setText(R.id.tv_paystatus, "等待付款")
                            .setGone(R.id.tv_paycancel, true)
                            .setGone(R.id.tv_topay, true);
                    helper.getView(R.id.tv_paycancel).setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            // The listener is read when the click happens, so a listener set after
                            // binding still receives it.
                            if (onControlListenner != null) {
                                onControlListenner.cancelPay(item.getOrderid());
                            }
                        }
                    });
                    helper.getView(R.id.tv_topay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onControlListenner != null) {
                                //吊起支付界面
                                onControlListenner.toPay(item);
                            }
                        }
                    });
                    break;
                // Success, offset and gift all read "支付成功". This is the only branch that makes
                // tv_control visible, and initControlTxtAndClick may hide it again for package and
                // VIP types.
                case PAYMENT_STATUS_SUCCESS:
                case PAYMENT_STATUS_OFFESET:
                case PAYMENT_STATUS_FREE:
                    /*支付成功、赠送、支付抵消*/
                    helper.setText(R.id.tv_paystatus, "支付成功")
                            .setGone(R.id.tv_control, true);
                    initControlTxtAndClick(helper, item);
                    break;
                // Cancelled: shows only the repay button, which passes the order type together
                // with the item.
                case PAYMENT_STATUS_CANCEL:
                    /*支付取消*/
                    helper.setText(R.id.tv_paystatus, "支付取消")
                            .setGone(R.id.tv_repay, true);
                    helper.getView(R.id.tv_repay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onControlListenner != null) {
                                //调起支付界面
                                onControlListenner.rePay(item.getOrdertype(), item);
                            }
                        }
                    });
                    break;
                // Any other status code sets no status text and leaves all four buttons hidden.
                default://兜底
            }
        } else {
            helper.setText(R.id.tv_paystatus, "");
        }
        // Runs for every row. For success statuses it repeats the call made in the switch with the
        // same result. For other statuses tv_control stays hidden, so its label and listener are
        // set but not reachable.
        initControlTxtAndClick(helper, item);
    }

    /**
     * Each check tests a distinct code, so at most one branch applies per order type. Seal,
     * course, offline and online types relabel tv_control. Package, VIP and art coin types hide
     * it. Any other type keeps whatever text the view already had.
     */
    private void initControlTxtAndClick(BaseViewHolder helper, final UserOrderBean.RowsBean item) {
        if (isMark(item.getOrdertype())) {
            helper.setText(R.id.tv_control, "去使用");
        }
        if (isCourse(item.getOrdertype())) {
            helper.setText(R.id.tv_control, "去学习");
        }
        if (isPackageCourse(item.getOrdertype())) {
            helper.setGone(R.id.tv_control, false);//隐藏
        }
        if (isOfflineActiv(item.getOrdertype())) {
            helper.setText(R.id.tv_control, "入场凭证");
        }
        if (isOnlineActiv(item.getOrdertype())) {
            helper.setText(R.id.tv_control, "去观看");
        }
        if (isVip(item.getOrdertype())) {
            helper.setGone(R.id.tv_control, false);//隐藏
        }
        if (isArtCoin(item.getOrdertype())) {
            helper.setGone(R.id.tv_control, false);//隐藏
        }
        // setOnClickListener replaces the listener from any earlier bind of this recycled view.
        // Package, VIP and art coin types match no branch here, so their clicks do nothing.
        helper.getView(R.id.tv_control).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMark(item.getOrdertype())) {
                    if (onControlListenner != null) {
                        //去使用
                        onControlListenner.toMark(item.getProductid());
                    }
                }
                if (isCourse(item.getOrdertype())) {
                    if (onControlListenner != null) {
                        //去学习
                        onControlListenner.toStudy(item.getReferencevalue());
                    }
                }
                // Offline activities pass both the activity id and the order id, so the ticket can
                // be tied to this order.
                if (isOfflineActiv(item.getOrdertype())) {
                    if (onControlListenner != null) {
                        //入场凭证
                        onControlListenner.admissionTicket(item.getActivityid(), item.getOrderid());
                    }
                }
                // Online activities pass the activity id, not the reference value that courses
                // use.
                if (isOnlineActiv(item.getOrdertype())) {
                    if (onControlListenner != null) {
                        onControlListenner.toLiveDetails(item.getActivityid());
                    }
                }
            }
        });
    }

    /**
     * Shared by every row. When it is null, clicks on cancel, pay, repay and tv_control are
     * ignored.
     */
    private OnControlListenner onControlListenner;

    public void setOnControlListenner(OnControlListenner onControlListenner) {
        this.onControlListenner = onControlListenner;
    }

    /**
     * 控制事件
     */
    public interface OnControlListenner {
        /**
         * 去使用
         *
         * @param productId 印章id
         */
        void toMark(String productId);

        /**
         * 去学习
         */
        void toStudy(String referencevale);

        /**
         * 入场凭证
         *
         * @param activityId 活动id
         */
        void admissionTicket(String activityId, String orderId);

        /**
         * 调起支付界面
         *
         * @param orderType 根据订单类型
         * @param item      item
         */
        void rePay(int orderType, UserOrderBean.RowsBean item);

        /**
         * 取消支付
         *
         * @param orderId 订单id
         */
        void cancelPay(String orderId);

        /**
         * 调起支付界面
         *
         * @param item 订单射
         **/
        void toPay(UserOrderBean.RowsBean item);

        //去观看
        void toLiveDetails(String referencevale);
    }

    /**
     * false hides the view with GONE, so it takes no space in the row.
     */
    private void hideBtn(BaseViewHolder helper) {
        helper.setGone(R.id.tv_control, false)
                .setGone(R.id.tv_paycancel, false)
                .setGone(R.id.tv_repay, false)
                .setGone(R.id.tv_topay, false);
    }


    /**
     * 是否为印章
     *
     * @param orderTipe 订单类型
     */
    private boolean isMark(int orderTipe) {
        // Order type 1002 means a seal. It has the same value as PAYMENT_STATUS_CANCEL but is only
        // compared with ordertype.
        return orderTipe == 1002;
    }

    /**
     * 是否为课程
     *
     * @param orderTipe 订单类型
     */
    private boolean isCourse(int orderTipe) {
        return orderTipe == 1000;
    }

    /**
     * 是否为套餐
     *
     * @param orderTipe 订单类型
     */
    private boolean isPackageCourse(int orderTipe) {
        // Two order type codes count as a package, and both hide tv_control.
        return orderTipe == 1010
                || orderTipe == 1012;
    }

    /**
     * 是否为Vip
     *
     * @param orderTipe 订单类型
     */
    private boolean isVip(int orderTipe) {
        // Four order type codes count as VIP, and any of them hides tv_control.
        return orderTipe == 1014
                || orderTipe == 1016
                || orderTipe == 1018
                || orderTipe == 1020;
    }

    /**
     * 是否为线下活动
     *
     * @param orderTipe 订单类型
     */
    private boolean isOfflineActiv(int orderTipe) {
        return orderTipe == 1004;
    }

    /**
     * 是否为线上活动
     *
     * @param orderTipe 订单类型
     */
    private boolean isOnlineActiv(int orderTipe) {
        return orderTipe == 1028;
    }

    /**
     * 是否为艺币
     *
     * @param orderTipe 订单类型
     */
    private boolean isArtCoin(int orderTipe) {
        // Art coin orders also skip the payment-status switch in convert.
        return orderTipe == 1040;
    }
}
