/*
 * Shows one user's submitted work with the teacher's assessment, and ties voice comments to
 * positions in the work's video. initView builds the adapters and pops, asks the presenter for the
 * work, and then wires the listeners; the presenter answers through getUserWorks, which fills
 * either the image list or the marked video player and turns the heads into assessment rows. The
 * points list, the assessment adapter's data and the shared ArtMediaPlayer are the state the
 * listeners share: a location reached in the video queues the matching voice rows, and each
 * finished voice either starts the next queued row or resumes the video. Teacher choice runs from
 * the presenter to getReadtearch, then to ChoseTearchPop, and back to the presenter.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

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
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.AssementImgAdapter;
import com.zalrivan.app.iart_school.adapter.AssessmentSourceAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.AssessmentDetailsMultiBean;
import com.zalrivan.app.iart_school.bean.AssessmentDetailsSourceBean;
import com.zalrivan.app.iart_school.bean.TeacherBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserWorkDetailsConstract;
import com.zalrivan.app.iart_school.ui.activity.mark.TeacherMarkActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.UserWorkDetailsPresenter;
import com.zalrivan.app.iart_school.utils.ArtMediaPlayerUtils;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.ArtMediaPlayer;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.pop.ChoseTearchPop;
import com.zalrivan.app.iart_school.weigets.pop.NoTearchPop;
import com.zalrivan.app.iart_school.weigets.pop.PhotoViewPop;
import com.zalrivan.app.iart_school.weigets.video.ArtMarkV2VideoPlay;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class UserWorkDetailsActivity extends BaseActivity<UserWorkDetailsPresenter> implements UserWorkDetailsConstract.UserWorkDetailsView {
    @BindView(R.id.artmarkvideo)
    ArtMarkV2VideoPlay artmarkvideo;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_description)
    AppCompatTextView tvDescription;
    @BindView(R.id.tv_assement)
    LinearLayoutCompat tvAssement;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rv_assessment)
    RecyclerView rvAssessment;
    @BindView(R.id.ll_changemode)
    LinearLayoutCompat llChangemode;
    @BindView(R.id.tv_changemode)
    AppCompatTextView tvChangemode;
    @BindView(R.id.tv_totearchread)
    AppCompatTextView tvTotearchread;
    @BindView(R.id.tv_assementtime)
    AppCompatTextView tvAssementtime;
    /**
     * Id read from the intent extra "id" and passed, together with type, to the presenter's
     * getUserWorks.
     */
    private String comtomerId;
    private List<AssessmentDetailsMultiBean> assessmentDetailsMultiBeans;
    private AssessmentSourceAdapter assessmentSourceAdapter;
    private AssementImgAdapter assementImgAdapter;
    private PhotoViewPop photoViewPop;
    private ArtMediaPlayer artMediaPlayer;
    /**
     * Adapter positions of SOUND rows still waiting to play for the current video location; the
     * location listeners fill it and playPointSound takes entries from the front.
     */
    private List<Integer> points;
    /**
     * Seconds of each voice comment in head order, handed to the video player by initPoint; unlike
     * the rows, this list is not reversed.
     */
    private List<Long> sounds;
    /**
     * Mark type sent to the assessment adapter: MARK_IMG when the work has image sources and
     * MARK_VIDEO when it has a video, with the video winning if both exist, and zero if neither.
     */
    public static final int MARK_IMG = 16;
    public static final int MARK_VIDEO = 17;
    private int markType;
    /**
     * Starts true, so the first tap on the mode switch moves to the other mode.
     */
    private boolean isComments = true;
    /**
     * A fresh single-thread pool is created each time onDown shows the mode switch, and it is shut
     * down and nulled when the switch is hidden again.
     */
    private ScheduledExecutorService showhideModeExecutorService;
    private NoTearchPop noTearchPop;
    private ChoseTearchPop choseTearchPop;
    /**
     * Work id from the loaded details; the confirm listener in getReadtearch sends it with the
     * chosen teacher.
     */
    private String workId;
    /**
     * True when the work's buyScheduling is 1; it decides which pop the read button opens.
     */
    private boolean isBuy;
    /**
     * Intent extra "type"; it is forwarded to the presenter and, when it equals 1006, also fills
     * the assessment time text.
     */
    private int type;

    @Override
    protected int setLayout() {
        return R.layout.activity_userworkdetails;
    }

    @Override
    protected void initView() {
        // The presenter must exist before getUserWorks is requested at the end of this method.
        mPresenter = new UserWorkDetailsPresenter(this);
        type = getIntentInt("type");
        comtomerId = getIntentString("id");
        points = new ArrayList<>();
        photoViewPop = new PhotoViewPop(this);
        sounds = new ArrayList<>();
        // Inflated without a parent; the assessment adapter shows it while it holds no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        AppCompatImageView iv_emptyimg = emptyView.findViewById(R.id.iv_emptyimg);
        AppCompatTextView tv_emptytxt = emptyView.findViewById(R.id.tv_emptytxt);
        iv_emptyimg.setImageResource(R.drawable.icon_emptyassessment);
        tv_emptytxt.setText("老师还未点评");
        rvAssessment.setLayoutManager(new LinearLayoutManager(this));
        rvAssessment.addItemDecoration(new HomeHotCursorDecoration(0, 12, 0, 0));
        assessmentDetailsMultiBeans = new ArrayList<>();
        // The player comes from the shared ArtMediaPlayerUtils instance, which onDestroy releases;
        // the same player is handed to the assessment adapter and receives the completion listener
        // in setListenner.
        artMediaPlayer = ArtMediaPlayerUtils.getInstance().getMediaPlayer();
        assessmentSourceAdapter = new AssessmentSourceAdapter(assessmentDetailsMultiBeans,artMediaPlayer);
        assessmentSourceAdapter.setEmptyView(emptyView);
        rvAssessment.setAdapter(assessmentSourceAdapter);
        assementImgAdapter = new AssementImgAdapter();
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        rvImg.addItemDecoration(new HomeHotCursorDecoration(0, 12, 0, 0));
        rvImg.setAdapter(assementImgAdapter);
        noTearchPop = new NoTearchPop(this);
        // Without a bought marking the pop's confirm leads to buying one.
        noTearchPop.setOnToPayListenner(() -> ActivityUtils.startActivity(this, TeacherMarkActivity.class));
        // Loads the work for this type and id; the presenter reports back through getUserWorks.
        mPresenter.getUserWorks(type,comtomerId);
        setListenner();
    }

    private void setListenner() {
        artmarkvideo.setOnShowHideModeListenner(new ArtMarkV2VideoPlay.OnShowHideModeListenner() {
            @Override
            public void onDown() {
                // A tap on the video toggles the mode switch: showing it also starts the timer
                // that hides it again, and hiding it cancels that timer. Other visibility values,
                // such as INVISIBLE, are left alone.
                if (llChangemode.getVisibility() == View.VISIBLE) {
                    llChangemode.setVisibility(View.GONE);
                    stopModeScheduled();
                } else if (llChangemode.getVisibility() == View.GONE) {
                    llChangemode.setVisibility(View.VISIBLE);
                    startModeScheduled();
                }
            }
        });
        assessmentSourceAdapter.setOnSoundComplateListenner(new AssessmentSourceAdapter.OnSoundComplateListenner() {
            @Override
            public void onSoundComplate() {
                // STATE_PAUSE is the only player state in which the video is resumed or the next
                // queued voice comment is started after a voice ends.
                if (artmarkvideo.mediaInterface != null && artmarkvideo.state == Jzvd.STATE_PAUSE) {
                    // Example: with points holding [4], row 4 plays next; once the list is empty,
                    // the finished voice resumes the video instead.
                    if (points.isEmpty()) {
                        artmarkvideo.startVideoPlay();
                    } else {
                        playPointSound();
                    }
                }
            }
        });
        // When the player asks to start, playback is started directly through its media interface.
        artmarkvideo.setOnInitPlayListenner(new ArtMarkV2VideoPlay.OnInitPlayListenner() {
            @Override
            public void playVideo() {
                startVideo();
            }
        });
        rvAssessment.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a videoplayer view return null here and are ignored.
                JzvdStd jzvdStd = view.findViewById(R.id.videoplayer);
                // Leaving the screen releases all players only when this row's player is in
                // STATE_PLAYING or STATE_AUTO_COMPLETE.
                if (jzvdStd != null && (jzvdStd.state == Jzvd.STATE_PLAYING ||
                        jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE)) {
                    JzvdStd.releaseAllVideos();
                }
            }
        });
        assementImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The image adapter's items are URL strings; the viewer gets a one-item list
                // opened at index 0.
                String source = (String) adapter.getItem(position);
                List<String> sorces = new ArrayList<>();
                sorces.add(source);
                photoViewPop.setNewPotoDataAndshow(getWindow().getDecorView(), sorces, 0);
            }
        });
        assessmentSourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AssessmentDetailsMultiBean assessmentDetailsMultiBean = (AssessmentDetailsMultiBean) adapter.getItem(position);
                AssessmentDetailsSourceBean assessmentDetailsSourceBean = assessmentDetailsMultiBean.getAssessmentDetailsSourceBean();
                // Only the location child view of a row is handled; clicks on other child views do
                // nothing.
                if (view.getId() == R.id.tv_location) {
                    if (artmarkvideo.mediaInterface != null) {
                        //点击了评语
                        artmarkvideo.seekMarkTo(assessmentDetailsSourceBean.getTime());
                        // Pausing leaves the player in the state that onSoundComplate checks for
                        // before it resumes the video.
                        artmarkvideo.pause();
                        playSound(((AssessmentSourceAdapter) adapter), position);
                    } else {
                        //播放器未初始化，从评语位置开始播放
                        artmarkvideo.seekToInAdvance = assessmentDetailsSourceBean.getTime();
                        artmarkvideo.setUp(assessmentDetailsSourceBean.getSourceUrl(), "");
                        artmarkvideo.startVideo();
                    }

                }
            }
        });
        assessmentSourceAdapter.setOnSoundClickListenner(new AssessmentSourceAdapter.OnSoundClickListenner() {
            @Override
            public void onSound(BaseQuickAdapter adapter, int position) {
                //音频播放
                playSound(((AssessmentSourceAdapter) adapter), position);
            }
        });
        artMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clears every voice row's playing flag once the shared player finishes, so no row
                // stays marked as playing.
                List<AssessmentDetailsMultiBean> data = assessmentSourceAdapter.getData();
                for (AssessmentDetailsMultiBean bean : data) {
                    if (bean.getItemType() == AssessmentDetailsMultiBean.SOUND)
                        bean.getAssessmentDetailsSourceBean().setShowPlay(false);
                }
                refreshList();
            }
        });
        assessmentSourceAdapter.setOnPhotoClickListenner(new AssessmentSourceAdapter.OnPhotoClickListenner() {
            @Override
            public void onPhotoClick(List<String> sorces, WorkDetailsBean.HeadsBean.SourcesBeanX sourcesBeanX, int position) {
                // Opens the viewer on the row's image list at the tapped index.
                photoViewPop.setNewPotoDataAndshow(getWindow().getDecorView(), sorces, position);
            }
        });
        artmarkvideo.setOnLocationListenner(new ArtMarkV2VideoPlay.OnLocationListenner() {
            @Override
            public void onLocation(long location) {
                // Clearing first drops any voices still queued from an earlier location.
                points.clear();
                if (artmarkvideo != null) {
                    // onAutoLocation below does the same matching but skips this seek and only
                    // pauses.
                    artmarkvideo.seekMarkTo(location);
                    artmarkvideo.pause();
                    List<AssessmentDetailsMultiBean> targets = assessmentSourceAdapter.getData();
                    // Every SOUND item whose time equals the location is queued, so two comments
                    // at the same second play one after the other through onSoundComplate.
                    for (int i = 0; i < targets.size(); i++) {
                        if ((targets.get(i).getItemType() == AssessmentDetailsMultiBean.SOUND) && targets.get(i).getAssessmentDetailsSourceBean().getTime() == location) {
                            points.add(i);
                        }
                    }
                    if (!points.isEmpty()) {
                        playPointSound();
                    }
                }
            }

            @Override
            public void onAutoLocation(long location) {
                // Same matching as onLocation, except that the player is paused where it is,
                // without seeking.
                points.clear();
                if (artmarkvideo != null) {
                    artmarkvideo.pause();
                    List<AssessmentDetailsMultiBean> targets = assessmentSourceAdapter.getData();
                    for (int i = 0; i < targets.size(); i++) {
                        if ((targets.get(i).getItemType() == AssessmentDetailsMultiBean.SOUND) && targets.get(i).getAssessmentDetailsSourceBean().getTime() == location) {
                            points.add(i);
                        }
                    }
                    if (!points.isEmpty()) {
                        playPointSound();
                    }
                }
            }
        });
    }

    /**
     * Hides the mode switch after ten seconds. The task is scheduled at a fixed rate, but its
     * first run hides the view and shuts the pool down, which cancels the later runs.
     */
    private void startModeScheduled() {
        showhideModeExecutorService = Executors.newScheduledThreadPool(1);
        showhideModeExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The view change and the shutdown are posted to the UI thread because the task
                // itself runs on the pool's thread.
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

    private void stopModeScheduled() {
        if (showhideModeExecutorService != null) {
            // shutdownNow cancels the pending hide; nulling the field lets startModeScheduled
            // build a new pool and turns a second call into a no-op.
            showhideModeExecutorService.shutdownNow();
            showhideModeExecutorService = null;
        }
    }


    /**
     * Needs a non-empty points list, otherwise get(0) throws; both callers check this first.
     * Example: points [1, 4] marks row 1 as playing and leaves [4] for the next completion.
     */
    private void playPointSound() {
        playSound(assessmentSourceAdapter, points.get(0));
        points.remove(0);
    }

    /**
     * Rebinds every row, which is how the playing flags set on the beans reach the screen.
     */
    private void refreshList() {
        assessmentSourceAdapter.notifyDataSetChanged();
    }

    /**
     * Assumes mediaInterface is set; it is called only from the player's init-play callback.
     */
    private void startVideo() {
        artmarkvideo.mediaInterface.start();
    }

    /**
     * Only one voice row shows the playing state: all SOUND flags are cleared before the chosen
     * one is set. The position must point at a SOUND item, or getAssessmentDetailsSourceBean may
     * not hold a voice.
     */
    private void playSound(AssessmentSourceAdapter assessmentSourceAdapter, int position) {
        List<AssessmentDetailsMultiBean> data = assessmentSourceAdapter.getData();
        for (AssessmentDetailsMultiBean bean : data) {
            if (bean.getItemType() == AssessmentDetailsMultiBean.SOUND)
                bean.getAssessmentDetailsSourceBean().setShowPlay(false);
        }
        data.get(position).getAssessmentDetailsSourceBean().setShowPlay(true);
        refreshList();
    }

    @Override
    public void getUserWorks(WorkDetailsBean workDetailsBean) {
        // The work id is stored first because the teacher pop's confirm needs it later.
        workId = workDetailsBean.getCustomerworkid();
        // Only a work with bought scheduling asks the presenter for teachers; that result builds
        // choseTearchPop in getReadtearch.
        if (workDetailsBean.getBuyScheduling() == 1) {
            mPresenter.getReadTearch();
            isBuy = true;
        } else {
            isBuy = false;
        }
        // When selectTeacher is 1, the read button is hidden and the assessment block is shown;
        // otherwise the button is shown and the assessment block keeps its layout visibility.
        if (workDetailsBean.getSelectTeacher()==1){
            tvTotearchread.setVisibility(View.GONE);
            tvAssement.setVisibility(View.VISIBLE);
        }else{
            tvTotearchread.setVisibility(View.VISIBLE);
        }
        // The assessment time is filled only for type 1006 and left blank otherwise.
        tvAssementtime.setText(type==1006?DateUtils.timeStamp2Date(workDetailsBean.getCreatedtimestamp(),null):"");
        Glide.with(this).load(workDetailsBean.getSubheading()).apply(ConerTranfomerUtils.getAllCorners(0f)).into(ivHead);
        tvNickname.setText(workDetailsBean.getCustomername());
        tvTime.setText(DateUtils.timeStamp2Date(String.valueOf(workDetailsBean.getCreatedtimestamp()), null));
        tvTitle.setText(workDetailsBean.getTitle());
        tvDescription.setText(workDetailsBean.getDescription());
        // Image sources switch the top area to the image list: the video area is hidden and each
        // source URL becomes one row.
        if (workDetailsBean.getSources() != null) {
            List<String> images = new ArrayList<>();
            for (WorkDetailsBean.SourcesBean sourcesBean : workDetailsBean.getSources()) {
                images.add(sourcesBean.getResourceurl());
            }
            rlTop.setVisibility(View.GONE);
            rvImg.setVisibility(View.VISIBLE);
            assementImgAdapter.setNewData(images);
            markType = MARK_IMG;
        }
        if (workDetailsBean.getHeads() != null) {
            // Each head becomes at most one row, chosen by resourcetype: 1001 gives a type 2 row
            // with a cover and video URL, 1002 gives a type 3 row with a URL, time and length, and
            // 1000 or 1003 gives a type 1 row with description and sources. Other types add
            // nothing, and video or voice heads without videos are skipped.
            for (WorkDetailsBean.HeadsBean headsBean : workDetailsBean.getHeads()) {
                if (headsBean.getResourcetype() == 1001) {
                    if (headsBean.getVideos() != null && !headsBean.getVideos().isEmpty()) {
                        AssessmentDetailsSourceBean assessmentDetailsSourceBean = new AssessmentDetailsSourceBean();
                        assessmentDetailsSourceBean.setImgSrc(headsBean.getVideos().get(0).getImgsrc());
                        assessmentDetailsSourceBean.setSourceUrl(headsBean.getVideos().get(0).getVideomid());
                        AssessmentDetailsMultiBean assessmentDetailsMultiBean = new AssessmentDetailsMultiBean(2, assessmentDetailsSourceBean);
                        assessmentDetailsMultiBeans.add(assessmentDetailsMultiBean);
                    }
                }
                if (headsBean.getResourcetype() == 1002) {
                    if (headsBean.getVideos() != null && !headsBean.getVideos().isEmpty()) {
                        AssessmentDetailsSourceBean assessmentDetailsSourceBean = new AssessmentDetailsSourceBean();
                        assessmentDetailsSourceBean.setSourceUrl(headsBean.getVideos().get(0).getVideomid());
                        assessmentDetailsSourceBean.setTime(headsBean.getVideos().get(0).getSeconds());
                        assessmentDetailsSourceBean.setLength(headsBean.getVideos().get(0).getLength());
                        AssessmentDetailsMultiBean assessmentDetailsMultiBean = new AssessmentDetailsMultiBean(3, assessmentDetailsSourceBean);
                        assessmentDetailsMultiBeans.add(assessmentDetailsMultiBean);
                        // Only voice heads add a second to sounds, so sounds has one entry per
                        // type 3 row.
                        sounds.add(headsBean.getVideos().get(0).getSeconds());
                    }
                }
                if (headsBean.getResourcetype() == 1000 || headsBean.getResourcetype() == 1003) {
                    AssessmentDetailsSourceBean assessmentDetailsSourceBean = new AssessmentDetailsSourceBean();
                    assessmentDetailsSourceBean.setTitle(headsBean.getDescription());
                    assessmentDetailsSourceBean.setSources(headsBean.getSources());
                    AssessmentDetailsMultiBean assessmentDetailsMultiBean = new AssessmentDetailsMultiBean(1, assessmentDetailsSourceBean);
                    assessmentDetailsMultiBeans.add(assessmentDetailsMultiBean);
                }
            }
        }
        // Reversing after all rows are added shows the heads in opposite order: heads A, B, C
        // appear as C, B, A. The adapter positions used by points and playSound refer to this
        // reversed order.
        Collections.reverse(assessmentDetailsMultiBeans);
        assessmentSourceAdapter.notifyDataSetChanged();
        // A video, when present, makes the player area visible again even if images hid it, and
        // MARK_VIDEO replaces MARK_IMG.
        if (workDetailsBean.getVideo() != null) {
            rlTop.setVisibility(View.VISIBLE);
            artmarkvideo.initPoint(sounds);
            artmarkvideo.setUp(workDetailsBean.getVideo().getVideomid(), "");
            artmarkvideo.startVideo();
            markType = MARK_VIDEO;
        }
        // The adapter receives the final mark type only after both the image and the video checks
        // have run.
        assessmentSourceAdapter.setMarkType(markType);
    }

    @Override
    public void toTeacherScheduling() {
        // Hides the read button once the presenter reports success, so it cannot be tapped again
        // on this screen.
        tvTotearchread.setVisibility(View.GONE);
        toast("提交成功，请等待老师评卷");
    }

    @Override
    public void getReadtearch(ArrayList<TeacherBean> mData) {
        // A new pop replaces any earlier one each time the teacher list arrives.
        choseTearchPop = new ChoseTearchPop(this, mData);
        choseTearchPop.setOnComfirListenner(new ChoseTearchPop.OnComfirListenner() {
            @Override
            public void onComfir(String teacherId, String orderId) {
                // An empty teacher id means no teacher was chosen, and the request is not sent.
                if (StringUtils.isEmpty(teacherId)) {
                    toast("请选择老师");
                    return;
                }
                // The orderId comes from the pop; workId is the one saved in getUserWorks.
                mPresenter.toTacherSheduling(teacherId, workId, orderId);
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Each player class gets the press first; a true result means it used the press, so the
        // activity closes only when neither does.
        if (ArtMarkV2VideoPlay.backPress()) {
            return;
        }
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both player classes are resumed: the marked player at the top and the JzvdStd players
        // inside assessment rows.
        ArtMarkV2VideoPlay.goOnPlayOnResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses both kinds of player when the screen leaves the foreground.
        ArtMarkV2VideoPlay.goOnPlayOnPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared audio player is released here, after super.onDestroy, together with all video
        // players.
        ArtMediaPlayerUtils.getInstance().release();
        ArtMarkV2VideoPlay.releaseAllVideos();
        JzvdStd.releaseAllVideos();
    }

    @OnClick({R.id.tv_totearchread, R.id.iv_back, R.id.ll_changemode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_changemode:
                // Switching modes updates the label and the player first, then the adapter's flag,
                // and notifyDataSetChanged rebinds every row for the new mode.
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
            case R.id.tv_totearchread:
                // With bought scheduling, the teacher pop opens only after getReadtearch has built
                // it, so a tap before that does nothing. Without bought scheduling, the no-teacher
                // pop opens instead.
                if (isBuy) {
                    if (choseTearchPop != null) {
                        choseTearchPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    noTearchPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }
}
