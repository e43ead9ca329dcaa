/*
 * Lists HomeMessageBean rows with title, message body, creation time formatted as yyyy-MM-dd
 * HH:mm, and a status icon.
 */
package com.zalrivan.app.iart_school.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.HomeMessageBean;
import com.zalrivan.app.iart_school.utils.DateUtils;

public class MsgAdapter extends BaseQuickAdapter<HomeMessageBean.RowsBean, BaseViewHolder> {


    public MsgAdapter() {
        super(R.layout.adapter_msg);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, HomeMessageBean.RowsBean item) {

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getMessage())
                .setText(R.id.tv_date, DateUtils.timeStamp2Date(item.getCreatedtimestamp(), "yyyy-MM-dd HH:mm"));

        AppCompatImageView iv_msgstatus  = helper.getView(R.id.iv_msgstatus);
        // The icon shows only for status 1000. Other values set it to GONE explicitly, so a
        // recycled row does not keep the previous item's icon.
        iv_msgstatus.setVisibility(item.getStatus()==1000?View.VISIBLE:View.GONE);
    }

}
