/*
 * Shows a teacher's portfolio works 10 per page and opens a work's details on tap.
 * getInstance(String) stores the teacher id under "id", initView reads it and builds the
 * presenter, adapter and RefreshManager, and onLazyInitView requests page 1. The presenter answers
 * through queryByTeacherWorkList, which passes the rows and their operation code to the
 * RefreshManager and toggles the empty view. The no-argument factory sets no arguments, so the
 * "id" lookup in initView finds no key.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.PortfolioAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.PortfolioBean;
import com.zalrivan.app.iart_school.ui.activity.arthome.PortfolioDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.PortfolioContract;
import com.zalrivan.app.iart_school.ui.fragment.arthome.presenter.PortfolioPresenter;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * ================================================
 * Describe:作品集（教师主页）
 * <p>
 */
public class PortfolioFragment extends BaseFragment<PortfolioPresenter> implements PortfolioContract.View {


    @BindView(R.id.rv_portfolio)
    RecyclerView rvPortfolio;
    @BindView(R.id.smart_portfolio)
    SmartRefreshLayout smartPortfolio;

    private String teacherId;
    private PortfolioAdapter portfolioAdapter;
    /**
     * Page counter: 1 at start, pre-incremented by load-more and set back to 1 by refresh.
     */
    private int pageNum = 1;
    private RefreshManager<PortfolioBean.RowsBean> rowsBeanRefreshManager;
    @BindView(R.id.rl_emptyview)
    RelativeLayout rlEmptyview;


    public static PortfolioFragment getInstance() {
        return new PortfolioFragment();
    }

    public static PortfolioFragment getInstance(String teacherId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", teacherId);
        PortfolioFragment portfolioFragment = new PortfolioFragment();
        portfolioFragment.setArguments(bundle);
        return portfolioFragment;
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_portfolio;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Needs initView to have created mPresenter; asks for page 1 with operation 0.
        mPresenter.queryByTeacherWorkList(0, teacherId, pageNum, 10);
    }

    @Override
    protected void initView() {
        mPresenter = new PortfolioPresenter(_mActivity, this);
        teacherId = getIntentString("id");
        rvPortfolio.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPortfolio.addItemDecoration(new UniversalVerticalDecoration(0, 16, 12, 16, 0, 0));
        portfolioAdapter = new PortfolioAdapter();
        portfolioAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity, 0));
        rvPortfolio.setAdapter(portfolioAdapter);
        // Created after the adapter is attached and its footer added; every result from the
        // presenter goes through it.
        rowsBeanRefreshManager = new RefreshManager<>(smartPortfolio, portfolioAdapter);
        setListenner();
    }

    private void setListenner() {
        // Pull-to-refresh is turned off even though the listener below also handles refresh.
        smartPortfolio.setEnableRefresh(false);
        smartPortfolio.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The first load-more asks for page 2 (1 becomes 2) with operation 2.
                mPresenter.queryByTeacherWorkList(2, teacherId, ++pageNum, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The assignment resets pageNum and passes 1 in one expression, so a refresh asks
                // for page 1 with operation 1 and the next load-more asks for page 2.
                mPresenter.queryByTeacherWorkList(1, teacherId, pageNum = 1, 10);
            }
        });
        portfolioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PortfolioBean.RowsBean rowsBean = (PortfolioBean.RowsBean) adapter.getItem(position);
                // Details open with the work row's teacherinfoid.
                PortfolioDetailsActivity.startActivity(_mActivity, rowsBean.getTeacherinfoid());
            }
        });
    }

    @Override
    public void queryByTeacherWorkList(int operation, List<PortfolioBean.RowsBean> rowsBeans) {
        rowsBeanRefreshManager.changeData(operation, rowsBeans);
        // The empty view follows the adapter's whole list after the change.
        rlEmptyview.setVisibility(portfolioAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
