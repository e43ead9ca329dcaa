/*
 * Binds each TeacherRecomondBean to one adapter_hometearch row: name and subtitle go into the two
 * text views, and Glide loads the image URL into a circular image view.
 */
package com.zalrivan.app.iart_school.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.TeacherRecomondBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeTeacherAdapter extends BaseQuickAdapter<TeacherRecomondBean, BaseViewHolder> {

    public HomeTeacherAdapter() {
        super(R.layout.adapter_hometearch);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherRecomondBean item) {
        helper.setText(R.id.tv_teach_name, item.getName())
                .setText(R.id.tv_tearchprofile, item.getSubtitle());

        // Glide is tied to the adapter's mContext, and into() on a recycled row's view replaces
        // any earlier request for that view.
        CircleImageView iv_tearchimg = helper.getView(R.id.iv_tearchimg);
        Glide.with(mContext)
                .load(item.getImage())
                .into(iv_tearchimg);

    }


}
