/*
 * Binds a category card: the Chinese and English names as text, and the logo loaded by Glide with
 * corners rounded to 5dp through GlideRoundTransUtils.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.HomeCursorBean;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.glideload.GlideRoundTransUtils;

public class HomeCursorAdapter extends BaseQuickAdapter<HomeCursorBean, BaseViewHolder> {
    public HomeCursorAdapter() {
        super(R.layout.adapter_homecursor);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCursorBean item) {
        helper.setText(R.id.tv_name, item.getClasscodename()).setText(R.id.tv_enname, item.getClasscodeenname());
        AppCompatImageView iv = helper.getView(R.id.iv_bg);
        // A new RequestOptions is built on each bind, with the radius converted from dp to px
        // before it reaches the transform.
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransUtils(SizeUtils.dp2px(5)));
        Glide.with(mContext).load(item.getLogo()).apply(requestOptions).into(iv);
    }
}
