/*
 * Connects OrderVipDetailsActivity's annotated fields and click handler to views in its layout,
 * and releases them on unbind. The constructor looks up each field's view inside the source view;
 * ButterKnife fails if a required view is missing or of the wrong type. Clicks on the cancel,
 * confirm and back views are routed to onViewClicked. Those three views are kept in fields so that
 * unbind can remove their listeners, and unbind may run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class OrderVipDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks a binding that has already been released.
   */
  private OrderVipDetailsActivity target;

  /**
   * The clickable views are held only so that unbind can detach their listeners.
   */
  private View view7f090445;

  private View view7f090446;

  private View view7f0901ad;

  public OrderVipDetailsActivity_ViewBinding(OrderVipDetailsActivity target) {
    // Binds against the activity's whole window, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderVipDetailsActivity_ViewBinding(final OrderVipDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and it names the field
    // in the message.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", AppCompatImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayoutCompat.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayoutCompat.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", AppCompatTextView.class);
    target.llOrderid = Utils.findRequiredViewAsType(source, R.id.ll_orderid, "field 'llOrderid'", LinearLayoutCompat.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", AppCompatTextView.class);
    target.llCreatetime = Utils.findRequiredViewAsType(source, R.id.ll_createtime, "field 'llCreatetime'", LinearLayoutCompat.class);
    target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", AppCompatTextView.class);
    target.llPaytime = Utils.findRequiredViewAsType(source, R.id.ll_paytime, "field 'llPaytime'", LinearLayoutCompat.class);
    target.tvEpirationedate = Utils.findRequiredViewAsType(source, R.id.tv_epirationedate, "field 'tvEpirationedate'", AppCompatTextView.class);
    target.llEpirationedate = Utils.findRequiredViewAsType(source, R.id.ll_epirationedate, "field 'llEpirationedate'", LinearLayoutCompat.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
    target.llTotalprice = Utils.findRequiredViewAsType(source, R.id.ll_totalprice, "field 'llTotalprice'", LinearLayoutCompat.class);
    target.tvCouponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tvCouponprice'", AppCompatTextView.class);
    target.llCouponprice = Utils.findRequiredViewAsType(source, R.id.ll_couponprice, "field 'llCouponprice'", LinearLayoutCompat.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayoutCompat.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", AppCompatImageView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", AppCompatImageView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", AppCompatCheckBox.class);
    target.llPaytype = Utils.findRequiredViewAsType(source, R.id.ll_paytype, "field 'llPaytype'", LinearLayoutCompat.class);
    // Views with click handlers are first found untyped and then cast for the field, so a single
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_ordercancel, "field 'tvOrdercancel' and method 'onViewClicked'");
    target.tvOrdercancel = Utils.castView(view, R.id.tv_ordercancel, "field 'tvOrdercancel'", AppCompatTextView.class);
    view7f090445 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordercomfir, "field 'tvOrdercomfir' and method 'onViewClicked'");
    target.tvOrdercomfir = Utils.castView(view, R.id.tv_ordercomfir, "field 'tvOrdercomfir'", AppCompatTextView.class);
    view7f090446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPaycontrol = Utils.findRequiredViewAsType(source, R.id.ll_paycontrol, "field 'llPaycontrol'", LinearLayoutCompat.class);
    target.tvPaystatus = Utils.findRequiredViewAsType(source, R.id.tv_paystatus, "field 'tvPaystatus'", AppCompatTextView.class);
    target.rl_huaweipay = Utils.findRequiredViewAsType(source, R.id.rl_huaweipay, "field 'rl_huaweipay'", RelativeLayout.class);
    target.cbHuaweipay = Utils.findRequiredViewAsType(source, R.id.cb_huaweipay, "field 'cbHuaweipay'", AppCompatCheckBox.class);
    // The back view has no field, only the click handler, so view7f0901ad is its only reference.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderVipDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to every bound view.
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.llNormal = null;
    target.tvName = null;
    target.llName = null;
    target.tvOrderid = null;
    target.llOrderid = null;
    target.tvCreatetime = null;
    target.llCreatetime = null;
    target.tvPaytime = null;
    target.llPaytime = null;
    target.tvEpirationedate = null;
    target.llEpirationedate = null;
    target.tvTotalprice = null;
    target.llTotalprice = null;
    target.tvCouponprice = null;
    target.llCouponprice = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.ivAlipay = null;
    target.cbAlipay = null;
    target.ivWechat = null;
    target.cbWechat = null;
    target.llPaytype = null;
    target.tvOrdercancel = null;
    target.tvOrdercomfir = null;
    target.llPaycontrol = null;
    target.tvPaystatus = null;
    target.rl_huaweipay = null;
    target.cbHuaweipay = null;

    // Removing the listeners stops these views from calling back into the activity through the
    // anonymous listeners.
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
