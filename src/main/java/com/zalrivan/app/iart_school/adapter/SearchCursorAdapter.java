/*
 * Binds course search results into rows of adapter_searchcourse: each row gets a rounded cover
 * image, a count line worded by product category, and a teacher line and product name drawn
 * through SpannableStringUtils with the search key. The key is only read during binding, so
 * setSearchKey must run before rows are bound, or the list must be refreshed after the key
 * changes.
 */
package com.zalrivan.app.iart_school.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.SpannableStringUtils;

//搜索--课程列表适配器
public class SearchCursorAdapter extends BaseQuickAdapter<SearchOtherBean.RowsBean, BaseViewHolder> {

    /**
     * Key handed to SpannableStringUtils for both text views; null until setSearchKey is called.
     */
    private String searchkey;

    public SearchCursorAdapter() {
        super(R.layout.adapter_searchcourse);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchOtherBean.RowsBean item) {
        // Category 1012 hides the teacher-name line; every other category shows it, so a
        // rebound row never keeps a stale hidden or visible name.
        helper
                .setGone(R.id.tv_teach_name, item.getProductcategory() != 1012);

        AppCompatTextView tv_num = helper.getView(R.id.tv_num);

        AppCompatTextView tv_teach_name = helper.getView(R.id.tv_teach_name);
        AppCompatTextView tv_tearchtitle = helper.getView(R.id.tv_tearchtitle);

        // Only categories 1000 and 1012 write tv_num and the title's line limit; for any other
        // category both are left as they were. Example: lessoncount 12 gives "12讲 / " followed by
        // the formatted watch count and "人学过".
        if (item.getProductcategory() == 1000) {
            tv_tearchtitle.setMaxLines(1);
            tv_num.setText(String.format("%s%s%s%s", item.getLessoncount(), "讲 / ", NumberUtils.getformatNumber(item.getWatchcout()), "人学过"));
        } else if (item.getProductcategory() == 1012) {
            tv_tearchtitle.setMaxLines(2);
            tv_num.setText(String.format("%s%s%s%s", item.getCoursecount(), "门课 / ", NumberUtils.getformatNumber(item.getWatchcout()), "人学过"));

        }

        AppCompatImageView iv_tearchimg = helper.getView(R.id.iv_tearchimg);
        // Cover is loaded with the all-corners transform from ConerTranfomerUtils at radius 5.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ConerTranfomerUtils.getAllCorners(5))

                .into(iv_tearchimg);

        // Name and title are joined with one space; String.format writes a null part as the text
        // "null".
        String teachername = String.format("%s %s", item.getTeachername(), item.getTeachertitle());

        SpannableStringUtils.getInstance().spanaleText(mContext,tv_teach_name,searchkey,teachername);
        SpannableStringUtils.getInstance().spanaleText(mContext,tv_tearchtitle,searchkey,item.getProductname());

    }

     /**
      * Returns this, so it can be chained right after the constructor.
      */
     public SearchCursorAdapter setSearchKey(String key){
        this.searchkey =key;
        return this;
     }

}
