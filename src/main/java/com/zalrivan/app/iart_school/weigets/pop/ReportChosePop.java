/*
 * Shows a bottom sheet that lists complaint categories and reports which one the user picked. The
 * category list comes from the ICategoryInterface given to the constructor and is shown through a
 * CategoryAdapter in a vertical RecyclerView. Tapping a row passes that row's complaint category
 * id to the OnReportListenner and then closes the popup, while the cancel text only closes it. The
 * activity window is dimmed by hand: showLocation lowers its alpha, and the dismiss listener puts
 * it back to full opacity.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CategoryAdapter;
import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.weigets.decoretion.ItemLineDecoration;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;
import com.zalrivan.app.iart_school.weigets.pop.inteface.ICategoryInterface;

public class ReportChosePop extends BasePopup<ReportChosePop> implements View.OnClickListener {

    /**
     * The window of this activity is dimmed and restored by setBackgroundAlpha.
     */
    private Activity mActivity;
    private AppCompatTextView tvCancel;
    private RecyclerView rvCategory;
    private CategoryAdapter categoryAdapter;
    /**
     * Supplies the category rows once, when initViews builds the adapter.
     */
    private ICategoryInterface iCategoryInterface;
    private OnReportListenner onReportListenner;

    public ReportChosePop(Activity activity, ICategoryInterface iCategoryInterface) {
        this.mActivity = activity;
        this.iCategoryInterface = iCategoryInterface;
        setContext(activity);
    }

    @Override
    protected void initAttributes() {
        ReportChosePop contentView = setContentView(R.layout.pop_reportchose, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setAnimationStyle(R.style.PopAnimationTabslation);


    }

    @Override
    protected void initViews(View view, ReportChosePop reportChosePop) {
        tvCancel = view.findViewById(R.id.tv_cancel);
        rvCategory = view.findViewById(R.id.rv_category);

        rvCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCategory.addItemDecoration(new ItemLineDecoration(mActivity));
        // The adapter is built from the list getList returns at this moment.
        categoryAdapter = new CategoryAdapter(iCategoryInterface.getList());
        rvCategory.setAdapter(categoryAdapter);

        tvCancel.setOnClickListener(this);
        setListenner();
    }

    private void setListenner() {
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener runs before dismiss, so the popup is still showing while the caller
                // handles the report.
                CategotyBean item = categoryAdapter.getItem(position);
                if (onReportListenner != null) onReportListenner.onReport(item.getComplaintcategoryid());
                dismiss();
            }
        });

        // Any dismissal restores the window: a row tap, cancel, or one from outside this class.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 alpha set in showLocation.
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 显示在窗口下方
     */
    public void showLocation(View view) {
        // The window is dimmed before the popup is shown, and the dismiss listener undoes it.
        setBackgroundAlpha(0.5F);
        showAtLocation(view, Gravity.BOTTOM,
                0, 0);
    }

    /**
     * 设置窗口透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exact float comparison: only 1f clears the dim flag, and any other value, such as the
        // 0.5F from showLocation, adds it.
        if (bgAlpha == 1f) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Changes to lp take effect only when they are written back here.
        mActivity.getWindow().setAttributes(lp);

    }

    /**
     * Only tvCancel is wired to this handler, so it just closes the popup.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    public void setOnReportListenner(OnReportListenner onReportListenner) {
        this.onReportListenner = onReportListenner;
    }

    public interface OnReportListenner {
        /**
         * Receives the complaint category id of the tapped row.
         */
        void onReport(int categoryid);
    }
}
