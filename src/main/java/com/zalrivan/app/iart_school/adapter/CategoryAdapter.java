/*
 * Shows each category's name in tv_reason, using one row layout and the list passed to the
 * constructor.
 */
package com.zalrivan.app.iart_school.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CategotyBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategotyBean, BaseViewHolder> {

    public CategoryAdapter(List<CategotyBean> data) {
        super(R.layout.adapter_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategotyBean item) {
        helper.setText(R.id.tv_reason, item.getName());
    }
}
