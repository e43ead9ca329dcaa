/*
 * Shows the coupons that can be applied to one product purchase and lets the user pick at most
 * one. initView reads the arguments from getInstance and sets up the list, then the lazy
 * first-show hook asks the presenter for coupons. queryCoupon fills the list and preselects the
 * index passed in. Taps toggle a single selected item, and the confirm button returns the choice
 * to the host activity as its result and closes it.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CouponAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.ui.fragment.coupon.order.contract.ChoseCouponConstract;
import com.zalrivan.app.iart_school.ui.fragment.coupon.order.presenter.ChoseCouponPresenter;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;

import java.util.List;

public class AvailableFragment extends BaseFragment<ChoseCouponPresenter> implements ChoseCouponConstract.ChoseCouponView {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private CouponAdapter couponAdapter;
    private String productId;
    private int quantity;
    /**
     * Index of the coupon to preselect, or -1 for none; read from the arguments in initView.
     */
    private int position;

    /**
     * Packs the product id, quantity and preselect index into the arguments bundle so they survive
     * fragment recreation; pass -1 as position when nothing should be preselected.
     */
    public static AvailableFragment getInstance(String productId, int quantity, int position) {
        AvailableFragment availableFragment = new AvailableFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productid", productId);
        bundle.putInt("quantity", quantity);
        bundle.putInt("position", position);
        availableFragment.setArguments(bundle);
        return availableFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_available;
    }

    @Override
    protected void initView() {
        mPresenter = new ChoseCouponPresenter(_mActivity, this);
        productId = getArguments().getString("productid");
        quantity = getArguments().getInt("quantity");
        position = getArguments().getInt("position");
        rvCoupon.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvCoupon.addItemDecoration(new UniversalVerticalDecoration(16, 16, 16, 16, 0, 0));
        couponAdapter = new CouponAdapter();
        couponAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity, 0));
        rvCoupon.setAdapter(couponAdapter);
        setListenner();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Uses the productId and quantity read in initView, so initView must have run before the
        // first lazy show.
        mPresenter.queryPromotion(productId, quantity);
    }

    private void setListenner() {
        rlEmpty.setOnClickListener(v -> {
        });
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                changeChose(i);
            }
        });
    }

    /**
     * Toggles the tapped coupon and clears every other one, so at most one item is left with state
     * 1. With states [0,1,0], tapping index 0 gives [1,0,0], while tapping index 1 gives [0,0,0]
     * and deselects it.
     */
    private void changeChose(int position) {
        List<CourseCouponBean> datas = couponAdapter.getData();
        //1 选中
        datas.get(position).setState(datas.get(position).getState() == 1 ? 0 : 1);
        for (int i = 0; i < datas.size(); i++) {
            if (i != position)
                datas.get(i).setState(0);
        }
        // Full refresh, because any row may have changed state, not only the tapped one.
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryCoupon(List<CourseCouponBean> couponBeans) {
        // An empty result shows the empty layout and leaves the adapter data as it was.
        if (couponBeans.isEmpty()) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            // Preselection indexes the fresh server list; a position past its end (the list
            // shrank since the pick) preselects nothing.
            if (position != -1 && position < couponBeans.size()) {
                couponBeans.get(position).setState(1);
            }
            couponAdapter.setNewData(couponBeans);
        }
    }

    @Override
    public void qureyUnPromotion(List<CourseCouponBean> couponBeans) {

    }

    @OnClick(R.id.tv_comfir)
    public void onViewClicked() {
        // Scans for the coupon with state 1; if several had it, the last index would win, and if
        // none has it postion stays -1.
        List<CourseCouponBean> datas = couponAdapter.getData();
        int postion = -1;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getState() == 1) {
                postion = i;
            }
        }
        Intent intent = new Intent();
        if (postion != -1) {
            intent.putExtra("isconpon", true);
            intent.putExtra("position", postion);
            // The chosen coupon goes back serialized to JSON with Gson, and its list index is sent
            // with it under position.
            intent.putExtra("couponbean", new Gson().toJson(datas.get(postion)));
        } else {
            intent.putExtra("isconpon", false);
        }
        // RESULT_OK is set even when nothing was chosen; the caller tells the two cases apart by
        // isconpon.
        _mActivity.setResult(Activity.RESULT_OK, intent);
        _mActivity.finish();
    }
}
