/*
 * Shows a paged, pull-to-refresh list of the user's orders, filtered by a payment status fixed
 * when the fragment is created, and handles the actions on each order: opening its details,
 * starting the order again, switching payment method and cancelling. Requests go through
 * UserOrderPresenter, which answers by calling getOrder, changePayment and cancnelSuceess on this
 * view. pageNum holds the paging state. The order picked for paying or cancelling is kept in
 * rowsBean, orderId and paymentId from the moment its popup opens until the popup's callback
 * fires. After a payment result or a cancel, the list reloads from page 1; a cancel does this by
 * posting an OrderListEvent, which this fragment also receives.
 */
package com.zalrivan.app.iart_school.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UserOrderAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.UserOrderBean;
import com.zalrivan.app.iart_school.event.OrderListEvent;
import com.zalrivan.app.iart_school.pay.IAlPayResultListener;
import com.zalrivan.app.iart_school.pay.IHuaweiPayCallback;
import com.zalrivan.app.iart_school.pay.INoWechatCilentListenner;
import com.zalrivan.app.iart_school.pay.IWeChatPayCallabck;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.pay.PayUtils;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveCoursePayActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.SelectTicketTypeActivity;
import com.zalrivan.app.iart_school.ui.activity.cell.UserMarkActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CoursePackgeV2PayActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseV2PayActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.ChoseMarkCountActivity;
import com.zalrivan.app.iart_school.ui.activity.order.ActivCertificateActivity;
import com.zalrivan.app.iart_school.ui.activity.order.CoursePackageDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderActivDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderArtCoinDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderCourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderMarkDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.order.OrderVipDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.order.contract.UserOrderContract;
import com.zalrivan.app.iart_school.ui.fragment.order.presenter.UserOrderPresenter;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.pop.OrderCancelPop;
import com.zalrivan.app.iart_school.weigets.pop.PayTypePop;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment<UserOrderPresenter> implements UserOrderContract.UserOrderView {


    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.smart_order)
    SmartRefreshLayout smartOrder;
    /**
     * Status filter read from the arguments in initView and passed unchanged to every getOrder
     * request.
     */
    private int paymentstatus;
    private UserOrderAdapter userOrderAdapter;

    //刷新帮助类
    private RefreshManager<UserOrderBean.RowsBean> refreshManager;

    /**
     * 1-based page index sent with each request of 10 rows; a refresh resets it to 1 and each
     * load-more raises it by one before the request is sent.
     */
    private int pageNum = 1;
    private PayTypePop payTypePop;
    /**
     * Shared by the pay and cancel flows: toPay and cancelPay both overwrite it, so the popup
     * callback that follows uses whichever order was picked last.
     */
    private String orderId;
    private String paymentId;

    private static final int QUEST_CODE = 1;

    private OrderCancelPop orderCancelPop;

    @BindView(R.id.rl_emptyview)
    RelativeLayout rlEmptyview;


    /**
     * Row picked in toPay; changePayment writes the new payment id into its payment object, so
     * toPay must have run before changePayment is called.
     */
    private UserOrderBean.RowsBean rowsBean;

    /**
     * @param paymentstatus 订单状态筛选
     */
    public static OrderFragment getInstance(int paymentstatus) {
        // The filter travels in the arguments bundle under "paymentstatus", the same key initView
        // reads it back from.
        Bundle bundle = new Bundle();
        bundle.putInt("paymentstatus", paymentstatus);
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First load: refresh type 0, page 1, 10 rows. It relies on mPresenter and paymentstatus
        // having already been set in initView.
        mPresenter.getOrder(0, pageNum, 10, paymentstatus);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; while registered, an OrderListEvent posted from
        // anywhere reloads this list.
        EventBus.getDefault().register(this);
        paymentstatus = getArguments().getInt("paymentstatus");
        mPresenter = new UserOrderPresenter(_mActivity, this);
        payTypePop = new PayTypePop(_mActivity);
        orderCancelPop = new OrderCancelPop(_mActivity);
        userOrderAdapter = new UserOrderAdapter();
        // The footer is added before the adapter is attached, so it is present from the first
        // layout.
        userOrderAdapter.addFooterView(RvFootViewUtils.getFootView(_mActivity, 0));
        rvOrder.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvOrder.addItemDecoration(new UniversalVerticalDecoration(16, 16, 16, 16, 0, 0));
        rvOrder.setAdapter(userOrderAdapter);

        // RefreshManager gets both the refresh layout and the adapter, so changeData can update
        // the rows and the refresh layout's state together.
        refreshManager = new RefreshManager<>(smartOrder, userOrderAdapter);
        setListenner();
    }

    private void setListenner() {
        smartOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Refresh type 1 with pageNum reset to 1 asks for the first page again;
                // refreshList issues the same request.
                mPresenter.getOrder(1, pageNum, 10, paymentstatus);
            }
        });
        smartOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                // Refresh type 2 marks the reply as a further page; with pageNum at 1, the first
                // load-more asks for page 2.
                mPresenter.getOrder(2, pageNum, 10, paymentstatus);
            }
        });
        userOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserOrderBean.RowsBean rowsBean = (UserOrderBean.RowsBean) adapter.getItem(position);
                String orderid = rowsBean.getOrderid();
                Intent intent = new Intent();
                // The type checks are separate ifs, but their type sets don't overlap, so at most
                // one setClass runs. The order id goes in the "id" extra whatever the type.
                if (isCourse(rowsBean.getOrdertype())) {
                    intent.setClass(_mActivity, OrderCourseDetailsActivity.class);
                }
                if (isPackageCourse(rowsBean.getOrdertype())) {
                    intent.setClass(_mActivity, CoursePackageDetailsActivity.class);
                }
                if (isMark(rowsBean.getOrdertype())) {
                    intent.setClass(_mActivity, OrderMarkDetailsActivity.class);
                }
                if (isOfflineActiv(rowsBean.getOrdertype()) || isOnlineActiv(rowsBean.getOrdertype())) {
                    intent.setClass(_mActivity, OrderActivDetailsActivity.class);
                }
                if (isVip(rowsBean.getOrdertype())) {
                    intent.setClass(_mActivity, OrderVipDetailsActivity.class);
                }
                if (isArtCoin(rowsBean.getOrdertype())) {
                    intent.setClass(_mActivity, OrderArtCoinDetailsActivity.class);
                }
                intent.putExtra("id", orderid);
                ActivityUtils.startActivityForResult(_mActivity, intent, QUEST_CODE);

            }
        });
        userOrderAdapter.setOnControlListenner(new UserOrderAdapter.OnControlListenner() {
            @Override
            public void toStudy(String couserid) {
                // Only the course id from the row reaches the course page, under the "courseid"
                // extra.
                Intent intent = new Intent(_mActivity, CourseDetailsActivity.class);
                intent.putExtra("courseid", couserid);
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void admissionTicket(String id, String orderId) {
                // The certificate page is opened with the order id; the id argument is not used.
                ActivCertificateActivity.startActivity(_mActivity, orderId);
            }

            @Override
            public void toLiveDetails(String id) {
                LiveDetailsActivity.startActivity(_mActivity, id);
            }

            @Override
            public void toMark(String id) {
                ActivityUtils.startActivity(_mActivity, UserMarkActivity.class);
            }

            @Override
            public void rePay(int position, UserOrderBean.RowsBean rowsBean) {
                // Each branch opens the screen for starting the same kind of order again, passing
                // the product, reference value or activity id that screen takes. For types 1004
                // and 1028, the flag passed is true only when the order's total amount is exactly
                // 0.
                if (isCourse(rowsBean.getOrdertype())) {
                    //课程提交订单界面
                    CourseV2PayActivity.startActivity(_mActivity, rowsBean.getProductid());
                }
                if (isPackageCourse(rowsBean.getOrdertype())) {
                    //课程提交订单界面
                    CoursePackgeV2PayActivity.startActivity(_mActivity, rowsBean.getProductid());
                }
                if (isMark(rowsBean.getOrdertype())) {
                    ChoseMarkCountActivity.startActivity(_mActivity, rowsBean.getReferencevalue());
                }
                if (isOfflineActiv(rowsBean.getOrdertype())) {
                    //线下活动
                    SelectTicketTypeActivity.startActivity(_mActivity, rowsBean.getTotalorderamount() == 0, rowsBean.getActivityid());
                }
                if (isOnlineActiv(rowsBean.getOrdertype())) {
                    //线上活动
                    LiveCoursePayActivity.startActivity(_mActivity, rowsBean.getTotalorderamount() == 0, rowsBean.getProductid());
                }
                if (isVip(rowsBean.getOrdertype())) {
                    VipDetailsActivity.startActivity(_mActivity, rowsBean.getReferencevalue(), null);
                }
            }

            @Override
            public void toPay(UserOrderBean.RowsBean rowsBean) {
                // Stores the row, its order id and current payment id so that the argument-less
                // PayTypePop callbacks below can tell which order is being paid.
                OrderFragment.this.rowsBean = rowsBean;
                orderId = rowsBean.getOrderid();
                paymentId = rowsBean.getPayment().getPaymentid();
                payTypePop.showAtLocation(_mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void cancelPay(String id) {
                // Only orderId is updated here; the OrderCancelPop confirm callback reads it to
                // cancel that order.
                orderId = id;
                orderCancelPop.showAtLocation(_mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });

        payTypePop.setOnPayClickListenner(new PayTypePop.OnPayClickListenner() {
            @Override
            public void alipayPay() {
                // The three callbacks differ only in the code sent to changePayment (1000, 1003 or
                // 1011). Each uses the orderId and paymentId left by the last toPay.
                mPresenter.changePayment(orderId, paymentId, 1000);

            }

            @Override
            public void wechatPay() {
                mPresenter.changePayment(orderId, paymentId, 1003);
            }

            @Override
            public void huaweiPay() {
                mPresenter.changePayment(orderId, paymentId, 1011);
            }
        });

        orderCancelPop.setOnComfirListenner(new OrderCancelPop.OnComfirListenner() {
            @Override
            public void onComfir() {
                // A successful cancel comes back through cancnelSuceess.
                mPresenter.orderCancel(orderId);
            }
        });

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void getOrder(int refreshType, List<UserOrderBean.RowsBean> rowsBeans) {
        // An empty first page (initial load or refresh) shows the empty view; an empty load-more
        // page leaves it as it is.
        if (rowsBeans.size() > 0) {
            rlEmptyview.setVisibility(View.GONE);
        } else if (refreshType != RefreshManager.RefreshType.ONLOAD) {
            rlEmptyview.setVisibility(View.VISIBLE);
        }
        // refreshType is passed through so RefreshManager can tell a first page from a further
        // page.
        refreshManager.changeData(refreshType, rowsBeans);
    }

    @Override
    public void changePayment(String paymentid, PayType payType) {
        // Keeps the cached row in step with the payment id returned by the presenter before
        // payment starts for orderId.
        rowsBean.getPayment().setPaymentid(paymentid);
        switch (payType) {
            case ALIPAY:
                // For this provider, every result (success, fail, cancel, connection error,
                // repeated payment) shows a toast and then reloads the list from page 1.
                PayUtils.create(_mActivity).setPayType(PayType.ALIPAY)
                        .setAlPayResultListener(new IAlPayResultListener() {
                            @Override
                            public void onPayAlPaySuccess(String resultInfo) {
                                toast("支付成功");
                                refreshList();
                            }

                            @Override
                            public void onPayFail() {
                                toast("支付错误");
                                refreshList();
                            }

                            @Override
                            public void onPayCancel() {
                                toast("支付取消");
                                refreshList();
                            }

                            @Override
                            public void onPayConnectError() {
                                toast("支付错误");
                                refreshList();
                            }

                            @Override
                            public void onPayagain() {
                                toast("重复支付");
                                refreshList();
                            }
                        })
                        .pay(orderId);
                break;
            case WECHATPAY:
                // Every result of this provider reloads the list; when notfindWechat fires, the
                // list reloads without a toast.
                PayUtils.create(_mActivity).setPayType(PayType.WECHATPAY)
                        .setWeChatResultListener(new IWeChatPayCallabck() {
                            @Override
                            public void onPayWechatSuccess() {
                                toast("支付成功");
                                refreshList();
                            }

                            @Override
                            public void onWeChatPayFail() {
                                toast("支付错误");
                                refreshList();
                            }

                            @Override
                            public void onWechatPayCancel() {
                                toast("支付取消");
                                refreshList();
                            }
                        }).setNoWecahtClicentListenner(new INoWechatCilentListenner() {
                    @Override
                    public void notfindWechat() {
                        refreshList();
                    }
                })
                        .pay(orderId);
                break;
            case HUAWEIPAY:
                // Only success shows a toast and reloads the list here; onPayFail is empty, so
                // after a failure the list stays as it was.
                PayUtils.create(_mActivity).setPayType(PayType.HUAWEIPAY)
                        .setHuaweiPayResultListener(new IHuaweiPayCallback() {
                            @Override
                            public void onPaySuccess() {
                                toast("支付成功");
                                refreshList();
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

    @Override
    public void cancnelSuceess() {
        // The fragment is itself subscribed, so this reloads its own list through refreshData, and
        // does the same for any other registered subscriber of OrderListEvent.
        EventBus.getDefault().post(new OrderListEvent());
    }


    private void refreshList() {
        // Resets paging so that later load-mores continue from page 2.
        pageNum = 1;
        mPresenter.getOrder(1, pageNum, 10, paymentstatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(OrderListEvent orderListEvent) {
        refreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * True only for type 1000. isPackageCourse accepts 1010 or 1012, isVip accepts 1014, 1016,
     * 1018 or 1020, and each other helper accepts exactly one code.
     */
    private boolean isCourse(int type) {
        if (type == 1000) {
            return true;
        }
        return false;
    }

    private boolean isPackageCourse(int type) {
        if (type == 1010 || type == 1012) {
            return true;
        }
        return false;
    }


    private boolean isMark(int type) {
        if (type == 1002) {
            return true;
        }
        return false;
    }

    private boolean isArtCoin(int type) {
        if (type == 1040) {
            return true;
        }
        return false;
    }


    private boolean isOfflineActiv(int type) {
        if (type == 1004) {
            return true;
        }
        return false;
    }

    private boolean isOnlineActiv(int type) {
        if (type == 1028) {
            return true;
        }
        return false;
    }

    private boolean isVip(int type) {
        if (type == 1014 || type == 1016 ||
                type == 1018 || type == 1020) {
            return true;
        }
        return false;
    }
}
