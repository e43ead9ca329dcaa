/*
 * A full-width popup offering three sort choices for a home listing. A tap first resets all three
 * labels to the neutral colour. If a listener is set, it then turns the tapped label red and
 * reports a sort field, a direction and a display label. Every tap closes the popup. The activity
 * is kept only for colour lookups, and the three labels are set only once initViews has run.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class ArtHomeSortPop  extends BasePopup<ArtHomeSortPop> implements View.OnClickListener {
    private AppCompatTextView tvSortTime;
    private AppCompatTextView tvComprehensive;
    private AppCompatTextView tvSales;
    private BaseActivity activity;
    /**
     * Sort field for the comprehensive choice, so the listener receives null there rather than a
     * field name.
     */
    private static final String COMPREHENSIVE=null;
    /**
     * Sent as the sort field for the popularity choice.
     */
    private static final String SORT_HOT="likecount";
    /**
     * Sent as the sort field for the latest-update choice.
     */
    private static final String SORT_TIME="lastmodifiedtimestamp";
    private static final String ASC="asc";
    private static final String DESC="desc";
    /**
     * While null, a tap still resets the colours and closes the popup, but nothing is highlighted
     * or reported.
     */
    private OnCompletelistenner onCompletelistenner;

    public ArtHomeSortPop(BaseActivity activity) {
        this.activity = activity;
        setContext(activity);
    }
    @Override
    protected void initAttributes() {
        // -1 is the value of MATCH_PARENT, so the width fills the parent while the height wraps
        // the layout.
        setContentView(R.layout.pop_arthomesort,-1, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, ArtHomeSortPop artHomeSortPop) {
        initView(view);
    }
    private void initView(View view){
        tvComprehensive = view.findViewById(R.id.tv_comprehensive);
        tvSortTime = view.findViewById(R.id.tv_sort_time);
        tvSales = view.findViewById(R.id.tv_sales);
        setListenner();
    }
    private void setListenner(){
        tvComprehensive.setOnClickListener(this);
        tvSortTime.setOnClickListener(this);
        tvSales.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All labels go back to the neutral colour before the switch, so at most the tapped one
        // ends up red.
        clearBackground();
        switch (v.getId()){
            case R.id.tv_comprehensive:
                if(onCompletelistenner!=null){
                    setTypeClickBackground(tvComprehensive);
                    // Every choice sends DESC as the direction; the third argument is label text
                    // the caller can display.
                    onCompletelistenner.onComplete(COMPREHENSIVE,DESC,"综合排序");
                }
                break;
            case R.id.tv_sort_time:
                if(onCompletelistenner!=null){
                    setTypeClickBackground(tvSortTime);
                    onCompletelistenner.onComplete(SORT_TIME,DESC,"最新更新");
                }
                break;
            case R.id.tv_sales:
                if(onCompletelistenner!=null){
                    setTypeClickBackground(tvSales);
                    onCompletelistenner.onComplete(SORT_HOT,DESC,"人气优先");
                }
                break;
        }
        // Runs after any tap, including one with no matching id or no listener.
        dismiss();
    }
    private void setTypeClickBackground(AppCompatTextView appCompatTextView){
        appCompatTextView.setTextColor(ContextCompat.getColor(activity, R.color.red));
    }
    private void clearBackground(){
        tvComprehensive.setTextColor(ContextCompat.getColor(activity, R.color.home_like));
        tvSortTime.setTextColor(ContextCompat.getColor(activity, R.color.home_like));
        tvSales.setTextColor(ContextCompat.getColor(activity, R.color.home_like));
    }
    /**
     * sort is the field name (null for the comprehensive choice), sortType is the direction and
     * name is a display label.
     */
    public interface OnCompletelistenner{
        void onComplete(String sort,String sortType,String name);
    }

    public void setOnCompletelistenner(OnCompletelistenner onCompletelistenner) {
        this.onCompletelistenner = onCompletelistenner;
    }
}
