/*
 * Binds used or expired coupons with the same price, title, minimum-spend and expiry fields as the
 * usable list, plus a status label. Status 1001 reads as used and 1002 as expired. The description
 * collapses to one line. The toggle icon is shown only when the text wraps past one line, which is
 * checked 100ms after binding.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.UserCouponBean;
import com.zalrivan.app.iart_school.utils.DateUtils;

public class FailureCouponAdapter extends BaseQuickAdapter<UserCouponBean.RowsBean, BaseViewHolder> {
    public FailureCouponAdapter() {
        super(R.layout.adapter_failurecoupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCouponBean.RowsBean item) {
        helper.setText(R.id.tv_couponprice, String.valueOf(item.getPromotionDTO().getDiscountamount()))
                .setText(R.id.tv_title, item.getPromotionDTO().getTitle())
                .setText(R.id.tv_limit, String.format("%s%s%s", "满", item.getPromotionDTO().getLimitprice(), "可用"))
                .setText(R.id.tv_time, String.format("%s%s", "有效期至： ", DateUtils.timeStamp2Date(item.getEndtime(),"yyyy-MM-dd")));
        AppCompatTextView tvcouponstatus = helper.getView(R.id.tv_couponstatus);
        // Statuses other than 1001 and 1002 leave the label as the layout or the previously bound
        // row left it.
        if (item.getStatus() == 1001) {
            tvcouponstatus.setText("已使用");
        }else if (item.getStatus() == 1002){//过期状态
            tvcouponstatus.setText("已过期");
        }

        AppCompatImageView ivPut = helper.getView(R.id.iv_put);
        AppCompatTextView tvdescription = helper.getView(R.id.tv_description);
        //默认一行的时候不显示
        tvdescription.setMaxLines(1);
        ivPut.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_couponup));
        tvdescription.setText(item.getPromotionDTO().getDescription());
        // Deferred by 100ms so the text has been laid out and getLineCount reflects the new
        // description.
        tvdescription.postDelayed(new Runnable() {
            @Override
            public void run() {
                //仅一行的时候不显示
                if (tvdescription.getLineCount() > 1) {
                    ivPut.setVisibility(View.VISIBLE);
                } else {
                    ivPut.setVisibility(View.GONE);
                }

            }
        },100);

        /**
         * 点击图标的时候进行操作
         */
        ivPut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换展开与收起
                if (tvdescription.getMaxLines()==1){
                    tvdescription.setMaxLines(50);
                    ivPut.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_coupondown));

                }else{
                    tvdescription.setMaxLines(1);
                    ivPut.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_couponup));

                }
            }
        });
    }
}
