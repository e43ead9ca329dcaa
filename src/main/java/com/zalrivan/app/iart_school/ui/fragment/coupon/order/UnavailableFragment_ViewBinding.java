/*
 * Connects an UnavailableFragment to its layout by assigning the list and empty views found by id
 * to its fields; there are no click handlers to wire.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class UnavailableFragment_ViewBinding implements Unbinder {
  private UnavailableFragment target;

  public UnavailableFragment_ViewBinding(UnavailableFragment target, View source) {
    this.target = target;

    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UnavailableFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target before it clears the fragment's
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.rlEmpty = null;
  }
}
