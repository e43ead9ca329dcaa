/*
 * Attaches SettingActivity's three text fields and its ten clickable rows to the views under a
 * given root, then undoes that on unbind. The ten clickable views are not stored on the activity.
 * Each is kept in a private field here and given a debouncing listener that passes the tapped view
 * to onViewClicked, which switches on its id. unbind clears the three activity fields and removes
 * every listener, so no view keeps the activity reachable through this binding.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which makes a repeated unbind throw.
   */
  private SettingActivity target;

  /**
   * Each of these ten View fields exists only so unbind can remove the listener set in the
   * constructor; this one holds the user-agreement row.
   */
  private View view7f0902e5;

  private View view7f0902da;

  private View view7f0902d8;

  private View view7f0901ad;

  private View view7f0902bc;

  private View view7f0902e7;

  private View view7f0902e0;

  private View view7f0902bb;

  private View view7f09042a;

  private View view7f0902c9;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view serves as the root, so the activity's layout must already be
    // attached to its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These three lookups throw if the layout lacks the view or if the view is not an
    // AppCompatTextView.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", AppCompatTextView.class);
    // Only the listener needs this view, so the message names just the method; a missing row still
    // makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
    view7f0902e5 = view;
    // Every listener forwards the view itself, so onViewClicked tells the rows apart by getId, and
    // the order of binding here does not affect which case runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push, "method 'onViewClicked'");
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private, "method 'onViewClicked'");
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the back arrow goes through onViewClicked, whose case calls finish, unlike
    // PushSetActivity, where initView sets a listener of its own.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'onViewClicked'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggestion, "method 'onViewClicked'");
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginout, "method 'onViewClicked'");
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete-account row is bound last, but a tap on it is still routed to its own case by id.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onViewClicked'");
    view7f0902c9 = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.tvAccount = null;
    target.tvVersion = null;

    // Each listener is removed before its field is nulled, since the anonymous listeners capture
    // target and would otherwise keep the activity referenced from the views.
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
  }
}
