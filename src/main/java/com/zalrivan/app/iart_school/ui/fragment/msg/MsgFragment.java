/*
 * Shows a paged list of messages of one type, loaded through MsgPresenter and handed back through
 * the MsgContract.MsgView callbacks. The list loads on lazy init, reloads page one on resume and
 * on pull-to-refresh, and asks for the next page on load-more. RefreshManager receives each batch
 * together with the refresh type that was passed through the presenter. Tapping a message first
 * asks the server to mark it read, then opens a screen chosen by its messagetype. For type 1008
 * the screen is picked only after queryMarkMsgStatus answers, using the tapped row kept in
 * rowsBean.
 */
package com.zalrivan.app.iart_school.ui.fragment.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.MsgAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.HomeMessageBean;
import com.zalrivan.app.iart_school.bean.MarkMsgStatusBean;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.MarkDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.UseMarkActivity;
import com.zalrivan.app.iart_school.ui.activity.order.ActivCertificateActivity;
import com.zalrivan.app.iart_school.ui.activity.person.MessageDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.person.UserCouponActivity;
import com.zalrivan.app.iart_school.ui.fragment.msg.contract.MsgContract;
import com.zalrivan.app.iart_school.ui.fragment.msg.presenter.MsgPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MsgFragment extends BaseFragment<MsgPresenter> implements MsgContract.MsgView {

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.smart_msg)
    SmartRefreshLayout smartMsg;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;

    /**
     * Message type sent with every query; it is read from the "type" argument in initView, so the
     * fragment is expected to be built through getInstance.
     */
    private int type;
    private MsgAdapter msgAdapter;
    /**
     * 1-based page index; refresh and onResume reset it to 1, and each load-more request advances
     * it first.
     */
    private int pageNum = 1;

    private RefreshManager<HomeMessageBean.RowsBean> refreshManager;
    /**
     * Last tapped row, kept so the asynchronous queryMarkMsgStatus callback can still read its
     * teacher image and name.
     */
    private HomeMessageBean.RowsBean rowsBean;

    /**
     * Factory that stores type in the arguments bundle, where initView reads it back.
     */
    public static MsgFragment getInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MsgFragment fragment = new MsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_msg;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load uses refresh type 0, the only value for which the presenter passes true
        // to its progress handler. It relies on mPresenter and type, which are both set in
        // initView.
        mPresenter.queryMsg(0, type, pageNum, 10);
    }

    @Override
    protected void initView() {
        // The presenter is created first so the listeners and lifecycle callbacks can use it, and
        // it keeps this fragment as its view.
        mPresenter = new MsgPresenter(_mActivity, this);
        type = getArguments().getInt("type");
        rvMsg.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvMsg.addItemDecoration(new HomeHotCursorDecoration(0, 12, 0, 0));
        msgAdapter = new MsgAdapter();
        rvMsg.setAdapter(msgAdapter);
        // RefreshManager is given both the refresh layout and the adapter, so a single changeData
        // call can act on both.
        refreshManager = new RefreshManager<HomeMessageBean.RowsBean>(smartMsg, msgAdapter);
        setListenner();
    }

    private void setListenner() {
        smartMsg.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment makes the request ask for the next page, for example 2 after
                // the first load, and pageNum holds that value afterwards.
                mPresenter.queryMsg(2, type, ++pageNum, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts paging over from page 1 and sends refresh type 1.
                pageNum = 1;
                mPresenter.queryMsg(1, type, pageNum, 10);
            }
        });
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rowsBean = (HomeMessageBean.RowsBean) adapter.getItem(position);
                //先调接口， 修改这个消息是已读的状态，然后，在根绝消息里的messagetype,跳转消息详情
                mPresenter.modifyMsgStatus(rowsBean.getCustomermessageid());
                // Message types without a case here are still marked read but open nothing.
                switch (rowsBean.getMessagetype()) {
                    case 1000://自定义消息 消息详情
                        MessageDetailsActivity.startActivity(_mActivity, rowsBean.getTitle(), rowsBean.getMessage());
                        break;
                    case 1001://购买课程成功 课程详情
                        Intent intent = new Intent(_mActivity, CourseDetailsActivity.class);
                        intent.putExtra("courseid", rowsBean.getBusinessid());
                        ActivityUtils.startActivity(intent);
                        break;
                    case 1007://阅卷详情
                        MarkDetailsActivity.startActivity(_mActivity, rowsBean.getBusinessid());
                        break;
                    case 1008://先查询阅卷状态，再决定跳转
                        // No screen opens yet; the choice is made in queryMarkMsgStatus once the
                        // server replies.
                        mPresenter.queryMarkMsgStatus(rowsBean.getBusinessid());
                        break;
                    case 1028://活动直播信息
                        LiveDetailsActivity.startActivity(_mActivity, rowsBean.getBusinessid());
                        break;
                    case 1038://赛事成绩
                        ActivCertificateActivity.startActivity(_mActivity, rowsBean.getBusinessid());
                        break;
                    case 1050://优惠券
                        ActivityUtils.startActivity(_mActivity, UserCouponActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with refresh type 1, so any paging done by load-more is
        // dropped. The assignment inside the argument also resets the field.
        mPresenter.queryMsg(1, type, pageNum = 1, 10);
    }


    @Override
    public void queryMsg(int refreshType, List<HomeMessageBean.RowsBean> homeMsg) {
        // Hides the empty view, and shows it again when a first load or refresh brings nothing.
        if (homeMsg.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
        } else if (refreshType != RefreshManager.RefreshType.ONLOAD) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        // Every batch, empty ones included, goes to RefreshManager, so it sees each response for
        // its refresh type.
        refreshManager.changeData(refreshType, homeMsg);
    }

    @Override
    public void queryMarkMsgStatus(MarkMsgStatusBean markMsgStatusBean) {
        // Dispatches on the server's return code. UseMarkActivity also gets the teacher image and
        // name from the row saved at tap time, and codes not listed here do nothing.
        switch (markMsgStatusBean.getRtncode()) {
            case 60091:
                UseMarkActivity.startActivity(_mActivity,
                        markMsgStatusBean.getBusinessvoucherid(),
                        rowsBean.getTeacherimg(),
                        rowsBean.getTeachername());
                break;
            case 60092:
                toast("您有未完成的阅卷");
                break;
            case 60094:
            case 60095:
                MarkDetailsActivity.startActivity(_mActivity, markMsgStatusBean.getBusinessvoucherid());
                break;
        }
    }
}
