/*
 * Binds StartActivity's views by resource id into its fields and routes taps on the ad image and
 * the skip area to onViewClicked. The constructor must run after setContentView, because each
 * lookup requires its view to exist. unbind reverses every step and may run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.start;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View viewLlJumpad;

  private View viewIvBg;

  /**
   * Uses the window's decor view as the root, so ids are looked up in the whole activity layout.
   */
  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    target.tvAdcount = Utils.findRequiredViewAsType(source, R.id.tv_adcount, "field 'tvAdcount'", AppCompatTextView.class);
    // iv_bg is both a field and a click source, so it is found once, cast, given a listener and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", AppCompatImageView.class);
    viewIvBg = view;
    // Debouncing listeners ignore rapid repeated taps, so one tap does not launch screens twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    target.ivStatimg = Utils.findRequiredViewAsType(source, R.id.iv_statimg, "field 'ivStatimg'", AppCompatImageView.class);
    target.ivStarttxt = Utils.findRequiredViewAsType(source, R.id.iv_starttxt, "field 'ivStarttxt'", AppCompatImageView.class);
    // ll_jumpad has no field, only a click handler, so only the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_jumpad, "method 'onViewClicked'");
    viewLlJumpad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdcount = null;
    target.ivBg = null;
    target.rlAd = null;
    target.ivStatimg = null;
    target.ivStarttxt = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewIvBg.setOnClickListener(null);
    viewIvBg = null;
    viewLlJumpad.setOnClickListener(null);
    viewLlJumpad = null;
  }
}
