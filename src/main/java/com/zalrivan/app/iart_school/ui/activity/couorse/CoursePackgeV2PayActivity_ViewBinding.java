/*
 * Binds the checkout activity's layout views to its fields, routes five clickable views to its
 * onViewClicked handler, and undoes all of it in unbind. The constructor looks up each view by id
 * under a root view and stores typed references on the target. It also keeps the clickable views
 * in its own fields so unbind can detach their listeners. After unbind the target's bound fields
 * are null, so the activity must not touch them.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class CoursePackgeV2PayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CoursePackgeV2PayActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewBack;

  private View viewChangeUser;

  private View viewPay;

  private View viewPrivacy;

  private View viewCoupon;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content.
   */
  public CoursePackgeV2PayActivity_ViewBinding(CoursePackgeV2PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoursePackgeV2PayActivity_ViewBinding(final CoursePackgeV2PayActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.tvCoursecount = Utils.findRequiredViewAsType(source, R.id.tv_coursecount, "field 'tvCoursecount'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvValidperiod = Utils.findRequiredViewAsType(source, R.id.tv_validperiod, "field 'tvValidperiod'", AppCompatTextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", AppCompatTextView.class);
    target.tvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tvPhonenumber'", AppCompatTextView.class);
    target.tvCouponcount = Utils.findRequiredViewAsType(source, R.id.tv_couponcount, "field 'tvCouponcount'", AppCompatTextView.class);
    target.tvCouponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tvCouponprice'", AppCompatTextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
    target.tvCouponnumber = Utils.findRequiredViewAsType(source, R.id.tv_couponnumber, "field 'tvCouponnumber'", AppCompatTextView.class);
    target.tvPayprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tvPayprice'", AppCompatTextView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", AppCompatCheckBox.class);
    target.llPiad = Utils.findRequiredViewAsType(source, R.id.ll_piad, "field 'llPiad'", LinearLayoutCompat.class);
    target.tvSellprice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tvSellprice'", AppCompatTextView.class);
    // tv_pay is both a bound field and a click target, so it is found once, cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", AppCompatTextView.class);
    viewPay = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayoutCompat.class);
    target.rl_huaweipay = Utils.findRequiredViewAsType(source, R.id.rl_huaweipay, "field 'rl_huaweipay'", RelativeLayout.class);
    target.cbHuaweipay = Utils.findRequiredViewAsType(source, R.id.cb_huaweipay, "field 'cbHuaweipay'", AppCompatCheckBox.class);
    // These views only carry clicks, so they are found without being stored on the target.
    view = Utils.findRequiredView(source, R.id.imv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chnageuser, "method 'onViewClicked'");
    viewChangeUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must be called once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    CoursePackgeV2PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer points at its views.
    target.tvToolbartitle = null;
    target.tvCoursecount = null;
    target.tvPrice = null;
    target.tvValidperiod = null;
    target.tvUsername = null;
    target.tvPhonenumber = null;
    target.tvCouponcount = null;
    target.tvCouponprice = null;
    target.tvTotalprice = null;
    target.tvCouponnumber = null;
    target.tvPayprice = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.llPiad = null;
    target.tvSellprice = null;
    target.tvPay = null;
    target.llSubscribe = null;
    target.rl_huaweipay = null;
    target.cbHuaweipay = null;

    // Removes each listener, which holds the target, before dropping the view reference.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChangeUser.setOnClickListener(null);
    viewChangeUser = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
