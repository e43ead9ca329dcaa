/*
 * Shows the teacher results of a search in a paged list and lets the user follow a teacher from a
 * row. A SearchEvent from EventBus stores the query and asks SearchOtherPresenter for page 1.
 * Pull-to-refresh and load-more reuse that query, and the presenter's rows come back through
 * getSearchData, which decides whether more pages can load and hands the rows to RefreshManager.
 * Tapping a row or its follow button records that row's bean and views. The presenter's subscribe
 * reply, or a Boolean on the subscribeseacherteacher LiveDataBus channel, then updates the follow
 * label and fan count in place. initView must run before any search arrives, since it creates the
 * presenter and adapter.
 */
package com.zalrivan.app.iart_school.ui.fragment.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.SearchTearchAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.event.SearchEvent;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.fragment.search.contract.SeacherOhterContract;
import com.zalrivan.app.iart_school.ui.fragment.search.presenter.SearchOtherPresenter;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchTearchFragment extends BaseFragment<SeacherOhterContract.Presenter> implements SeacherOhterContract.View {

    private static final int seacherType = 1001; //老师
    @BindView(R.id.rv_tearch)
    RecyclerView rvTearch;
    @BindView(R.id.smart_tearch)
    SmartRefreshLayout smartTearch;
    /**
     * Last page requested; reset to 1 on a new search or refresh, and raised by one on each
     * load-more.
     */
    private int page = 1;

    private SearchTearchAdapter searchTearchAdapter;
    private String searchTxt;
    private RefreshManager<SearchOtherBean.RowsBean> refreshManager;
    /**
     * Bean of the row last tapped (row or child view), kept with that row's follow label and
     * fan-count views in the two fields below; subScribe does nothing until all three are set.
     */
    private SearchOtherBean.RowsBean rowsBean;
    private AppCompatTextView tvAttention;
    private AppCompatTextView tvFanshcount;
    /**
     * Kept as a field so onDestroy can remove the same instance that observeForever registered,
     * since that registration is not tied to the fragment lifecycle.
     */
    private Observer<Boolean> subscribeObserver;

    public static SearchTearchFragment getInstance() {
        return new SearchTearchFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_searchtearch;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; search events posted before this call do not
        // reach the fragment.
        EventBus.getDefault().register(this);
        mPresenter = new SearchOtherPresenter(_mActivity, this);
        // Inflated with no parent and shown by the adapter when the result list holds no rows.
        View emptyview = LayoutInflater.from(_mActivity).inflate(R.layout.emptyv2_layout, null);
        AppCompatImageView ivEmptyimg = emptyview.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tvEmptytxt = emptyview.findViewById(R.id.tv_emptytxt);
        ivEmptyimg.setImageDrawable(getResouceDrawable(R.drawable.icon_searchempty));
        tvEmptytxt.setText("没有更多搜索结果");
        searchTearchAdapter = new SearchTearchAdapter();
        searchTearchAdapter.setEmptyView(emptyview);
        // Footer shown only when a page comes back short; see getSearchData.
        tvFootView = LayoutInflater.from(_mActivity).inflate(R.layout.search_footview, null);
        searchTearchAdapter.addFooterView(tvFootView);
        rvTearch.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvTearch.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvTearch.setAdapter(searchTearchAdapter);
        refreshManager = new RefreshManager<>(smartTearch, searchTearchAdapter);
        setListenner();
    }

    private void setListenner() {
        subscribeObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                subScribe(aBoolean);
            }
        };
        LiveDataBus.get().with("subscribeseacherteacher", Boolean.class).observeForever(subscribeObserver);
        smartTearch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Mode 1 marks a refresh; new searches send 0 and load-more sends 2, each asking
                // for 10 rows.
                mPresenter.getSearchData(1, searchTxt, seacherType, page, 10);
            }
        });
        smartTearch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Assigns the incremented value, so page 1 becomes 2 before the request is sent.
                page = ++page;
                mPresenter.getSearchData(2, searchTxt, seacherType, page, 10);
            }
        });

        searchTearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rowsBean = (SearchOtherBean.RowsBean) adapter.getItem(position);
                // Saved so that a later value on the subscribeseacherteacher channel can restyle
                // this row's follow label and fan count.
                tvAttention = (AppCompatTextView) adapter.getViewByPosition(rvTearch, position, R.id.tv_subscribe);
                tvFanshcount = (AppCompatTextView) adapter.getViewByPosition(rvTearch, position, R.id.tv_fanscount);
                Intent intent = new Intent(_mActivity, ArtHomeV2Activity.class);
                intent.putExtra("id", rowsBean.getTeacherid());
                ActivityUtils.startActivity(intent);
            }
        });


        searchTearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                rowsBean = (SearchOtherBean.RowsBean) adapter.getItem(position);
                tvAttention = (AppCompatTextView) adapter.getViewByPosition(rvTearch, position, R.id.tv_subscribe);
                tvFanshcount = (AppCompatTextView) adapter.getViewByPosition(rvTearch, position, R.id.tv_fanscount);
                // The reply arrives in subscribe, which updates the views saved just above.
                mPresenter.subScribe(rowsBean.getTeacherid(), 1000);
            }
        });
    }

    private void subScribe(Boolean aBoolean) {
        // Before any row is tapped these are null, so a value posted on the channel has nothing to
        // update.
        if (tvAttention == null || tvFanshcount == null || rowsBean == null) {
            return;
        }
        changeSubscribe(aBoolean);
        changeFanshCount(aBoolean);
    }

    /**
     * Delivered on the main thread because the handler touches the adapter and starts a request
     * whose reply updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent event) {
        toSeacher(event);
    }

    private void toSeacher(SearchEvent event) {
        searchTxt = event.getSearchTxt();
        searchTearchAdapter.setSearchKey(searchTxt);
        // a new search always starts from the first page
        page = 1;
        mPresenter.getSearchData(0, event.getSearchTxt(), seacherType, page, 10);
    }


    private View tvFootView;

    @Override
    public void getSearchData(int mode, List<SearchOtherBean.RowsBean> rowsBeans) {
        // Fewer than 10 rows (the page size every request here uses) is treated as the last page:
        // 7 rows shows the footer and turns load-more off, while 10 rows hides the footer and
        // keeps load-more on.
        if (rowsBeans.size() < 10) {
            tvFootView.setVisibility(View.VISIBLE);
            smartTearch.setEnableLoadMore(false);
        } else {
            tvFootView.setVisibility(View.GONE);
            smartTearch.setEnableLoadMore(true);
        }
        refreshManager.changeData(mode, rowsBeans);
    }

    @Override
    public void subscribe(ArthomeSubscribeBean arthomeSubscribeBean) {
        // The value "1" means followed; any other value, including null, counts as not followed.
        changeSubscribe("1".equals(arthomeSubscribeBean.getSubscribe()));
        changeFanshCount("1".equals(arthomeSubscribeBean.getSubscribe()));
    }

    /**
     * Restyles tvAttention from the last tapped row, so callers must have set it first.
     */
    private void changeSubscribe(boolean isAttention) {
        if (isAttention) {
            tvAttention.setText("已关注");
            tvAttention.setTextColor(getResourceColor(R.color.gray_ff9999));
            tvAttention.setBackgroundDrawable(getResouceDrawable(R.drawable.round4_raduis4_grayed_bg));
        } else {
            tvAttention.setText("关注");
            tvAttention.setTextColor(getResourceColor(R.color.white));
            tvAttention.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
        }
    }

    private void changeFanshCount(boolean isAdd) {
        if (isAdd) {
            // Both branches change the count stored on the bean and then rewrite the label as the
            // formatted count followed by 粉丝; for example, 120 becomes 121 on follow and 119 on
            // unfollow.
            rowsBean.setFanscount(rowsBean.getFanscount() + 1);
            tvFanshcount.setText(String.format("%s%s", NumberUtils.getformatNumber(rowsBean.getFanscount()), "粉丝"));
        } else {
            rowsBean.setFanscount(rowsBean.getFanscount() - 1);
            tvFanshcount.setText(String.format("%s%s", NumberUtils.getformatNumber(rowsBean.getFanscount()), "粉丝"));
        }
    }

    @Override
    public void networkTimeout() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the same observer instance added in setListenner; a freshly created instance
        // would leave the original registered.
        LiveDataBus.get().with("subscribeseacherteacher", Boolean.class).removeObserver(subscribeObserver);
    }
}
