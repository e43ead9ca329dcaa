/*
 * Binds a flat list of LetterBean rows to a RecyclerView, inflating the same row layout for every
 * item. Title rows (letterType 0) get the configured text and background colours. Content rows get
 * horizontal margins and a click handler that passes this adapter and the row position to the
 * registered OnItemClickListener. Each row shows letterName in one text view and, when present,
 * lettetNameTwo in a second one.
 */
package com.zalrivan.app.iart_school.weigets.siderquickbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

import java.util.List;

public class LetterListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference, not copied: SiderQuickBarView refills this same list and then calls
     * notifyDataSetChanged.
     */
    private List<LetterBean> letterBeans;
    private OnItemClickListener onItemClickListener;
    private int typeTitleColor;
    private int typeTitleBgCcolor;
    private float typeTitleWidth;


    LetterListAdapter(Context context, List<LetterBean> letterBeans, int typeTitleColor, int typeTitleBgCcolor, float typeTitleWidth) {
        this.context = context;
        this.letterBeans = letterBeans;
        this.typeTitleColor = typeTitleColor;
        this.typeTitleBgCcolor = typeTitleBgCcolor;
        this.typeTitleWidth = typeTitleWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(context).inflate(R.layout.adapter_letterlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Viewholder letterhHolder = (Viewholder) holder;
        // Type 0 is a title row. Because getItemViewType returns this same value, a holder styled
        // here is only ever reused for other title rows, so colours and margins never need
        // resetting.
        if (letterBeans.get(position).getLetterType() == 0) {
            letterhHolder.getTvLetter().setTextColor(this.typeTitleColor);
            letterhHolder.getLlLetter().setBackgroundColor(this.typeTitleBgCcolor);
        } else {
            RelativeLayout.LayoutParams llParam = (RelativeLayout.LayoutParams) letterhHolder.getTvLetter().getLayoutParams();
            llParam.leftMargin = SizeUtils.dp2px(20);
            llParam.rightMargin = SizeUtils.dp2px(20);
            RelativeLayout.LayoutParams llParamEnd = (RelativeLayout.LayoutParams) letterhHolder.getTvLetterEnd().getLayoutParams();
            llParamEnd.leftMargin = SizeUtils.dp2px(20);
            llParamEnd.rightMargin = SizeUtils.dp2px(20);

            // The lambda captures the position at bind time, and a rebind after
            // notifyDataSetChanged installs a fresh one. SiderQuickBarView sets the listener right
            // after creating the adapter, before any row can be bound or clicked.
            letterhHolder.getLlLetter().setOnClickListener(view -> onItemClickListener.onClick(LetterListAdapter.this, position));
        }
        // A letterName of exactly "1" is shown as a fixed label instead. Any other name is
        // trimmed, so it must be non-null.
        letterhHolder.getTvLetter().setText("1".equals(letterBeans.get(position).getLetterName()) ? "\u70ed\u95e8" : letterBeans.get(position).getLetterName().trim());

        // When empty, the view is hidden with GONE and its text cleared, so a recycled holder
        // neither keeps the previous row's second text nor reserves its space.
        letterhHolder.getTvLetterEnd().setVisibility(StringUtils.isEmpty(letterBeans.get(position).getLettetNameTwo()) ? View.GONE : View.VISIBLE);
        letterhHolder.getTvLetterEnd().setText(StringUtils.isEmpty(letterBeans.get(position).getLettetNameTwo()) ? null : letterBeans.get(position).getLettetNameTwo().trim());

    }

    @Override
    public int getItemCount() {
        return letterBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return letterBeans.get(position).getLetterType();
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        private RelativeLayout rlLetter;
        private AppCompatTextView tvLetter;
        private AppCompatTextView tvLetterEnd;

        Viewholder(View inflate) {
            super(inflate);
            rlLetter = inflate.findViewById(R.id.rl_letter);
            tvLetter = inflate.findViewById(R.id.tv_letter);
            tvLetterEnd = inflate.findViewById(R.id.tv_letterend);
        }

        RelativeLayout getLlLetter() {
            return rlLetter;
        }

        AppCompatTextView getTvLetter() {
            return tvLetter;
        }

        public AppCompatTextView getTvLetterEnd() {
            return tvLetterEnd;
        }
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LetterBean getItem(int position) {
        return letterBeans.get(position);
    }

    public interface OnItemClickListener {
        void onClick(RecyclerView.Adapter adapter, int position);
    }
}
