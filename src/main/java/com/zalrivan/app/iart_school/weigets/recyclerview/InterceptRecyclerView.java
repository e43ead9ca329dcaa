/*
 * Provides a RecyclerView whose touch handling can be switched off at runtime: while the intercept
 * flag is set, every touch event is swallowed before reaching the list or its children, and
 * clearing the flag restores normal dispatch.
 */
package com.zalrivan.app.iart_school.weigets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带有拦截功能的recyclerview
 */
public class InterceptRecyclerView extends RecyclerView {

    /**
     * Starts false, so the view acts as a plain RecyclerView until setIntercept(true) is called.
     */
    private boolean isIntercept = false;

    public InterceptRecyclerView(@NonNull Context context) {
        super(context);
    }

    public InterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true marks the event as consumed without passing it on, so nothing inside
        // scrolls or receives clicks.
        if (isIntercept) {
            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    public boolean isIntercept() {
        return isIntercept;
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }
}
