/*
 * Connects the fragment's three annotated view fields to the inflated layout and clears them again
 * later. The constructor finds each view by id in source and casts it to the field's type. unbind
 * drops its target reference first, so a second call throws IllegalStateException instead of
 * clearing twice.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.person;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EffectiveFragment_ViewBinding implements Unbinder {
  private EffectiveFragment target;

  public EffectiveFragment_ViewBinding(EffectiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.smartCoupon = Utils.findRequiredViewAsType(source, R.id.smart_coupon, "field 'smartCoupon'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EffectiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.smartCoupon = null;
    target.rlEmpty = null;
  }
}
