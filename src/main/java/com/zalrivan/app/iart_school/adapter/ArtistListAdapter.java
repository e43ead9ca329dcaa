/*
 * Binds TeacherV2ListBean rows to adapter_artistlist items: name, title, course count, formatted
 * fan count and a circular head image. The subscribe button is registered as a child click target.
 * changeSubscribe sets the button's text, background and colour from the row's subscribe flag.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.TeacherV2ListBean;
import com.zalrivan.app.iart_school.utils.NumberUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArtistListAdapter extends BaseQuickAdapter<TeacherV2ListBean.RowsBean, BaseViewHolder> {
    public ArtistListAdapter() {
        super(R.layout.adapter_artistlist);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeacherV2ListBean.RowsBean data) {
        // addOnClickListener registers tv_subscribe, so taps go to the adapter's item-child click
        // listener. The course count goes through String.valueOf because an int argument would
        // pick the string-resource overload of setText.
        helper.setText(R.id.tv_name, data.getName())
                .setText(R.id.tv_subtitle, data.getTitle())
                .setText(R.id.tv_courseNum, String.valueOf(data.getCourseCount()))
                .setText(R.id.tv_funcount, NumberUtils.getformatNumber(data.getFanscount()))
                .addOnClickListener(R.id.tv_subscribe);

        CircleImageView iv_headimg = helper.getView(R.id.iv_headimg);

        Glide.with(mContext).load(data.getImage()).into(iv_headimg);

        AppCompatTextView tv_subscribe = helper.getView(R.id.tv_subscribe);

        // Only subscribe == 1 shows the followed state; 0 or any other value shows the follow
        // button.
        changeSubscribe(tv_subscribe, data.getSubscribe() == 1);
    }

    /**
     * 是否已经关注
     *
     * @param yet_description
     * @param ishiden
     */
    private void changeSubscribe(AppCompatTextView yet_description, boolean ishiden) {
        // Both branches set the text, background and colour, so a recycled row never keeps the
        // previous item's button state.
        if (ishiden) {
            yet_description.setText("已关注");
            yet_description.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.round4_r12_ed));
            yet_description.setTextColor(ContextCompat.getColor(mContext, R.color.gray_ff9999));
        } else {
            yet_description.setText("关注");
            yet_description.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.round4_r12_red_bg));
            yet_description.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
