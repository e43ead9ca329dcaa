/*
 * Binds teacher search results into rows of adapter_searchtearche: avatar, a name-and-title
 * subtitle, a fan count, a name drawn through SpannableStringUtils with the search key, and a
 * follow button. The button is styled by changeSubscribe from the row's subscribe flag, and its
 * taps go to the base adapter's child-click listener. The key is read at bind time.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.utils.SpannableStringUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

//搜索--老师列表适配
public class SearchTearchAdapter extends BaseQuickAdapter<SearchOtherBean.RowsBean, BaseViewHolder> {
/**
 * Search key for the teacher name; null until setSearchKey is called.
 */
private String searchKey;
    public SearchTearchAdapter() {
        super(R.layout.adapter_searchtearche);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchOtherBean.RowsBean item) {
        // Empty or null name and title turn into "", so with both missing the subtitle is one
        // space. A fans count of 120 gives "120粉丝".
        helper
                .setText(R.id.tv_subtitle, String.format("%s %s", StringUtils.isEmpty(item.getName()) ? "" : item.getName(), !StringUtils.isEmpty(item.getTitle()) ? item.getTitle() : ""))
                .setText(R.id.tv_fanscount, String.format("%s%s", item.getFanscount(), "粉丝"))
                .addOnClickListener(R.id.tv_subscribe);


        CircleImageView ivHeadimg = helper.getView(R.id.iv_headimg);
        Glide.with(mContext)
                .load(item.getImage())
                .into(ivHeadimg);

        // Only the exact string "Y" counts as followed; "N", null or any other value shows the
        // follow style.
        changeSubscribe(helper.getView(R.id.tv_subscribe), "Y".equals(item.getSubscribe()));

        AppCompatTextView tv_teachername = helper.getView(R.id.tv_teachername);
        SpannableStringUtils.getInstance().spanaleText(mContext,tv_teachername,searchKey,item.getName());

    }

    public SearchTearchAdapter setSearchKey(String key){
        this.searchKey =key;
        return this;
    }

    /**
     * Each branch sets text, background and color together, so a recycled button is fully restyled
     * either way.
     */
    private void changeSubscribe(AppCompatTextView view, boolean isSubscribe) {

        if (isSubscribe == true) {//Y->已关注 N->未关注
            view.setText("已关注");
            view.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.round_gray_unsubscribe));
            view.setTextColor(ContextCompat.getColor(mContext, R.color.gray_ff9999));
        } else {
            view.setText("关注");
            view.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.roundrect_red_bg));
            view.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        }
    }
}
