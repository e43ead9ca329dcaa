/*
 * Shows a submitted work and the teacher's assessment of it. The presenter fetches the work by the
 * voucher id passed in the intent, and getUserWorks fills in the header, an image list or a marked
 * video player, and a mixed list of text, video and sound comment rows. The video player and the
 * comment list drive each other. Tapping a row's location seeks and pauses the video and
 * highlights that sound. Reaching a mark on the video queues the sound rows at that second in
 * points, plays them one by one, and resumes the video once the queue is empty. A scheduled
 * executor hides the mode toggle ten seconds after it appears, and onDestroy stops it and releases
 * the video players and the shared media player.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.AssementImgAdapter;
import com.zalrivan.app.iart_school.adapter.AssessmentSourceAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.AssessmentDetailsMultiBean;
import com.zalrivan.app.iart_school.bean.AssessmentDetailsSourceBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.MarkDetailsContract;
import com.zalrivan.app.iart_school.ui.activity.mark.presenter.MarkDetailsPresenter;
import com.zalrivan.app.iart_school.utils.ArtMediaPlayerUtils;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.ArtMediaPlayer;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.pop.MarkEvaluatePop;
import com.zalrivan.app.iart_school.weigets.pop.PhotoViewPop;
import com.zalrivan.app.iart_school.weigets.video.ArtMarkV2VideoPlay;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Views are bound by ButterKnife from activity_markdetails, so each field's id must exist in that
 * layout.
 */
