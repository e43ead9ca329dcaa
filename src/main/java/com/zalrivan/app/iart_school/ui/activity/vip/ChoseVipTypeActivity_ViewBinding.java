/*
 * Binds ChoseVipTypeActivity's title and side-bar fields to views under a root view and sends
 * back-button clicks to onViewClicked. unbind clears the fields and the listener, and it may run
 * only once.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.siderquickbar.SiderQuickBarView;

public class ChoseVipTypeActivity_ViewBinding implements Unbinder {
  private ChoseVipTypeActivity target;

  private View backView;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before this runs.
   */
  public ChoseVipTypeActivity_ViewBinding(ChoseVipTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseVipTypeActivity_ViewBinding(final ChoseVipTypeActivity target, View source) {
    this.target = target;

    target.siderChosetype = Utils.findRequiredViewAsType(source, R.id.sider_chosetype, "field 'siderChosetype'", SiderQuickBarView.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener lets repeated quick taps on back reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoseVipTypeActivity target = this.target;
    // A null target means unbind already ran; throwing here keeps the listener from being cleared
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siderChosetype = null;
    target.tvToolbartitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
