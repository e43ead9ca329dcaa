/*
 * Builds the study screen's tab host: a record-course tab and a live-course tab share one
 * container, with a sliding indicator under the tab row and a status dropdown that filters only
 * the record list. initView registers with EventBus, creates the presenter, builds the popup and
 * loads both child fragments, and onLazyInitView later sizes the indicator. Clicks go through
 * onViewClicked to changeCheck, which restyles the tabs and swaps the shown child. EventBus events
 * and becoming visible again trigger list refreshes, and the buyCourse view callback sets the flag
 * that chooses the empty-list text.
 */
package com.zalrivan.app.iart_school.ui.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.event.CellLiveCourseRefreshEvent;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.ui.activity.cell.UserMarkActivity;
import com.zalrivan.app.iart_school.ui.activity.home.LearningToolsActivity;
import com.zalrivan.app.iart_school.ui.fragment.cell.LiveCourseFragment;
import com.zalrivan.app.iart_school.ui.fragment.cell.RecordCourseFragment;
import com.zalrivan.app.iart_school.ui.fragment.main.contract.CellConstract;
import com.zalrivan.app.iart_school.ui.fragment.main.presenter.CellPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.ScrollIndicator;
import com.zalrivan.app.iart_school.weigets.pop.RecordStatusPop;
import com.zalrivan.app.iart_school.weigets.pop.bean.PopListBean;
import com.zalrivan.app.iart_school.weigets.pop.inteface.IPopListInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CellFragment extends BaseFragment<CellConstract.CellPresenter> implements CellConstract.CellView {
    @BindView(R.id.iv_toolbarback)
    AppCompatImageView ivToolbarback;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.ll_tab)
    LinearLayoutCompat llTab;
    @BindView(R.id.scroll_indictor)
    ScrollIndicator scrollIndictor;
    @BindView(R.id.tv_recordcourse)
    AppCompatTextView tvRecordcourse;
    @BindView(R.id.tv_livecourse)
    AppCompatTextView tvLivecourse;
    @BindView(R.id.contentContainer)
    FrameLayout contentContainer;
    @BindView(R.id.ll_choosestatus)
    LinearLayoutCompat llChoosestatus;
    @BindView(R.id.tv_stastus)
    AppCompatTextView tvStastus;
    @BindView(R.id.iv_status)
    AppCompatImageView ivStatus;
    private RecordStatusPop recordStatusPop;
    /**
     * Index 0 holds the RecordCourseFragment and index 1 the LiveCourseFragment, matching
     * CellType; both slots stay null until initMainFragments runs, which is why later handlers
     * check for null before using them.
     */
    private BaseFragment[]mFragments=new BaseFragment[2];
    // status filter ids for the record course list: all, studying, finished, expired
    private int[]ids={0,1001,1003,1005};
    /**
     * Parallel to ids: entry i is the label shown for ids[i] in the popup and in tvStastus, so
     * contents must have at least as many entries as ids.
     */
    private String[]contents={"全部","学习中","学习完","已过期"};
    /**
     * Set only through buyCourse; while false, every filtered empty list shows the same
     * no-purchase message instead of a per-status one.
     */
    private boolean isBuy;
    /**
     * One shared instance until it is destroyed, so fields such as isBuy and mFragments are kept
     * while it lives.
     */
    private static  CellFragment cellFragment;

    /**
     * The values double as indexes into mFragments and as positions for scrollIndictor, so they
     * must stay 0 and 1 in tab order.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CellType {
        int CELLRECORDCOURSE = 0;
        int CELLLIVECOURSE = 1;
    }

    /**
     * Returns the cached instance while one exists instead of building a new fragment each
     * time.
     */
    public static CellFragment newInstance() {
        // After onDestroy clears the static reference, the next call builds a fresh fragment.
        if (cellFragment==null){
            cellFragment= new CellFragment();
        }
        return cellFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_cell;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mPresenter = new CellPresenter(_mActivity,this);
        ivToolbarback.setVisibility(View.INVISIBLE);
        tvToolbartitle.setText("学习");
        // getContentList pairs ids and contents by index, so index 2 gives id 1003 with the third
        // label; getTitle supplies null as the title.
        recordStatusPop =new RecordStatusPop(_mActivity,new IPopListInterface(){

            @Override
            public List<PopListBean> getContentList() {
                List<PopListBean>popListBeans=new ArrayList<>();
                for (int i = 0; i < ids.length; i++) {
                    PopListBean popListBean=new PopListBean();
                    popListBean.setId(ids[i]);
                    popListBean.setContent(contents[i]);
                    popListBeans.add(popListBean);
                }
                return popListBeans;
            }

            @Override
            public String getTitle() {
                return null;
            }
        });
        // Runs before setListenner, which needs both the popup built above and mFragments filled
        // here.
        initMainFragments();
        setListenner();

    }

    private void setListenner() {
        recordStatusPop.setOnChoseListenner(new RecordStatusPop.OnChoseListenner() {
            @Override
            public void onChose(PopListBean popListBean) {
                // The cast holds because initMainFragments stores a RecordCourseFragment at index
                // 0.
                RecordCourseFragment recordCourseFragment= (RecordCourseFragment) mFragments[0];
                String empty="您还没有购买记录";
                // Id 0 falls to the empty default, so the empty image and text keep whatever was
                // set last, but the list is still queried with 0. For example, choosing 1003 while
                // isBuy is false sets the dynamic-empty image and the shared no-purchase text,
                // then queries 1003.
                switch ((int)popListBean.getId()){
                    case 1001:
                        recordCourseFragment.setEmptyIvView(R.drawable.icon_studyempty);
                        recordCourseFragment.setEmptyTxtView(isBuy?"暂无学习中课程":empty);
                        break;
                    case 1003:
                        recordCourseFragment.setEmptyIvView(R.drawable.icon_danymicempty);
                        recordCourseFragment.setEmptyTxtView(isBuy?"暂无已学完课程":empty);
                        break;
                    case 1005:
                        recordCourseFragment.setEmptyIvView(R.drawable.icon_danymicempty);
                        recordCourseFragment.setEmptyTxtView(isBuy?"暂无已过期课程":empty);
                        break;
                        default:
                }
                recordCourseFragment.queryRecordCourses((int) popListBean.getId());
                // The status label mirrors the chosen entry's content string.
                tvStastus.setText(popListBean.getContent());
            }
        });
        recordStatusPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the dropdown arrow however the popup closes; the ll_choosestatus click
                // swaps in the up arrow when opening it.
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_dropdown));
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Delayed by 100 ms so llTab has had a chance to be laid out and getWidth is no longer 0;
        // that width makes the indicator exactly as wide as the tab row. The indicator sits 4 dp
        // below llTab, is 4 dp tall, and starts at the record-course position.
        llTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(llTab.getWidth(),SizeUtils.dp2px(4));
                layoutParams.addRule(RelativeLayout.BELOW,R.id.ll_tab);
                layoutParams.topMargin=SizeUtils.dp2px(4);
                scrollIndictor.setLayoutParams(layoutParams);
                scrollIndictor.setWith(15).setHigh(4).setColor(ContextCompat.getColor(_mActivity, R.color.red))
                        .setRound(2).setViewGroup(llTab).setPosition(CellType.CELLRECORDCOURSE);
            }
        },100);

    }

    @OnClick({R.id.tv_recordcourse, R.id.tv_livecourse, R.id.ll_choosestatus,R.id.rl_mark,R.id.rl_learning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recordcourse:
                // The status filter applies only to the record list, so it is shown for that tab
                // and removed from layout for the live tab.
                llChoosestatus.setVisibility(View.VISIBLE);
                changeCheck(tvRecordcourse, CellType.CELLRECORDCOURSE);
                break;
            case R.id.tv_livecourse:
                llChoosestatus.setVisibility(View.GONE);
                changeCheck(tvLivecourse, CellType.CELLLIVECOURSE);
                break;
            case R.id.rl_mark:
                ActivityUtils.startActivity(_mActivity, UserMarkActivity.class);
                break;
            case R.id.rl_learning:
                ActivityUtils.startActivity(_mActivity, LearningToolsActivity.class);
                break;
            case R.id.ll_choosestatus:
                ivStatus.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_up));
                // The arrow flips up before showing; the dismiss listener set in setListenner
                // flips it back.
                recordStatusPop.showAsDropDown(llChoosestatus);
                break;
        }
    }

    private void initMainFragments() {
        mFragments[CellType.CELLRECORDCOURSE] = RecordCourseFragment.Companion.newInstance();
        mFragments[CellType.CELLLIVECOURSE] = LiveCourseFragment.Companion.newInstance();
        // Both children go into contentContainer with the record-course one as the shown position,
        // and its tab label is bolded to match the indicator's starting position.
        loadMultipleRootFragment(R.id.contentContainer, CellType.CELLRECORDCOURSE, mFragments[CellType.CELLRECORDCOURSE], mFragments[CellType.CELLLIVECOURSE]);
        tvRecordcourse.getPaint().setFakeBoldText(true);
    }

    private void changeCheck(AppCompatTextView appCompatTextView, int type) {

        // Every child of llTab is cast to AppCompatTextView, so adding any other view type to that
        // row makes this throw ClassCastException. All labels are reset to gray and normal weight
        // before the chosen one is highlighted.
        int childCount = llTab.getChildCount();
        for (int i = 0; i < childCount; i++) {
            AppCompatTextView childAt = (AppCompatTextView) llTab.getChildAt(i);
            childAt.getPaint().setFakeBoldText(false);
            childAt.setTextColor(getResourceColor(R.color.gray_ff9999));

        }
        appCompatTextView.setTextColor(getResourceColor(R.color.while_ff3333));
        appCompatTextView.getPaint().setFakeBoldText(true);
        // type indexes mFragments, so only CellType values are valid; the indicator and the
        // visible child are switched together.
        scrollIndictor.setPosition(type);
        showHideFragment(mFragments[type]);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        RecordCourseFragment recordCourseFragments= (RecordCourseFragment) mFragments[0];
        // On becoming visible again, the presenter query runs alongside a record-list refresh; the
        // null check covers the window before initMainFragments fills mFragments.
        if (!hidden&&recordCourseFragments!=null){
            mPresenter.queryRecordCourses(0,1,10,1001);
            recordCourseFragments.refreshList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(UserLoginEvent userLoginEvent){

        // Runs on the main thread per the subscription mode, so touching the child lists is
        // allowed here; nothing refreshes if either child is not created yet.
        RecordCourseFragment recordCourseFragments= (RecordCourseFragment) mFragments[0];
        LiveCourseFragment liveCourseFragment= (LiveCourseFragment) mFragments[1];
        if (recordCourseFragments!=null&&liveCourseFragment!=null){
            recordCourseFragments.refreshList();
            liveCourseFragment.refreshList();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginRefresh(CellLiveCourseRefreshEvent cellLiveCourseRefreshEvent){

        RecordCourseFragment recordCourseFragments= (RecordCourseFragment) mFragments[0];
        LiveCourseFragment liveCourseFragment= (LiveCourseFragment) mFragments[1];
        if (recordCourseFragments!=null&&liveCourseFragment!=null){
            // The live list refreshes at once while the record list waits 2000 ms; the Runnable
            // can use the local because it is never reassigned.
            tvRecordcourse.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recordCourseFragments!=null){
                        recordCourseFragments.refreshList();
                    }

                }
            },2000);

            liveCourseFragment.refreshList();
        }

    }

    @Override
    public void buyCourse(boolean isBuyCourse) {
        // Read later in onChose to pick between per-status and no-purchase empty text; a value set
        // here does not change a list already showing.
        isBuy=isBuyCourse;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        // Clears the cache only if it still points to this instance, so a newer instance from
        // newInstance is not dropped.
        if (cellFragment == this) {
            cellFragment = null;
        }
    }
}
