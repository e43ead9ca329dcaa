/*
 * Binds a mixed feed of posts to one of three row layouts picked by each item's type: 1 for
 * images, 2 for video and 3 for sound. Every row first gets its title, formatted like count, time
 * text and like icon. A type-specific branch then fills the media area from the first source or,
 * for images, from all sources. Report, like and sound-control taps go to the base adapter's
 * child-click listener, while photo taps go to the OnControlClickListenner. setSystemTime should
 * be called before rows bind, since every bind reads systemTime for the time text.
 */
package com.zalrivan.app.iart_school.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.DanymicMultiBean;
import com.zalrivan.app.iart_school.bean.DanymicV2Bean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.TimeUtil;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.video.JzViewOutLineProvider;

import java.util.ArrayList;
import java.util.List;

public class DanymicAdapter extends BaseMultiItemQuickAdapter<DanymicMultiBean, BaseViewHolder> {


    /**
     * Optional; every use is null-checked, so photo taps do nothing until
     * setOnControlClickListenner is called.
     */
    private OnControlClickListenner onControlClickListenner;

    /**
     * Reference time passed with each post's creation timestamp to build the time text; it stays 0
     * until setSystemTime is called, and rows only pick up a new value when they rebind.
     */
    private long systemTime;
    //数据有三种，图片 视频 声音
    public DanymicAdapter(List<DanymicMultiBean> data) {
        super(data);
        // These keys must match what DanymicMultiBean.getItemType returns; the switch in convert
        // handles the same three values.
        addItemType(1, R.layout.adapter_danymic_img);
        addItemType(2, R.layout.adapter_danymic_video);
        addItemType(3, R.layout.adapter_danymic_sound);
    }

