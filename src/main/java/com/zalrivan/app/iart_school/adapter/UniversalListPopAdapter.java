/*
 * Shows PopListBean entries as one line of text each. An entry with status 1 is colored red and
 * every other status uses the home_like color.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.bean.PopListBean;

import java.util.List;

public class UniversalListPopAdapter extends BaseQuickAdapter<PopListBean,BaseViewHolder> {


    public UniversalListPopAdapter(List<PopListBean> data) {
        super(R.layout.adapter_universallist,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopListBean item) {
        helper.setText(R.id.tv_name,item.getContent());
        AppCompatTextView tvName = helper.getView(R.id.tv_name);
        // Both branches set a color on every bind, so a reused row never keeps the color of its
        // previous entry.
        tvName.setTextColor(ContextCompat.getColor(mContext,item.getStatus() == 1 ? R.color.red:R.color.home_like));
    }

}
