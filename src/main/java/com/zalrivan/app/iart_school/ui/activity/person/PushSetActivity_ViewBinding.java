/*
 * Connects PushSetActivity's annotated fields and click handler to the views under a given root,
 * and later disconnects them. The constructor looks up each required view and casts it to the
 * field's type. It also keeps the five switch views in private fields and gives each a debouncing
 * listener that forwards to onViewClicked. unbind drops the activity, nulls its eight view fields
 * and removes the five listeners, so nothing reaches the activity through this object any more.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class PushSetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind is detected.
   */
  private PushSetActivity target;

  /**
   * Kept only so unbind can remove the system-notify switch's listener; the other four View fields
   * serve the same purpose for their switches.
   */
  private View view7f0901a8;

  private View view7f090172;

  private View view7f09018c;

  private View view7f090197;

  private View view7f090180;

  @UiThread
  public PushSetActivity_ViewBinding(PushSetActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // activity's layout must already be attached to its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSetActivity_ViewBinding(final PushSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.tvNotifystatus = Utils.findRequiredViewAsType(source, R.id.tv_notifystatus, "field 'tvNotifystatus'", AppCompatTextView.class);
    // The lookup throws if the layout lacks the view; the description string names the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_systemnotify, "field 'ivSystemnotify' and method 'onViewClicked'");
    target.ivSystemnotify = Utils.castView(view, R.id.iv_systemnotify, "field 'ivSystemnotify'", AppCompatImageView.class);
    view7f0901a8 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts after a
    // handled click has run, so a fast double tap usually forwards one save, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_couponnotify, "field 'ivCouponnotify' and method 'onViewClicked'");
    target.ivCouponnotify = Utils.castView(view, R.id.iv_couponnotify, "field 'ivCouponnotify'", AppCompatImageView.class);
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", AppCompatImageView.class);
    view7f09018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_replyandlike, "field 'ivReplyandlike' and method 'onViewClicked'");
    target.ivReplyandlike = Utils.castView(view, R.id.iv_replyandlike, "field 'ivReplyandlike'", AppCompatImageView.class);
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interest, "field 'ivInterest' and method 'onViewClicked'");
    target.ivInterest = Utils.castView(view, R.id.iv_interest, "field 'ivInterest'", AppCompatImageView.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow is bound as a field only and gets no listener here; PushSetActivity.initView
    // attaches its own.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.tvNotifystatus = null;
    target.ivSystemnotify = null;
    target.ivCouponnotify = null;
    target.ivMsg = null;
    target.ivReplyandlike = null;
    target.ivInterest = null;
    target.back = null;

    // Each listener is cleared before its reference is dropped, because the anonymous listeners
    // capture the activity and the views would otherwise still hold it.
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f09018c.setOnClickListener(null);
    view7f09018c = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
