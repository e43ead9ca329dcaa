/*
 * Shows one teacher's feed of posts as a list fetched 10 rows per page. It offers photo preview, a
 * like toggle, a two-step report flow and audio playback on a shared player. getInstance stores
 * the teacher id, initView reads it and builds the presenter, popups and adapter, and
 * onLazyInitView asks the presenter for report categories and the first page. The presenter
 * answers through queryDanymic, querycategory and report. Child clicks record the touched row in
 * currentRowsBean, which the later report request reads, and the sound flags on rows decide when
 * the detach listener pauses the player.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.DanymicAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.DanymicMultiBean;
import com.zalrivan.app.iart_school.bean.DanymicV2Bean;
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.DanymicContract;
import com.zalrivan.app.iart_school.ui.fragment.arthome.presenter.DanymicPresenter;
import com.zalrivan.app.iart_school.utils.ArtMediaPlayerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.ArtMediaPlayer;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalLineDecoration;
import com.zalrivan.app.iart_school.weigets.pop.PhotoViewPop;
import com.zalrivan.app.iart_school.weigets.pop.ReportChosePop;
import com.zalrivan.app.iart_school.weigets.pop.ReportPop;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Describe:动态
 * <p>
 */
public class DanymicFragment extends BaseFragment<DanymicPresenter> implements DanymicContract.DanymicView {


    @BindView(R.id.rv_activ)
    RecyclerView rvActiv;
    @BindView(R.id.smart_activ)
    SmartRefreshLayout smartActiv;

    /**
     * Teacher whose feed is shown; read from the "id" argument in initView and passed with every
     * feed query.
     */
    private String teacherId;
    private RefreshManager<DanymicMultiBean> refreshManager;
    private DanymicAdapter danymicAdapter;
    /**
     * Page counter: starts at 1 for the first request and is pre-incremented for each load-more;
     * nothing here resets it, since refresh is off.
     */
    private int pageNum = 1;
    private PhotoViewPop photoViewPop;
    private ReportPop reportPop;
    /**
     * Row touched by the latest child click; the report category callback sends its teacherinfoid,
     * so it must be set before a report category is chosen.
     */
    private DanymicV2Bean.RowsBean currentRowsBean;
    /**
     * Stays null until the presenter delivers categories to querycategory; until then the report
     * listener does nothing.
     */
    private ReportChosePop reportChosePop;
    /**
     * Player taken from ArtMediaPlayerUtils in initView and handed back to it in onDestroy;
     * playSound and the detach listener drive it.
     */
    private ArtMediaPlayer artMediaPlayer;

    @BindView(R.id.rl_emptyview)
    RelativeLayout rlEmptyview;

    /**
     * Puts the teacher id under the "id" key that initView reads back; a fragment created without
     * this factory has no arguments, and getArguments() returns null there.
     */
    public static DanymicFragment getInstance(String teacherId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", teacherId);
        DanymicFragment danymicFragment = new DanymicFragment();
        danymicFragment.setArguments(bundle);
        return danymicFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_arthomedanymic;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Needs initView to have run, since that creates mPresenter and reads teacherId; loads
        // categories for the report popup, then page 1 of 10 rows with operation 0.
        mPresenter.querycategory();
        mPresenter.queryDanymic(0, pageNum, 10, teacherId);
    }

