/*
 * A RadioGroup whose children are all expected to be IMGColorRadio, so the selection can be read
 * or set by colour value instead of by button id.
 */
package com.zalrivan.app.iart_school.weigets.drawimg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class IMGColorGroup extends RadioGroup {


    public IMGColorGroup(Context context) {
        super(context);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCheckColor() {
        IMGColorRadio data = findViewById(getCheckedRadioButtonId());
        if (data != null) {
            return data.getColor();
        }
        // Reached when nothing is checked: the checked id is then -1, and findViewById finds no
        // view for it.
        return -1;
    }

    public void setCheckColor(int color) {
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            // Any child that is not an IMGColorRadio makes this cast throw.
            IMGColorRadio data = (IMGColorRadio) getChildAt(i);
            // Only the first matching child is checked. If none match, the current selection is
            // left as it was.
            if (data.getColor() == color) {
                data.setChecked(true);
                break;
            }
        }
    }
}
