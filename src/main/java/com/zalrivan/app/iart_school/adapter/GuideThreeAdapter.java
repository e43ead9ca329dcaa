package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.GuideBean;

import java.util.List;

/**
 * Answer options for a guide question. A statu value of 0 draws the unselected style, and any
 * other value draws the guide-specific selected drawables.
 */
public class GuideThreeAdapter extends BaseQuickAdapter<GuideBean.TopicsBean.AnswersBean, BaseViewHolder> {
    public GuideThreeAdapter(List<GuideBean.TopicsBean.AnswersBean> data) {
        super(R.layout.adapter_guidethree, data);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, GuideBean.TopicsBean.AnswersBean item) {
        AppCompatTextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getAnswername());
        textView.setTextColor(ContextCompat.getColor(mContext, item.getStatu()==0 ? R.color.home_like : R.color.red));
        // Uses the guide drawables, unlike the course level drawables used by GuideOneAdapter and
        // GuideTwoAdapter.
        textView.setBackgroundDrawable(ContextCompat.getDrawable(mContext, item.getStatu()==0 ? R.drawable.guide_notclick : R.drawable.guide_click));
    }
}
