/*
 * Binds trip rows into adapter_strok, showing each row's content text. The text color depends on
 * DateUtils.compareTime over the row's end time point and the adapter's systemTime: true gives
 * all_99, false gives home_like. systemTime is 0 until setSystemTime is called, so it should be
 * set before binding.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.ArthomeTripBean;
import com.zalrivan.app.iart_school.utils.DateUtils;

public class StorkAdapter extends BaseQuickAdapter<ArthomeTripBean.RowsBean, BaseViewHolder> {
    public StorkAdapter() {
        super(R.layout.adapter_strok);
    }

    /**
     * Reference time passed to DateUtils.compareTime for every row.
     */
    private long systemTime;


    @Override
    protected void convert(BaseViewHolder helper, ArthomeTripBean.RowsBean item) {
        helper.setText(R.id.tv_storktitle, item.getContent());


        AppCompatTextView storktitle = helper.getView(R.id.tv_storktitle);

        storktitle.setTextColor(ContextCompat.getColor(mContext, DateUtils.compareTime(item.getEndtimepoint(), systemTime) ? R.color.all_99 : R.color.home_like));

    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
