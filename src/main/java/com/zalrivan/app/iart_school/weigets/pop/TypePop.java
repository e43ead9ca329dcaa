/*
 * A popup that lists TypePopBean rows and passes the clicked row's bean to the registered
 * listener. It does not close itself on a click, so dismissing is left to the caller. The list can
 * be replaced at any time through setNewData.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.TypePopAdapter;
import com.zalrivan.app.iart_school.bean.TypePopBean;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

import java.util.List;

public class TypePop extends BasePopup<TypePop> {
    private Context context;
    /**
     * Handed to the adapter when initViews runs, so a list set before then is the one first shown.
     */
    private List<TypePopBean> list;
    private RecyclerView rvType;
    private TypePopAdapter typePopAdapter;
    private OnClickListenner onClickListenner;

    public TypePop(Context context, List<TypePopBean> typePopBeans) {
        this.context = context;
        this.list = typePopBeans;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Width and height both wrap the list's content.
        setContentView(R.layout.pop_type, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, TypePop typePop) {
        rvType = view.findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(context));
        rvType.addItemDecoration(new HomeHotCursorDecoration(0, 20, 0, 0));
        typePopAdapter = new TypePopAdapter(list);
        rvType.setAdapter(typePopAdapter);
        setListenner();
    }

    private void setListenner() {
        typePopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TypePopBean typePopBean = (TypePopBean) adapter.getItem(position);
                // Without a listener the click does nothing, and the popup stays open in either
                // case.
                if (null != onClickListenner) onClickListenner.onClick(typePopBean);
            }
        });
    }

    /**
     * Replaces the field and, once the views exist, hands the new list to the adapter so it is redrawn.
     */
    public void setNewData(List<TypePopBean> typePopBeans) {
        this.list = typePopBeans;
        if (null != typePopAdapter) typePopAdapter.setNewData(typePopBeans);
    }

    public interface OnClickListenner {
        void onClick(TypePopBean typePopBean);
    }

    public void setOnClickListenner(OnClickListenner onClickListenner) {
        this.onClickListenner = onClickListenner;
    }
}
