/*
 * Connects CourseFragment's course list and refresh layout fields to views found by id under the
 * given root, and nulls them again in unbind. Each lookup is required and typed, so a missing view
 * or one of the wrong class fails while the binding is being built. unbind works once; a second
 * call throws because target was cleared the first time.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.smartCourse = Utils.findRequiredViewAsType(source, R.id.smart_course, "field 'smartCourse'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourse = null;
    target.smartCourse = null;
  }
}
