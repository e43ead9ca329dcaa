/*
 * Wires UserMarkActivity to its layout. Five required views are looked up into the activity's
 * fields. Clicks on the ll_unusemark bar and on the back view both go to onViewClicked with the
 * clicked view, which then switches on its id. References to those two click views are kept so
 * unbind can detach their listeners after nulling the fields.
 */
package com.zalrivan.app.iart_school.ui.activity.cell;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserMarkActivity_ViewBinding implements Unbinder {
  private UserMarkActivity target;

  private View llUnusemarkView;

  private View backView;

  public UserMarkActivity_ViewBinding(UserMarkActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserMarkActivity_ViewBinding(final UserMarkActivity target, View source) {
    this.target = target;

    View view;
    target.smartUsermark = Utils.findRequiredViewAsType(source, R.id.smart_usermark, "field 'smartUsermark'", SmartRefreshLayout.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.tvUnusemarktxt = Utils.findRequiredViewAsType(source, R.id.tv_unusemarktxt, "field 'tvUnusemarktxt'", AppCompatTextView.class);
    // ll_unusemark is fetched once and serves both as the llUnusemark field and as a click source,
    // hence the combined description used in the error if it is missing.
    view = Utils.findRequiredView(source, R.id.ll_unusemark, "field 'llUnusemark' and method 'onViewClicked'");
    target.llUnusemark = Utils.castView(view, R.id.ll_unusemark, "field 'llUnusemark'", LinearLayoutCompat.class);
    llUnusemarkView = view;
    // The debouncing listener drops clicks that come before its reset runs on the main thread, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvUsermark = Utils.findRequiredViewAsType(source, R.id.rv_usermark, "field 'rvUsermark'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserMarkActivity target = this.target;
    // Calling unbind twice throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartUsermark = null;
    target.tvToolbartitle = null;
    target.tvUnusemarktxt = null;
    target.llUnusemark = null;
    target.rvUsermark = null;

    // Listeners are removed along with the fields, so the views no longer refer back to the
    // activity through these callbacks.
    llUnusemarkView.setOnClickListener(null);
    llUnusemarkView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
