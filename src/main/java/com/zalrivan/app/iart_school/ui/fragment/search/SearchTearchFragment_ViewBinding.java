/*
 * Binds SearchTearchFragment's RecyclerView and SmartRefreshLayout fields from the inflated layout
 * by id, failing if either view is missing or of the wrong type; unbind clears them again.
 */
package com.zalrivan.app.iart_school.ui.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTearchFragment_ViewBinding implements Unbinder {
  private SearchTearchFragment target;

  public SearchTearchFragment_ViewBinding(SearchTearchFragment target, View source) {
    this.target = target;

    target.rvTearch = Utils.findRequiredViewAsType(source, R.id.rv_tearch, "field 'rvTearch'", RecyclerView.class);
    target.smartTearch = Utils.findRequiredViewAsType(source, R.id.smart_tearch, "field 'smartTearch'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchTearchFragment target = this.target;
    // unbind works only once: a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTearch = null;
    target.smartTearch = null;
  }
}
