/*
 * Connects VipExchangeSuccessActivity's toolbar title field to its view and sends clicks on the
 * toolbar back area and the personal-page button to onViewClicked through debouncing listeners.
 * Neither clicked view has a field in the activity, so they are kept here only so that unbind can
 * detach their listeners and drop the references.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class VipExchangeSuccessActivity_ViewBinding implements Unbinder {
  private VipExchangeSuccessActivity target;

  private View backView;
  private View toPersonView;

  public VipExchangeSuccessActivity_ViewBinding(VipExchangeSuccessActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VipExchangeSuccessActivity_ViewBinding(final VipExchangeSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    // The back area is found only as a click target and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.ll_toolbarlay, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toperson, "method 'onViewClicked'");
    toPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipExchangeSuccessActivity target = this.target;
    // A second unbind throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;

    // Removing both listeners ends the views' hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
    toPersonView.setOnClickListener(null);
    toPersonView = null;
  }
}
