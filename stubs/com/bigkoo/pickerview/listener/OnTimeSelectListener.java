/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves to this
 * build: only the members this app calls, written from its callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the date the user confirmed in a {@link com.bigkoo.pickerview.view.TimePickerView}.
 */
public interface OnTimeSelectListener {

    /**
     * @param date the chosen day, at 00:00:00.000 local time
     * @param v    the confirm button that was clicked
     */
    void onTimeSelect(Date date, View v);
}
