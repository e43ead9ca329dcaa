/*
 * Binds the two @BindView fields of RecommndFragment by looking them up by id in the given root
 * view and failing if either is missing or has the wrong type; unbind nulls them.
 */
package com.zalrivan.app.iart_school.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommndFragment_ViewBinding implements Unbinder {
  private RecommndFragment target;

  @UiThread
  public RecommndFragment_ViewBinding(RecommndFragment target, View source) {
    this.target = target;

    target.smartCourse = Utils.findRequiredViewAsType(source, R.id.smart_hotcourse, "field 'smartCourse'", SmartRefreshLayout.class);
    target.rvHotcursor = Utils.findRequiredViewAsType(source, R.id.rv_hotcursor, "field 'rvHotcursor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind reaches the throw above.
    this.target = null;

    target.smartCourse = null;
    target.rvHotcursor = null;
  }
}
