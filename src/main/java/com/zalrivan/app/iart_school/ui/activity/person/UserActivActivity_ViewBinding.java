/*
 * Links UserActivActivity's annotated fields to views in its layout and its back handler to a
 * click, and reverses this on unbind. The constructor finds the empty view, title, list and
 * refresh layout by id and stores them in the activity's fields. It then sets a debouncing
 * listener on the back view that calls the no-argument onViewClicked. unbind nulls those fields,
 * detaches the back listener and may run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserActivActivity_ViewBinding implements Unbinder {
  private UserActivActivity target;

  private View view2131296685;

  public UserActivActivity_ViewBinding(UserActivActivity target) {
    // The decor view is the search root, so the ids are looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivActivity_ViewBinding(final UserActivActivity target, View source) {
    this.target = target;

    View view;
    target.rlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'rlEmptyview'", RelativeLayout.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.rvActiv = Utils.findRequiredViewAsType(source, R.id.rv_activ, "field 'rvActiv'", RecyclerView.class);
    target.smartActiv = Utils.findRequiredViewAsType(source, R.id.smart_activ, "field 'smartActiv'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296685 = view;
    // A click that follows another too quickly is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserActivActivity target = this.target;
    // The first unbind sets target to null, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmptyview = null;
    target.tvToolbartitle = null;
    target.rvActiv = null;
    target.smartActiv = null;

    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
