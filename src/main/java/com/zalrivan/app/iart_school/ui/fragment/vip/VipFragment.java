package com.zalrivan.app.iart_school.ui.fragment.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.VipListAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.CellVipInfoBean;
import com.zalrivan.app.iart_school.bean.VipListBean;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipConstract;
import com.zalrivan.app.iart_school.ui.activity.vip.presenter.VipPresenter;
import com.zalrivan.app.iart_school.weigets.decoretion.NormalDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One category page of the "open VIP" screen: a paged list of the VIP products of one class code.
 * A tap opens the product's VIP details.
 */
public class VipFragment extends BaseFragment<VipConstract.VipPresenter> implements VipConstract.VipView {

    private static final int PAGESIZE = 10;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.smart_vip)
    SmartRefreshLayout smartVip;

    private VipListAdapter vipListAdapter;
    private RefreshManager<VipListBean.RowsBean> refreshManager;
    private String lclasscode;
    private String mclasscode;
    private String sclasscode;
    private int productcategory;
    /**
     * Page index starts at 1; a refresh resets it, and load-more increments it before requesting.
     */
    private int pageNum = 1;

    /**
     * Keeps the class codes and the product category in the arguments, so they survive the
     * fragment being recreated. Null class codes are sent as null (no filter).
     */
    public static VipFragment getInstance(String lclasscode, String mclasscode, String sclasscode, int productcategory) {
        VipFragment vipFragment = new VipFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lclasscode", lclasscode);
        bundle.putString("mclasscode", mclasscode);
        bundle.putString("sclasscode", sclasscode);
        bundle.putInt("productcategory", productcategory);
        vipFragment.setArguments(bundle);
        return vipFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initView() {
        mPresenter = new VipPresenter(_mActivity, this);
        if (getArguments() != null) {
            lclasscode = getArguments().getString("lclasscode");
            mclasscode = getArguments().getString("mclasscode");
            sclasscode = getArguments().getString("sclasscode");
            productcategory = getArguments().getInt("productcategory");
        }
        vipListAdapter = new VipListAdapter();
        View emptyview = LayoutInflater.from(_mActivity).inflate(R.layout.emptyv2_layout, null);
        AppCompatTextView tvEmptytxt = emptyview.findViewById(R.id.tv_emptytxt);
        tvEmptytxt.setText("暂无会员");
        vipListAdapter.setEmptyView(emptyview);
        rvVip.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvVip.addItemDecoration(new NormalDecoration(16, 12, 16, 0));
        rvVip.setAdapter(vipListAdapter);
        refreshManager = new RefreshManager<>(smartVip, vipListAdapter);
        setListenner();
    }

    /**
     * The first page is asked for only when the page becomes visible, so the five category pages
     * of the pager do not all load at once.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Mode 0 is the first load, 1 a pull-to-refresh and 2 a load-more; RefreshManager uses it
        // to replace or append rows.
        mPresenter.getVipList(0, pageNum, PAGESIZE, lclasscode, mclasscode, sclasscode, productcategory);
    }

    private void setListenner() {
        smartVip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.getVipList(1, pageNum, PAGESIZE, lclasscode, mclasscode, sclasscode, productcategory);
            }
        });
        smartVip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getVipList(2, ++pageNum, PAGESIZE, lclasscode, mclasscode, sclasscode, productcategory);
            }
        });
        vipListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipListBean.RowsBean rowsBean = (VipListBean.RowsBean) adapter.getItem(position);
                // Same extras as the banner of VipActivity: the product reference and its class
                // code.
                VipDetailsActivity.startActivity(_mActivity, rowsBean.getReferencevalue(), rowsBean.getLclasscode());
            }
        });
    }

    @Override
    public void getVipList(int type, List<VipListBean.RowsBean> rows) {
        // The presenter passes the rows as the server sent them; a missing list counts as an empty
        // page.
        refreshManager.changeData(type, rows == null ? new ArrayList<VipListBean.RowsBean>() : rows);
    }

    /**
     * Not used: this page only lists VIP products and never asks for the user's VIP info.
     */
    @Override
    public void getVipInfo(boolean isVip, CellVipInfoBean cellVipInfo) {

    }
}
