/*
 * Binds the payment-success screen's views to fields of LiveCoursePaySuccessActivity through
 * ButterKnife, and wires four views to its single onViewClicked(View) handler. The constructor
 * looks up each view by id in the given root and fails fast if one is missing or has the wrong
 * type. It keeps the clickable views so unbind can detach their listeners later. unbind must run
 * at most once; it clears the activity's fields and the listeners so the views no longer reference
 * the activity.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class LiveCoursePaySuccessActivity_ViewBinding implements Unbinder {
  private LiveCoursePaySuccessActivity target;

  /**
   * These are held only so unbind can remove the listeners. The activity has no field for the
   * back, go-to-live or order-details views, so this is the only place they are kept.
   */
  private View ivToolbarendView;
  private View backView;
  private View tolivelView;
  private View orderdetailsView;

  public LiveCoursePaySuccessActivity_ViewBinding(LiveCoursePaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveCoursePaySuccessActivity_ViewBinding(final LiveCoursePaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbarend, "field 'ivToolbarend' and method 'onViewClicked'");
    target.ivToolbarend = Utils.castView(view, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
    ivToolbarendView = view;
    // All four listeners call the same onViewClicked(v), so the handler gets the tapped view and
    // must tell the buttons apart from it. The debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tolive, "method 'onViewClicked'");
    tolivelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderdetails, "method 'onViewClicked'");
    orderdetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCoursePaySuccessActivity target = this.target;
    // Nulling target right after this check makes a second call fail here, rather than on the null
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.ivToolbarend = null;
    target.tvPrice = null;

    ivToolbarendView.setOnClickListener(null);
    ivToolbarendView = null;
    backView.setOnClickListener(null);
    backView = null;
    tolivelView.setOnClickListener(null);
    tolivelView = null;
    orderdetailsView.setOnClickListener(null);
    orderdetailsView = null;
  }
}
