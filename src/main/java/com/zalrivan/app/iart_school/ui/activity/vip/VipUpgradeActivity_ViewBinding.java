/*
 * Binds VipUpgradeActivity to its layout. It fills the toolbar title and list fields and sends
 * clicks from three views to the activity's onViewClicked. unbind nulls the fields and removes the
 * listeners, and it throws if it is called again.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class VipUpgradeActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound, cleared on unbind to mark the binding as used up.
     */
    private VipUpgradeActivity target;

    /**
     * The click sources are kept only for removing their listeners in unbind.
     */
    private View backView;
    private View undstandmoreView;
    private View serviceView;

    public VipUpgradeActivity_ViewBinding(VipUpgradeActivity target) {
        // Searches the window's decor view, so the ids must be in this activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public VipUpgradeActivity_ViewBinding(final VipUpgradeActivity target, View source) {
        this.target = target;

        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        // A missing rv_vip, or one that is not a RecyclerView, throws here with the field named.
        target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
        // This id is bound for clicks only. No field receives the view.
        View view_1 = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
        backView = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // A click on tv_undstandmore is passed to onViewClicked like the others. What it does
        // depends entirely on that handler's switch.
        View view_2 = Utils.findRequiredView(source, R.id.tv_undstandmore, "method 'onViewClicked'");
        undstandmoreView = view_2;
        view_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View view_3 = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
        serviceView = view_3;
        view_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }

    @Override
    public void unbind() {
        VipUpgradeActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.rvVip = null;

        // Listeners are removed before the references are nulled, so the views release the
        // captured activity.
        backView.setOnClickListener(null);
        backView = null;
        undstandmoreView.setOnClickListener(null);
        undstandmoreView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
    }
}
