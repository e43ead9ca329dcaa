/*
 * Lists the user's followed entries (UserAttationBean rows) with pull-to-refresh, load-more, a
 * follow toggle on each row and a tap that opens ArtHomeV2Activity. initView sets up the
 * RecyclerView, the adapter with its footer and a RefreshManager, then asks UserAttentionPresenter
 * for page 1 with type 0. Results return through queryCustomerSubscribe, which toggles the empty
 * view, advances pageNum after load-more and passes the list to RefreshManager. A tap on the
 * follow button stores the row and calls subScribe. The presenter's subscribe callback then finds
 * that row again, adjusts its fans count and redraws the count text and the button.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UserAttentionAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.UserAttationBean;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserAttentionConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.UserAttentionPresenter;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class UserAttentionActivity extends BaseActivity<UserAttentionPresenter> implements UserAttentionConstract.UserAttentionView {


    @BindView(R.id.rv_attention)
    RecyclerView rvAttention;
    @BindView(R.id.smart_attention)
    SmartRefreshLayout smartAttention;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private UserAttentionAdapter userAttentionAdapter;
    private int pageNum = 1;
    private RefreshManager<UserAttationBean.RowsBean> rowRefreshManager;
    /**
     * tvFanshcount, tvAttention and row describe the row whose follow button was tapped last. The
     * child-click handler and subscribe share them, and each tap replaces them.
     */
    private AppCompatTextView tvFanshcount;
    private AppCompatTextView tvAttention;
    private UserAttationBean.RowsBean row;

    @Override
    protected int setLayout() {
        return R.layout.activity_userattention;
    }

    @Override
    protected void initView() {
        mPresenter = new UserAttentionPresenter(this);
        tvToolbartitle.setText("我的关注");

        rvAttention.setLayoutManager(new LinearLayoutManager(this));
        rvAttention.addItemDecoration(new UniversalVerticalDecoration(16, 16, 16, 16, 0, 0));
        userAttentionAdapter = new UserAttentionAdapter();
        userAttentionAdapter.setFooterView(RvFootViewUtils.getFootView(this, 0));
        rvAttention.setAdapter(userAttentionAdapter);
        rowRefreshManager = new RefreshManager<UserAttationBean.RowsBean>(smartAttention, userAttentionAdapter);
        // Type 0 is the first load, asking for page 1 with 10 rows.
        mPresenter.queryCustomerSubscribe(0, pageNum, 10);
        setListenner();
    }

    private void setListenner() {
        smartAttention.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The assignment resets the counter and requests page 1 in one step, so the next
                // load-more asks for page 2.
                mPresenter.queryCustomerSubscribe(1, pageNum = 1, 10);
            }
        });
        smartAttention.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested, and pageNum only moves forward once that page arrives.
                mPresenter.queryCustomerSubscribe(2, pageNum + 1, 10);
            }
        });
        userAttentionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remember the clicked row's views so the subscribe result can update them
                row = (UserAttationBean.RowsBean) adapter.getItem(position);
                // getViewByPosition returns the views of the row now on screen at that position;
                // the result looks the row's views up again when it arrives.
                tvFanshcount = (AppCompatTextView) adapter.getViewByPosition(rvAttention, position, R.id.tv_userattation);
                tvAttention = (AppCompatTextView) adapter.getViewByPosition(rvAttention, position, R.id.tv_ayttention);
                // The request uses the row's referencevalue, the same value that an item tap sends
                // as the "id" extra.
                mPresenter.subScribe(row.getReferencevalue(), 1000);
            }
        });
        userAttentionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserAttationBean.RowsBean bean = (UserAttationBean.RowsBean) adapter.getItem(position);
                Intent intent = new Intent(UserAttentionActivity.this, ArtHomeV2Activity.class);
                intent.putExtra("id", bean.getReferencevalue());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void queryCustomerSubscribe(int type, List<UserAttationBean.RowsBean> list) {
        // The empty view is hidden when items arrive and shown again when a first load or refresh
        // returns none.
        if (!list.isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
        } else if (type != RefreshManager.RefreshType.ONLOAD) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        // An empty load-more list also advances pageNum. Example: page 1 is shown, load-more asks
        // for 2, and pageNum becomes 2 only when that list arrives.
        if (type == RefreshManager.RefreshType.ONLOAD) {
            pageNum++;
        }
        rowRefreshManager.changeData(type, list);
    }


    @Override
    public void subscribe(ArthomeSubscribeBean bean) {
        // The position is found again from the stored row object, and fresh views are fetched for
        // it. The views saved at tap time are then overwritten with the ones on screen now.
        int position = userAttentionAdapter.getData().indexOf(row);
        tvFanshcount = (AppCompatTextView) userAttentionAdapter.getViewByPosition(rvAttention, position, R.id.tv_userattation);
        tvAttention = (AppCompatTextView) userAttentionAdapter.getViewByPosition(rvAttention, position, R.id.tv_ayttention);
        // A subscribe value of "1" counts as followed; anything else, null included, counts as not
        // followed. Both helpers get the same flag, so the count and the button agree.
        changeFanshCount("1".equals(bean.getSubscribe()));
        changeSubscribe("1".equals(bean.getSubscribe()));
    }

    /**
     * Redraws the follow button's text, colour and background for the new state. It does nothing
     * if no button view was found for the row.
     */
    private void changeSubscribe(boolean isSubcribe) {
        if (tvAttention == null) {
            return;
        }
        if (isSubcribe) {
            tvAttention.setText("已关注");
            tvAttention.setTextColor(getResourceColor(R.color.gray_ff9999));
            tvAttention.setBackgroundDrawable(getResouceDrawable(R.drawable.round4_raduis4_grayed_bg));
        } else {
            tvAttention.setText("关注");
            tvAttention.setTextColor(getResourceColor(R.color.white));
            tvAttention.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
        }
    }

    /**
     * Moves the stored row's fanscount by one in the direction of the new state, even when no
     * count view was found. Example: a row with 99 fans becomes 100 after a followed result, or 98
     * after a not-followed result. The text is then formatted through NumberUtils.getformatNumber
     * with a label appended.
     */
    private void changeFanshCount(boolean isSubcribe) {
        if (isSubcribe) {
            row.setFanscount(row.getFanscount() + 1);
        } else {
            row.setFanscount(row.getFanscount() - 1);
        }
        if (tvFanshcount != null) {
            tvFanshcount.setText(String.format("%s%s", NumberUtils.getformatNumber(row.getFanscount()), "粉丝"));
        }
    }
}
