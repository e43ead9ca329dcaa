/*
 * Connects an AvailableFragment to its inflated layout. The constructor looks up the list and
 * empty views by id, assigns them to the fragment's fields, and sends taps on the confirm view to
 * onViewClicked through a debouncing listener. unbind reverses this once, clearing the fields and
 * the listener.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class AvailableFragment_ViewBinding implements Unbinder {
  private AvailableFragment target;

  private View tvComfirView;

  public AvailableFragment_ViewBinding(final AvailableFragment target, View source) {
    this.target = target;

    View view;
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comfir, "method 'onViewClicked'");
    tvComfirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AvailableFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.rlEmpty = null;

    tvComfirView.setOnClickListener(null);
    tvComfirView = null;
  }
}
