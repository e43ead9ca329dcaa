/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves to this
 * build: only the members this app calls, written from its callers. The picker is an
 * android.widget.DatePicker in an AlertDialog.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Date picker dialog with cancel and confirm buttons. Confirming reports the picked day to the
 * listener; the dialog is kept, so opening it again shows the last picked day.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Integer submitColor;
    private final Integer cancelColor;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date;
    private AlertDialog dialog;
    private DatePicker datePicker;

    /** Made by {@link com.bigkoo.pickerview.builder.TimePickerBuilder#build()}. */
    public TimePickerView(Context context, OnTimeSelectListener listener, Integer submitColor,
                          Integer cancelColor, Calendar startDate, Calendar endDate, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
    }

    /** Opens the dialog. */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private AlertDialog createDialog() {
        datePicker = new DatePicker(context);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        Calendar initial = date != null ? date : Calendar.getInstance();
        datePicker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH), null);

        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(datePicker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                Button submit = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button cancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (submitColor != null) {
                    submit.setTextColor(submitColor);
                }
                if (cancelColor != null) {
                    cancel.setTextColor(cancelColor);
                }
                // Set here rather than through setPositiveButton so the listener gets the button.
                submit.setOnClickListener(v -> {
                    datePicker.clearFocus();
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    alertDialog.dismiss();
                    if (listener != null) {
                        listener.onTimeSelect(picked.getTime(), v);
                    }
                });
            }
        });
        return alertDialog;
    }
}
