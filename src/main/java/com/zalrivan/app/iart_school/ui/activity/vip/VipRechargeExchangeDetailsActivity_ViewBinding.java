/*
 * Binds VipRechargeExchangeDetailsActivity to its layout. It fills six view fields and routes
 * clicks from three views to the activity's onViewClicked, which tells them apart by view id.
 * unbind clears the fields, detaches the listeners and makes the binding unusable, so it must be
 * called exactly once after construction. Each listener is a DebouncingOnClickListener, so a
 * double tap on confirm reaches the handler once for near-simultaneous clicks.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class VipRechargeExchangeDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It becomes null after unbind, which is what makes a second unbind
     * throw.
     */
    private VipRechargeExchangeDetailsActivity target;

    /**
     * The click sources are kept so their listeners can be removed in unbind.
     */
    private View backView;
    private View workstypeView;
    private View comfirView;

    public VipRechargeExchangeDetailsActivity_ViewBinding(VipRechargeExchangeDetailsActivity target) {
        // Uses the decor view as the search root, so the ids must be in the activity's content
        // views.
        this(target, target.getWindow().getDecorView());
    }

    public VipRechargeExchangeDetailsActivity_ViewBinding(final VipRechargeExchangeDetailsActivity target, View source) {
        this.target = target;

        // Every field lookup is required. A missing id or a wrong view type throws, and the
        // message names the field.
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.tvProductname = Utils.findRequiredViewAsType(source, R.id.tv_productname, "field 'tvProductname'", AppCompatTextView.class);
        target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.tvWorkstype = Utils.findRequiredViewAsType(source, R.id.tv_workstype, "field 'tvWorkstype'", AppCompatTextView.class);
        target.llWorktype = Utils.findRequiredViewAsType(source, R.id.ll_worktype, "field 'llWorktype'", LinearLayoutCompat.class);
        // This id is bound for clicks only.
        View view_1 = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
        backView = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The click on rl_workstype reaches the handler case that starts the class picker.
        View view_2 = Utils.findRequiredView(source, R.id.rl_workstype, "method 'onViewClicked'");
        workstypeView = view_2;
        view_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The click on tv_comfir reaches the confirm case, which enforces the class check for type
        // 1034 before calling the presenter.
        View view_3 = Utils.findRequiredView(source, R.id.tv_comfir, "method 'onViewClicked'");
        comfirView = view_3;
        view_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        VipRechargeExchangeDetailsActivity target = this.target;
        // Fails loudly on a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on.
        target.tvToolbartitle = null;
        target.tvProductname = null;
        target.tvProfile = null;
        target.tvTime = null;
        target.tvWorkstype = null;
        target.llWorktype = null;

        // Each listener is detached before its view reference is dropped, so no view keeps the
        // captured target reachable.
        backView.setOnClickListener(null);
        backView = null;
        workstypeView.setOnClickListener(null);
        workstypeView = null;
        comfirView.setOnClickListener(null);
        comfirView = null;
    }
}
