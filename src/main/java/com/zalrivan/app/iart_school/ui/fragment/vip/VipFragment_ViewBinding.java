/*
 * Wires the VIP category page's views: the constructor copies the list and the refresh layout from
 * the inflated view into the fragment's fields, and unbind sets them to null again.
 */
package com.zalrivan.app.iart_school.ui.fragment.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds rvVip and smartVip into VipFragment. A missing id fails at bind time.
 */
public class VipFragment_ViewBinding implements Unbinder {
  private VipFragment target;

  public VipFragment_ViewBinding(VipFragment target, View source) {
    this.target = target;

    // Both lookups also check the widget type, so a layout that holds a different widget under the
    // id fails here.
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.smartVip = Utils.findRequiredViewAsType(source, R.id.smart_vip, "field 'smartVip'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVip = null;
    target.smartVip = null;
  }
}
