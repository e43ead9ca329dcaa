/*
 * Shows a wrap_content popup listing entries from IPopListInterface and returns the tapped
 * PopListBean through OnChoseListenner. The entries are read once in initViews, where
 * ListPopAdapter is built over getContentList. A tap passes the item to the listener, if one is
 * set, and then dismisses.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.ListPopAdapter;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;
import com.zalrivan.app.iart_school.weigets.pop.bean.PopListBean;
import com.zalrivan.app.iart_school.weigets.pop.inteface.IPopListInterface;

public class RecordStatusPop extends BasePopup<RecordStatusPop> {
    /**
     * Source of the entries; it is read only when initViews builds the adapter.
     */
    private IPopListInterface iPopListInterface;
    private Context context;
    private RecyclerView rvRecordStatus;
    private OnChoseListenner onChoseListenner;
    private ListPopAdapter listPopAdapter;

    public RecordStatusPop(Context context,IPopListInterface iPopListInterface) {
        this.context = context;
        this.iPopListInterface = iPopListInterface;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.pop_recordstatus,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, RecordStatusPop basePopup) {
        rvRecordStatus = view.findViewById(R.id.rv_recordstatus);
        // The adapter needs a layout manager to place its rows; LinearLayoutManager stacks them
        // vertically by default.
        rvRecordStatus.setLayoutManager(new LinearLayoutManager(context));
        rvRecordStatus.addItemDecoration(new HomeHotCursorDecoration(0,20,0,0));
        listPopAdapter = new ListPopAdapter(iPopListInterface.getContentList());
        rvRecordStatus.setAdapter(listPopAdapter);
        setListenner();
    }

    private void setListenner() {
        listPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding PopListBean items; getItem returns the
                // entry at the tapped position.
                PopListBean item = (PopListBean) adapter.getItem(position);
                if (onChoseListenner != null){
                    onChoseListenner.onChose(item);
                }
                // dismiss runs whether or not a listener is set, so a tap always closes the list.
                dismiss();
            }
        });
    }

    public void setOnChoseListenner(OnChoseListenner onChoseListenner) {
        this.onChoseListenner = onChoseListenner;
    }

    /**
     * Receives the tapped entry once per tap, before the popup closes.
     */
    public interface OnChoseListenner{
        void onChose(PopListBean popListBean);
    }
}
