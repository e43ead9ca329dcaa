/*
 * Binds the views of OrderActivDetailsActivity and routes its three clickable views to
 * onViewClicked, using ButterKnife's runtime helpers. The constructor looks up every field by id
 * in the source view and registers debounced click listeners. unbind reverses this by nulling the
 * activity's view fields and removing the listeners. A binding can be unbound only once, and the
 * activity's view fields are null after that.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class OrderActivDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null target marks the binding as already cleared.
   */
  private OrderActivDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener registered on tv_ordercancel.
   */
  private View view7f090445;

  /**
   * Kept only so unbind can remove the click listener registered on tv_ordercomfir.
   */
  private View view7f090446;

  /**
   * Kept only so unbind can remove the click listener registered on the finish view.
   */
  private View view7f0901ad;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public OrderActivDetailsActivity_ViewBinding(OrderActivDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field if the id is missing or the view has
   * another type, so the layout and the annotated fields must stay in step.
   */
  @UiThread
  public OrderActivDetailsActivity_ViewBinding(final OrderActivDetailsActivity target, View source) {
    this.target = target;

    // Reused for each click target before it is saved in its own field.
    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", AppCompatImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayoutCompat.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", AppCompatTextView.class);
    target.llOrderid = Utils.findRequiredViewAsType(source, R.id.ll_orderid, "field 'llOrderid'", LinearLayoutCompat.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", AppCompatTextView.class);
    target.llCreatetime = Utils.findRequiredViewAsType(source, R.id.ll_createtime, "field 'llCreatetime'", LinearLayoutCompat.class);
    target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", AppCompatTextView.class);
    target.llPaytime = Utils.findRequiredViewAsType(source, R.id.ll_paytime, "field 'llPaytime'", LinearLayoutCompat.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayoutCompat.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
    target.llTotalprice = Utils.findRequiredViewAsType(source, R.id.ll_totalprice, "field 'llTotalprice'", LinearLayoutCompat.class);
    target.tvCouponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tvCouponprice'", AppCompatTextView.class);
    target.llCouponprice = Utils.findRequiredViewAsType(source, R.id.ll_couponprice, "field 'llCouponprice'", LinearLayoutCompat.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayoutCompat.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", AppCompatCheckBox.class);
    target.llPaytype = Utils.findRequiredViewAsType(source, R.id.ll_paytype, "field 'llPaytype'", LinearLayoutCompat.class);
    target.llPaycontrol = Utils.findRequiredViewAsType(source, R.id.ll_paycontrol, "field 'llPaycontrol'", LinearLayoutCompat.class);
    target.tvDetailsactivtime = Utils.findRequiredViewAsType(source, R.id.tv_detailsactivtime, "field 'tvDetailsactivtime'", AppCompatTextView.class);
    target.tvActivtime = Utils.findRequiredViewAsType(source, R.id.tv_activtime, "field 'tvActivtime'", AppCompatTextView.class);
    target.tvPaystatus = Utils.findRequiredViewAsType(source, R.id.tv_paystatus, "field 'tvPaystatus'", AppCompatTextView.class);
    target.rl_huaweipay = Utils.findRequiredViewAsType(source, R.id.rl_huaweipay, "field 'rl_huaweipay'", RelativeLayout.class);
    target.cbHuaweipay = Utils.findRequiredViewAsType(source, R.id.cb_huaweipay, "field 'cbHuaweipay'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_ordercancel, "method 'onViewClicked'");
    view7f090445 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
    // double tap on confirm does not send two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three targets share onViewClicked, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordercomfir, "method 'onViewClicked'");
    view7f090446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called only once; a second call throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderActivDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as cleared before the fields are reset.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvName = null;
    target.llName = null;
    target.tvOrderid = null;
    target.llOrderid = null;
    target.tvCreatetime = null;
    target.llCreatetime = null;
    target.tvPaytime = null;
    target.llPaytime = null;
    target.tvCount = null;
    target.llCount = null;
    target.tvTotalprice = null;
    target.llTotalprice = null;
    target.tvCouponprice = null;
    target.llCouponprice = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.llPaytype = null;
    target.llPaycontrol = null;
    target.tvDetailsactivtime = null;
    target.tvActivtime = null;
    target.tvPaystatus = null;
    target.rl_huaweipay = null;
    target.cbHuaweipay = null;

    // The anonymous listeners hold target, so removing them stops the views from reaching the
    // activity.
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
