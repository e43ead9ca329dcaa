/*
 * Binds the views of ActivPaySuccessActivity. The constructor finds each view by id under a root
 * view, casts it and stores it in the activity's fields. It also gives the back, toolbar-end and
 * to-details views debouncing click listeners that all call onViewClicked. unbind reverses this:
 * it clears the fields and removes the listeners, and it can be called only once.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class ActivPaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ActivPaySuccessActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View view2131296686;

  private View view2131296685;

  private View view2131297430;

  @UiThread
  public ActivPaySuccessActivity_ViewBinding(ActivPaySuccessActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivPaySuccessActivity_ViewBinding(final ActivPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    // iv_toolbarend is both a bound field and a click target, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_toolbarend, "field 'ivToolbarend' and method 'onViewClicked'");
    target.ivToolbarend = Utils.castView(view, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
    view2131296686 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    target.vpageCode = Utils.findRequiredViewAsType(source, R.id.vpage_code, "field 'vpageCode'", ViewPager.class);
    target.llIndictor = Utils.findRequiredViewAsType(source, R.id.ll_indictor, "field 'llIndictor'", LinearLayoutCompat.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    // iv_back is only a click target and has no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_todetails, "method 'onViewClicked'");
    view2131297430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivPaySuccessActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvToolbartitle = null;
    target.ivToolbarend = null;
    target.tvPrice = null;
    target.tvCode = null;
    target.vpageCode = null;
    target.llIndictor = null;
    target.tvTime = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
  }
}
