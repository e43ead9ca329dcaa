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

public class SearchDanymicFragment_ViewBinding implements Unbinder {
  private SearchDanymicFragment target;

  public SearchDanymicFragment_ViewBinding(SearchDanymicFragment target, View source) {
    this.target = target;

    target.rvDanymic = Utils.findRequiredViewAsType(source, R.id.rv_danymic, "field 'rvDanymic'", RecyclerView.class);
    target.smartDanymic = Utils.findRequiredViewAsType(source, R.id.smart_danymic, "field 'smartDanymic'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchDanymicFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDanymic = null;
    target.smartDanymic = null;
  }
}
