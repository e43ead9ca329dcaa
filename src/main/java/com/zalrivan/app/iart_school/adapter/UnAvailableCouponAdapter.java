/*
 * Lists coupons that cannot be used, each row showing the discount amount, title, minimum spend,
 * expiry date and description. A long description can be expanded or collapsed with an arrow icon.
 * convert fills the text and resets the row to collapsed. It then checks the line count after a
 * delay to decide whether the toggle icon is shown, and the click listener flips between one line
 * and the expanded form.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.utils.DateUtils;

public class UnAvailableCouponAdapter extends BaseQuickAdapter<CourseCouponBean, BaseViewHolder> {


    public UnAvailableCouponAdapter() {
        super(R.layout.adapter_unavailablecoupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCouponBean item) {
        helper.setText(R.id.tv_couponprice,String.valueOf(item.getDiscountamount()))
                .setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_limit,String.format("%s%s%s","满",item.getLimitprice(),"可用"))
                .setText(R.id.tv_time,String.format("%s%s","有效期至： ", DateUtils.timeStamp2Date(item.getEndtime(),"yyyy-MM-dd")))
                .setText(R.id.tv_description, item.getDescription());
        AppCompatImageView ivPut = helper.getView(R.id.iv_put);
        AppCompatTextView tvDescription = helper.getView(R.id.tv_description);
        tvDescription.setText(item.getDescription());
        // Each bind starts collapsed with the up icon, so a recycled row does not carry over the
        // expanded state of another coupon.
        tvDescription.setMaxLines(1);
        ivPut.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_couponup));
        // The line count is read 100 ms later so the text has had a chance to be laid out; before
        // layout it is not known.
        tvDescription.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvDescription.getLineCount() > 1) {
                    ivPut.setVisibility(View.VISIBLE);
                }else {
                    ivPut.setVisibility(View.GONE);
                }
            }
        },100);
        ivPut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // maxLines doubles as the toggle state: 1 means collapsed, so the view expands to
                // 50 lines and shows the down icon; any other value collapses it again.
                if(tvDescription.getMaxLines() == 1){
                    tvDescription.setMaxLines(50);
                    ivPut.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_coupondown));
                }else{
                    tvDescription.setMaxLines(1);
                    ivPut.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_couponup));
                }
            }
        });
    }
}
