/*
 * Shows the PopListBean list passed in at construction as adapter_list rows, putting each entry's
 * content into tv_name.
 */
package com.zalrivan.app.iart_school.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.bean.PopListBean;

import java.util.List;

public class ListPopAdapter extends BaseQuickAdapter<PopListBean, BaseViewHolder> {


    public ListPopAdapter(List<PopListBean> data) {
        super(R.layout.adapter_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopListBean item) {
        // Only the text is bound here; no click wiring is set up in this adapter.
        helper
                .setText(R.id.tv_name, item.getContent());
    }
}