    @Override
    protected void initView() {
        teacherId = getArguments().getString("id");
        mPresenter = new DanymicPresenter(_mActivity, this);
        artMediaPlayer = ArtMediaPlayerUtils.getInstance().getMediaPlayer();
        reportPop = new ReportPop(_mActivity);
        photoViewPop = new PhotoViewPop(_mActivity);
        rvActiv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvActiv.addItemDecoration(new UniversalLineDecoration(_mActivity, 0, 41, 0, 0));
        danymicAdapter = new DanymicAdapter(new ArrayList<>());
        danymicAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity, 0));
        // queryDanymic hands every result to this manager together with its operation code.
        refreshManager = new RefreshManager<>(smartActiv, danymicAdapter);
        rvActiv.setAdapter(danymicAdapter);
        setListenner();
    }

    private void setListenner() {

        // Stops media when a row leaves the window, so a video or clip does not keep playing for a
        // row the user can no longer see.
        rvActiv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                //释放视频播放
                JzvdStd jzvdStd = view.findViewById(R.id.videoplayer);
                if (jzvdStd != null) {
                    // Only STATE_PLAYING and STATE_AUTO_COMPLETE trigger a release. The call
                    // releases every video, not just this row's.
                    if (jzvdStd.state == Jzvd.STATE_PLAYING ||
                            jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE) {
                        JzvdStd.releaseAllVideos();
                    }


                }
                //关闭音频
                AppCompatImageView iv_soundcontrol = view.findViewById(R.id.iv_soundcontrol);
                // Any detached row with a sound control resets its icon; the shared player is
                // paused only when the playing row leaves, or when the rows are rebound after a
                // data change (they have no adapter position then).
                if (iv_soundcontrol != null) {
                    iv_soundcontrol.setImageDrawable(getResouceDrawable(R.drawable.icon_soundpause));
                    int position = rvActiv.getChildAdapterPosition(view);
                    if (artMediaPlayer.isPlaying() && (position == RecyclerView.NO_POSITION
                            || danymicAdapter.getItem(position).getDanymicV2Bean().getSources().get(0).getVideo().isSoundPlay())) {
                        artMediaPlayer.pause();
                    }
                }


            }
        });

        // Pull-to-refresh is off; the only further requests come from load-more.
        smartActiv.setEnableRefresh(false);
        smartActiv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: the first load-more asks for page 2 (1 becomes 2), the next for
                // page 3, each with operation 2 and 10 rows.
                mPresenter.queryDanymic(2, ++pageNum, 10, teacherId);
            }
        });
        danymicAdapter.setOnControlClickListenner(new DanymicAdapter.OnControlClickListenner() {
            @Override
            public void onPhotoClick(List<String> photoList, int position) {

                // Opens the viewer over the whole window at the tapped photo's index within this
                // row's photo list.
                photoViewPop.setNewPotoDataAndshow(_mActivity.getWindow().getDecorView(), photoList, position);
            }

            @Override
            public void onSound(BaseQuickAdapter adapter, int position) {


            }
        });
        danymicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded for every child click before the switch, so a report started from a
                // row's report icon later targets that same row.
                DanymicMultiBean danymicMultiBean = (DanymicMultiBean) adapter.getItem(position);
                currentRowsBean = danymicMultiBean.getDanymicV2Bean();
                switch (view.getId()) {
                    case R.id.iv_report://举报
                        // The report popup opens under the icon, offset 3 dp down, and only when
                        // checkState2Login returns true.
                        if (checkState2Login())
                            reportPop.show(view, 0, SizeUtils.dp2px(3));
                        break;
                    case R.id.iv_zan://点赞
                        if (checkState2Login()) {
                            // The like request is sent and the row is updated at once, without
                            // waiting for the reply: with likes 0 and count 12, the row becomes
                            // likes 1, count 13 and shows the liked icon.
                            mPresenter.createLike(1005, currentRowsBean.getTeacherinfoid());
                            if (currentRowsBean.getLikes() == 0) {//点赞
                                currentRowsBean.setLikes(1);
                                currentRowsBean.setLikescount(currentRowsBean.getLikescount() + 1);
                                // getViewByPosition edits the clicked row's views in place instead
                                // of rebinding the row; the row is on screen when it is clicked.
                                AppCompatTextView tvZanCount = (AppCompatTextView) adapter.getViewByPosition(rvActiv, position, R.id.tv_activ_zan);
                                tvZanCount.setText(NumberUtils.getformatNumber(currentRowsBean.getLikescount()));
                                AppCompatImageView ivZan = (AppCompatImageView) adapter.getViewByPosition(rvActiv, position, R.id.iv_zan);
                                ivZan.setImageDrawable(getResouceDrawable(R.drawable.icon_v2liked));
                            } else if (currentRowsBean.getLikes() == 1) {//点赞取消
                                currentRowsBean.setLikes(0);
                                currentRowsBean.setLikescount(currentRowsBean.getLikescount() - 1);
                                AppCompatTextView tvZanCount = (AppCompatTextView) adapter.getViewByPosition(rvActiv, position, R.id.tv_activ_zan);
                                tvZanCount.setText(NumberUtils.getformatNumber(currentRowsBean.getLikescount()));
                                AppCompatImageView ivZan = (AppCompatImageView) adapter.getViewByPosition(rvActiv, position, R.id.iv_zan);
                                ivZan.setImageDrawable(getResouceDrawable(R.drawable.icon_v2unliked));
                            }
                        }

                        break;
                    case R.id.iv_soundcontrol:
                        // Plays the first source's clip with no login check; each tap restarts
                        // playback from the beginning, even on the row already playing, because
                        // playSound resets the player.
                        playSound(danymicMultiBean, danymicMultiBean.getDanymicV2Bean().getSources().get(0).getVideo().getVideomid());

                        break;
                }
            }
        });
        // Report is two steps: this popup's action opens the category popup, whose choice sends
        // the report for currentRowsBean.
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
     * This keeps at most one sound row flagged as playing. All SOUND rows are cleared first, then
     * only the given row is set; passing null leaves every row cleared.
     */
    private void changeSoundstatus(DanymicMultiBean danymicMultiBean) {
        for (DanymicMultiBean multiBean : danymicAdapter.getData()) {
            if (multiBean.getItemType() == DanymicMultiBean.SOUND) {
                multiBean.getDanymicV2Bean().getSources().get(0).getVideo().setSoundPlay(false);
            }
        }

        if (danymicMultiBean != null) {
            danymicMultiBean.getDanymicV2Bean().getSources().get(0).getVideo().setSoundPlay(true);
        }
        // Rebinds every row so the changed flags reach the views.
        danymicAdapter.notifyDataSetChanged();
    }

    private void playSound(DanymicMultiBean danymicMultiBean, String url) {
        changeSoundstatus(danymicMultiBean);
        // Returns the player to idle, which setDataSource needs, and stops whatever clip was
        // playing before.
        artMediaPlayer.reset();

        try {

            artMediaPlayer.setDataSource(url);
            artMediaPlayer.prepareAsync();
            artMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once the asynchronous prepare finishes, so the main
                    // thread is not blocked while the clip loads.
                    artMediaPlayer.start();
                }
            });
            // An unreachable source fails later, after prepareAsync; the rows are cleared then.
            artMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // On a playback error no row stays flagged, and returning true marks the error
                    // as handled so no completion callback follows.
                    changeSoundstatus(null);
                    return true;
                }
            });


        } catch (IOException e) {
            // A bad data source is logged and every sound row is cleared.
            e.printStackTrace();
            changeSoundstatus(null);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this page's player only; the search pages below keep theirs.
        ArtMediaPlayerUtils.getInstance().release(artMediaPlayer);
    }

    @Override
    public void queryDanymic(int operation, long systemTime, List<DanymicMultiBean> list) {
        // Set before the rows change, so any binding that change triggers already sees the new
        // server time.
        danymicAdapter.setSystemTime(systemTime);
        refreshManager.changeData(operation, list);
        // Looks at the adapter's whole list after the change, so the empty view shows only when no
        // rows remain at all, not merely when the latest page is empty.
        rlEmptyview.setVisibility(danymicAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void report() {
        toast("举报成功");
    }

    @Override
    public void querycategory(List<CategotyBean> list) {
        // A new category popup replaces any earlier one each time categories arrive; its supplier
        // hands back this list.
        reportChosePop = new ReportChosePop(_mActivity, () -> list);
        reportChosePop.setOnReportListenner(new ReportChosePop.OnReportListenner() {
            @Override
            public void onReport(int categoryId) {
                // Reports the teacherinfoid of the row whose child was clicked last, with the
                // chosen category id.
                mPresenter.report(categoryId, currentRowsBean.getTeacherinfoid());
            }
        });

    }

}
