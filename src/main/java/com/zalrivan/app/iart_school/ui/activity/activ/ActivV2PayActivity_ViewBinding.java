/*
 * Connects ActivV2PayActivity's view fields to its layout and routes four views' clicks to its
 * onViewClicked. The constructor finds each view by id under the source view, checks its type, and
 * writes it into the activity's package-private field. tv_next, iv_close, rl_coupon and tv_privacy
 * each get a listener that forwards to onViewClicked. Those four views are also held here so
 * unbind can detach their listeners after nulling every field.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class ActivV2PayActivity_ViewBinding implements Unbinder {
  private ActivV2PayActivity target;

  private View tvNextView;
  private View closeView;
  private View couponView;
  private View privacyView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   */
  public ActivV2PayActivity_ViewBinding(ActivV2PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivV2PayActivity_ViewBinding(final ActivV2PayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain every bound id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.tvTikettype = Utils.findRequiredViewAsType(source, R.id.tv_tikettype, "field 'tvTikettype'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.tvCouponcount = Utils.findRequiredViewAsType(source, R.id.tv_couponcount, "field 'tvCouponcount'", AppCompatTextView.class);
    target.tvCouponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tvCouponprice'", AppCompatTextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
    target.tvCouponnumber = Utils.findRequiredViewAsType(source, R.id.tv_couponnumber, "field 'tvCouponnumber'", AppCompatTextView.class);
    target.tvPayprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tvPayprice'", AppCompatTextView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", AppCompatCheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", AppCompatEditText.class);
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", AppCompatEditText.class);
    target.llPiad = Utils.findRequiredViewAsType(source, R.id.ll_piad, "field 'llPiad'", LinearLayoutCompat.class);
    // tv_next is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
    tvNextView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run the
    // next-button flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayoutCompat.class);
    target.rl_huaweipay = Utils.findRequiredViewAsType(source, R.id.rl_huaweipay, "field 'rl_huaweipay'", RelativeLayout.class);
    target.cbHuaweipay = Utils.findRequiredViewAsType(source, R.id.cb_huaweipay, "field 'cbHuaweipay'", AppCompatCheckBox.class);
    // iv_close, rl_coupon and tv_privacy are bound for clicks only; no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivV2PayActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAddress = null;
    target.tvTikettype = null;
    target.tvCount = null;
    target.tvDate = null;
    target.tvCouponcount = null;
    target.tvCouponprice = null;
    target.tvTotalprice = null;
    target.tvCouponnumber = null;
    target.tvPayprice = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.tvPrice = null;
    target.etUsername = null;
    target.etPhonenumber = null;
    target.llPiad = null;
    target.tvNext = null;
    target.llSubscribe = null;
    target.rl_huaweipay = null;
    target.cbHuaweipay = null;

    // Removing the listeners stops these views from keeping the activity reachable through
    // onViewClicked.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
