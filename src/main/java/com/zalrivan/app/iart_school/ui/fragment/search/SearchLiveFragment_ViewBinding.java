/*
 * Butter Knife binding that looks up the fragment's RecyclerView and SmartRefreshLayout by id,
 * failing if either one is missing or has another type, and clears them on unbind.
 */
package com.zalrivan.app.iart_school.ui.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchLiveFragment_ViewBinding implements Unbinder {
  private SearchLiveFragment target;

  public SearchLiveFragment_ViewBinding(SearchLiveFragment target, View source) {
    this.target = target;

    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.smartLive = Utils.findRequiredViewAsType(source, R.id.smart_live, "field 'smartLive'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchLiveFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLive = null;
    target.smartLive = null;
  }
}
