/*
 * Draws the view's text one character at a time in red with its own Paint, in place of the normal
 * TextView drawing, and wraps to a new line when the next character would pass the measured width.
 * Characters before index cilentX use 20sp and the rest use 12sp. Line height is taken once from
 * the first character's bounds, and each character moves x on by its own width plus panding.
 */
package com.zalrivan.app.iart_school.weigets.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;

/**
 * 用途 写字
 */
public class ArtTextView extends AppCompatTextView {

    /**
     * Only padingTop is set here; panding is set in init, and oneWith and oneHigh are recomputed
     * on every onDraw.
     */
    private int oneWith, oneHigh ,panding,padingTop = SizeUtils.sp2px(4);//字的宽高
    private int currentHigh ;
    private int currentWith;
    private int cilentX;//使用大字号的字的索引界限
    private Paint paint;
    private Rect rect;


    public ArtTextView(Context context) {
        super(context);
        init();
    }

    public ArtTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArtTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);

        paint.setTextSize(SizeUtils.sp2px(20));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        // With 10, characters 0 to 9 are drawn at 20sp and index 10 onward at 12sp.
        cilentX=10;
        panding = SizeUtils.dp2px(4);
        rect = new Rect();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int withSpeace = getMeasuredWidth();
        Log.e("am","===>"+withSpeace);

        // Reads the text as a String. super.onDraw is never called, so only the characters drawn
        // below appear.
        String str = getText().toString();
        if (str.isEmpty()) {
            return;
        }
        char[] chars = str.toCharArray();
        String s = String.valueOf(chars[0]);
        // Bounds of the first character at the 20sp set in init; its height fixes the line spacing
        // for the whole draw, and the first baseline sits padingTop below it.
        paint.getTextBounds(str, 0, s.length(), rect);
        oneWith = rect.width();
         oneHigh=rect.height();
        currentHigh =oneHigh+padingTop;
        currentWith = 0;

        for (int i = 0; i < str.length(); i++) {
            // The fit test uses oneWith as left by the previous character, or the first
            // character's width on the first pass.
            if ((currentWith + oneWith+panding)<=withSpeace){
                if (i<=cilentX){
                    if (i == cilentX) {
                        paint.setTextSize(SizeUtils.sp2px(12));
                        String s1 = String.valueOf(chars[(i)]);
                        paint.getTextBounds(s1, 0, s.length(), rect);
                        oneWith = rect.width();

                    } else {
                        paint.setTextSize(SizeUtils.sp2px(20));
                        String s1 = String.valueOf(chars[(i)]);
                        paint.getTextBounds(s1, 0, s.length(), rect);
                        oneWith = rect.width();

                    }
                    String s1 = String.valueOf(chars[i]);
                    canvas.drawText(s1,currentWith,currentHigh,paint);
                }else {
                    String charS = String.valueOf(chars[i]);
                    // Measured with whatever size the paint still holds, then switched to 12sp for
                    // drawing.
                    paint.getTextBounds(charS, 0, s.length(), rect);
                    oneWith = rect.width();
                    paint.setTextSize(SizeUtils.sp2px(12));
                    canvas.drawText(charS,currentWith,currentHigh,paint);
                }



                currentWith=currentWith+oneWith+panding;
            }else {
                String s1 = String.valueOf(chars[i]);
                // On a wrap the size follows the same index rule, x resets to 0 and the baseline
                // drops one line; with oneHigh 30 and padingTop 8 the baseline goes from 38 to 76.
                paint.setTextSize(SizeUtils.sp2px(i < cilentX ? 20 : 12));
                paint.getTextBounds(s1, 0, s.length(), rect);
                oneWith = rect.width();
                currentWith =0;
                currentHigh =currentHigh+oneHigh+padingTop;
                canvas.drawText(s1,currentWith,currentHigh,paint);
                currentWith=currentWith+oneWith+panding;
            }


        }


    }
}
