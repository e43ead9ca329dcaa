/*
 * Connects a CourseV2PayActivity to the views of its layout and sends taps back to it. The
 * constructor looks up each required view by id and writes it straight into the activity's fields.
 * For five tappable views it also installs a debouncing listener that forwards to the activity's
 * onViewClicked, which receives the tapped View. Those five views are kept in this object's own
 * fields so that unbind can later clear the activity's references and detach the listeners, after
 * which the binding cannot be used again.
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

public class CourseV2PayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  private CourseV2PayActivity target;

  /**
   * The five view2131... fields hold only the views that received click listeners, so unbind can
   * detach them; tvPay's view is the one kept in view2131296830.
   */
  private View view2131296685;

  private View view2131296687;

  private View view2131296688;

  private View view2131296689;

  private View view2131296830;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set,
   * or the required lookups fail.
   */
  public CourseV2PayActivity_ViewBinding(CourseV2PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws, quoting its description string, when the id is missing or the view
   * has another type, so a layout that drops one of these ids fails here instead of leaving a null
   * field.
   */
  public CourseV2PayActivity_ViewBinding(CourseV2PayActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs a listener as well as, or instead of, a
    // field.
    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvValidperiod = Utils.findRequiredViewAsType(source, R.id.tv_validperiod, "field 'tvValidperiod'", AppCompatTextView.class);
    target.tvCouponcount = Utils.findRequiredViewAsType(source, R.id.tv_couponcount, "field 'tvCouponcount'", AppCompatTextView.class);
    target.tvCouponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tvCouponprice'", AppCompatTextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
    target.tvCouponnumber = Utils.findRequiredViewAsType(source, R.id.tv_couponnumber, "field 'tvCouponnumber'", AppCompatTextView.class);
    target.tvPayprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tvPayprice'", AppCompatTextView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", AppCompatCheckBox.class);
    target.llPiad = Utils.findRequiredViewAsType(source, R.id.ll_piad, "field 'llPiad'", LinearLayoutCompat.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", AppCompatTextView.class);
    target.tvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tvPhonenumber'", AppCompatTextView.class);
    target.tvSellprice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tvSellprice'", AppCompatTextView.class);
    // tv_pay is both a field and a click target, so it is fetched untyped once, cast for the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", AppCompatTextView.class);
    view2131296830 = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still pending, so a
    // quick double tap on pay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayoutCompat.class);
    target.rl_huaweipay = Utils.findRequiredViewAsType(source, R.id.rl_huaweipay, "field 'rl_huaweipay'", RelativeLayout.class);
    target.cbHuaweipay = Utils.findRequiredViewAsType(source, R.id.cb_huaweipay, "field 'cbHuaweipay'", AppCompatCheckBox.class);
    // The remaining four views are click targets only and get no field on the activity; all five
    // share onViewClicked and are told apart only by the View argument.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chnageuser, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CourseV2PayActivity target = this.target;
    // A second call finds target already null and throws, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a call that fails partway leaves the binding
    // marked as used.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity outlives its
    // layout.
    target.tvToolbartitle = null;
    target.tvTitle = null;
    target.tvChapter = null;
    target.tvPrice = null;
    target.tvValidperiod = null;
    target.tvCouponcount = null;
    target.tvCouponprice = null;
    target.tvTotalprice = null;
    target.tvCouponnumber = null;
    target.tvPayprice = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.llPiad = null;
    target.tvUsername = null;
    target.tvPhonenumber = null;
    target.tvSellprice = null;
    target.tvPay = null;
    target.llSubscribe = null;
    target.rl_huaweipay = null;
    target.cbHuaweipay = null;

    // Removing each listener drops an anonymous class that still references the activity through
    // target.
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
