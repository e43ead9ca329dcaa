/*
 * Looks up the empty view, list and refresh layout of LiveCourseFragment by id and stores them in
 * its fields; findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveCourseFragment_ViewBinding implements Unbinder {
  private LiveCourseFragment target;

  public LiveCourseFragment_ViewBinding(LiveCourseFragment target, View source) {
    this.target = target;

    target.rlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'rlEmptyview'", RelativeLayout.class);
    target.rvLivecourse = Utils.findRequiredViewAsType(source, R.id.rv_livecourse, "field 'rvLivecourse'", RecyclerView.class);
    target.smartLivecourse = Utils.findRequiredViewAsType(source, R.id.smart_livecourse, "field 'smartLivecourse'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveCourseFragment target = this.target;
    // Clearing twice throws, because target is nulled on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmptyview = null;
    target.rvLivecourse = null;
    target.smartLivecourse = null;
  }
}
