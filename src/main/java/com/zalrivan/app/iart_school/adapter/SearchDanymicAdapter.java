/*
 * Binds dynamic-post search results in three layouts chosen by item type: 1 for images, 2 for
 * video and 3 for sound. Each row first gets the shared header (title, author, avatar, like count
 * and icon, and a relative time computed against systemTime) and registers report and like taps.
 * Then the switch fills the type's own views. Photo taps go out through OnControlClickListenner,
 * while report, like and sound-control taps are registered as child clicks on the base adapter.
 * systemTime should be set before rows are bound.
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
import com.zalrivan.app.iart_school.bean.SearchDanymicMultiBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.TimeUtil;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.video.JzViewOutLineProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//搜索--动态列表适配器
public class SearchDanymicAdapter extends BaseMultiItemQuickAdapter<SearchDanymicMultiBean, BaseViewHolder> {


    /**
     * Host callback for photo taps; it may be null, and each call site checks it before use.
     */
    private OnControlClickListenner onControlClickListenner;

    private String  searchTxt;
    /**
     * Reference time paired with each post's creation timestamp in TimeUtil.getTimeFormatText; it
     * stays 0 until setSystemTime is called.
     */
    private long systemTime;

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * onPhotoClick receives the whole URL list of the post plus the index that was tapped.
     */
    public interface OnControlClickListenner {

        void onPhotoClick(List<String> imgList, int position);

        void onSound(BaseQuickAdapter mAdapter, int position);
    }

    /**
     * Maps item types to layouts; an item whose getItemType returns another value has no layout
     * registered here.
     */
    public SearchDanymicAdapter(List<SearchDanymicMultiBean> data) {
        super(data);

        addItemType(1, R.layout.adapter_searchdanymic_img);
        addItemType(2, R.layout.adapter_searchdanymic_video);
        addItemType(3, R.layout.adapter_searchdanymic_sound);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDanymicMultiBean item) {


        // The type picks both the inflated layout and the branch of the switch below, so the view
        // ids used in each case exist only in that case's layout.
        int type = item.getItemType();

        SearchOtherBean.RowsBean danymicV2Bean = item.getDanymicV2Bean();

        // These child clicks reach the base adapter's OnItemChildClickListener, not
        // OnControlClickListenner.
        helper
                .setText(R.id.tv_contentname, danymicV2Bean.getTitle())//动态名称
                .setText(R.id.tv_teachername, danymicV2Bean.getTeachername())//作者名称
                .setText(R.id.tv_activ_zan, NumberUtils.getformatNumber(danymicV2Bean.getLikescount()))//赞
                .setText(R.id.tv_timelate, TimeUtil.getTimeFormatText(danymicV2Bean.getCreatedtimestamp(), systemTime))
                .addOnClickListener(R.id.iv_report)
                .addOnClickListener(R.id.iv_zan);


        CircleImageView iv_headimg = helper.getView(R.id.iv_headimg);
        Glide.with(mContext)
                .load(danymicV2Bean.getTeacherimg())

                .into(iv_headimg);

        AppCompatImageView iv_zan = helper.getView(R.id.iv_zan);
        // Only getLikes() equal to 1 shows the liked icon; any other value shows the unliked one.
        iv_zan.setImageDrawable(ContextCompat.getDrawable(mContext,danymicV2Bean.getLikes() ==1 ? R.drawable.icon_v2liked:R.drawable.icon_v2unliked));



        switch (type) {
            case 1:

                // Both image views are hidden first so a recycled row never shows the other mode;
                // exactly one is made visible below.
                helper
                        .setGone(R.id.iv_img, false)
                        .setGone(R.id.rv_img, false);

                // A new list is built on each bind and captured by the click listeners, so a tap
                // reports the URLs of the post bound at that time.
                List<String> imgList = new ArrayList<>();
                // The tag records which bean this view shows now; the async Glide callback
                // compares against it to drop a bitmap that arrives after the row was rebound.
                helper.getView(R.id.iv_img).setTag(R.id.iv_img, danymicV2Bean);


                // Exactly one source uses the single-image view; any other count, zero included,
                // uses the grid, and zero sources give an empty grid of 3 columns.
                if (danymicV2Bean.getSources().size() == 1) {
                    helper
                            .setGone(R.id.iv_img, true);
                    AppCompatImageView iv_img = helper.getView(R.id.iv_img);
                    Glide.with(mContext)
                            .asBitmap()

                            .load(danymicV2Bean.getSources().get(0).getSourceurl())


                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                    // This is a reference comparison, so a different bean with
                                    // equal content still counts as stale.
                                    if (iv_img.getTag(R.id.iv_img) != danymicV2Bean) {
                                        return;
                                    }

                                    int width = resource.getWidth();
                                    int height = resource.getHeight();

                                    // Images that fit inside 340x210 dp get the layout's own
                                    // size back and are only set as the bitmap.
                                    if (width > SizeUtils.dp2px(340) || height > SizeUtils.dp2px(210)) {

                                        FrameLayout.LayoutParams params = null;


                                        // Example, where dp2px(340) is 1020: a 2000x1000 bitmap
                                        // scales by 0.51 to 1020x510. A square bitmap also takes
                                        // this branch, so its height can pass 210 dp.
                                        if (width >= height) {

                                            double widthScale = (double) SizeUtils.dp2px(340) / (double) width;

                                            params = new FrameLayout.LayoutParams(SizeUtils.dp2px(340), (int) (widthScale * height));


                                        }
                                        // Example, where dp2px(210) is 630: a 1000x2000 bitmap
                                        // scales by 0.315 to 315x630. The two conditions cover
                                        // every pair of sizes, so params is set before it is used.
                                        if (height > width) {
                                            double heightScale = (double) SizeUtils.dp2px(210) / (double) height;

                                            params = new FrameLayout.LayoutParams((int) (heightScale * width), SizeUtils.dp2px(210));


                                        }

                                        // The 10 dp top margin is set only on the scaled path; the
                                        // else branch puts it back to 0.
                                        params.topMargin = SizeUtils.dp2px(10);
                                        iv_img.setLayoutParams(params);


                                    } else {
                                        // The existing params are reset to wrap_content so a size
                                        // scaled for an earlier post does not stay on a recycled
                                        // view.
                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_img.getLayoutParams();
                                        params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                                        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                                        params.topMargin = 0;
                                        iv_img.setLayoutParams(params);
                                    }


                                    // The bitmap is set only after the layout params have been
                                    // chosen on either path.
                                    iv_img.setImageBitmap(resource);
                                }

                            });

                    imgList.add(danymicV2Bean.getSources().get(0).getSourceurl());

                    // The single image always reports index 0 in a one-element list.
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onControlClickListenner != null) {
                                onControlClickListenner.onPhotoClick(imgList, 0);
                            }
                        }
                    });


                } else {
                    helper
                            .setGone(R.id.rv_img, true);
                    for (SearchOtherBean.RowsBean.SourcesBean sources : danymicV2Bean.getSources()) {

                        imgList.add(sources.getSourceurl());

                    }
                    RecyclerView rv_img = helper.getView(R.id.rv_img);
                    rv_img.setVisibility(View.VISIBLE);


                    // Four images use 2 columns for a 2x2 grid; any other count uses 3 columns, so
                    // 5 images fill rows of 3 and 2.
                    rv_img.setLayoutManager(new GridLayoutManager(mContext, imgList.size() == 4 ? 2 : 3));
                    // A new layout manager and DanymicImgAdapter are created on every bind of this
                    // row.
                    DanymicImgAdapter danymicImgAdapter = new DanymicImgAdapter(imgList);
                    rv_img.setAdapter(danymicImgAdapter);


                    // The position from the inner adapter is the index into imgList, so the host
                    // gets the URL list and the tapped image.
                    danymicImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (onControlClickListenner != null) {
                                onControlClickListenner.onPhotoClick(imgList, position);
                            }
                        }
                    });


                }

                break;
            case 2:
                AppCompatTextView tv_violation = helper.getView(R.id.tv_violation);
                JzvdStd videoplayer = helper.getView(R.id.videoplayer);

                // The outline provider plus setClipToOutline rounds the player's corners to 5 dp.
                videoplayer.setOutlineProvider(new JzViewOutLineProvider(SizeUtils.dp2px(5)));
                videoplayer.setClipToOutline(true);


                // Reads the first source's video, so a type-2 item needs at least one source with
                // a video; the title is passed as empty.
                videoplayer.setUp(danymicV2Bean.getSources().get(0).getVideo().getVideomid(), "");
                // The label is hidden by default and shown only for statuses 1004 and 1005.
                tv_violation.setVisibility(View.GONE);

                // Only status 1003 loads a thumbnail; the one a recycled row left is cleared first.
                Glide.with(mContext).clear(videoplayer.thumbImageView);
                videoplayer.thumbImageView.setImageDrawable(null);
                // Statuses other than the three listed leave the label hidden and the thumbnail
                // empty.
                switch (danymicV2Bean.getSources().get(0).getVideo().getStatus()) {

                    case 1004://转码失败
                        tv_violation.setVisibility(View.VISIBLE);
                        tv_violation.setText("转码失败， 无法播放");
                        break;
                    case 1005://视频违规
                        tv_violation.setVisibility(View.VISIBLE);
                        tv_violation.setText("视频违规，无法播放");
                        break;
                    case 1003://转码成功
                        tv_violation.setVisibility(View.GONE);
                        Glide.with(mContext)

                                .load(danymicV2Bean.getSources().get(0).getVideo().getImgsrc())
                                .apply(ConerTranfomerUtils.getAllCorners(5))
                                .into(videoplayer.thumbImageView);
                        break;
                    default:
                        break;
                }


                break;
            case 3:
                // The sound name and state both come from the first source's video object.
                helper
                        .setText(R.id.tv_soundname, danymicV2Bean.getSources().get(0).getVideo().getName())
                        .addOnClickListener(R.id.iv_soundcontrol);
                AppCompatImageView iv_soundcontrol = helper.getView(R.id.iv_soundcontrol);
                // The icon follows the bean's isSoundPlay flag and is read only here, so a change
                // to that flag appears only after the row is bound again.
                iv_soundcontrol.setImageDrawable(ContextCompat.getDrawable(mContext,danymicV2Bean.getSources().get(0).getVideo().isSoundPlay() ? R.drawable.icon_soundv2play :R.drawable.icon_soundpause));
                break;
            default:
                break;
        }


    }

    public void setOnControlClickListenner(OnControlClickListenner onControlClickListenner) {
        this.onControlClickListenner = onControlClickListenner;
    }


    public void setSearchKey(String data){
        this.searchTxt =data;
    }







}
