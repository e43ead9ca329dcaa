/*
 * Binds VipPaySuccessActivity to its inflated layout. It looks up three views into the activity's
 * fields and routes clicks from three views to the activity's single onViewClicked handler. unbind
 * undoes both steps. The constructor must run before any click can arrive, and unbind may run only
 * once because it clears target and throws on a second call. Every listener is a ButterKnife
 * DebouncingOnClickListener, so taps that arrive at almost the same moment reach the handler once.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class VipPaySuccessActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is set to null in unbind, and that null is how a repeated
     * unbind is detected.
     */
    private VipPaySuccessActivity target;

    /**
     * These are the views that got click listeners. They are kept only so unbind can detach those
     * listeners.
     */
    private View ivToolbarendView;
    private View backView;
    private View orderdetailsView;

    public VipPaySuccessActivity_ViewBinding(VipPaySuccessActivity target) {
        // Searches from the window's decor view, so every id looked up below must exist somewhere
        // in the activity's content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public VipPaySuccessActivity_ViewBinding(final VipPaySuccessActivity target, View source) {
        this.target = target;

        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        // ivToolbarend is both a bound field and a click source, so it is found once as a plain
        // View and then cast, instead of being looked up twice.
        View view_1 = Utils.findRequiredView(source, R.id.iv_toolbarend, "field 'ivToolbarend' and method 'onViewClicked'");
        target.ivToolbarend = Utils.castView(view_1, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
        ivToolbarendView = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        // This view is bound only for clicks, so no activity field receives it.
        View view_2 = Utils.findRequiredView(source, R.id.ll_toolbarlay, "method 'onViewClicked'");
        backView = view_2;
        view_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view_3 = Utils.findRequiredView(source, R.id.tv_orderdetails, "method 'onViewClicked'");
        orderdetailsView = view_3;
        view_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        VipPaySuccessActivity target = this.target;
        // A second unbind throws instead of doing nothing, which exposes a double teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.ivToolbarend = null;
        target.tvPrice = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        ivToolbarendView.setOnClickListener(null);
        ivToolbarendView = null;
        backView.setOnClickListener(null);
        backView = null;
        orderdetailsView.setOnClickListener(null);
        orderdetailsView = null;
    }
}
