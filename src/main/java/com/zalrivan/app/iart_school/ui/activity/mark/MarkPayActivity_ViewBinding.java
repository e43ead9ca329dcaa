/*
 * Connects MarkPayActivity to its layout. The constructor finds each view by id, casts it to the
 * field's type and stores it in the activity. For the five clickable views, it also keeps the view
 * and attaches a click listener that forwards to onViewClicked. A required lookup fails with an
 * exception that names the field or method when a view is missing, which is what the description
 * strings are for. unbind reverses every assignment and removes the listeners, and it may run only
 * once per binding.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class MarkPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MarkPayActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0903bb;

  private View view7f0901ad;

  private View view7f0902c3;

  private View view7f0902c7;

  private View view7f090456;

  @UiThread
  public MarkPayActivity_ViewBinding(MarkPayActivity target) {
    // Binds against the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarkPayActivity_ViewBinding(final MarkPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must contain all these views.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.tvProductname = Utils.findRequiredViewAsType(source, R.id.tv_productname, "field 'tvProductname'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", AppCompatTextView.class);
    target.tvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tvPhonenumber'", AppCompatTextView.class);
    target.tvCouponcount = Utils.findRequiredViewAsType(source, R.id.tv_couponcount, "field 'tvCouponcount'", AppCompatTextView.class);
    target.tvCouponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tvCouponprice'", AppCompatTextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
    target.tvCouponnumber = Utils.findRequiredViewAsType(source, R.id.tv_couponnumber, "field 'tvCouponnumber'", AppCompatTextView.class);
    target.tvPayprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tvPayprice'", AppCompatTextView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", AppCompatCheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    // tv_next is both a bound field and a click target, so it is found once, cast for the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
    view7f0903bb = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until it
    // re-enables itself on the next main-thread post, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPiad = Utils.findRequiredViewAsType(source, R.id.ll_piad, "field 'llPiad'", LinearLayoutCompat.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayoutCompat.class);
    target.rl_huaweipay = Utils.findRequiredViewAsType(source, R.id.rl_huaweipay, "field 'rl_huaweipay'", RelativeLayout.class);
    target.cbHuaweipay = Utils.findRequiredViewAsType(source, R.id.cb_huaweipay, "field 'cbHuaweipay'", AppCompatCheckBox.class);
    // The other four views only need clicks, so they are found without a cast and routed to the
    // same onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chnageuser, "method 'onViewClicked'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view7f090456 = view;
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
    MarkPayActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the field references so the activity holds no views after unbinding.
    target.tvToolbartitle = null;
    target.tvProductname = null;
    target.tvCount = null;
    target.tvUsername = null;
    target.tvPhonenumber = null;
    target.tvCouponcount = null;
    target.tvCouponprice = null;
    target.tvTotalprice = null;
    target.tvCouponnumber = null;
    target.tvPayprice = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.llPiad = null;
    target.llSubscribe = null;
    target.rl_huaweipay = null;
    target.cbHuaweipay = null;

    // Removes each listener before clearing its view reference, so a later tap cannot still call
    // into the activity.
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
  }
}
