/*
 * Binds the fragment's three view fields to views in the inflated layout and clears them on
 * unbind. Each lookup is by id with a cast to the field's type. unbind nulls its own target before
 * clearing the fields, so calling it a second time throws IllegalStateException.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.person;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FailureFragment_ViewBinding implements Unbinder {
  private FailureFragment target;

  public FailureFragment_ViewBinding(FailureFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has a different type, findRequiredViewAsType fails, and the
    // quoted text names the field in that error.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.smartCoupon = Utils.findRequiredViewAsType(source, R.id.smart_coupon, "field 'smartCoupon'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FailureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.smartCoupon = null;
    target.rlEmpty = null;
  }
}
