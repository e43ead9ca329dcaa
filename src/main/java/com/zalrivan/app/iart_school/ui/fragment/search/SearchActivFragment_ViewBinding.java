/*
 * Binds the fragment's list and refresh layout from the inflated view. unbind nulls them again,
 * and a second call to unbind throws.
 */
package com.zalrivan.app.iart_school.ui.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds rvActiv and smartActiv into SearchActivFragment. A missing id fails at bind time.
 */
public class SearchActivFragment_ViewBinding implements Unbinder {
  private SearchActivFragment target;

  public SearchActivFragment_ViewBinding(SearchActivFragment target, View source) {
    this.target = target;

    // The view's class must match the field type too; a view of another class also fails here.
    target.rvActiv = Utils.findRequiredViewAsType(source, R.id.rv_activ, "field 'rvActiv'", RecyclerView.class);
    target.smartActiv = Utils.findRequiredViewAsType(source, R.id.smart_activ, "field 'smartActiv'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check above catch any later call.
    this.target = null;

    target.rvActiv = null;
    target.smartActiv = null;
  }
}
