/*
 * Shows one combined search result page with five sections (course, teacher, live, activity and
 * danymic), each with its own RecyclerView, count label and container. A SearchEvent from EventBus
 * reaches toSeacher, which hands the key to every adapter and asks the presenter for results; the
 * presenter answers through getSearchData with a map keyed by the MAP_ constants, and each section
 * is filled or hidden from it. Clicks record the touched row in fields: the teacher row and its
 * views for follow updates, and the danymic row for reporting. Sound rows share one player that is
 * paused when its row scrolls away. initView must run before any search, because it creates the
 * presenter, the adapters and the listeners.
 */
package com.zalrivan.app.iart_school.ui.fragment.search;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.SearchActivAdapter;
import com.zalrivan.app.iart_school.adapter.SearchCursorAdapter;
import com.zalrivan.app.iart_school.adapter.SearchDanymicAdapter;
import com.zalrivan.app.iart_school.adapter.SearchLiveAdapter;
import com.zalrivan.app.iart_school.adapter.SearchTearchAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.SeacherAllBean;
import com.zalrivan.app.iart_school.bean.SearchDanymicMultiBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.event.ChangeSeacherTabEvent;
import com.zalrivan.app.iart_school.event.SearchEvent;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.search.contract.SearchConstract;
import com.zalrivan.app.iart_school.ui.fragment.search.presenter.SearchPresenter;
import com.zalrivan.app.iart_school.utils.ArtMediaPlayerUtils;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.ArtMediaPlayer;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalLineDecoration;
import com.zalrivan.app.iart_school.weigets.pop.PhotoViewPop;
import com.zalrivan.app.iart_school.weigets.pop.ReportChosePop;
import com.zalrivan.app.iart_school.weigets.pop.inteface.ICategoryInterface;
import com.zalrivan.app.iart_school.weigets.pop.ReportPop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of the search contract; the presenter calls back into getSearchData,
 * subscribe, querycategory and report.
 */
