/*
 * Shows a paged list of UserMarkBean rows and routes each tapped row by its status, either to
 * UseMarkActivity or to MarkDetailsActivity. UserMarkPresenter loads pages of 10 and calls back
 * getMarkList, queryUnUseMark and modifyMarkStatus. pageNum tracks the last page received and
 * advances only on load-more results. A pending item reported through queryUnUseMark shows a bar
 * on top, and while it exists, taps on startable rows only raise a popup that leads to the pending
 * item. The list reloads from page 1 on pull-to-refresh, after a "refreshlist" bus event, and when
 * UseMarkActivity returns RESULT_OK.
 */
package com.zalrivan.app.iart_school.ui.activity.cell;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UserMarkAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.UserMarkBean;
import com.zalrivan.app.iart_school.ui.activity.cell.contract.UserMarkConstract;
import com.zalrivan.app.iart_school.ui.activity.cell.presenter.UserMarkPresenter;
import com.zalrivan.app.iart_school.ui.activity.mark.MarkDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.UseMarkActivity;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.weigets.decoretion.MarkListDecoration;
import com.zalrivan.app.iart_school.weigets.pop.SingleTitlePop;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 名师评卷 界面
 */
public class UserMarkActivity extends BaseActivity<UserMarkConstract.UserMarkPresenter> implements UserMarkConstract.UserMarkView {


