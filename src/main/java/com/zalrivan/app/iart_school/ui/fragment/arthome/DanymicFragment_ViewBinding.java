/*
 * Looks up the list, refresh layout and empty view of DanymicFragment by id in the given view and
 * stores them in its fields; unbind clears those fields and forgets the fragment.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DanymicFragment_ViewBinding implements Unbinder {
  private DanymicFragment target;

  public DanymicFragment_ViewBinding(DanymicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type.
    target.rvActiv = Utils.findRequiredViewAsType(source, R.id.rv_activ, "field 'rvActiv'", RecyclerView.class);
    target.smartActiv = Utils.findRequiredViewAsType(source, R.id.smart_activ, "field 'smartActiv'", SmartRefreshLayout.class);
    target.rlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'rlEmptyview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DanymicFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActiv = null;
    target.smartActiv = null;
    target.rlEmptyview = null;
  }
}
