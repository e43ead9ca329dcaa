/*
 * Shows the TypePopBean list passed to the constructor, one row per entry.
 */
package com.zalrivan.app.iart_school.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.TypePopBean;

import java.util.List;

public class TypePopAdapter extends BaseQuickAdapter<TypePopBean,BaseViewHolder> {



    public TypePopAdapter(List<TypePopBean> data) {
        super(R.layout.adpter_coursetypetwothree,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypePopBean item) {
        // The entry's name is the only content bound to each row.
        helper.setText(R.id.tv_name,item.getName());
    }

}