public class SearchAllFragment extends BaseFragment<SearchConstract.SearchPresenter> implements SearchConstract.SearchView {
    /**
     * Keys of the map given to getSearchData, one per section; the danymic section is read under
     * the key "TEACHERINFO", not a name matching its constant.
     */
    public static final String MAP_COURSE = "COURSE";
    public static final String MAP_TEACHER = "TEACHER";
    public static final String MAP_LIVE = "LIVE";
    public static final String MAP_ACTIVITY = "ACTIVITY";
    public static final String MAP_DANYMIC = "TEACHERINFO";
    /**
     * Type codes sent to the presenter: ALL goes with search and follow requests, and DANYMIC goes
     * with like requests.
     */
    public static final int ALL = 1000;
    public static final int COURSE = 1002;
    public static final int TEARCH = 1001;
    public static final int LIVE = 1028;
    public static final int ACTIV = 1004;
    public static final int DANYMIC = 1005;
    /**
     * Each section binds three views: a list, a count label that reads "<n>条", and a container
     * that is hidden when the section total is zero.
     */
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_coursecount)
    AppCompatTextView tvCoursecount;
    @BindView(R.id.ll_course)
    LinearLayoutCompat llCourse;
    /**
     * Shown only when the five section totals add up to zero.
     */
    @BindView(R.id.rl_emptyview)
    RelativeLayout rlEmptyview;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.tv_teachercount)
    AppCompatTextView tvTeachercount;
    @BindView(R.id.ll_teacher)
    LinearLayoutCompat llTeacher;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.tv_livecount)
    AppCompatTextView tvLivecount;
    @BindView(R.id.ll_live)
    LinearLayoutCompat llLive;
    @BindView(R.id.rv_activ)
    RecyclerView rvActiv;
    @BindView(R.id.tv_activcount)
    AppCompatTextView tvActivcount;
    @BindView(R.id.ll_activ)
    LinearLayoutCompat llActiv;
    @BindView(R.id.rv_danymic)
    RecyclerView rvDanymic;
    @BindView(R.id.tv_danymiccount)
    AppCompatTextView tvDanymiccount;
    @BindView(R.id.ll_danymic)
    LinearLayoutCompat llDanymic;
    /**
     * Shows the sum of all five section totals followed by "条搜索结果".
     */
    @BindView(R.id.tv_allcount)
    AppCompatTextView tvAllcount;
    private SearchCursorAdapter searchCursorAdapter;
    private SearchTearchAdapter searchTearchAdapter;
    private SearchLiveAdapter searchLiveAdapter;
    private SearchActivAdapter searchActivAdapter;
    private SearchDanymicAdapter searchDanymicAdapter;
    /**
     * Player instance obtained from ArtMediaPlayerUtils; playSound starts it and the detach
     * listener pauses it.
     */
    private ArtMediaPlayer artMediaPlayer;
    private ReportPop reportPop;
    private PhotoViewPop photoViewPop;
    /**
     * Stays null until the presenter returns the report categories, so the report listener checks
     * for null before showing it.
     */
    private ReportChosePop reportChosePop;
    /**
     * Created before the danymic adapter and passed to its constructor; initDanymicData clears and
     * refills this same list, never replaces it, and then notifies the adapter.
     */
    private List<SearchDanymicMultiBean> danymicMultiBeans;
    /**
     * Teacher row last touched in the teacher list, together with its follow button and fans
     * label; follow results coming from the presenter or the LiveDataBus change these three.
     */
    private SearchOtherBean.RowsBean teacherRowsBean;
    private AppCompatTextView tvAttention;
    private AppCompatTextView tvFanshcount;
    /**
     * Danymic row whose child view was clicked last; the report chooser reads its teacherinfoid
     * when a category is picked.
     */
    private SearchOtherBean.RowsBean danymicRowsBean;
    /**
     * Kept in a field so onDestroy can remove it, since observeForever does not follow the
     * fragment lifecycle.
     */
    private Observer<Boolean> subscribeObserver;

    /**
     * 外部初始化
     */
    public static SearchAllFragment getInstance() {
        // Takes no arguments; all state is set up in initView.
        return new SearchAllFragment();
    }

    @Override
    protected int setLayout() {
        // Layout holding the five sections, their "more" buttons, the total label and the empty
        // view.
        return R.layout.fragment_searchall;
    }


    /**
     * Sets up everything before any search result can arrive: the EventBus registration, the
     * presenter, the shared player, the pops, the five lists and their listeners.
     */
    @Override
    protected void initView() {
        // Registering here lets search() receive SearchEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Created before setListenner and querycategory, because both use mPresenter.
        mPresenter = new SearchPresenter(_mActivity, this);
        artMediaPlayer = ArtMediaPlayerUtils.getInstance().getMediaPlayer();
        reportPop = new ReportPop(_mActivity);
        photoViewPop = new PhotoViewPop(_mActivity);
        // Must exist before the danymic adapter is built, since that adapter is given this list.
        danymicMultiBeans = new ArrayList<>();

        // 课程
        searchCursorAdapter = new SearchCursorAdapter();
        rvCourse.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvCourse.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvCourse.setAdapter(searchCursorAdapter);
        // 老师
        searchTearchAdapter = new SearchTearchAdapter();
        rvTeacher.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvTeacher.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvTeacher.setAdapter(searchTearchAdapter);
        // 直播
        searchLiveAdapter = new SearchLiveAdapter();
        rvLive.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvLive.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvLive.setAdapter(searchLiveAdapter);
        // 活动
        searchActivAdapter = new SearchActivAdapter();
        rvActiv.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvActiv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvActiv.setAdapter(searchActivAdapter);
        // 老师动态
        searchDanymicAdapter = new SearchDanymicAdapter(danymicMultiBeans);
        rvDanymic.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvDanymic.addItemDecoration(new UniversalLineDecoration(_mActivity, 0, 41, 0, 0));
        rvDanymic.setAdapter(searchDanymicAdapter);
        // The reply arrives in querycategory(List), which builds reportChosePop; until then a
        // report tap does nothing.
        mPresenter.querycategory();
        // Called last, because it attaches listeners to the adapters created above.
        setListenner();
    }

    /**
     * Wires every click, follow, playback and report path of the five lists.
     */
    private void setListenner() {
        subscribeObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSubscribe) {
                subScribe(isSubscribe);
            }
        };
        // The channel name "subscribeseacherall" must match the one the poster uses; each Boolean
        // received updates the follow button and fans count of the last touched teacher row.
        LiveDataBus.get().with("subscribeseacherall", Boolean.class).observeForever(subscribeObserver);
        searchCursorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchOtherBean.RowsBean rowsBean = (SearchOtherBean.RowsBean) adapter.getItem(position);
                // The two category checks are separate ifs: 1000 opens the native course page,
                // 1010 or 1012 opens the package web page, and any other value does nothing.
                if (isCourse(rowsBean.getProductcategory())) {
                    Intent courseIntent = new Intent(_mActivity, CourseDetailsActivity.class);
                    courseIntent.putExtra("courseid", rowsBean.getReferencevalue());
                    ActivityUtils.startActivity(courseIntent);
                }
                if (isPackageCourse(rowsBean.getProductcategory())) {
                    // The package id is the row's referencevalue, formatted into the path given to
                    // openH5WebView.
                    openH5WebView(String.format("/course/coursePackage?packageid=%s", rowsBean.getReferencevalue()));
                }
            }
        });
        searchTearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row and its two views are kept before the teacher home page opens, so a
                // later follow change on the LiveDataBus channel can update this row.
                teacherRowsBean = (SearchOtherBean.RowsBean) adapter.getItem(position);
                tvAttention = (AppCompatTextView) adapter.getViewByPosition(rvTeacher, position, R.id.tv_subscribe);
                tvFanshcount = (AppCompatTextView) adapter.getViewByPosition(rvTeacher, position, R.id.tv_fanscount);
                Intent intent = new Intent(_mActivity, ArtHomeV2Activity.class);
                intent.putExtra("id", teacherRowsBean.getTeacherid());
                ActivityUtils.startActivity(intent);
            }
        });
        // A child click in a teacher row sends a follow request for that teacher with the ALL
        // code; the result comes back through subscribe().
        searchTearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same three fields are refreshed first, because subscribe() writes to
                // whatever they hold when the reply arrives.
                teacherRowsBean = (SearchOtherBean.RowsBean) adapter.getItem(position);
                tvAttention = (AppCompatTextView) adapter.getViewByPosition(rvTeacher, position, R.id.tv_subscribe);
                tvFanshcount = (AppCompatTextView) adapter.getViewByPosition(rvTeacher, position, R.id.tv_fanscount);
                mPresenter.subScribe(teacherRowsBean.getTeacherid(), ALL);
            }
        });
        searchLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchOtherBean.RowsBean item = (SearchOtherBean.RowsBean) adapter.getItem(position);
                // Live and activity rows both open their details page by the row's activityid.
                LiveDetailsActivity.startActivity(_mActivity, item.getActivityid());
            }
        });
        searchActivAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchOtherBean.RowsBean item = (SearchOtherBean.RowsBean) adapter.getItem(position);
                ActivV2DetailsActivity.startActivity(_mActivity, item.getActivityid());
            }
        });
        // When a danymic row leaves the window, its video or sound playback is stopped so nothing
        // keeps playing off screen.
        rvDanymic.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                //释放jzvdStd（播放中或播放完成状态）
                JzvdStd jzvdStd = view.findViewById(R.id.videoplayer);
                // Only a player that is playing or has auto-completed triggers the release, and
                // the release covers all Jzvd players, not just this row's.
                if (jzvdStd != null && (jzvdStd.state == Jzvd.STATE_PLAYING || jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE)) {
                    JzvdStd.releaseAllVideos();
                }
                //停止声音播放
                AppCompatImageView ivSoundcontrol = view.findViewById(R.id.iv_soundcontrol);
                // Only the playing row leaving, or rows rebound after a data change (no adapter
                // position then), pause the shared player.
                if (ivSoundcontrol != null) {
                    // The row's sound icon is reset to the pause image whether or not the player
                    // is then paused.
                    ivSoundcontrol.setImageDrawable(getResouceDrawable(R.drawable.icon_soundpause));
                    int position = rvDanymic.getChildAdapterPosition(view);
                    if (artMediaPlayer.isPlaying() && (position == RecyclerView.NO_POSITION
                            || searchDanymicAdapter.getItem(position).getDanymicV2Bean().getSources().get(0).getVideo().isSoundPlay())) {
                        artMediaPlayer.pause();
                    }
                }
            }
        });
        searchDanymicAdapter.setOnControlClickListenner(new SearchDanymicAdapter.OnControlClickListenner() {
            @Override
            public void onPhotoClick(List<String> photoList, int currentselect) {
                // Opens the image viewer over the whole window at the tapped image index.
                photoViewPop.setNewPotoDataAndshow(_mActivity.getWindow().getDecorView(), photoList, currentselect);
            }

            @Override
            public void onSound(BaseQuickAdapter adapter, int currentselect) {
            }
        });
        searchDanymicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // danymicRowsBean is set before the switch, so the report chooser later acts on
                // the row whose report icon was tapped.
                SearchDanymicMultiBean danymicMultiBean = (SearchDanymicMultiBean) adapter.getItem(position);
                danymicRowsBean = danymicMultiBean.getDanymicV2Bean();
                switch (view.getId()) {
                    case R.id.iv_report://举报
                        // The report pop opens only after checkState2Login allows it, anchored
                        // below the icon with a 3dp offset.
                        if (checkState2Login()) {
                            reportPop.show(view, 0, SizeUtils.dp2px(3));
                        }
                        break;
                    case R.id.iv_soundcontrol://播放声音
                        // The first source's videomid is used as the sound address; playSound
                        // marks this row as playing.
                        SearchOtherBean.RowsBean.SourcesBean sourcesBean1 = danymicMultiBean.getDanymicV2Bean().getSources().get(0);
                        playSound(danymicMultiBean, sourcesBean1.getVideo().getVideomid());
                        break;
                    case R.id.iv_zan://点赞
                        if (checkState2Login()) {
                            // The like request is sent, and the row is changed at once without
                            // waiting for the reply. Example: likes 0 with a count of 5 becomes
                            // likes 1 with a count of 6 and the liked icon. A likes value other
                            // than 0 or 1 still sends the request but changes nothing on screen.
                            mPresenter.createLike(DANYMIC, danymicRowsBean.getTeacherinfoid());
                            if (danymicRowsBean.getLikes() == 0) {//点赞
                                danymicRowsBean.setLikes(1);
                                danymicRowsBean.setLikescount(danymicRowsBean.getLikescount() + 1);
                                // The bound views are updated directly instead of notifying the
                                // adapter, so the other rows are not rebound.
                                AppCompatTextView tvLikecount = (AppCompatTextView) adapter.getViewByPosition(rvDanymic, position, R.id.tv_activ_zan);
                                tvLikecount.setText(NumberUtils.getformatNumber(danymicRowsBean.getLikescount()));
                                AppCompatImageView ivZan = (AppCompatImageView) adapter.getViewByPosition(rvDanymic, position, R.id.iv_zan);
                                ivZan.setImageDrawable(getResouceDrawable(R.drawable.icon_v2liked));
                            } else if (danymicRowsBean.getLikes() == 1) {//取消点赞
                                danymicRowsBean.setLikes(0);
                                danymicRowsBean.setLikescount(danymicRowsBean.getLikescount() - 1);
                                AppCompatTextView tvLikecount = (AppCompatTextView) adapter.getViewByPosition(rvDanymic, position, R.id.tv_activ_zan);
                                tvLikecount.setText(NumberUtils.getformatNumber(danymicRowsBean.getLikescount()));
                                AppCompatImageView ivZan = (AppCompatImageView) adapter.getViewByPosition(rvDanymic, position, R.id.iv_zan);
                                ivZan.setImageDrawable(getResouceDrawable(R.drawable.icon_v2unliked));
                            }
                        }
                        break;
                }
            }
        });
        // Tapping report in the first pop opens the category chooser over the window, but only
        // once categories have loaded.
        reportPop.setOnReportListenner(new ReportPop.OnReportListenner() {
            @Override
            public void onReport() {
                if (reportChosePop != null) {
                    reportChosePop.showLocation(_mActivity.getWindow().getDecorView());
                }
            }
        });
    }

    /**
     * Acts only if a teacher row was touched before; otherwise a Boolean from the bus is ignored.
     */
    private void subScribe(boolean isSubscribe) {
        if (tvAttention != null && tvFanshcount != null && teacherRowsBean != null) {
            changeSubscribe(isSubscribe);
            // changeFanshCount shifts the stored count by one on each call instead of setting it,
            // so each Boolean received moves the count once.
            changeFanshCount(isSubscribe);

        }
    }

    /**
     * Flags the chosen row as playing first, so the icons are correct when the list refreshes. It
     * then resets the shared player, loads the address and prepares it asynchronously; playback
     * starts in onPrepared.
     */
    private void playSound(SearchDanymicMultiBean danymicMultiBean, String videomid) {
        changeSoundstatus(danymicMultiBean);
        artMediaPlayer.reset();
        try {
            artMediaPlayer.setDataSource(videomid);
            artMediaPlayer.prepareAsync();
            artMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    artMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // On a load failure every row's play flag is cleared, so no row shows as playing.
            changeSoundstatus(null);
        }
    }

    /**
     * Clears the play flag on every SOUND row, sets it on the given row (none when null), then
     * rebinds the whole list so the icons follow the flags.
     */
    private void changeSoundstatus(SearchDanymicMultiBean danymicMultiBean) {
        for (SearchDanymicMultiBean multiBean : searchDanymicAdapter.getData()) {
            if (multiBean.getItemType() == SearchDanymicMultiBean.SOUND) {
                // Only SOUND rows are touched here; other item types are not expected to carry a
                // sound flag.
                SearchOtherBean.RowsBean.SourcesBean sourcesBean = multiBean.getDanymicV2Bean().getSources().get(0);
                sourcesBean.getVideo().setSoundPlay(false);
            }
        }
        if (danymicMultiBean != null) {
            SearchOtherBean.RowsBean.SourcesBean sourcesBean = danymicMultiBean.getDanymicV2Bean().getSources().get(0);
            sourcesBean.getVideo().setSoundPlay(true);
        }
        searchDanymicAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread, because the adapters and the presenter request are driven from
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent event) {
        toSeacher(event);
    }

    /**
     * Also callable directly; every adapter gets the key before the request is sent, and the
     * request uses ALL with the fixed arguments 1 and 10.
     */
    public void toSeacher(SearchEvent event) {
        String searchKey = event.getSearchTxt();
        searchCursorAdapter.setSearchKey(searchKey);
        searchTearchAdapter.setSearchKey(searchKey);
        searchLiveAdapter.setSearchKey(searchKey);
        searchActivAdapter.setSearchKey(searchKey);
        searchDanymicAdapter.setSearchKey(searchKey);
        mPresenter.getSearchData(searchKey, ALL, 1, 10);
    }


    /**
     * Each "more" button posts a tab index for whoever listens for ChangeSeacherTabEvent: course
     * 1, teacher 2, live 3, activity 4, danymic 5.
     */
    @OnClick({R.id.ll_coursemore, R.id.ll_teachermore, R.id.ll_livemore, R.id.ll_danymicmore, R.id.ll_activmore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_coursemore:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(1));
                break;
            case R.id.ll_teachermore:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(2));
                break;
            case R.id.ll_livemore:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(3));
                break;
            case R.id.ll_activmore:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(4));
                break;
            case R.id.ll_danymicmore:
                EventBus.getDefault().post(new ChangeSeacherTabEvent(5));
                break;
        }
    }


    /**
     * 接口回调
     */
    @Override
    public void getSearchData(Map<String, SeacherAllBean.ItemBean> map) {
        SeacherAllBean.ItemBean itemBeanCourse = map.get(MAP_COURSE);
        int courseCount = itemBeanCourse.getRtotal();
        tvCoursecount.setText(String.format("%s%s", courseCount, "条"));
        llCourse.setVisibility(courseCount == 0 ? View.GONE : View.VISIBLE);
        searchCursorAdapter.setNewData(itemBeanCourse.getObject());

        SeacherAllBean.ItemBean itemBeanTeacher = map.get(MAP_TEACHER);
        int teacherCount = itemBeanTeacher.getRtotal();
        tvTeachercount.setText(String.format("%s%s", teacherCount, "条"));
        llTeacher.setVisibility(teacherCount == 0 ? View.GONE : View.VISIBLE);
        searchTearchAdapter.setNewData(itemBeanTeacher.getObject());

        SeacherAllBean.ItemBean itemBeanLive = map.get(MAP_LIVE);
        int liveCount = itemBeanLive.getRtotal();
        tvLivecount.setText(String.format("%s%s", liveCount, "条"));
        llLive.setVisibility(liveCount == 0 ? View.GONE : View.VISIBLE);
        searchLiveAdapter.setNewData(itemBeanLive.getObject());


        SeacherAllBean.ItemBean itemBeanActivity = map.get(MAP_ACTIVITY);
        int activityCount = itemBeanActivity.getRtotal();
        tvActivcount.setText(String.format("%s%s", activityCount, "条"));
        llActiv.setVisibility(activityCount == 0 ? View.GONE : View.VISIBLE);
        searchActivAdapter.setNewData(itemBeanActivity.getObject());

        SeacherAllBean.ItemBean itemBeanDanymic = map.get(MAP_DANYMIC);
        int danymicCount = itemBeanDanymic.getRtotal();
        tvDanymiccount.setText(String.format("%s%s", danymicCount, "条"));
        llDanymic.setVisibility(danymicCount == 0 ? View.GONE : View.VISIBLE);
        // When the danymic list is null, the rows from the previous search stay in place even
        // though the count label is updated.
        if (itemBeanDanymic.getObject() != null) {
            initDanymicData(itemBeanDanymic.getObject());
        }
        // The total is the sum of the server totals, which can be larger than the rows shown in
        // each preview list.
        int allcount = courseCount + teacherCount + liveCount + activityCount + danymicCount;
        tvAllcount.setText(String.format("%s%s", allcount, "条搜索结果"));
        rlEmptyview.setVisibility(allcount > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebuilds the danymic rows in place. Rows whose sources are null or empty are skipped.
     * sourcetype 1000 becomes item type 1, 1001 becomes 3 is wrong: 1001 becomes 2 and 1002
     * becomes 3; any other sourcetype is dropped.
     */
    private void initDanymicData(List<SearchOtherBean.RowsBean> rowsBeanList) {
        danymicMultiBeans.clear();
        // 按资源类型转换为列表条目类型
        for (SearchOtherBean.RowsBean sourcesBean : rowsBeanList) {
            if (sourcesBean.getSources() == null) {
                continue;
            }
            // A row has a single sourcetype, so at most one of these three checks adds it; the
            // list keeps the server order.
            if (!sourcesBean.getSources().isEmpty() && sourcesBean.getSourcetype() == 1000) {
                SearchDanymicMultiBean danymicMultiBean = new SearchDanymicMultiBean(1, sourcesBean);
                danymicMultiBeans.add(danymicMultiBean);
            }
            if (!sourcesBean.getSources().isEmpty() && sourcesBean.getSourcetype() == 1002) {
                SearchDanymicMultiBean danymicMultiBean = new SearchDanymicMultiBean(3, sourcesBean);
                danymicMultiBeans.add(danymicMultiBean);
            }
            if (!sourcesBean.getSources().isEmpty() && sourcesBean.getSourcetype() == 1001) {
                SearchDanymicMultiBean danymicMultiBean = new SearchDanymicMultiBean(2, sourcesBean);
                danymicMultiBeans.add(danymicMultiBean);
            }
        }
        // The adapter shares danymicMultiBeans, so a notify is enough and no new data is set.
        searchDanymicAdapter.notifyDataSetChanged();
    }

    @Override
    public void subscribe(ArthomeSubscribeBean arthomeSubscribeBean) {
        changeSubscribe("1".equals(arthomeSubscribeBean.getSubscribe()));
        changeFanshCount("1".equals(arthomeSubscribeBean.getSubscribe()));
    }

    /**
     * Switches the stored follow button between the followed look (grey text and background) and
     * the follow look (white text on red).
     */
    private void changeSubscribe(boolean isSubscribe) {
        if (isSubscribe) {//已关注
            tvAttention.setText("已关注");
            tvAttention.setTextColor(getResourceColor(R.color.gray_ff9999));
            tvAttention.setBackgroundDrawable(getResouceDrawable(R.drawable.round4_raduis4_grayed_bg));
        } else {//未关注
            tvAttention.setText("关注");
            tvAttention.setTextColor(getResourceColor(R.color.white));
            tvAttention.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
        }

    }

    /**
     * Adds or removes one fan on the stored row, then shows the formatted count followed by "粉丝".
     */
    private void changeFanshCount(boolean isSubscribe) {
        if (isSubscribe) {//已关注
            teacherRowsBean.setFanscount(teacherRowsBean.getFanscount() + 1);
            tvFanshcount.setText(String.format("%s%s", NumberUtils.getformatNumber(teacherRowsBean.getFanscount()), "粉丝"));
        } else {//未关注
            teacherRowsBean.setFanscount(teacherRowsBean.getFanscount() - 1);
            tvFanshcount.setText(String.format("%s%s", NumberUtils.getformatNumber(teacherRowsBean.getFanscount()), "粉丝"));
        }
    }

    @Override
    public void querycategory(List<CategotyBean> categotyBeanList) {
        reportChosePop = new ReportChosePop(_mActivity, new ICategoryInterface() {
            @Override
            public List<CategotyBean> getList() {
                return categotyBeanList;
            }
        });
        reportChosePop.setOnReportListenner(new ReportChosePop.OnReportListenner() {
            @Override
            public void onReport(int categoryid) {
                // danymicRowsBean is set by the child click that opened the report pop, so it
                // refers to the reported row.
                mPresenter.report(categoryid, danymicRowsBean.getTeacherinfoid());
            }
        });
    }

    @Override
    public void report() {
        // Called when the presenter reports success; the only feedback is a toast.
        toast("举报成功");
    }


    /**
     * Removes both registrations made in initView; without the removal, the forever observer would
     * keep calling subScribe after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (subscribeObserver != null) {
            LiveDataBus.get().with("subscribeseacherall", Boolean.class).removeObserver(subscribeObserver);
        }
    }

    /**
     * Category 1000 opens the native course details page.
     */
    private boolean isCourse(int productcategory) {
        return productcategory == 1000;
    }

    /**
     * Categories 1010 and 1012 open the package web page; see the click handler for the course
     * list.
     */
    private boolean isPackageCourse(int productcategory) {
        return productcategory == 1010
                || productcategory == 1012;
    }
}
