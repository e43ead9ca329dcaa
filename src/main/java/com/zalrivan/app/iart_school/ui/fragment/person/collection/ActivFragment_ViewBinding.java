/*
 * Binds ActivFragment's empty view, list and refresh layout from the given root view, and sets
 * them back to null on unbind.
 */
package com.zalrivan.app.iart_school.ui.fragment.person.collection;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivFragment_ViewBinding implements Unbinder {
  private ActivFragment target;

  public ActivFragment_ViewBinding(ActivFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has another
    // type, and names the field in the message.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.smartCourse = Utils.findRequiredViewAsType(source, R.id.smart_course, "field 'smartCourse'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivFragment target = this.target;
    // target is cleared by the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the old layout.
    target.rlEmpty = null;
    target.rvCourse = null;
    target.smartCourse = null;
  }
}
