/*
 * Two-wheel picker for a year and a month, fed by a StorkDateIinterface. The first wheel shows the
 * first-row data, and the month options for each year are looked up in the second-row data by that
 * year's item. The two wheels are joined, so changing the year swaps in its month list. Confirm
 * parses both selected items as integers, sends them to the OnDateChoseListenner, and closes the
 * picker, while cancel only closes it. Outside touch is turned off.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;
import com.zalrivan.app.iart_school.weigets.pop.inteface.StorkDateIinterface;
import com.zalrivan.app.iart_school.weigets.wheelview.adapter.ArrayWheelAdapter;
import com.zalrivan.app.iart_school.weigets.wheelview.widget.WheelView;

public class StorkDatePop extends BasePopup<StorkDatePop> {

    private WheelView<String> wvYear, wvMonth;
    private AppCompatButton btnCancel, btnComfir;
    private Context mContext;
    /**
     * Provides the year list and, in the second-row data, a month list for each year item.
     */
    private StorkDateIinterface storkDateIinterface;
    private OnDateChoseListenner onDateChoseListenner;

    public StorkDatePop(Context context, StorkDateIinterface storkDateIinterface) {
        this.mContext = context;
        this.storkDateIinterface = storkDateIinterface;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        StorkDatePop contentView = setContentView(R.layout.pop_storkdate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .setOutsideTouchable(false);
    }

    @Override
    protected void initViews(View view, StorkDatePop storkDatePop) {
        wvYear = view.findViewById(R.id.wheelview_year);
        wvMonth = view.findViewById(R.id.wheelview_month);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnComfir = view.findViewById(R.id.btnSubmit);

        // One style object is shared by both wheels: 16 for the selected text, 14 for the others,
        // and the holo border in the vertical_line color.
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.selectedTextSize = 16;
        wheelViewStyle.holoBorderColor = ContextCompat.getColor(mContext, R.color.vertical_line);
        wheelViewStyle.textSize = 14;
        wvYear.setWheelAdapter(new ArrayWheelAdapter(mContext));
        wvYear.setSkin(WheelView.Skin.Holo);
        // The year data has to be set before the next lines read wvYear.getSelection to pick the
        // matching month list.
        wvYear.setWheelData(storkDateIinterface.getFirstRowData());
        wvYear.setStyle(wheelViewStyle);

        wvMonth.setWheelAdapter(new ArrayWheelAdapter(mContext));
        wvMonth.setSkin(WheelView.Skin.Holo);
        // The months shown at first belong to the year that is selected at first: the selected
        // index picks a year item, and that item is the key into the second-row data.
        wvMonth.setWheelData(storkDateIinterface.getSecondRowData().get(storkDateIinterface.getFirstRowData().get(wvYear.getSelection())));
        wvMonth.setStyle(wheelViewStyle);
        // Joining makes a later change of year load its month list from the data given to
        // joinDatas.
        wvYear.join(wvMonth);
        wvYear.joinDatas(storkDateIinterface.getSecondRowData());
        setListenner();
    }


    private void setListenner() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnComfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.parseInt throws if either selected item is not a plain integer string,
                // so the wheel data must hold digits only.
                if (onDateChoseListenner != null)
                    onDateChoseListenner.onDateChose(Integer.parseInt(wvYear.getSelectionItem()), Integer.parseInt(wvMonth.getSelectionItem()));
                dismiss();
            }
        });
    }

    public void setOnDateChoseListenner(OnDateChoseListenner onDateChoseListenner) {
        this.onDateChoseListenner = onDateChoseListenner;
    }

    public interface OnDateChoseListenner {
        /**
         * Receives the two selected items as integers, year first and then month.
         */
        void onDateChose(int year, int month);
    }
}
