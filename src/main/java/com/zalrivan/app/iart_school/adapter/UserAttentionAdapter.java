/*
 * Lists followed entries with a circular avatar, title, subheading and fan count, plus a follow
 * button whose look reflects the item's subscribe field. Taps on the button are passed out as
 * child click events. convert fills the text, then hands the button and the subscribe flag to
 * changeSubscribe for styling.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.UserAttationBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserAttentionAdapter  extends BaseQuickAdapter<UserAttationBean.RowsBean, BaseViewHolder> {

    public UserAttentionAdapter() {
        super(R.layout.adapter_userattention);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAttationBean.RowsBean item) {
        CircleImageView ivTearchImg = helper.getView(R.id.iv_tearchimg);
        Glide.with(mContext).load(item.getImage()).into(ivTearchImg);

        helper.setText(R.id.tv_tearchname,item.getTitle())
                .setText(R.id.tv_tearchsubtitle,item.getSubheading())
                .setText(R.id.tv_userattation,String.format("%s%s",item.getFanscount(),"粉丝"))
                .addOnClickListener(R.id.tv_ayttention);
        // Only the exact string "1" counts as subscribed; null or any other value gets the
        // unfollowed style.
        changeSubscribe((AppCompatTextView) helper.getView(R.id.tv_ayttention),"1".equals(item.getSubscribe()) ? true:false);
    }

    /**
     * 关注状态变更
     * */
    private void changeSubscribe(AppCompatTextView tvSubscribe,boolean isSub){
        // Both branches set the text, background and text color, so a recycled button is fully
        // restyled either way.
        if (isSub){
            tvSubscribe.setText("已关注");
            tvSubscribe.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.round_gray_unsubscribe));
            tvSubscribe.setTextColor(ContextCompat.getColor(mContext , R.color.gray_ff9999));
        }else{
            tvSubscribe.setText("关注");
            tvSubscribe.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.roundrect_red_bg));
            tvSubscribe.setTextColor(ContextCompat.getColor(mContext , R.color.white));
        }
    }
}