public class MarkDetailsActivity extends BaseActivity<MarkDetailsPresenter>implements MarkDetailsContract.MarkDetailsView{
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_changemode)
    AppCompatTextView tvChangemode;
    @BindView(R.id.ll_changemode)
    LinearLayoutCompat llChangemode;
    @BindView(R.id.artmarkvideo)
    ArtMarkV2VideoPlay artmarkvideo;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_description)
    AppCompatTextView tvDescription;
    @BindView(R.id.tv_assementtime)
    AppCompatTextView tvAssementtime;
    @BindView(R.id.tv_evaluation)
    AppCompatTextView tvEvaluation;
    @BindView(R.id.rv_assessment)
    RecyclerView rvAssessment;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    /**
     * Read from the "id" extra in initView and sent to the presenter to load the work.
     */
    private String businessvoucherid;
    /**
     * Starts true and is flipped by each tap on ll_changemode; the adapter receives the new value
     * through setCommends.
     */
    private boolean isComments = true;
    private AssementImgAdapter assementImgAdapter;
    private AssessmentSourceAdapter assessmentSourceAdapter;
    /**
     * Stays null until getUserWorks runs; the evaluate confirm and the location click both
     * dereference it, so they depend on the work having loaded.
     */
    private WorkDetailsBean workDetailsBean;
    private MarkEvaluatePop markEvaluatePop;
    private PhotoViewPop photoViewPop;
    /**
     * Holds the seconds of each sound comment in head order; initPoint receives this list to place
     * the marks on the video.
     */
    private List<Long> sounds;
    private List<AssessmentDetailsMultiBean> assessmentDetailsMultiBeans;
    private ArtMediaPlayer artMediaPlayer;
    private ScheduledExecutorService showhideModeExecutorService;
    /**
     * A queue of adapter positions whose sound time matches the current mark; playPointSound takes
     * from the front, and each new location clears it first.
     */
    private List<Integer> points;
    /**
     * markType is set to MARK_IMG when sources exist and to MARK_VIDEO when a video exists; the
     * video check runs later, so a work with both ends up as MARK_VIDEO.
     */
    public static final int MARK_IMG = 0X10;
    public static final int MARK_VIDEO = 0X11;
    /**
     * Stays 0 when the work has neither sources nor a video, and the adapter is then given 0.
     */
    private int markType;

    /**
     * Stores vouche under "id", the same key initView reads back.
     */
    public static void startActivity(Context context, String vouche) {
        Intent intent = new Intent(context, MarkDetailsActivity.class);
        intent.putExtra("id", vouche);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_markdetails;
    }

    @Override
    protected void initView() {
        // The presenter must exist before getUserWorks is requested further down; the result comes
        // back through the getUserWorks callback.
        mPresenter = new MarkDetailsPresenter(this);
        businessvoucherid = getIntentString("id");
        markEvaluatePop = new MarkEvaluatePop(this);
        photoViewPop = new PhotoViewPop(this);
        points = new ArrayList<>();
        sounds = new ArrayList<>();
        // Inflated with no parent and handed to the adapter, which shows it while the assessment
        // list has no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        AppCompatImageView ivEmptyimg = view.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tvEmptytxt = view.findViewById(R.id.tv_emptytxt);
        ivEmptyimg.setImageResource(R.drawable.icon_emptyassessment);
        tvEmptytxt.setText("老师还未点评");
        rvAssessment.setLayoutManager(new LinearLayoutManager(this));
        rvAssessment.addItemDecoration(new HomeHotCursorDecoration(0, 12, 0, 0));
        assessmentDetailsMultiBeans = new ArrayList<>();
        // The player comes from the ArtMediaPlayerUtils singleton and is passed to the adapter, so
        // the completion listener set below fires for sounds the adapter plays; onDestroy releases
        // it.
        artMediaPlayer = ArtMediaPlayerUtils.getInstance().getMediaPlayer();
        assessmentSourceAdapter = new AssessmentSourceAdapter(assessmentDetailsMultiBeans, artMediaPlayer);
        assessmentSourceAdapter.setEmptyView(view);
        rvAssessment.setAdapter(assessmentSourceAdapter);
        assementImgAdapter = new AssementImgAdapter();
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        rvImg.addItemDecoration(new HomeHotCursorDecoration(0, 12, 0, 0));
        rvImg.setAdapter(assementImgAdapter);
        mPresenter.getUserWorks(businessvoucherid);
        setListenner();

    }

    private void setListenner() {
        //控制模式滑动聚焦或关闭文字控制
        artmarkvideo.setOnShowHideModeListenner(new ArtMarkV2VideoPlay.OnShowHideModeListenner() {
            @Override
            public void onDown() {
                // Toggles the mode bar. VISIBLE becomes GONE and the timer is cancelled, while
                // GONE becomes VISIBLE and a new timer starts; an INVISIBLE bar is left as it is.
                if (llChangemode.getVisibility() == View.VISIBLE) {
                    llChangemode.setVisibility(View.GONE);
                    stopModeScheduled();
                } else if (llChangemode.getVisibility() == View.GONE) {
                    llChangemode.setVisibility(View.VISIBLE);
                    startModeScheduled();
                }
            }
        });
        //评估
        markEvaluatePop.setOnComfirListenner(new MarkEvaluatePop.OnComfirListenner() {
            @Override
            public void onComfir(String Ids) {
                // The ids picked in the pop are sent together with the work's customerworkid;
                // success calls back into createEvaluate.
                mPresenter.createEvaluate(1002, workDetailsBean.getCustomerworkid(), Ids);
            }
        });
        //初始化播放
        artmarkvideo.setOnInitPlayListenner(new ArtMarkV2VideoPlay.OnInitPlayListenner() {
            @Override
            public void playVideo() {
                // Calls straight into mediaInterface, so it relies on the player having a media
                // interface at that moment.
                startVideo();
            }
        });
        rvAssessment.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JzvdStd videoplayer = view.findViewById(R.id.videoplayer);
                if (videoplayer != null) {
                    // Releases all players when a row's embedded player scrolls off while in
                    // STATE_PLAYING or STATE_AUTO_COMPLETE, so playback does not continue for a
                    // view that is no longer attached.
                    if (videoplayer.state == Jzvd.STATE_PLAYING || videoplayer.state == Jzvd.STATE_AUTO_COMPLETE) {
                        JzvdStd.releaseAllVideos();
                    }
                }

            }
        });
        //点击小图查看大图
        assementImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped image is wrapped in a one-item list shown from index 0, so the viewer
                // opens only that picture.
                String item = (String) adapter.getItem(position);
                List<String> list = new ArrayList<>();
                list.add(item);
                photoViewPop.setNewPotoDataAndshow(getWindow().getDecorView(), list, 0);
            }
        });
        assessmentSourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AssessmentDetailsSourceBean item = ((AssessmentDetailsMultiBean) adapter.getItem(position)).getAssessmentDetailsSourceBean();
                switch (view.getId()) {
                    case R.id.tv_location:
                        //点击标注
                        if (artmarkvideo.mediaInterface != null) {
                            artmarkvideo.seekMarkTo(item.getTime());
                            artmarkvideo.pause();
                            // Highlights the tapped row as playing; playSound only changes flags
                            // and redraws the list.
                            playSound((AssessmentSourceAdapter) adapter, position);
                        } else {
                            artmarkvideo.seekToInAdvance = item.getTime();
                            artmarkvideo.setUp(workDetailsBean.getVideo().getVideomid(), "");
                            artmarkvideo.startVideo();
                        }


                        break;
                }

            }
        });
        //点击声音
        assessmentSourceAdapter.setOnSoundClickListenner(new AssessmentSourceAdapter.OnSoundClickListenner() {
            @Override
            public void onSound(BaseQuickAdapter adapter, int postion) {
                playSound((AssessmentSourceAdapter) adapter, postion);
            }
        });
        //音乐播放完成
        artMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Any finished sound clears every play flag, because the listener cannot tell
                // which row was playing.
                for (AssessmentDetailsMultiBean bean : assessmentSourceAdapter.getData()) {
                    if (bean.getItemType() == AssessmentDetailsMultiBean.SOUND) {
                        bean.getAssessmentDetailsSourceBean().setShowPlay(false);
                    }
                }
                refreshList();
            }
        });
        //点击图片
        assessmentSourceAdapter.setOnPhotoClickListenner(new AssessmentSourceAdapter.OnPhotoClickListenner() {
            @Override
            public void onPhotoClick(List<String> list, WorkDetailsBean.HeadsBean.SourcesBeanX sourcesBeanX, int index) {
                // Sources without labels open in the photo viewer at the tapped index. Labelled
                // sources are serialised to JSON for MarkImgBrowseActivity.
                if (sourcesBeanX.getLabels().isEmpty()) {
                    photoViewPop.setNewPotoDataAndshow(getWindow().getDecorView(), list, index);
                } else {
                    MarkImgBrowseActivity.startActivity(MarkDetailsActivity.this, new Gson().toJson(sourcesBeanX));
                }

            }
        });
        //标注当前位置，跳转标注时间，判断跳转标注时间是否在列表里，如果在，播放评语
        artmarkvideo.setOnLocationListenner(new ArtMarkV2VideoPlay.OnLocationListenner() {
            @Override
            public void onLocation(long seconds) {
                // Cleared before the null check, so an old queue never outlives a new location
                // event.
                points.clear();
                if (artmarkvideo == null) {
                    return;
                }
                // onLocation seeks before it pauses; onAutoLocation below only pauses and skips
                // the seek. Example: rows [text, sound@5, sound@12, sound@12] with seconds 12 give
                // points [2, 3]. Position 2 plays first, and position 3 plays when that sound
                // completes.
                artmarkvideo.seekMarkTo(seconds);
                artmarkvideo.pause();
                List<AssessmentDetailsMultiBean> data = assessmentSourceAdapter.getData();
                // Collects every SOUND row whose time equals the mark exactly, so several
                // comments at the same second play back to back in list order.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getItemType() == AssessmentDetailsMultiBean.SOUND) {
                        if (data.get(i).getAssessmentDetailsSourceBean().getTime() == seconds) {
                            points.add(i);
                        }
                    }
                }
                if (!points.isEmpty()) {
                    playPointSound();
                }
            }

            @Override
            public void onAutoLocation(long seconds) {
                points.clear();
                if (artmarkvideo == null) {
                    return;
                }
                artmarkvideo.pause();
                List<AssessmentDetailsMultiBean> data = assessmentSourceAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getItemType() == AssessmentDetailsMultiBean.SOUND) {
                        if (data.get(i).getAssessmentDetailsSourceBean().getTime() == seconds) {
                            points.add(i);
                        }
                    }
                }
                if (!points.isEmpty()) {
                    playPointSound();
                }

            }
        });
        assessmentSourceAdapter.setOnSoundComplateListenner(new AssessmentSourceAdapter.OnSoundComplateListenner() {
            @Override
            public void onSoundComplate() {
                // Only continues when a media interface exists and the player is in STATE_PAUSE, so
                // a sound finishing after the user has left that state does not restart the video.
                if (artmarkvideo.mediaInterface != null && artmarkvideo.state == Jzvd.STATE_PAUSE) {
                    //继续播放视频或播放下一条评语
                    if (points.isEmpty()) {
                        artmarkvideo.startVideoPlay();
                    } else {
                        playPointSound();
                    }
                }
            }
        });
    }

    /**
     * Precondition: points is not empty, or get(0) throws IndexOutOfBoundsException; both callers
     * check isEmpty first.
     */
    private void playPointSound() {
        //自动定位
        playSound(assessmentSourceAdapter, points.get(0));
        points.remove(0);
    }

    /**
     * A fresh single-thread executor is made on each call. The first run, ten seconds later, hides
     * the bar and shuts the executor down, so the fixed-rate task effectively runs once.
     * runOnUiThread is needed because the task runs on a pool thread and the view must be changed
     * on the main thread.
     */
    private void startModeScheduled() {
        showhideModeExecutorService = Executors.newScheduledThreadPool(1);
        showhideModeExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llChangemode.setVisibility(View.GONE);
                        stopModeScheduled();
                    }
                });
            }
        }, 10, 10, TimeUnit.SECONDS);
    }

    /**
     * shutdownNow also cancels a run that has not fired yet. Setting the field to null makes a
     * second call do nothing.
     */
    private void stopModeScheduled() {
        if (showhideModeExecutorService != null) {
            showhideModeExecutorService.shutdownNow();
            showhideModeExecutorService = null;
        }
    }

    private void refreshList() {
        assessmentSourceAdapter.notifyDataSetChanged();
    }


    private void startVideo() {
        artmarkvideo.mediaInterface.start();
    }


    /**
     * Clears the play flag on every sound row, then sets it only on pos, so at most one row shows
     * as playing. pos must index a SOUND row, or getAssessmentDetailsSourceBean may not hold
     * sound data.
     */
    private void playSound(AssessmentSourceAdapter adapter, int pos) {
        List<AssessmentDetailsMultiBean> data = adapter.getData();
        for (AssessmentDetailsMultiBean bean : data) {
            if (bean.getItemType() == AssessmentDetailsMultiBean.SOUND) {
                bean.getAssessmentDetailsSourceBean().setShowPlay(false);
            }
        }
        // Only pos is set, so after the loop at most that single row shows as playing.
        data.get(pos).getAssessmentDetailsSourceBean().setShowPlay(true);
        refreshList();
    }

    @Override
    public void getUserWorks(WorkDetailsBean workDetailsBean) {
        this.workDetailsBean = workDetailsBean;
        Glide.with(this)
                .load(workDetailsBean.getSubheading())
                .apply(ConerTranfomerUtils.getAllCorners(0.0F))
                .into(ivHead);
        tvNickname.setText(workDetailsBean.getCustomername());
        // The timestamp is passed to DateUtils as a String, with null as its second argument.
        tvTime.setText(DateUtils.timeStamp2Date(String.valueOf(workDetailsBean.getCreatedtimestamp()), null));

        tvTitle.setText(workDetailsBean.getTitle());
        tvDescription.setText(workDetailsBean.getDescription());
        // Any non-null sources list, even an empty one, switches the screen to image mode: the
        // video area is hidden and the image list is filled.
        if (workDetailsBean.getSources() != null) {
            List<String> strings = new ArrayList<>();
            for (WorkDetailsBean.SourcesBean bean : workDetailsBean.getSources()) {
                strings.add(bean.getResourceurl());
            }
            rlTop.setVisibility(View.GONE);
            rvImg.setVisibility(View.VISIBLE);
            assementImgAdapter.setNewData(strings);
            markType = MARK_IMG;
        }
        // This branch reads heads.get(0), so a work with status 1006 and iscomment "N" must have
        // at least one head. It also shows the evaluate button.
        if (workDetailsBean.getStatus() == 1006 && "N".equals(workDetailsBean.getIscomment())) {
            tvAssementtime.setText(DateUtils.timeStamp2Date(workDetailsBean.getHeads().get(0).getLastmodifiedtimestamp(), null));
            tvEvaluation.setVisibility(View.VISIBLE);
        }
        // Each head adds at most one row per matching resourcetype, and only the first entry of
        // its videos list is used.
        if (workDetailsBean.getHeads() != null) {
            for (WorkDetailsBean.HeadsBean bean : workDetailsBean.getHeads()) {
                if (bean.getResourcetype() == 1001 && bean.getVideos() != null && !bean.getVideos().isEmpty()) {
                    AssessmentDetailsSourceBean assessmentDetailsSourceBean = new AssessmentDetailsSourceBean();
                    assessmentDetailsSourceBean.setImgSrc(bean.getVideos().get(0).getImgsrc());
                    assessmentDetailsSourceBean.setSourceUrl(bean.getVideos().get(0).getVideomid());
                    assessmentDetailsSourceBean.setStatus(bean.getVideos().get(0).getStatus());
                    // Rows built from resourcetype 1001 carry a thumbnail, a url and a status, but
                    // no time.
                    AssessmentDetailsMultiBean assessmentDetailsMultiBean = new AssessmentDetailsMultiBean(2, assessmentDetailsSourceBean);
                    assessmentDetailsMultiBeans.add(assessmentDetailsMultiBean);
                }

                if (bean.getResourcetype() == 1002 && bean.getVideos() != null && !bean.getVideos().isEmpty()) {
                    AssessmentDetailsSourceBean assessmentDetailsSourceBean = new AssessmentDetailsSourceBean();
                    assessmentDetailsSourceBean.setSourceUrl(bean.getVideos().get(0).getVideomid());
                    assessmentDetailsSourceBean.setTime(bean.getVideos().get(0).getSeconds());
                    assessmentDetailsSourceBean.setLength(bean.getVideos().get(0).getLength());
                    // Rows from resourcetype 1002 carry a time and a length, and the same seconds
                    // go into sounds, so the video marks line up with these rows.
                    AssessmentDetailsMultiBean assessmentDetailsMultiBean = new AssessmentDetailsMultiBean(3, assessmentDetailsSourceBean);
                    assessmentDetailsMultiBeans.add(assessmentDetailsMultiBean);
                    sounds.add(bean.getVideos().get(0).getSeconds());
                }
                // Resourcetype 1000 and 1003 both become text rows made from the head's
                // description and sources.
                if (bean.getResourcetype() == 1000 || bean.getResourcetype() == 1003) {
                    AssessmentDetailsSourceBean assessmentDetailsSourceBean = new AssessmentDetailsSourceBean();
                    assessmentDetailsSourceBean.setTitle(bean.getDescription());
                    assessmentDetailsSourceBean.setSources(bean.getSources());
                    AssessmentDetailsMultiBean assessmentDetailsMultiBean = new AssessmentDetailsMultiBean(1, assessmentDetailsSourceBean);
                    assessmentDetailsMultiBeans.add(assessmentDetailsMultiBean);
                }
            }
        }
        // The rows were appended to the same list the adapter was built with, so notifying it is
        // enough to show them.
        assessmentSourceAdapter.notifyDataSetChanged();
        // A video overrides image mode. The marks from sounds are set up before setUp and
        // startVideo, and markType becomes MARK_VIDEO.
        if (workDetailsBean.getVideo() != null) {
            rlTop.setVisibility(View.VISIBLE);
            artmarkvideo.initPoint(sounds);
            artmarkvideo.setUp(workDetailsBean.getVideo().getVideomid(), "");
            artmarkvideo.startVideo();
            markType = MARK_VIDEO;
        }
        // The adapter gets markType only after every row has been built.
        assessmentSourceAdapter.setMarkType(markType);
    }

    @Override
    public void createEvaluate() {
        // Hides the evaluate button after success, so it cannot be sent again from this screen.
        toast("已评价");
        tvEvaluation.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressedSupport() {
        // A true result means the player handled the back press itself, so the activity is not
        // closed.
        if (ArtMarkV2VideoPlay.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Passes the activity's resume on to the player so that playback can continue.
        ArtMarkV2VideoPlay.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Passes the pause on to the player as well.
        ArtMarkV2VideoPlay.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The hide timer is stopped first, then all video players and the shared media player are
        // released.
        stopModeScheduled();
        ArtMarkV2VideoPlay.releaseAllVideos();
        ArtMediaPlayerUtils.getInstance().release();
    }

    @OnClick({R.id.ll_left, R.id.ll_changemode, R.id.tv_evaluation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_changemode:
                // Flips between the two modes. The label shows the current mode; the player
                // switches with changeToNormal(false) or changeToComments(true), and the adapter
                // is given the new flag and redrawn.
                if (isComments) {
                    isComments = false;
                    tvChangemode.setText("原文模式");
                    artmarkvideo.changeToNormal(false);
                } else {
                    isComments = true;
                    tvChangemode.setText("评语模式");
                    artmarkvideo.changeToComments(true);
                }
                assessmentSourceAdapter.setCommends(isComments);
                assessmentSourceAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_evaluation:
                // The evaluate pop opens at the bottom of the window; its confirm button leads to
                // createEvaluate.
                markEvaluatePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }
}
