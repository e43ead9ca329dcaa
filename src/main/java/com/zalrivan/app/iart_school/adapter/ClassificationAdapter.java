/*
 * Shows each classification's name and loads its level logo into a circular image with Glide.
 */
package com.zalrivan.app.iart_school.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.ClassficationBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassificationAdapter extends BaseQuickAdapter<ClassficationBean, BaseViewHolder> {


    public ClassificationAdapter() {
        super(R.layout.adapter_classification);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassficationBean item) {

        // Registering shadoweditor makes its taps reach the adapter's child click listener
        // together with the row position.
        helper.setText(R.id.tv_txt, item.getClasscodename())
                .addOnClickListener(R.id.shadoweditor);
        CircleImageView iv_img = helper.getView(R.id.iv_img);

        Glide.with(mContext)
                .load(item.getLevellogo())
                .into(iv_img);

    }
}
