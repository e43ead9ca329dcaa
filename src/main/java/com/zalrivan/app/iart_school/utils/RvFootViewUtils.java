package com.zalrivan.app.iart_school.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * Footer view for lists (layout recyclerview_footview, text finish_load_tv).
 */
public class RvFootViewUtils {

    private RvFootViewUtils() {
    }

    /**
     * @param topSpace extra space in dp above the footer, separating it from the last row
     */
    public static View getFootView(Context context, int topSpace) {
        View footView = LayoutInflater.from(context).inflate(R.layout.recyclerview_footview, null);
        footView.setPadding(footView.getPaddingLeft(), footView.getPaddingTop() + SizeUtils.dp2px(topSpace),
                footView.getPaddingRight(), footView.getPaddingBottom());
        return footView;
    }
}
