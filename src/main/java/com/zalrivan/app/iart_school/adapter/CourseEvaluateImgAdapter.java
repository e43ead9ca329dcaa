/*
 * Fills the image grid of the evaluation form. Each string item is either the TAG sentinel, drawn
 * as the upload tile, or an image location, loaded into a preview tile that has a delete control.
 * Clicks are not handled here: they are registered as child clicks, so the host's item-child click
 * listener tells an upload tap from a delete tap by view id.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;

/**
 * 评价 图片上传adapter
 */

public class CourseEvaluateImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * A list item equal to this string stands for the upload tile and not an image, so the host
     * must keep exactly this value in the data where the tile should appear.
     */
    public final static String TAG = "up";

    public CourseEvaluateImgAdapter() {
        super(R.layout.adapter_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rl_upload = helper.getView(R.id.rl_upload);
        RelativeLayout rl_showimg = helper.getView(R.id.rl_showimg);
        AppCompatImageView iv_uploadimg = helper.getView(R.id.iv_uploadimg);

        // Each branch sets both tiles' visibility because a recycled row may have shown the other
        // kind of tile before.
        if (TAG.equals(item)) {
            rl_upload.setVisibility(View.VISIBLE);
            rl_showimg.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.rl_upload);
        } else {
            rl_upload.setVisibility(View.GONE);
            rl_showimg.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.ll_delete);
            Glide.with(mContext).load(item)
                    .apply(ConerTranfomerUtils.getAllCorners(5))
                    .into(iv_uploadimg);


        }

    }

}
