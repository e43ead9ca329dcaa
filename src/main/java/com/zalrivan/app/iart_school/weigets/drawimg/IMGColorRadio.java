/*
 * A radio button whose tint comes from a colour read once, at construction. getColor then returns
 * that colour to whatever reads the checked button. The attribute is read straight from the raw
 * AttributeSet under the res-auto namespace, not through a styled attribute array.
 */
package com.zalrivan.app.iart_school.weigets.drawimg;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

/**
 * One colour choice of an IMGColorGroup. The colour comes from the layout attribute
 * app:image_color (a colour value or a colour resource; white when absent) and tints the button.
 */
public class IMGColorRadio extends AppCompatRadioButton {

    private static final String NS_APP = "http://schemas.android.com/apk/res-auto";
    private static final String ATTR_COLOR = "image_color";

    /**
     * Stays white when the attribute is absent, and also when the one-argument constructor is
     * used.
     */
    private int color = Color.WHITE;

    public IMGColorRadio(Context context) {
        super(context);
        applyColor();
    }

    public IMGColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        readColor(context, attrs);
    }

    public IMGColorRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readColor(context, attrs);
    }

    private void readColor(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // A reference such as a colour resource yields its id, which is then resolved against
            // the context. A literal colour value gives 0 here and is read as a plain int instead.
            int resId = attrs.getAttributeResourceValue(NS_APP, ATTR_COLOR, 0);
            if (resId != 0) {
                color = ContextCompat.getColor(context, resId);
            } else {
                color = attrs.getAttributeIntValue(NS_APP, ATTR_COLOR, Color.WHITE);
            }
        }
        applyColor();
    }

    private void applyColor() {
        // The same single colour tints every state of the button, checked or not.
        CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(color));
    }

    public int getColor() {
        return color;
    }
}
