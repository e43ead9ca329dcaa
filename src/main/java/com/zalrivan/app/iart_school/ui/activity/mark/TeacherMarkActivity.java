/*
 * Lists teachers who offer paid marking, with pull-to-refresh and paging, a course-category filter
 * and a sort of newest or popular. The filter and paging state lives in fields, and every list
 * query passes all of it. The initial query uses type 0, refresh and every filter or sort change
 * use type 1 with the page reset to 1, and load-more uses type 2 with the next page. The presenter
 * answers through the view callbacks. getCursorMark feeds rows to RefreshManager, queryCourseType
 * builds the category pop, and queryHelper loads an intro video into the JzvdStd player, which
 * follows the activity's lifecycle.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CursorMarkAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.CoueseTypeBean;
import com.zalrivan.app.iart_school.bean.CursorMarkBean;
import com.zalrivan.app.iart_school.bean.HelperMsgBean;
import com.zalrivan.app.iart_school.bean.TearchMarkCourselevelBean;
import com.zalrivan.app.iart_school.bean.TearchMarkMusicTypeBean;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.TearchMarkConstract;
import com.zalrivan.app.iart_school.ui.activity.mark.presenter.TearchMarkPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.pop.TeacherMarkCourseTypePop;
import com.zalrivan.app.iart_school.weigets.pop.UniversalListPop;
import com.zalrivan.app.iart_school.weigets.pop.bean.PopListBean;
import com.zalrivan.app.iart_school.weigets.pop.inteface.IPopListInterface;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 名师评分
 */
public class TeacherMarkActivity extends BaseActivity<TearchMarkConstract.TearchMarkPresenter> implements TearchMarkConstract.TearchMarkView {

    @BindView(R.id.rv_tearch)
    RecyclerView rvTearch;
    @BindView(R.id.iv_musicfliter)
    AppCompatImageView ivMusicfliter;
    @BindView(R.id.tv_musicfliter)
    AppCompatTextView tvMusicfliter;

    @BindView(R.id.ll_bg)
    LinearLayoutCompat llBg;

    /**
     * Both filter pops drop down from this view.
     */
    @BindView(R.id.ll_pop)
    LinearLayoutCompat llPop;

    /**
     * Shown while either pop is open, and hidden again by each pop's dismiss listener.
     */
    @BindView(R.id.ll_mask)
    LinearLayoutCompat llMask;

    @BindView(R.id.iv_courselevel)
    AppCompatImageView ivCourselevel;
    @BindView(R.id.tv_courselevel)
    AppCompatTextView tvCourselevel;


    /**
     * 课程分类
     */
    private TeacherMarkCourseTypePop teacherMarkCourseTypePop;

    /**
     * Holds the two sort options built by initLevelPop. It must exist before setListenner
     * registers listeners on it.
     */
    private UniversalListPop courseLevelPop;

