/*
 * Binds one course-record row per item. It picks the watch-history label from the shared status
 * and the row's last chapter and lesson numbers, then fills the teacher name and title, the study
 * name and an expiry date formatted as yyyy-MM-dd from the item's timestamp. Finally it loads the
 * course image with Glide using rounded corners. The labels are chosen by comparing status with
 * the constants LEARNING, LEARNINGED and EXPIRED.
 */
package com.zalrivan.app.iart_school.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalrivan.app.iart_school.R
import com.zalrivan.app.iart_school.bean.RecordCourseBean
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils
import com.zalrivan.app.iart_school.utils.DateUtils

class RecordCourseAdapter : BaseQuickAdapter<RecordCourseBean.RowsBean, BaseViewHolder>(R.layout.adapter_recordcourse) {

    /**
     * Shared by every row, so changing it only shows after the list is rebound; 0 (all) shows the
     * history as LEARNING does, and other values leave the history text as last set.
     */
    var status = LEARNING
    override fun convert(helper: BaseViewHolder, item: RecordCourseBean.RowsBean) {

        // apply returns the holder itself, so the setText calls after the block chain on the same
        // row once the history label is set.
        helper.apply {
            val tvwatchhistory = getView<AppCompatTextView>(R.id.tv_watchhistory)
            when (status) {
                0, LEARNING -> {
                    // The "to study" label appears only when both numbers are 0, so chapter 0 with
                    // lesson 3 still shows progress. Chapter 2 with lesson 3 formats as
                    // 上次观看至：第2章第3讲.
                    if (item.lastplaychanum == 0 && item.lastplaylesnum == 0) {
                        tvwatchhistory.setText("待学习")
                    } else
                        tvwatchhistory.setText(String.format("%s%s%s%s%s", "上次观看至：第", item.lastplaychanum, "章第", item.lastplaylesnum, "讲"))
                }

                // A fixed label for finished courses that ignores the row's progress numbers.
                LEARNINGED -> tvwatchhistory.setText("已学完")


                EXPIRED -> {
                    tvwatchhistory.setText("已过期")
                }

            }
        }.setText(R.id.tv_teachername, String.format("%s  %s", item.teachername, item.teachertitle))
                .setText(R.id.tv_tearchtitle, item.studyname)
                .setText(R.id.tv_validperiod, String.format("%s%s", "有效期至：", DateUtils.timeStamp2Date(item.expiredate, "yyyy-MM-dd")))
        var tearchimg = helper.getView<AppCompatImageView>(R.id.iv_tearchimg)
        // mContext comes from BaseQuickAdapter, and the 5f corner radius applies to all four
        // corners of the loaded image.
        Glide.with(mContext)
                .load(item.courseimg)
                .apply(ConerTranfomerUtils.getAllCorners(5f))
                .into(tearchimg!!)


    }


}
