/*
 * Wires the search course fragment's views: the constructor copies the list and the refresh layout
 * from the inflated view into the fragment's fields, and unbind later sets them to null so the
 * fragment keeps no views once its view is gone.
 */
package com.zalrivan.app.iart_school.ui.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds rvCourse and smartCourse into SearchCourseFragment. A missing id fails at bind time.
 */
public class SearchCourseFragment_ViewBinding implements Unbinder {
  private SearchCourseFragment target;

  public SearchCourseFragment_ViewBinding(SearchCourseFragment target, View source) {
    this.target = target;

    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.smartCourse = Utils.findRequiredViewAsType(source, R.id.smart_course, "field 'smartCourse'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchCourseFragment target = this.target;
    // The binding clears its target before nulling the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourse = null;
    target.smartCourse = null;
  }
}
