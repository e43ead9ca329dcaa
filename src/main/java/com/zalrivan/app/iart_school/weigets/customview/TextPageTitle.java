package com.zalrivan.app.iart_school.weigets.customview;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Pager tab title whose text size and colour mark the selected tab: the selected title uses the
 * select size and selected colour, the others the unselected size and normal colour. While the
 * pager scrolls, the leaving and entering titles change gradually between the two. Sizes are in
 * sp.
 */
public class TextPageTitle extends AppCompatTextView implements IPagerTitleView {

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int selectedColor;
    private int normalColor;
    private float textSelectSize;
    private float textUnSelectSize;

    public TextPageTitle(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        float currentSp = getTextSize() / context.getResources().getDisplayMetrics().scaledDensity;
        textSelectSize = currentSp;
        textUnSelectSize = currentSp;
    }

    /** Text size of the selected title, in sp. */
    public void setTextSelectSize(int textSelectSize) {
        this.textSelectSize = textSelectSize;
    }

    /** Text size of the other titles, in sp. */
    public void setTextUnSelectSize(int textUnSelectSize) {
        this.textUnSelectSize = textUnSelectSize;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        apply(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        apply(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        apply(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        apply(enterPercent);
    }

    /**
     * selectedFraction 0 is the unselected look, 1 the selected look.
     */
    private void apply(float selectedFraction) {
        float fraction = Math.max(0f, Math.min(selectedFraction, 1f));
        setTextColor((Integer) argbEvaluator.evaluate(fraction, normalColor, selectedColor));
        setTextSize(TypedValue.COMPLEX_UNIT_SP,
                textUnSelectSize + (textSelectSize - textUnSelectSize) * fraction);
    }
}
