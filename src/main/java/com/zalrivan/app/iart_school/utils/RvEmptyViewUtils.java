package com.zalrivan.app.iart_school.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrivan.app.iart_school.R;

/**
 * Empty-state view for lists (layout emptyv2_layout: image iv_emptyimg, text tv_emptytxt).
 */
public class RvEmptyViewUtils {

    private RvEmptyViewUtils() {
    }

    /**
     * @param text the message shown under the layout's default image
     */
    public static View getEmptyView(Context context, String text) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.emptyv2_layout, null);
        TextView tvEmptytxt = emptyView.findViewById(R.id.tv_emptytxt);
        tvEmptytxt.setText(text);
        return emptyView;
    }
}
