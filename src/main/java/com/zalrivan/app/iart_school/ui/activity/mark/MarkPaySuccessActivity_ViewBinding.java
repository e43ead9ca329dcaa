/*
 * Uses ButterKnife to connect MarkPaySuccessActivity's fields and click handler to its views. The
 * constructor looks up the required views under a root view and assigns them to the activity's
 * fields. It then attaches debounced click listeners to four views, and each listener forwards to
 * onViewClicked. Each clicked view is kept in a field so that unbind can detach its listener and
 * drop every reference. The one-argument constructor searches the window's decor view, so the
 * content view must already be set when it runs.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

/**
 * 评分支付成功界面
 */
public class MarkPaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind runs. unbind then sets it to null, which marks the bindings as
     * cleared.
     */
    private MarkPaySuccessActivity target;
    /**
     * This field and the three below each hold one clicked view, so unbind can remove that view's
     * listener.
     */
    private View view7f0901ae;
    private View view7f0901ad;
    private View view7f0904b1;
    private View view7f090447;

    public MarkPaySuccessActivity_ViewBinding(MarkPaySuccessActivity target) {
        // Using the decor view as the root lets the lookup search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MarkPaySuccessActivity_ViewBinding(MarkPaySuccessActivity target, View source) {
        this.target = target;

        // If the id is missing or the view has the wrong type, an exception is thrown whose
        // message includes the quoted field description.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);

        // iv_toolbarend is both a field and a click target, so it is found once, cast for the
        // field, and the same view gets the listener.
        View viewSource1 = Utils.findRequiredView(source, R.id.iv_toolbarend, "field 'ivToolbarend' and method 'onViewClicked'");
        target.ivToolbarend = Utils.castView(viewSource1, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
        view7f0901ae = viewSource1;
        // DebouncingOnClickListener ignores clicks that come in rapid succession, so a quick
        // double tap reaches onViewClicked only once.
        viewSource1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This id is bound only for its click, with no field.
        View viewSource2 = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
        view7f0901ad = viewSource2;
        viewSource2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // tv_uploadwork and tv_orderdetails, like the back button, are bound only for their
        // clicks.
        View viewSource3 = Utils.findRequiredView(source, R.id.tv_uploadwork, "method 'onViewClicked'");
        view7f0904b1 = viewSource3;
        viewSource3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewSource4 = Utils.findRequiredView(source, R.id.tv_orderdetails, "method 'onViewClicked'");
        view7f090447 = viewSource4;
        viewSource4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MarkPaySuccessActivity target = this.target;
        // A second call to unbind fails here, because the first call has already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvToolbartitle = null;
        target.ivToolbarend = null;

        // Removing the listeners means these views no longer reference the activity through the
        // forwarding callbacks.
        view7f0901ae.setOnClickListener(null);
        view7f0901ae = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f0904b1.setOnClickListener(null);
        view7f0904b1 = null;
        view7f090447.setOnClickListener(null);
        view7f090447 = null;
    }
}
