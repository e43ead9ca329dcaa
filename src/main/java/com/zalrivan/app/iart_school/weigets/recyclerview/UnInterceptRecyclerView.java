package com.zalrivan.app.iart_school.weigets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不能滑动的RecycleView
 */
public class UnInterceptRecyclerView extends RecyclerView {

    public UnInterceptRecyclerView(@NonNull Context context) {
        super(context);
    }

    public UnInterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UnInterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only DOWN, UP and CANCEL are passed on, so taps still reach children but MOVE events are dropped
        // and the list never scrolls.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return super.dispatchTouchEvent(ev);
        }
        // Returning false for other actions, such as MOVE, tells the parent this view
        // did not handle them.
        return false;
    }
}
