/*
 * A popup that shows the PopListBean rows supplied by an IPopListInterface and keeps exactly one
 * of them marked. changeClick sets every row's status to 0 and the chosen row's to 1, then hands
 * the list back to the adapter. Row 0 is marked when the views are built. A click reports the
 * row's id and content to the listener, moves the mark and closes the popup.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UniversalListPopAdapter;
import com.zalrivan.app.iart_school.weigets.decoretion.ItemLineDecoration;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;
import com.zalrivan.app.iart_school.weigets.pop.bean.PopListBean;
import com.zalrivan.app.iart_school.weigets.pop.inteface.IPopListInterface;

import java.util.List;

public class UniversalListPop extends BasePopup<UniversalListPop> {
    private Context context;
    private IPopListInterface iPopListInterface;
    private RecyclerView rvContent;
    private UniversalListPopAdapter universalListPopAdapter;
    private OnItemClick onItemClick;

    public UniversalListPop(Context context, IPopListInterface iPopListInterface) {
        this.context = context;
        this.iPopListInterface = iPopListInterface;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.pop_universallist, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, UniversalListPop universalListPop) {
        rvContent = view.findViewById(R.id.rv_list);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.addItemDecoration(new ItemLineDecoration(context));
        // getContentList is read once here; rows added to that source later are not picked up
        // unless the adapter's data is replaced.
        universalListPopAdapter = new UniversalListPopAdapter(iPopListInterface.getContentList());
        rvContent.setAdapter(universalListPopAdapter);
        // Marks the first row as the starting choice, which needs the content list to be
        // non-empty.
        changeClick(0);
        setListenner();
    }

    private void setListenner() {
        universalListPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopListBean popListBean = (PopListBean) adapter.getItem(position);
                // The listener is told before the mark moves, and the popup closes whether or not
                // a listener is set.
                if (null != onItemClick) onItemClick.onItemClick(popListBean.getId(), popListBean.getContent());
                changeClick(position);
                dismiss();
            }
        });
    }

    private void changeClick(int position) {
        // Works on the adapter's own list, so the status changes land on the beans it displays
        // before setNewData redraws them.
        List<PopListBean> list = universalListPopAdapter.getData();
        for (PopListBean popListBean : list) {
            popListBean.setStatus(0);
        }
        // Position must be a valid index; for example, clicking row 2 of four leaves statuses 0,
        // 0, 1, 0.
        list.get(position).setStatus(1);
        universalListPopAdapter.setNewData(list);
    }

    public interface OnItemClick {
        void onItemClick(Object id, String content);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
