/*
 * Turns a comma-separated text from the saved base data into a grid of multi-choice rows, each
 * keyed and labelled by its own text. The list is read once, when BasePopup first creates the
 * content, so later changes to the base data are not picked up. Each toggle recomputes the joined
 * choice to enable or disable confirm, and confirm passes that same joined string to the listener.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UniversalListPopAdapter;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.bean.BaseDataBean;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;
import com.zalrivan.app.iart_school.weigets.pop.bean.PopListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for rating a teacher's review of a work. The choices are the platform parameter
 * "reviewevaluation" (saved with the base data at start), a comma-separated list; any number can
 * be chosen, and "确定" reports them joined by "," and closes.
 */
public class MarkEvaluatePop extends BasePopup<MarkEvaluatePop> {
    private static final String SEPARATOR = ",";

    private Activity activity;
    private UniversalListPopAdapter evaluateAdapter;
    private AppCompatTextView tvComfir;
    private OnComfirListenner onComfirListenner;

    public MarkEvaluatePop(Activity activity) {
        this.activity = activity;
        setContext(activity);
    }

    @Override
    protected void initAttributes() {
        // Covers the Activity window behind the sheet with a black layer at half opacity while it
        // is open.
        setContentView(R.layout.pop_markevaluate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setAnimationStyle(R.style.PopAnimationTabslation);
    }

    @Override
    protected void initViews(View view, MarkEvaluatePop markEvaluatePop) {
        RecyclerView rvEvaluate = view.findViewById(R.id.rv_evaluate);
        AppCompatTextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvComfir = view.findViewById(R.id.tv_comfir);

        rvEvaluate.setLayoutManager(new GridLayoutManager(activity, 3));
        // The rows are built only here, so choices survive between shows; neither cancel nor
        // confirm clears them.
        evaluateAdapter = new UniversalListPopAdapter(getEvaluateList());
        rvEvaluate.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopListBean item = (PopListBean) adapter.getItem(position);
                item.setStatus(item.getStatus() == 1 ? 0 : 1);
                adapter.notifyDataSetChanged();
                // Must follow the status change so the button reflects the new number of choices.
                changeComfirStatus();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvComfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = getChosenIds();
                // A second guard besides the disabled button: with no choice nothing is reported
                // and the sheet stays open.
                if (ids.isEmpty()) return;
                if (onComfirListenner != null) onComfirListenner.onComfir(ids);
                dismiss();
            }
        });
        changeComfirStatus();
    }

    private List<PopListBean> getEvaluateList() {
        List<PopListBean> list = new ArrayList<>();
        BaseDataBean baseData = AppDataManager.getBaseData();
        // With no base data or an empty parameter the grid is empty and confirm stays disabled.
        if (baseData == null || TextUtils.isEmpty(baseData.getReviewevaluation())) return list;
        // Example: " a, b,,c " gives the rows a, b and c; the empty piece between the two commas
        // is skipped after trimming.
        for (String evaluate : baseData.getReviewevaluation().split(SEPARATOR)) {
            String text = evaluate.trim();
            if (text.isEmpty()) continue;
            PopListBean bean = new PopListBean();
            // The id is the text itself, so the reported string is made of the labels shown.
            bean.setId(text);
            bean.setContent(text);
            list.add(bean);
        }
        return list;
    }

    private String getChosenIds() {
        StringBuilder sb = new StringBuilder();
        for (PopListBean bean : evaluateAdapter.getData()) {
            if (bean.getStatus() != 1) continue;
            // The separator goes only between items: with a and c chosen the result is "a,c", and
            // with none chosen it is "".
            if (sb.length() > 0) sb.append(SEPARATOR);
            sb.append(bean.getId());
        }
        return sb.toString();
    }

    /** Confirm works only with at least one choice. */
    private void changeComfirStatus() {
        boolean chosen = !getChosenIds().isEmpty();
        // Called at the end of initViews, after tvComfir is bound; an earlier call would find the
        // field still null.
        tvComfir.setEnabled(chosen);
        tvComfir.setAlpha(chosen ? 1f : 0.5f);
    }

    public void setOnComfirListenner(OnComfirListenner onComfirListenner) {
        this.onComfirListenner = onComfirListenner;
    }

    public interface OnComfirListenner {
        /**
         * @param ids the chosen evaluations, joined by ","
         */
        void onComfir(String ids);
    }
}
