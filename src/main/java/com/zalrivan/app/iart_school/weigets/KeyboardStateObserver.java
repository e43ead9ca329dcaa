package com.zalrivan.app.iart_school.weigets;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity's window opens or closes. After each layout of the
 * window it compares the visible part of the window with the whole root view: when more than a
 * quarter of it is covered from below, the keyboard counts as shown. The listener is called only
 * on changes.
 */
public class KeyboardStateObserver {

    private final View contentView;
    private final Rect visibleFrame = new Rect();
    private boolean keyboardVisible;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboard();
            }
        });
    }

    private void checkKeyboard() {
        View rootView = contentView.getRootView();
        int rootHeight = rootView.getHeight();
        if (rootHeight == 0) {
            return;
        }
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        int coveredHeight = rootHeight - visibleFrame.bottom;
        boolean visible = coveredHeight > rootHeight / 4;
        if (visible == keyboardVisible) {
            return;
        }
        keyboardVisible = visible;
        if (listener != null) {
            if (visible) {
                listener.onKeyboardShow();
            } else {
                listener.onKeyboardHide();
            }
        }
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