    @Override
    protected void convert(BaseViewHolder helper, DanymicMultiBean item) {
        // The media branches below read getSources().get(0), so video and sound posts need at
        // least one source.
        DanymicV2Bean.RowsBean danymicV2Bean = item.getDanymicV2Bean();

        helper.setText(R.id.tv_title, danymicV2Bean.getTitle())//设置标题
                .setText(R.id.tv_activ_zan, NumberUtils.getformatNumber(danymicV2Bean.getLikescount()))//点赞数
                .setText(R.id.tv_timelate, TimeUtil.getTimeFormatText(danymicV2Bean.getCreatedtimestamp(), systemTime))//简易时间
                .addOnClickListener(R.id.iv_report)//举报
                .addOnClickListener(R.id.iv_zan);//点赞
        //设置点赞的样式
        AppCompatImageView ivzan = helper.getView(R.id.iv_zan);
        // Only likes == 1 counts as liked; any other value shows the unliked icon. It is set on
        // every bind because the row view is reused.
        ivzan.setImageDrawable(ContextCompat.getDrawable(mContext, danymicV2Bean.getLikes() == 1
                ? R.drawable.icon_v2liked
                : R.drawable.icon_v2unliked));
        switch (item.getItemType()) {
            case 2://视频分类
                //按转码状态约束样式 视频播放框初始化
                AppCompatTextView tvviolation = helper.getView(R.id.tv_violation);
                JzvdStd videoplayer = helper.getView(R.id.videoplayer);
                // Clips the player to a rounded outline with a 5dp corner radius.
                videoplayer.setOutlineProvider(new JzViewOutLineProvider(SizeUtils.dp2px(5)));
                videoplayer.setClipToOutline(true);
                // The first source's video address becomes the play source, with an empty title.
                videoplayer.setUp(danymicV2Bean.getSources().get(0).getVideo().getVideomid(), "");
                // Only status 1003 loads a thumbnail. Any thumbnail a recycled row left there is
                // cleared first, and unknown statuses hide the message view.
                Glide.with(mContext).clear(videoplayer.thumbImageView);
                videoplayer.thumbImageView.setImageDrawable(null);
                // For statuses 1004 and 1005 the thumbnail stays cleared and the message view
                // explains why.
                switch (danymicV2Bean.getSources().get(0).getVideo().getStatus()) {
                    case 1003://转码完成
                        tvviolation.setVisibility(View.GONE);
                        Glide.with(mContext)
                                .load(danymicV2Bean.getSources().get(0).getVideo().getImgsrc())
                                .apply(ConerTranfomerUtils.getAllCorners(5))
                                .into(videoplayer.thumbImageView);
                        break;
                    case 1004://转码失败
                        tvviolation.setVisibility(View.VISIBLE);
                        tvviolation.setText("转码失败， 无法播放");
                        break;
                    case 1005://视频违规
                        tvviolation.setVisibility(View.VISIBLE);
                        tvviolation.setText("视频违规，无法播放");
                        break;
                    default:
                        tvviolation.setVisibility(View.GONE);
                        break;
                }
                break;
            case 1://图片分类
                //根据图片个数加载显示
                helper.setGone(R.id.iv_img, false)
                        .setGone(R.id.rv_img, false);
                // Built fresh on every bind and captured by the click listeners, so a tap previews
                // this post's URLs.
                List<String> imgList = new ArrayList<>();
                // Tags the view with the bean being bound; the async load below compares against
                // this tag to drop results for a row that has since been rebound.
                helper.getView(R.id.iv_img).setTag(R.id.iv_img, danymicV2Bean);

                // Zero sources also fall to the grid branch, which then shows an empty grid.
                if (danymicV2Bean.getSources().size() == 1) {//有一张的时候使用iv处理
                    helper.setGone(R.id.iv_img, true);
                    AppCompatImageView ivImg = helper.getView(R.id.iv_img);

                    //先去加载展示图片，设置图片大小
                    Glide.with(mContext).asBitmap().load(danymicV2Bean.getSources().get(0).getSourceurl()).into(new SimpleTarget<Bitmap>() {
                        /**
                         * The method that will be called when the resource load has finished.
                         *
                         * @param resource   the loaded resource.
                         * @param transition
                         */
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Identity comparison: if the view was reused for another post while
                            // the bitmap loaded, the tag differs and this late result is
                            // discarded.
                            if (ivImg.getTag(R.id.iv_img) != danymicV2Bean) {
                                return;
                            }
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            //大于要求的一个，就做相应处理

                            if (width > SizeUtils.dp2px(340) || height > SizeUtils.dp2px(210)) {
                                FrameLayout.LayoutParams layoutParams = null;
                                // Landscape or square images are fitted to the 340dp width, so a
                                // 1000x500 bitmap with W = dp2px(340) gets width W and height W /
                                // 1000 * 500 = W / 2. The double cast keeps the ratio from
                                // truncating to 0 in integer division.
                                if (width >= height) {
                                    layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(340), (int) ((double) SizeUtils.dp2px(340) / width * height));
                                }
                                // Portrait images are fitted to the 210dp height instead, so a
                                // 400x800 bitmap with H = dp2px(210) gets width H / 800 * 400 = H
                                // / 2.
                                if (height > width) {
                                    layoutParams = new FrameLayout.LayoutParams((int) ((double) SizeUtils.dp2px(210) / height * width), SizeUtils.dp2px(210));
                                }
                                // Scaled images get a 10dp top margin; the else branch sets it
                                // back to 0.
                                layoutParams.topMargin = SizeUtils.dp2px(10);
                                ivImg.setLayoutParams(layoutParams);
                            } else {
                                // Assumes the image's parent is a FrameLayout; the params are
                                // reset to wrap content because a reused view may still carry a
                                // scaled size from an earlier post.
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivImg.getLayoutParams();
                                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                                layoutParams.topMargin = 0;
                                ivImg.setLayoutParams(layoutParams);
                            }

                            ivImg.setImageBitmap(resource);
                        }
                    });
                    

                    // The single-image preview list holds just this URL, so position 0 is passed.
                    imgList.add(danymicV2Bean.getSources().get(0).getSourceurl());
                    ivImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//点击预览
                            if (onControlClickListenner != null) {
                                onControlClickListenner.onPhotoClick(imgList, 0);//仅有一张的时候
                            }

                        }
                    });
                } else {//大于1的时候使用rv处理
                    helper.setGone(R.id.rv_img, true);
                    for (DanymicV2Bean.RowsBean.SourcesBean sourcesBean : danymicV2Bean.getSources()) {
                        imgList.add(sourcesBean.getSourceurl());
                    }
                    RecyclerView rvImg = helper.getView(R.id.rv_img);
                    rvImg.setVisibility(View.VISIBLE);
                    //四个显示2span，其余显示3span
                    rvImg.setLayoutManager(new GridLayoutManager(mContext, imgList.size() == 4 ? 2 : 3));
                    // A new inner adapter and layout manager are set on each bind, replacing
                    // whatever the reused grid showed.
                    DanymicImgAdapter danymicImgAdapter = new DanymicImgAdapter(imgList);
                    rvImg.setAdapter(danymicImgAdapter);

                    danymicImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (onControlClickListenner != null) {
                                // position is the tapped cell's index in imgList, which follows
                                // the order of the sources.
                                onControlClickListenner.onPhotoClick(imgList, position);
                            }
                        }
                    });
                }

                break;
            case 3://声音分类
                // Sound posts take their display name from the first source's video entry.
                helper.setText(R.id.tv_soundname, danymicV2Bean.getSources().get(0).getVideo().getName())
                        .addOnClickListener(R.id.iv_soundcontrol);//控制更新状态
                //播放状态
                AppCompatImageView ivsoundControl = helper.getView(R.id.iv_soundcontrol);

                // The icon follows isSoundPlay on the first source's video, so it changes only
                // when that flag changes and the row is rebound.
                ivsoundControl.setImageDrawable(ContextCompat.getDrawable(mContext, danymicV2Bean.getSources().get(0).getVideo().isSoundPlay() ? R.drawable.icon_soundv2play : R.drawable.icon_soundpause));
                break;
        }

    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public void setOnControlClickListenner(OnControlClickListenner onControlClickListenner) {
        this.onControlClickListenner = onControlClickListenner;
    }

    public interface OnControlClickListenner {
        /**
         * Receives the post's full image URL list and the tapped index, which is 0 for
         * single-image posts.
         */
        void onPhotoClick(List<String> imgList, int position);

        void onSound(BaseQuickAdapter adapter, int position);
    }
}
