/*
 * Shows search results for the keyword carried by each SearchEvent: pages of 10 rows, under the
 * search type code in seacherType, are requested from SearchDanymicPresenter and merged into
 * SearchDanymicAdapter through RefreshManager. Rows can hold image galleries, JzvdStd videos and
 * sound clips. One shared ArtMediaPlayer plays sound, and playingBean together with the per-row
 * soundPlay flags keeps at most one row marked as playing. A logged-in user can like a row or
 * report it by its teacherinfoid, using report categories loaded once at start. initView must run
 * first: it registers on EventBus, builds the presenter, adapter and pops, and then asks for the
 * categories.
 */
package com.zalrivan.app.iart_school.ui.fragment.search;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.SearchDanymicAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.SearchDanymicMultiBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.event.SearchEvent;
import com.zalrivan.app.iart_school.ui.fragment.search.contract.SeacherDanymicContract;
import com.zalrivan.app.iart_school.ui.fragment.search.presenter.SearchDanymicPresenter;
import com.zalrivan.app.iart_school.utils.ArtMediaPlayerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.ArtMediaPlayer;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalLineDecoration;
import com.zalrivan.app.iart_school.weigets.pop.PhotoViewPop;
import com.zalrivan.app.iart_school.weigets.pop.ReportChosePop;
import com.zalrivan.app.iart_school.weigets.pop.inteface.ICategoryInterface;
import com.zalrivan.app.iart_school.weigets.pop.ReportPop;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDanymicFragment extends BaseFragment<SeacherDanymicContract.Presenter> implements SeacherDanymicContract.View {
    /**
     * Number of the last page whose rows were loaded. A new keyword or a pull to refresh resets it
     * to 1, and only a load-more reply advances it.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter when it is built.
     */
    private List<SearchDanymicMultiBean> danymicMultiBeans;
    private RefreshManager<SearchDanymicMultiBean> refreshManager;
    /**
     * Shared player from ArtMediaPlayerUtils. It is reset, prepared, started and paused here for
     * whichever SOUND row was tapped last.
     */
    private ArtMediaPlayer artMediaPlayer;
    private SearchDanymicAdapter searchDanymicAdapter;
    @BindView(R.id.rv_danymic)
    RecyclerView rvDanymic;
    @BindView(R.id.smart_danymic)
    SmartRefreshLayout smartDanymic;

    /**
     * Search type code sent with every search request. The like request in onItemChildClick passes
     * the same value as a literal.
     */
    private static final int seacherType = 1005;

    private ReportPop reportPop;
    private ReportChosePop reportChosePop;
    private PhotoViewPop photoViewPop;

    private String searchTxt;
    private View tvFootView;
    /**
     * Row of the most recent child-view tap. Both the like handler and the report-category
     * callback act on it.
     */
    private SearchOtherBean.RowsBean currentRowsBean;
    /**
     * Row whose sound is playing or being prepared, or null. playSound sets it, and it is cleared
     * on a player error or when that row leaves the screen.
     */
    private SearchDanymicMultiBean playingBean;

    public static SearchDanymicFragment getInstance() {
        return new SearchDanymicFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_searchdanymic;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy. Each SearchEvent starts a new keyword search here.
        EventBus.getDefault().register(this);
        mPresenter = new SearchDanymicPresenter(_mActivity, this);
        artMediaPlayer = ArtMediaPlayerUtils.getInstance().getMediaPlayer();
        reportPop = new ReportPop(_mActivity);
        photoViewPop = new PhotoViewPop(_mActivity);
        danymicMultiBeans = new ArrayList<>();
        // Inflated without a parent because the adapter places it itself when the list is empty.
        View emptyv = LayoutInflater.from(_mActivity).inflate(R.layout.emptyv2_layout, null);
        AppCompatImageView emptyImg = emptyv.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tvEmpty = emptyv.findViewById(R.id.tv_emptytxt);
        emptyImg.setImageDrawable(getResouceDrawable(R.drawable.icon_searchempty));
        tvEmpty.setText("没有更多搜索结果");
        searchDanymicAdapter = new SearchDanymicAdapter(danymicMultiBeans);
        searchDanymicAdapter.setEmptyView(emptyv);
        // The footer stays attached. getSearchData only switches its visibility.
        tvFootView = LayoutInflater.from(_mActivity).inflate(R.layout.search_footview, null);
        searchDanymicAdapter.addFooterView(tvFootView);
        rvDanymic.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvDanymic.addItemDecoration(new UniversalLineDecoration(_mActivity, 0, 41, 0, 0));
        rvDanymic.setAdapter(searchDanymicAdapter);
        // Built only after the adapter exists, because it drives both the refresh layout and the
        // adapter's data.
        refreshManager = new RefreshManager<>(smartDanymic, searchDanymicAdapter);


        setListenner();
        // The reply to this request creates reportChosePop. Until it arrives, choosing report in
        // reportPop opens nothing further.
        mPresenter.querycategory();
    }

    private void setListenner() {
        smartDanymic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 with type 1, using whatever keyword the last SearchEvent
                // stored in searchTxt.
                page = 1;
                mPresenter.getSearchData(1, searchTxt, seacherType, page, 10);
            }
        });

        smartDanymic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested, and the page number only advances when its rows
                // arrive, so a failed load-more asks for the same page again.
                mPresenter.getSearchData(2, searchTxt, seacherType, page + 1, 10);
            }
        });

        rvDanymic.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JzvdStd jzvdStd = view.findViewById(R.id.videoplayer);
                // The player is released only when it is in STATE_PLAYING or STATE_AUTO_COMPLETE.
                // Other states are left untouched when the row scrolls off screen.
                if (jzvdStd != null && (jzvdStd.state == Jzvd.STATE_PLAYING || jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE)) {
                    JzvdStd.releaseAllVideos();
                }
                AppCompatImageView ivSound = view.findViewById(R.id.iv_soundcontrol);
                // The icon is set to paused only for rows that have a sound control. The shared
                // player is paused only when the playing row leaves the screen, or when the rows
                // are replaced without it (rows rebound after a data change have no adapter position).
                if (ivSound != null) {
                    ivSound.setImageDrawable(getResouceDrawable(R.drawable.icon_soundpause));
                    int position = rvDanymic.getChildAdapterPosition(view);
                    if (playingBean != null && (position == RecyclerView.NO_POSITION
                            ? !searchDanymicAdapter.getData().contains(playingBean)
                            : searchDanymicAdapter.getItem(position) == playingBean)) {
                        playingBean.getDanymicV2Bean().getSources().get(0).getVideo().setSoundPlay(false);
                        playingBean = null;
                        if (artMediaPlayer.isPlaying()) {
                            artMediaPlayer.pause();
                        }
                    }
                }
            }
        });

        searchDanymicAdapter.setOnControlClickListenner(new SearchDanymicAdapter.OnControlClickListenner() {
            @Override
            public void onPhotoClick(List<String> imgs, int position) {
                photoViewPop.setNewPotoDataAndshow(_mActivity.getWindow().getDecorView(), imgs, position);
            }

            @Override
            public void onSound(BaseQuickAdapter adapter, int position) {

            }
        });

        searchDanymicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // currentRowsBean is taken from the tapped row before the switch, so the report
                // and like paths below both act on this row.
                SearchDanymicMultiBean searchDanymicMultiBean = (SearchDanymicMultiBean) adapter.getItem(position);
                currentRowsBean = searchDanymicMultiBean.getDanymicV2Bean();
                switch (view.getId()) {
                    case R.id.iv_report:
                        if (checkState2Login()) {
                            reportPop.show(view, 0, SizeUtils.dp2px(3));

                        }
                        break;
                    case R.id.iv_soundcontrol:
                        // The sound URL comes from the first source's video, so a SOUND row needs
                        // at least one source.
                        playSound(searchDanymicMultiBean, searchDanymicMultiBean.getDanymicV2Bean().getSources().get(0).getVideo().getVideomid());
                        break;
                    case R.id.iv_zan:
                        if (checkState2Login()) {
                            // The like request is sent on every logged-in tap, and the row's local
                            // state is toggled without waiting for a reply. Example: likes 0 with
                            // likescount 5 becomes likes 1, count 6 and the liked icon; a second
                            // tap returns it to 0 and 5. A likes value other than 0 or 1 leaves
                            // the row unchanged.
                            mPresenter.createLike(1005, currentRowsBean.getTeacherinfoid());
                            if (currentRowsBean.getLikes() == 0) {
                                currentRowsBean.setLikes(1);
                                currentRowsBean.setLikescount(currentRowsBean.getLikescount() + 1);
                                AppCompatTextView tvZan = (AppCompatTextView) adapter.getViewByPosition(rvDanymic, position, R.id.tv_activ_zan);
                                tvZan.setText(NumberUtils.getformatNumber(currentRowsBean.getLikescount()));
                                AppCompatImageView zan = (AppCompatImageView) adapter.getViewByPosition(rvDanymic, position, R.id.iv_zan);
                                zan.setImageDrawable(getResouceDrawable(R.drawable.icon_v2liked));
                            } else if (currentRowsBean.getLikes() == 1) {
                                currentRowsBean.setLikes(0);
                                currentRowsBean.setLikescount(currentRowsBean.getLikescount() - 1);
                                AppCompatTextView tvZan = (AppCompatTextView) adapter.getViewByPosition(rvDanymic, position, R.id.tv_activ_zan);
                                tvZan.setText(NumberUtils.getformatNumber(currentRowsBean.getLikescount()));
                                AppCompatImageView zan = (AppCompatImageView) adapter.getViewByPosition(rvDanymic, position, R.id.iv_zan);
                                zan.setImageDrawable(getResouceDrawable(R.drawable.icon_v2unliked));
                            }
                        }
                        break;
                }
            }
        });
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
     * The row flags are updated before the player is reset, so only the tapped row shows as
     * playing. An IOException is logged and the row is no longer marked as playing.
     */
    private void playSound(SearchDanymicMultiBean searchDanymicMultiBean, String sounrUrl) {
        changeSoundstatus(searchDanymicMultiBean);
        // Set before the player is reset, so the detach listener can clear this row if it scrolls
        // away while its clip is still preparing.
        playingBean = searchDanymicMultiBean;
        // reset returns the shared player to the idle state that setDataSource needs, and it also
        // stops any clip that was playing before.
        artMediaPlayer.reset();
        try {
            artMediaPlayer.setDataSource(sounrUrl);
            artMediaPlayer.prepareAsync();
            artMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    artMediaPlayer.start();
                }
            });
            // An unreachable source fails later, after prepareAsync; the rows are cleared then.
            artMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    playingBean = null;
                    changeSoundstatus(null);
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            playingBean = null;
            changeSoundstatus(null);
        }
    }

    /**
     * Clears the sound flag on every SOUND row and sets it on the given row unless that row is
     * null. It then rebinds all rows so their icons follow the flags. Passing null leaves no row
     * marked.
     */
    private void changeSoundstatus(SearchDanymicMultiBean searchDanymicMultiBean) {
        for (SearchDanymicMultiBean multiBean : searchDanymicAdapter.getData()) {
            // Only SOUND items carry a sound flag. All of them are cleared, so at most one row
            // is marked as playing.
            if (multiBean.getItemType() == SearchDanymicMultiBean.SOUND) {
                multiBean.getDanymicV2Bean().getSources().get(0).getVideo().setSoundPlay(false);
            }
        }
        if (searchDanymicMultiBean != null) {
            searchDanymicMultiBean.getDanymicV2Bean().getSources().get(0).getVideo().setSoundPlay(true);
        }
        searchDanymicAdapter.notifyDataSetChanged();
    }

    /****************EVENT********************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent searchEvent) {
        toSeacher(searchEvent);
    }

    /**
     * A new keyword starts again from its first page.
     */
    private void toSeacher(SearchEvent searchEvent) {
        // Keeps the keyword for later refresh and load-more requests, and gives it to the adapter
        // as the search key.
        searchTxt = searchEvent.getSearchTxt();
        searchDanymicAdapter.setSearchKey(searchTxt);
        page = 1;
        // Type 0 marks a new search, unlike refresh (1) and load more (2).
        mPresenter.getSearchData(0, searchEvent.getSearchTxt(), seacherType, page, 10);
    }

    @Override
    public void getSearchData(int type, List<SearchDanymicMultiBean> rows, long currentTime) {
        // A page shorter than 10 rows is taken as the last one, so the footer shows and load more
        // is turned off. Example: 7 rows give a visible footer and no load more. Exactly 10 rows
        // hide the footer and keep load more on, so the next request may return 0 rows.
        tvFootView.setVisibility(rows.size() < 10 ? View.VISIBLE : View.GONE);
        smartDanymic.setEnableLoadMore(rows.size() < 10 ? false : true);
        // The server time from the reply reaches the adapter before the rows change, so rebound
        // rows use it.
        searchDanymicAdapter.setSystemTime(currentTime);
        if (type == RefreshManager.RefreshType.ONLOAD) {
            page++;
        }
        refreshManager.changeData(type, rows);
    }

    @Override
    public void querycategory(final List<CategotyBean> datas) {
        // Rebuilt on each category reply. Its interface hands back the same list that the reply
        // carried.
        reportChosePop = new ReportChosePop(_mActivity, new ICategoryInterface() {
            @Override
            public List<CategotyBean> getList() {
                return datas;
            }
        });
        reportChosePop.setOnReportListenner(new ReportChosePop.OnReportListenner() {
            @Override
            public void onReport(int reportTypeId) {
                // Reports the row from the most recent child tap, because currentRowsBean is read
                // when a category is chosen, not when the pop opens.
                mPresenter.report(reportTypeId, currentRowsBean.getTeacherinfoid());
            }
        });
    }

    @Override
    public void report() {
        toast("举报成功");
    }

    @Override
    public void networkTimeout() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering search events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }



}
