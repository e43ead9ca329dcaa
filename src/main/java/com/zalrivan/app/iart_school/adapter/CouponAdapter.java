/*
 * Binds coupons with their amount, title, minimum spend, expiry date and description, and shows a
 * tick only when state is 1. Each bind collapses the description to one line. About 100 ms later
 * it checks the line count to decide whether the expand arrow is needed, and tapping the arrow
 * switches between one line and up to 50.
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

public class CouponAdapter extends BaseQuickAdapter<CourseCouponBean, BaseViewHolder> {


    public CouponAdapter() {
        super(R.layout.adapter_coupon);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CourseCouponBean item) {

        helper.setText(R.id.tv_couponprice, String.valueOf(item.getDiscountamount()))
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_limit, String.format("%s%s%s", "满", item.getLimitprice(), "可用"))
                .setText(R.id.tv_time, String.format("%s%s", "有效期至： ", DateUtils.timeStamp2Date(item.getEndtime(), "yyyy-MM-dd")))
                .setText(R.id.tv_description, item.getDescription());

        AppCompatImageView iv_select = helper.getView(R.id.iv_select);
        iv_select.setVisibility(item.getState() == 1 ? View.VISIBLE : View.GONE);

        final AppCompatImageView iv_put = helper.getView(R.id.iv_put);
        final AppCompatTextView tv_description = helper.getView(R.id.tv_description);
        tv_description.setText(item.getDescription());
        // Collapsing again and resetting the up icon on every bind stops a recycled row from
        // staying expanded.
        tv_description.setMaxLines(1);
        iv_put.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_couponup));
        // The delay gives the layout time to lay out the text, because getLineCount returns 0
        // before layout. The arrow shows only when the count is above 1.
        tv_description.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tv_description.getLineCount() > 1) {
                    iv_put.setVisibility(View.VISIBLE);
                } else {
                    iv_put.setVisibility(View.GONE);
                }
            }
        },100);

        iv_put.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one line expands to 50 lines with the down icon, and any other maxLines
                // value collapses back to one line with the up icon.
                if (tv_description.getMaxLines() == 1) {
                    tv_description.setMaxLines(50);
                    iv_put.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_coupondown));
                } else {
                    tv_description.setMaxLines(1);
                    iv_put.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_couponup));
                }
            }
        });
    }
}
