package com.zalrivan.app.iart_school.weigets.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

/**
 * Sort choices of a course list, dropped below the sort bar. Each click reports a sort field, a
 * direction and the label to show, marks the choice red and closes.
 */
public class CourseSortPop extends BasePopup<CourseSortPop> implements View.OnClickListener {
    /**
     * Hot: no sort field, so the server's default order applies; "asc" with a null field is what
     * CourseActivity starts with, so this choice brings the list back to its first order.
     */
    private static final String SORT_HOT = null;
    private static final String ORDER_HOT = "asc";
    private static final String SORT_NEW = "createdtimestamp";
    private static final String ORDER_NEW = "desc";

    private Activity activity;
    private AppCompatTextView tvSortHot;
    private AppCompatTextView tvSortNew;
    /** The choice in force; hot until the user picks another. */
    private int checkedId = R.id.tv_sorthot;
    private OnCompletelistenner onCompletelistenner;

    public CourseSortPop(Activity activity) {
        this.activity = activity;
        setContext(activity);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.pop_coursesort, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, CourseSortPop courseSortPop) {
        tvSortHot = view.findViewById(R.id.tv_sorthot);
        tvSortNew = view.findViewById(R.id.tv_sortnew);
        tvSortHot.setOnClickListener(this);
        tvSortNew.setOnClickListener(this);
        showChecked();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sorthot:
                checkedId = R.id.tv_sorthot;
                if (onCompletelistenner != null) {
                    onCompletelistenner.onComplete(SORT_HOT, ORDER_HOT, tvSortHot.getText().toString());
                }
                break;
            case R.id.tv_sortnew:
                checkedId = R.id.tv_sortnew;
                if (onCompletelistenner != null) {
                    onCompletelistenner.onComplete(SORT_NEW, ORDER_NEW, tvSortNew.getText().toString());
                }
                break;
        }
        showChecked();
        dismiss();
    }

    private void showChecked() {
        int normal = ContextCompat.getColor(activity, R.color.home_like);
        int checked = ContextCompat.getColor(activity, R.color.red);
        tvSortHot.setTextColor(checkedId == R.id.tv_sorthot ? checked : normal);
        tvSortNew.setTextColor(checkedId == R.id.tv_sortnew ? checked : normal);
    }

    public void setOnCompletelistenner(OnCompletelistenner onCompletelistenner) {
        this.onCompletelistenner = onCompletelistenner;
    }

    public interface OnCompletelistenner {
        /**
         * @param sort  the sort field, null for the default (hot) order
         * @param order "asc" or "desc"
         * @param text  the label of the choice
         */
        void onComplete(String sort, String order, String text);
    }
}
