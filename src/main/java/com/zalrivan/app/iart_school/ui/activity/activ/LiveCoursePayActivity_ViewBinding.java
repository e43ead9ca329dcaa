/*
 * Connects the @BindView fields and the @OnClick handler of LiveCoursePayActivity to its layout.
 * The one-argument constructor uses the window decor view as the search root. The two-argument one
 * looks up each required view by id and casts it into its field. It gives the five clickable views
 * a DebouncingOnClickListener that forwards to onViewClicked. The clickable views are kept in
 * fields so unbind can detach their listeners before dropping every reference, and unbind may run
 * only once.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class LiveCoursePayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private LiveCoursePayActivity target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View view7f09044b;

  private View view7f0901ad;

  private View view7f0902c3;

  private View view7f0902c7;

  private View view7f090456;

  public LiveCoursePayActivity_ViewBinding(LiveCoursePayActivity target) {
    // The layout must already be set on the window, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LiveCoursePayActivity_ViewBinding(final LiveCoursePayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the message names the
    // field, so the failing binding can be found.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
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
    target.tvSellprice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tvSellprice'", AppCompatTextView.class);
    // tv_pay is both a field and a click target, so it is found once, cast into tvPay and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", AppCompatTextView.class);
    view7f09044b = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // tv_pay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPiad = Utils.findRequiredViewAsType(source, R.id.ll_piad, "field 'llPiad'", LinearLayoutCompat.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayoutCompat.class);
    // The remaining ids have only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
  public void unbind() {
    LiveCoursePayActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.tvTitle = null;
    target.tvDate = null;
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
    target.tvSellprice = null;
    target.tvPay = null;
    target.llPiad = null;
    target.llSubscribe = null;

    // Listeners are removed so the views no longer hold this binding and, through it, the
    // activity.
    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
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