    @BindView(R.id.smart_usermark)
    SmartRefreshLayout smartUsermark;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_unusemarktxt)
    AppCompatTextView tvUnusemarktxt;
    @BindView(R.id.ll_unusemark)
    LinearLayoutCompat llUnusemark;
    @BindView(R.id.rv_usermark)
    RecyclerView rvUsermark;
    /**
     * Last page number actually received; every reload path resets it to 1.
     */
    private int pageNum = 1;
    private RefreshManager<UserMarkBean.RowsBean> refreshManager;
    private UserMarkAdapter userMarkAdapter;
    private static final int QUEST_CODE = 1;
    /**
     * Popup shown when a startable row is tapped while a pending item exists; its confirm button
     * opens the pending item instead.
     */
    private SingleTitlePop unBindWechatPop;

    /**
     * Set together with custvoucherlockBean by queryUnUseMark, so whenever it is true the bean is
     * non-null, which the popup's confirm handler relies on.
     */
    private boolean isUnUseMark;
    private UserMarkBean.CustvoucherlockBean custvoucherlockBean;

    @Override
    protected int setLayout() {
        return R.layout.activity_usermark;
    }

    @Override
    protected void initView() {
        // The presenter must exist before any request below goes through it.
        mPresenter = new UserMarkPresenter(this);
        tvToolbartitle.setText("名师评卷");
        unBindWechatPop = new SingleTitlePop(UserMarkActivity.this, "您还有未完成的名师评卷，是否继续？", "取消", "去完成");

        //空布局
        View inflateryLoading = LayoutInflater.from(this).inflate(R.layout.emptyv2_layout, null);
        AppCompatImageView ivEmptyLoadingImg = inflateryLoading.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tvEmptyLoadingTxt = inflateryLoading.findViewById(R.id.tv_emptytxt);
        ivEmptyLoadingImg.setImageDrawable(getResouceDrawable(R.drawable.icon_studyempty));
        tvEmptyLoadingTxt.setText("您还没有购买记录");


        rvUsermark.setLayoutManager(new LinearLayoutManager(this));
        rvUsermark.addItemDecoration(new MarkListDecoration(0, 24, 0, 12));
        userMarkAdapter = new UserMarkAdapter();
        userMarkAdapter.setEmptyView(inflateryLoading);
        rvUsermark.setAdapter(userMarkAdapter);
        refreshManager = new RefreshManager<>(smartUsermark, userMarkAdapter);
        // First load: page 1 of 10 rows, with type 0 rather than the type 1 sent on refresh or the
        // type 2 sent on load more.
        mPresenter.getMarkList(0, pageNum, 10);


        setListenner();
    }


    /**
     * 设置监听器
     */
    private void setListenner() {
        // Observed with this activity as lifecycle owner, so events arrive only while it is
        // started and the observer is dropped on destroy. The posted string is a businessvoucherid
        // passed to the presenter.
        LiveDataBus.get().with("refreshlist", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String businessvoucherid) {
                //有返回值时调用
                mPresenter.modifyMarkStatus(businessvoucherid);
            }
        });

        smartUsermark.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is asked for, and pageNum only advances when it arrives, so a
                // failed page is asked for again.
                mPresenter.getMarkList(2, pageNum + 1, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that the next load more asks for page 2.
                pageNum = 1;
                mPresenter.getMarkList(1, pageNum, 10);
            }
        });

        userMarkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                UserMarkBean.RowsBean rowsBean = (UserMarkBean.RowsBean) adapter.getItem(position);
                // Statuses 1001 and 8888 lead to UseMarkActivity, 1000 and 1002 open the details
                // screen, and any other status ignores the tap.
                int status = rowsBean.getStatus();
                switch (status) {
                    case 1001:
                    case 8888:
                        // While a pending item exists, tapping another startable row only shows
                        // unBindWechatPop, so one item is worked on at a time.
                        if (!isUnUseMark) {
                            UseMarkActivity.startActivityForResulte(UserMarkActivity.this
                                    , rowsBean.getBusinessvoucherid()
                                    , rowsBean.getImage(), rowsBean.getTeachername(), QUEST_CODE);
                        } else {
                            unBindWechatPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                        break;
                    case 1000:
                    case 1002:
                        MarkDetailsActivity.startActivity(UserMarkActivity.this, rowsBean.getBusinessvoucherid());
                        break;
                }


            }
        });

        unBindWechatPop.setOnComfirListenner(new SingleTitlePop.OnComfirListenner() {
            @Override
            public void onComfir() {
                UseMarkActivity.startActivityForResulte(UserMarkActivity.this, custvoucherlockBean.getBusinessvoucherid(), custvoucherlockBean.getTeacherimage(), custvoucherlockBean.getTeachername(), QUEST_CODE);

            }
        });


    }

    @OnClick({R.id.back, R.id.ll_unusemark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_unusemark:
                // ll_unusemark is made visible only by queryUnUseMark, right after
                // custvoucherlockBean is set.
                UseMarkActivity.startActivityForResulte(UserMarkActivity.this
                        , custvoucherlockBean.getBusinessvoucherid()
                        , custvoucherlockBean.getTeacherimage()
                        , custvoucherlockBean.getTeachername()
                        , QUEST_CODE);
                break;
            default:
                break;
        }
    }


    @Override
    public void getMarkList(int type, List<UserMarkBean.RowsBean> list) {
        // Example: with pageNum 3, load more asks for page 4; when page 4 arrives as ONLOAD,
        // pageNum becomes 4, while refresh results leave it at the 1 already set.
        if (type == RefreshManager.RefreshType.ONLOAD) {
            pageNum++;
        }
        refreshManager.changeData(type, list);
    }

    @Override
    public void queryUnUseMark(UserMarkBean.CustvoucherlockBean custvoucherlock) {
        if (custvoucherlock != null) {
            isUnUseMark = true;
            custvoucherlockBean = custvoucherlock;
            llUnusemark.setVisibility(View.VISIBLE);
            // Puts the teacher name between the fixed prefix and a closing parenthesis.
            tvUnusemarktxt.setText(String.format("%s%s%s", "您的名师阅卷未提交,点击完成 (", custvoucherlock.getTeachername(), ")"));

        } else {
            isUnUseMark = false;
            llUnusemark.setVisibility(View.GONE);
        }
    }

    @Override
    public void modifyMarkStatus() {
        // Called once the presenter has changed a status, and sends the same page-1, type-1
        // request that pull-to-refresh sends.
        pageNum = 1;
        mPresenter.getMarkList(1, pageNum, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for QUEST_CODE reloads; a cancelled UseMarkActivity leaves the list
        // unchanged.
        if ((resultCode == RESULT_OK) && (requestCode == QUEST_CODE)){
            pageNum = 1;
            mPresenter.getMarkList(1, pageNum, 10);
        }
    }
}