    private CursorMarkAdapter cursorMarkAdapter;


    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.iv_cover)
    AppCompatImageView ivCover;

    @BindView(R.id.jzvd)
    JzvdStd jzvd;

    @BindView(R.id.iv_play)
    AppCompatImageView ivPlay;

    /**
     * The page number starts at 1. Load-more increases it, while refresh, a sort change or a
     * filter change set it back to 1.
     */
    private int pageNum = 1;


    /**
     * Passed to queryHelper as its action argument.
     */
    private final static int UNDSTAND = 1000;

    /**
     * This field and the two below start as null, so the first query sends null. They are set only
     * when the category pop completes.
     */
    private String lclasscode;

    private String mclasscode;

    private String sclassCode;

    /**
     * The default is the same id as the first sort option, 最新, so the first list order matches
     * that choice.
     */
    private String sort = "createdtimestamp";
    private RefreshManager<CursorMarkBean.RowsBean> refreshManager;

    @BindView(R.id.smart_tearch)
    SmartRefreshLayout smartTearch;

    @Override
    protected void initView() {

        // Created first because every later step in this method calls the presenter.
        mPresenter = new TearchMarkPresenter(this);

        tvToolbartitle.setText("名师评卷");
        cursorMarkAdapter = new CursorMarkAdapter();
        //rv
        rvTearch.setLayoutManager(new LinearLayoutManager(this));
        rvTearch.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvTearch.setAdapter(cursorMarkAdapter);
        // Created before the first query is sent, because getCursorMark passes every response to
        // it.
        refreshManager = new RefreshManager<CursorMarkBean.RowsBean>(smartTearch, cursorMarkAdapter);
        //查询辅助信息
        mPresenter.queryHelper(UNDSTAND);
        //获取课程分类
        mPresenter.queryCourseType("1000", "Y");
        //初始化排序pop
        initLevelPop();
        //查询列表
        mPresenter.queryCursormarkData(0, pageNum, 10, lclasscode, mclasscode, sclassCode, sort, null);

        // Must come after initLevelPop, since it registers listeners on courseLevelPop. The
        // category pop's listeners are set later in queryCourseType, because that pop does not
        // exist yet at this point.
        setListenner();
    }

    private void setListenner() {
        //下拉刷新，加载更多
        smartTearch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The pre-increment moves pageNum forward before sending, so a list on page 1 asks
                // for page 2.
                mPresenter.queryCursormarkData(2, ++pageNum, 10, lclasscode, mclasscode, sclassCode, sort, null);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The assignment inside the call both resets the field and passes 1.
                mPresenter.queryCursormarkData(1, pageNum = 1, 10, lclasscode, mclasscode, sclassCode, sort, null);
            }
        });
        //排序pop
        courseLevelPop.setOnItemClick(new UniversalListPop.OnItemClick() {
            @Override
            public void onItemClick(Object id, String name) {

                tvCourselevel.setText(name);
                // The id comes back as an Object. It is always a String here because initLevelPop
                // stores String ids.
                sort = (String) id;
                // A new order restarts from the first page.
                pageNum = 1;
                mPresenter.queryCursormarkData(1, pageNum, 10, lclasscode, mclasscode, sclassCode, sort, null);
            }
        });
        courseLevelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Runs on every dismiss, whether or not an option was picked, and restores the
                // unselected look.
                setUnClickStatus(tvCourselevel, ivCourselevel);
                llMask.setVisibility(View.GONE);
            }
        });
        //列表item点击
        cursorMarkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items come from the RowsBean pages that refreshManager put into the adapter.
                CursorMarkBean.RowsBean rowsBean = (CursorMarkBean.RowsBean) adapter.getItem(position);


                Intent intent = new Intent(TeacherMarkActivity.this, ArtHomeV2Activity.class);
                intent.putExtra("id", rowsBean.getTeacherid());
                ActivityUtils.startActivity(intent);

            }
        });
        //立即点评
        cursorMarkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The marking screen opens only when checkState2Login returns true.
                if (checkState2Login()) {

                    CursorMarkBean.RowsBean rowsBean = (CursorMarkBean.RowsBean) adapter.getItem(position);
                    // A child click opens marking with the row's schedulingid, while a click on
                    // the whole row opens the teacher's page by teacherid.
                    ChoseMarkCountActivity.startActivity(TeacherMarkActivity.this, rowsBean.getSchedulingid());
                }

            }
        });
    }

    private void initLevelPop() {
        courseLevelPop = new UniversalListPop(this, new IPopListInterface() {
            @Override
            public List<PopListBean> getContentList() {
                // The list order sets the pop order: 最新 first, then 热门. Each id becomes the sort
                // value sent with the query.
                ArrayList<PopListBean> arrayList = new ArrayList<>();

                PopListBean popListBean = new PopListBean();
                popListBean.setId("createdtimestamp");
                popListBean.setContent("最新");
                PopListBean popListBean1 = new PopListBean();
                popListBean1.setId("seqencing");
                popListBean1.setContent("热门");
                arrayList.add(popListBean);
                arrayList.add(popListBean1);
                return arrayList;
            }

            @Override
            public String getTitle() {
                return null;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //继续播放
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停播放
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放所有
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressedSupport() {
        // JzvdStd.backPress returns true when the player handles the back press itself, and then
        // the activity does not close.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_teachermark;
    }

    @OnClick({R.id.iv_toolbarback, R.id.rl_fication, R.id.rl_cursorgrad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbarback:
                finish();
                break;
            case R.id.rl_fication:
                // This pop is null until the queryCourseType response arrives, so a tap before
                // then does nothing.
                if (teacherMarkCourseTypePop != null) {
                    teacherMarkCourseTypePop.showAsDropDown(llPop);
                    llMask.setVisibility(View.VISIBLE);
                    setClickStatus(tvMusicfliter, ivMusicfliter);
                }
                break;
            case R.id.rl_cursorgrad://排序
                if (courseLevelPop != null) {
                    courseLevelPop.showAsDropDown(llPop);
                    llMask.setVisibility(View.VISIBLE);
                    setClickStatus(tvCourselevel, ivCourselevel);
                }
                break;
        }
    }

    @Override
    public void getMusicalInstrumentClassification(ArrayList<TearchMarkMusicTypeBean> tearchMarkMusicTypeBeans) {

    }

    @Override
    public void getCursorMark(int refreshType, List<CursorMarkBean.RowsBean> cursorMarkBeans) {
        // The refresh type sent with the query comes back here unchanged.
        refreshManager.changeData(refreshType, cursorMarkBeans);
    }

    @Override
    public void getCourselevel(ArrayList<TearchMarkCourselevelBean> tearchMarkCourselevelBeans) {

    }

    @Override
    public void queryCourseType(ArrayList<CoueseTypeBean> coueseTypeBeans) {
        //添加全部

        for (CoueseTypeBean coueseTypeBean : coueseTypeBeans) {
            // The server's lists are changed in place: a 全部 entry with no class code is put first
            // at each level.
            List<CoueseTypeBean.ClasscodesBeanX> classcodes = coueseTypeBean.getClasscodes();

            CoueseTypeBean.ClasscodesBeanX classcodesBeanX = new CoueseTypeBean.ClasscodesBeanX();
            classcodesBeanX.setClasscodename("全部");
            classcodes.add(0, classcodesBeanX);


            for (CoueseTypeBean.ClasscodesBeanX classcodesBeanX1 : classcodes) {
                List<CoueseTypeBean.ClasscodesBeanX.ClasscodesBean> classcodes1 = classcodesBeanX1.getClasscodes();

                // The third level can be null, and then it gets no 全部 entry. For example, [A, B]
                // with A's children [a1] becomes [全部, A, B], with A's children [全部, a1].
                if (classcodes1 != null) {

                    CoueseTypeBean.ClasscodesBeanX.ClasscodesBean classcodesBean = new CoueseTypeBean.ClasscodesBeanX.ClasscodesBean();
                    classcodesBean.setClasscodename("全部");
                    classcodes1.add(0, classcodesBean);
                }

            }
        }


        CoueseTypeBean coueseTypeBean = new CoueseTypeBean();
        coueseTypeBean.setClasscodename("全部");
        // Adding the top-level 全部 after the loops keeps the loops from processing it.
        coueseTypeBeans.add(0, coueseTypeBean);


        // A new pop is built on every response, replacing any earlier one.
        teacherMarkCourseTypePop = new TeacherMarkCourseTypePop(this, coueseTypeBeans);

        teacherMarkCourseTypePop.setOnCompleteListenner(new TeacherMarkCourseTypePop.OnCompleteListenner() {
            @Override
            public void onComplete(String lclassCode, String mclassCode, String sclassCode, String keyWord, String firstLevel) {

                tvMusicfliter.setText(keyWord);
                lclasscode = lclassCode;
                mclasscode = mclassCode;
                // The parameter has the same name as the field, so the field needs the this
                // qualifier.
                TeacherMarkActivity.this.sclassCode = sclassCode;
                // Any category change restarts from page 1 and uses the current sort.
                mPresenter.queryCursormarkData(1, pageNum = 1, 10, lclasscode, mclasscode, sclassCode, sort, null);
            }
        });

        teacherMarkCourseTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                setUnClickStatus(tvMusicfliter, ivMusicfliter);
                llMask.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Red text and the "clicked" arrow mark a filter whose pop is open.
     */
    private void setClickStatus(AppCompatTextView textView, AppCompatImageView imageView) {

        textView.setTextColor(ContextCompat.getColor(this, R.color.red));
        imageView.setImageResource(R.drawable.icon_price_bottom_click);
    }

    private void setUnClickStatus(AppCompatTextView textView, AppCompatImageView imageView) {


        textView.setTextColor(ContextCompat.getColor(this, R.color.home_like));
        imageView.setImageResource(R.drawable.teacrmark_dropdown);
    }


    /**
     * 辅助信息
     */
    @Override
    public void queryHelper(int action, HelperMsgBean data) {

        // Uses the icon when it is non-empty and falls back to resourceurl. The same source then
        // becomes the player's thumbnail.
        Glide.with(this).load(StringUtils.isEmpty(data.getIcon()) ? data.getResourceurl() : data.getIcon()).into(ivCover);
        Glide.with(this).load(StringUtils.isEmpty(data.getIcon()) ? data.getResourceurl() : data.getIcon()).into(jzvd.thumbImageView);

        // Only prepares the video with an empty title. Playback starts when iv_play is tapped.
        jzvd.setUp(data.getResourceurl(), "");

    }

    @OnClick(R.id.iv_play)
    public void onViewClicked() {

        // Hides rlTop before starting playback. Nothing in this class shows it again.
        rlTop.setVisibility(View.GONE);

        //播放视频
        jzvd.startVideo();
    }
}
