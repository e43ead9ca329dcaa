package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.GuideBean;

import java.util.List;

/**
 * Answer options for one guide question. A statu value of 0 is unselected; any other value is
 * drawn with the selected colour and background.
 */
public class GuideOneAdapter extends BaseQuickAdapter<GuideBean.TopicsBean.AnswersBean, BaseViewHolder> {
    public GuideOneAdapter(List<GuideBean.TopicsBean.AnswersBean> data) {
        super(R.layout.adapter_guideone, data);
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
        // Colour and background are both chosen from the same statu check, so the two stay in
        // step.
        textView.setTextColor(ContextCompat.getColor(mContext, item.getStatu()==0 ? R.color.home_like : R.color.red));
        textView.setBackgroundDrawable(ContextCompat.getDrawable(mContext, item.getStatu()==0 ? R.drawable.course_level_notclick : R.drawable.course_level_click));
    }
}
