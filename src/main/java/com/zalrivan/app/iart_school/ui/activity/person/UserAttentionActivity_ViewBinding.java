/*
 * Links UserAttentionActivity's annotated fields to views in its layout and its back handler to a
 * click, and reverses this on unbind. The constructor finds the empty view, title, list and
 * refresh layout by id and stores them in the activity's fields. It then sets a debouncing
 * listener on the back view that calls onViewClicked. unbind nulls those fields, detaches that
 * listener and may run only once.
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

public class UserAttentionActivity_ViewBinding implements Unbinder {
  private UserAttentionActivity target;

  private View view2131296685;

  public UserAttentionActivity_ViewBinding(UserAttentionActivity target) {
    // The decor view is the search root, so every id is looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UserAttentionActivity_ViewBinding(final UserAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.rvAttention = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'rvAttention'", RecyclerView.class);
    target.smartAttention = Utils.findRequiredViewAsType(source, R.id.smart_attention, "field 'smartAttention'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296685 = view;
    // Clicks go to the no-argument onViewClicked, which closes the screen. A click that comes too
    // soon after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserAttentionActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.tvToolbartitle = null;
    target.rvAttention = null;
    target.smartAttention = null;

    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
