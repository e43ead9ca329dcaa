/*
 * Binds each row of the user's works list: the work's picture is loaded with Glide, its title is
 * shown, its creation timestamp is formatted as a yyyy-MM-dd date, and a review label is derived
 * from its status and teacher.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.UserWorkBean;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

/**
 * A work of the user: picture, title, upload date and where its review stands.
 */
public class UserWorkAdapter extends BaseQuickAdapter<UserWorkBean.RowsBean, BaseViewHolder> {

    public UserWorkAdapter() {
        super(R.layout.adapter_userwork);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserWorkBean.RowsBean item) {
        AppCompatImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImage()).into(ivImg);
        // Status 1006 always wins. Otherwise a work with no teacher name yet gets "未点评", and one
        // with a teacher assigned gets "点评中".
        String status = item.getStatus() == 1006 ? "已点评"
                : StringUtils.isEmpty(item.getTeachername()) ? "未点评" : "点评中";
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyyy-MM-dd"))
                .setText(R.id.tv_status, status);
    }
}
