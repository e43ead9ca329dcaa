/*
 * Lists the user's review orders, each with the teacher's avatar, a title, a status tag and a date
 * line. convert maps four status codes to the tag text, text color and background. The same status
 * also picks which timestamp field and label the date line uses.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.UserMarkBean;
import com.zalrivan.app.iart_school.utils.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserMarkAdapter extends BaseQuickAdapter<UserMarkBean.RowsBean, BaseViewHolder> {

    public UserMarkAdapter() {
        super(R.layout.adapter_usermark);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMarkBean.RowsBean item) {
        CircleImageView ivHeadImg = helper.getView(R.id.iv_headimg);
        Glide.with(mContext).load(item.getTeacherimage()).into(ivHeadImg);
        helper.setText(R.id.tv_title,item.getTitle());

        AppCompatTextView tvTime = helper.getView(R.id.tv_time);
        AppCompatTextView tvMarkStatus = helper.getView(R.id.tv_markstatus);
        // Codes 8888 and 1001 share the yellow style and show the purchase date from
        // createdtimestamp. 1000 is gray and shows the submission date from usetime, and 1002 is
        // red and shows the review date from schedulingtime. Any other status sets neither the tag
        // nor the date.
        switch (item.getStatus()){
            case 8888: //上传中
                tvMarkStatus.setText("上传中");
                tvMarkStatus.setTextColor(ContextCompat.getColor(mContext,R.color.yellow_f66825));
                tvMarkStatus.setBackgroundResource(R.drawable.round4_yellowfff8f2);
                // Dates are formatted as yyyy-MM-dd by DateUtils and joined to the label with one
                // space, giving "购买日期: " followed by the date.
                tvTime.setText(String.format("%s %s","购买日期:", DateUtils.timeStamp2Date(item.getCreatedtimestamp(),"yyyy-MM-dd")));
                break;
            case 1000: //点评中
                tvMarkStatus.setText("点评中");
                tvMarkStatus.setTextColor(ContextCompat.getColor(mContext,R.color.all_99));
                tvMarkStatus.setBackgroundResource(R.drawable.round4_grayed);
                tvTime.setText(String.format("%s %s","提交日期:", DateUtils.timeStamp2Date(item.getUsetime(),"yyyy-MM-dd")));
                break;
            case 1001: //未点评
                tvMarkStatus.setText("未点评");
                tvMarkStatus.setTextColor(ContextCompat.getColor(mContext,R.color.yellow_f66825));
                tvMarkStatus.setBackgroundResource(R.drawable.round4_yellowfff8f2);
                tvTime.setText(String.format("%s %s","购买日期:", DateUtils.timeStamp2Date(item.getCreatedtimestamp(),"yyyy-MM-dd")));
                break;
            case 1002: //已点评
                tvMarkStatus.setText("已点评");
                tvMarkStatus.setTextColor(ContextCompat.getColor(mContext,R.color.red_f62625));
                tvMarkStatus.setBackgroundResource(R.drawable.round4_reffff2f4);
                tvTime.setText(String.format("%s %s","点评日期:", DateUtils.timeStamp2Date(item.getSchedulingtime(),"yyyy-MM-dd")));
                break;
        }
    }
}
