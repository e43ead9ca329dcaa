/*
 * Binds assessment entries to one of three row layouts, chosen by item type: 1 for an image grid,
 * 2 for a video player and 3 for a voice clip. Image rows nest an ActivImgAdapter grid and pass
 * photo taps, with every URL of the row, to the photo listener. Video rows set up a JzvdStd
 * player, then show either a cover or a banner depending on the status. Voice rows share the one
 * ArtMediaPlayer given to the constructor, and playingSourceBean records which bean it last loaded
 * so that a rebind does not restart the clip. A tap clears that record and passes the row position
 * to the sound click listener.
 */
package com.zalrivan.app.iart_school.adapter;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.AssessmentDetailsMultiBean;
import com.zalrivan.app.iart_school.bean.AssessmentDetailsSourceBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.ArtMediaPlayer;
import com.zalrivan.app.iart_school.weigets.video.JzViewOutLineProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AssessmentSourceAdapter extends BaseMultiItemQuickAdapter<AssessmentDetailsMultiBean, BaseViewHolder> {

    /**
     * Each of the three listeners is optional and is null-checked before use, so one left unset
     * simply drops its event.
     */
    private OnSoundClickListenner onSoundClickListenner;
    private OnPhotoClickListenner onPhotoClickListenner;
    private OnSoundComplateListenner onSoundComplateListenner;
    /**
     * Supplied by the caller and never created or released here; when it is null, voice rows
     * always bind in the idle state.
     */
    private ArtMediaPlayer artMediaPlayer;
    /**
     * Compared by reference, not with equals, so a different bean object that holds the same URL
     * still causes a reload.
     */
    private AssessmentDetailsSourceBean playingSourceBean;
    /**
     * Read only on voice rows, where a value of 17 hides tv_location; the setter does not refresh
     * rows that are already bound.
     */
    private int markType;
    /**
     * Defaults to true and is only read and written through its accessor pair.
     */
    private boolean isCommends = true;


    /**
     * Registers one layout for each of the item types 1, 2 and 3; the player is kept by reference.
     */
    public AssessmentSourceAdapter(List<AssessmentDetailsMultiBean> data, ArtMediaPlayer artMediaPlayer) {
        super(data);
        this.artMediaPlayer = artMediaPlayer;
        addItemType(1, R.layout.adapter_assementsource_img);
        addItemType(2, R.layout.adapter_assementsource_video);
        addItemType(3, R.layout.adapter_assementsource_sound);
    }



    /**
     * Call it before binding, or notify the adapter afterwards, because only rows bound later see
     * the new value.
     */
    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public boolean isCommends() {
        return isCommends;
    }

    public void setCommends(boolean commends) {
        isCommends = commends;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessmentDetailsMultiBean item) {
        // Dereferenced without a null check in every branch, so each item must carry a source
        // bean.
        final AssessmentDetailsSourceBean assessmentDetailsSourceBean = item.getAssessmentDetailsSourceBean();
        switch (item.getItemType()) {
            case 1:
                AppCompatTextView tv_title = helper.getView(R.id.tv_name);
                RecyclerView recyclerView = helper.getView(R.id.rv_img);
                // A non-empty title shows the text and hides the grid, but the sources block below
                // overrides this. For example, title "A" with two sources ends with the grid
                // visible and the title gone. When the title and the sources are both empty,
                // neither block runs and both views keep their current visibility.
                if (!StringUtils.isEmpty(assessmentDetailsSourceBean.getTitle())) {
                    recyclerView.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(assessmentDetailsSourceBean.getTitle());
                }

                // getSources() must not return null, because isEmpty() is called on it directly.
                if (!assessmentDetailsSourceBean.getSources().isEmpty()) {
                    tv_title.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    // The URLs are collected in the same order as the sources, so a grid position
                    // indexes straight into imgList.
                    final List<String> imgList = new ArrayList<>();
                    List<WorkDetailsBean.HeadsBean.SourcesBeanX> sourcesBeanXList = assessmentDetailsSourceBean.getSources();
                    for (WorkDetailsBean.HeadsBean.SourcesBeanX sourcesBeanX : sourcesBeanXList) {
                        imgList.add(sourcesBeanX.getResourceurl());
                    }

                    // A fresh grid adapter and layout manager are built on every bind of this row.
                    ActivImgAdapter activImgAdapter = new ActivImgAdapter(assessmentDetailsSourceBean.getSources());
                    recyclerView.setAdapter(activImgAdapter);
                    activImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped item is read back from the nested adapter. Tapping the
                            // third image, for example, passes position 2 along with the full URL
                            // list.
                            WorkDetailsBean.HeadsBean.SourcesBeanX sourcesBeanX = (WorkDetailsBean.HeadsBean.SourcesBeanX) adapter.getItem(position);
                            if (null != onPhotoClickListenner) {
                                onPhotoClickListenner.onPhotoClick(imgList, sourcesBeanX, position);
                            }
                        }
                    });
                }

                break;
            case 2:
                AppCompatTextView tv_violation = helper.getView(R.id.tv_violation);
                JzvdStd jzvdStd = helper.getView(R.id.videoplayer);
                // Clips the player to an outline built from a 5dp value before the source is set.
                jzvdStd.setOutlineProvider(new JzViewOutLineProvider(SizeUtils.dp2px(5)));
                jzvdStd.setClipToOutline(true);
                // Sets up the player with the source URL and an empty title.
                jzvdStd.setUp(assessmentDetailsSourceBean.getSourceUrl(), "");

                // Only status 1003 loads a cover; 1004 and 1005 show a reason text; a cover a
                // recycled view left is cleared first, and any other status hides the banner.
                Glide.with(mContext).clear(jzvdStd.thumbImageView);
                jzvdStd.thumbImageView.setImageDrawable(null);
                switch (assessmentDetailsSourceBean.getStatus()) {
                    case 1003:
                        tv_violation.setVisibility(View.GONE);
                        Glide.with(mContext)
                                .load(assessmentDetailsSourceBean.getImgSrc())
                                .apply(ConerTranfomerUtils.getAllCorners(5))
                                .into(jzvdStd.thumbImageView);
                        break;
                    case 1004:
                        tv_violation.setVisibility(View.VISIBLE);
                        tv_violation.setText("转码失败， 无法播放");
                        break;
                    case 1005:
                        tv_violation.setVisibility(View.VISIBLE);
                        tv_violation.setText("视频违规，无法播放");
                        break;
                    default:
                        tv_violation.setVisibility(View.GONE);
                        break;
                }

                break;
            case 3:
                // Registering tv_location routes its taps to the adapter's child click listener;
                // setGone makes it visible only when markType equals 17.
                helper.addOnClickListener(R.id.tv_location)
                        .setGone(R.id.tv_location, markType == 17);
                final LinearLayoutCompat ll_sound = helper.getView(R.id.ll_sound);
                int maxWidth = ll_sound.getWidth(); //当前最大宽度
                final AppCompatImageView iv_recoding = helper.getView(R.id.iv_recoding);
                AppCompatTextView tv_soundtime = helper.getView(R.id.tv_sound);
                LinearLayoutCompat ll_source = helper.getView(R.id.ll_source);

                setSoundTime(tv_soundtime, assessmentDetailsSourceBean.getLength()); //设置时间
                setSoundLength(ll_source, maxWidth, assessmentDetailsSourceBean.getLength()); //设置音频条长度

                final GifImageView iv_smallimg = helper.getView(R.id.iv_smallimg);
                // The layout's image must hold a GifDrawable, otherwise this cast throws a
                // ClassCastException.
                final GifDrawable gifDrawable = (GifDrawable) iv_smallimg.getDrawable();
                // Only the row flagged showPlay restarts the shared player, unless it is already
                // playing this row's clip, and reset drops whatever clip was playing before.
                if (assessmentDetailsSourceBean.isShowPlay() && null != artMediaPlayer) {
                    // The clip counts as already playing only when this exact bean was loaded and
                    // the player reports that it is playing. The same bean after it has finished
                    // or paused is reloaded from the start.
                    boolean alreadyPlaying = playingSourceBean == assessmentDetailsSourceBean && artMediaPlayer.isPlaying();
                    try {
                        if (alreadyPlaying) {
                            gifDrawable.start();
                        } else {
                            // reset returns the player to its idle state so that setDataSource is
                            // legal. prepareAsync then leads to onPrepared, which starts both the
                            // audio and the GIF.
                            artMediaPlayer.reset();
                            playingSourceBean = assessmentDetailsSourceBean;
                            artMediaPlayer.setDataSource(assessmentDetailsSourceBean.getSourceUrl());
                            artMediaPlayer.prepareAsync();
                        }

                        // The prepared and completion listeners are replaced on each such bind, so
                        // the callbacks act on the views of the most recently bound showPlay row.
                        artMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                artMediaPlayer.start();
                                gifDrawable.start();
                            }
                        });

                        artMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                iv_recoding.setVisibility(View.VISIBLE);
                                iv_smallimg.setVisibility(View.GONE);
                                gifDrawable.stop();
                                // Clearing the flag stops the next bind of this row from starting
                                // the clip again, and it happens before the completion listener is
                                // notified.
                                assessmentDetailsSourceBean.setShowPlay(false);

                                if (null != onSoundComplateListenner) {
                                    onSoundComplateListenner.onSoundComplate();
                                }
                            }
                        });

                        // The playing icon is shown only when the data source was accepted.
                        iv_recoding.setVisibility(View.GONE);
                        iv_smallimg.setVisibility(View.VISIBLE);
                    } catch (IOException e) {
                        e.printStackTrace();
                        playingSourceBean = null;
                        assessmentDetailsSourceBean.setShowPlay(false);
                        iv_recoding.setVisibility(View.VISIBLE);
                        iv_smallimg.setVisibility(View.GONE);
                        gifDrawable.stop();
                    }
                } else {
                    iv_recoding.setVisibility(View.VISIBLE);
                    iv_smallimg.setVisibility(View.GONE);
                    gifDrawable.stop();
                }

                ll_source.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (null != onSoundClickListenner) {
                            // A tap plays the clip from the start, even when it is already playing.
                            playingSourceBean = null;
                            // The position is read at tap time, not at bind time, so it stays
                            // correct after the rows move.
                            onSoundClickListenner.onSound(AssessmentSourceAdapter.this, helper.getLayoutPosition());
                        }
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * 设置音频条长度
     *
     * @param length
     */
    private void setSoundLength(LinearLayoutCompat linearLayoutCompat, int maxWidth, int length) {
        // The width is a 100dp base plus 40dp for every 60 seconds, and the height is fixed at
        // 52dp. For example, length 30 gives 40 × 0.5 + 100 = 120dp, converted to px, and length 0
        // gives 100dp. The float cast matters, because 30 / 60 in integer division would be 0.
        // Margins or weights from the layout XML are not carried over into the new LayoutParams.
        int soundLength = (int) (SizeUtils.dp2px(40) * ((float) length / 60) + SizeUtils.dp2px(100));

        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(soundLength, SizeUtils.dp2px(52));
        linearLayoutCompat.setLayoutParams(layoutParams);
    }

    /**
     * 设置音频时间
     *
     * @param tv_soundtime
     * @param length
     */
    private void setSoundTime(AppCompatTextView tv_soundtime, int length) {
        // Lengths of 60 or more are split into minutes and seconds, and the seconds are not
        // zero-padded. For example, 75 gives 1′15″, 65 gives 1′5″ and 59 gives 59″.
        if (length >= 60) {
            int minute = length / 60;
            int second = length % 60;
            tv_soundtime.setText(String.format("%s′%s″", minute, second));
        } else {
            tv_soundtime.setText(String.format("%s″", length));
        }
    }


    /**
     * Each setter holds a single listener, and a later call replaces the earlier one.
     */
    public void setOnSoundClickListenner(OnSoundClickListenner onSoundClickListenner) {
        this.onSoundClickListenner = onSoundClickListenner;
    }

    public void setOnPhotoClickListenner(OnPhotoClickListenner onPhotoClickListenner) {
        this.onPhotoClickListenner = onPhotoClickListenner;
    }

    public void setOnSoundComplateListenner(OnSoundComplateListenner onSoundComplateListenner) {
        this.onSoundComplateListenner = onSoundComplateListenner;
    }


    public interface OnSoundClickListenner {
        /**
         * Receives this adapter and the layout position of the tapped voice row.
         */
        void onSound(BaseQuickAdapter adapter, int position);
    }

    public interface OnPhotoClickListenner {
        /**
         * Receives every image URL of the row, the tapped source and its index within the grid.
         */
        void onPhotoClick(List<String> imgList, WorkDetailsBean.HeadsBean.SourcesBeanX sourcesBeanX, int position);
    }

    public interface OnSoundComplateListenner {
        /**
         * Called when a clip plays to its end, after the row's showPlay flag has been cleared.
         */
        void onSoundComplate();
    }
}
