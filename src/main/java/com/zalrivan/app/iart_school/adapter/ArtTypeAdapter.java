/*
 * Binds ArtTypeBean items to adapter_arttype cells, showing a shortened sclassname as text and the
 * levellogo image in a circular image view.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.ArtTypeBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArtTypeAdapter extends BaseQuickAdapter<ArtTypeBean, BaseViewHolder> {

    public ArtTypeAdapter() {
        super(R.layout.adapter_arttype);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArtTypeBean item) {

        helper.setText(R.id.tv_txt, limitTxt(item.getSclassname()));

        CircleImageView iv_img = helper.getView(R.id.iv_img);

        Glide.with(mContext).load(item.getLevellogo()).into(iv_img);
    }

    /**
     * Keeps at most the first two chars: "abcd" becomes "ab", and a name of one char is returned
     * as it is. A null name throws NullPointerException at length().
     */
    private String limitTxt(String txt) {
        if (txt.length() > 2) {
            return txt.substring(0, 2);
        }
        return txt;
    }
}
