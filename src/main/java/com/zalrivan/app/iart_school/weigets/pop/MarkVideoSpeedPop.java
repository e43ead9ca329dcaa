/*
 * Shows a popup of six playback speed choices, from 0.5x to 2x, and reports the tapped one as a
 * float through OnSpeedListener. initAttributes inflates the layout, and initViews binds the six
 * option views and makes this class their click handler. onClick highlights the chosen option in
 * red, calls the listener and dismisses. The option views are shared state, so coloring and reset
 * only take effect after initViews has bound them. The two show methods reshape the ll_bg panel
 * for landscape or portrait before showing at the end edge.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class MarkVideoSpeedPop extends BasePopup<MarkVideoSpeedPop> implements View.OnClickListener {

    /**
     * Used for inflating the layout and resolving colors; the constructor also passes it to the
     * base class through setContext.
     */
    private Context context;
    /**
     * One view per speed option; each stays null until initViews binds it.
     */
    private AppCompatTextView tvSpeedZeroPointFive,
            tvSpeedZeriPointSevenFive,
            tvSpeedOne,
            tvSpeedOnePointTwoFive,
            tvSpeedOnePointFive,
            tvSpeedTwo
            ;

    /**
     * Receives the chosen speed; while it is null, taps on options change nothing, not even the
     * highlight.
     */
    private OnSpeedListener onSpeedListener;

    public MarkVideoSpeedPop(Context context) {
        this.context = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Inflated with a null parent, with wrap_content for both dimensions given to the popup
        // itself.
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_markvideospeed, null), ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void initViews(View view, MarkVideoSpeedPop basePopup) {
        tvSpeedZeroPointFive = view.findViewById(R.id.tv_speed0_5);
        tvSpeedZeriPointSevenFive = view.findViewById(R.id.tv_speed0_75);
        tvSpeedOne = view.findViewById(R.id.tv_speed1);
        tvSpeedOnePointTwoFive = view.findViewById(R.id.tv_speed1_25);
        tvSpeedOnePointFive = view.findViewById(R.id.tv_speed1_5);
        tvSpeedTwo = view.findViewById(R.id.tv_speed2);

        // Listeners are attached only after all six views are bound, because setListenner
        // dereferences each of them.
        setListenner();
    }

    //设置监听
    private void setListenner() {
        tvSpeedZeroPointFive.setOnClickListener(this);
        tvSpeedOne.setOnClickListener(this);
        tvSpeedOnePointFive.setOnClickListener(this);
        tvSpeedTwo.setOnClickListener(this);
        tvSpeedZeriPointSevenFive.setOnClickListener(this);
        tvSpeedOnePointTwoFive.setOnClickListener(this);
    }

    //改变速度选项文字的颜色
    private void changeTextCoclor(AppCompatTextView chooseView){
        // Returns early when no option is given, or while the 0.5, 1, 1.5 or 2 views are still
        // unbound.
        if (chooseView == null)return;
        if (tvSpeedZeroPointFive == null || tvSpeedOne == null || tvSpeedOnePointFive == null || tvSpeedTwo ==null)return;
         // Every option is reset to white first, so that only the chosen view ends up red; for
         // example, choosing the 1.25 view leaves the other five white.
         tvSpeedZeroPointFive.setTextColor(ContextCompat.getColor(context,R.color.white));
        tvSpeedZeriPointSevenFive.setTextColor(ContextCompat.getColor(context,R.color.white));
         tvSpeedOne.setTextColor(ContextCompat.getColor(context,R.color.white));
        tvSpeedOnePointTwoFive.setTextColor(ContextCompat.getColor(context,R.color.white));
         tvSpeedOnePointFive.setTextColor(ContextCompat.getColor(context,R.color.white));
         tvSpeedTwo.setTextColor(ContextCompat.getColor(context,R.color.white));
        chooseView.setTextColor(ContextCompat.getColor(context,R.color.red));
    }

    /**
     * 横屏时候展示
     */
    public void showHorizatonLocation(View relativeView){
        View view = getContentView();
        if (view != null) {
            LinearLayoutCompat linearLayoutCompat = view.findViewById(R.id.ll_bg);
            // In landscape the panel becomes a 250dp strip spanning the full height, pinned to the
            // parent's end; RelativeLayout params are used here, which matches a RelativeLayout
            // parent.
            RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(SizeUtils.dp2px(250), ViewGroup.LayoutParams.MATCH_PARENT);
            l.addRule(RelativeLayout.ALIGN_PARENT_END);
            linearLayoutCompat.setLayoutParams(l);
        }
        // The params are changed before showing, so the new size applies on display; Gravity.END
        // with zero offsets places the popup at the end side.
        showAtLocation(relativeView,  Gravity.END,0, 0);

    }
    /**
     * 竖屏全屏时候展示
     */
    public void showVerticalLocation(View relativeView){
        View view = getContentView();
        if (view != null) {
            LinearLayoutCompat linearLayoutCompat = view.findViewById(R.id.ll_bg);
            // In portrait the panel spans the full width and wraps its height with no alignment
            // rule, replacing any landscape params set earlier.
            RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayoutCompat.setLayoutParams(l);
        }
        showAtLocation(relativeView,  Gravity.END,0, 0);

    }

    /**
     * 设置监听
     * @param onSpeedListener
     */
    public void setOnSpeedListener(OnSpeedListener onSpeedListener) {
        this.onSpeedListener = onSpeedListener;
    }





    @Override
    public void onClick(View v) {
        // Each case maps a view id to a fixed speed, for example tv_speed1_25 to 1.25f; the
        // highlight is applied before the callback, and dismiss comes last.
        switch (v.getId()){
            case R.id.tv_speed0_5:
                if (onSpeedListener != null){
                    changeTextCoclor(tvSpeedZeroPointFive);
                    onSpeedListener.onSpeed(0.5f);
                    dismiss();
                }
                break;
            case R.id.tv_speed0_75:
                if (onSpeedListener != null){
                    changeTextCoclor(tvSpeedZeriPointSevenFive);
                    onSpeedListener.onSpeed(0.75f);
                    dismiss();
                }
                break;
            case R.id.tv_speed1:
                if (onSpeedListener != null){
                    changeTextCoclor(tvSpeedOne);
                    onSpeedListener.onSpeed(1f);
                    dismiss();
                }
                break;
            case R.id.tv_speed1_25:
                if (onSpeedListener != null){
                    changeTextCoclor(tvSpeedOnePointTwoFive);
                    onSpeedListener.onSpeed(1.25f);
                    dismiss();
                }
                break;

            case R.id.tv_speed1_5:
                if (onSpeedListener != null){
                    changeTextCoclor(tvSpeedOnePointFive);
                    onSpeedListener.onSpeed(1.5f);
                    dismiss();
                }
                break;
            case R.id.tv_speed2:
                if (onSpeedListener != null){
                    changeTextCoclor(tvSpeedTwo);
                    onSpeedListener.onSpeed(2f);
                    dismiss();
                }
                break;
        }
    }

    /**
     * 重置倍速
     */
    public void resetSpeed(){
        // Only recolors the 1x option and does not call the listener, so applying the speed is
        // left to the caller.
        changeTextCoclor(tvSpeedOne);
    }

    /**
     * The speed is a multiplier, one of 0.5, 0.75, 1, 1.25, 1.5 or 2.
     */
    public interface OnSpeedListener{
        void onSpeed(float speed);
    }
}
