/*
 * Connects OrderMarkDetailsActivity's fields to views found by id under a source view and wires
 * three of those views to its onViewClicked. Every click passes through a
 * DebouncingOnClickListener. The three clickable views are kept in fields so unbind can detach
 * their listeners. unbind clears the activity's view fields and may run only once for each
 * binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderMarkDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks a binding that has already
   * been released.
   */
  private OrderMarkDetailsActivity target;

  /**
   * The tv_ordercancel view, kept only so unbind can remove its click listener.
   */
  private View view7f090445;

  /**
   * The tv_ordercomfir view, kept only so unbind can remove its click listener.
   */
  private View view7f090446;

  /**
   * The iv_finish view, kept only so unbind can remove its click listener.
   */
  private View view7f0901ad;

  /**
   * Searches under the window's decor view, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public OrderMarkDetailsActivity_ViewBinding(OrderMarkDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType looks up an id under source and casts the view to the field's
   * type. The quoted text names the field in the error raised when the view is missing or has
   * another type.
   */
  public OrderMarkDetailsActivity_ViewBinding(final OrderMarkDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", AppCompatImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivMarkimg = Utils.findRequiredViewAsType(source, R.id.iv_markimg, "field 'ivMarkimg'", CircleImageView.class);
    target.tvMarktitle = Utils.findRequiredViewAsType(source, R.id.tv_marktitle, "field 'tvMarktitle'", AppCompatTextView.class);
    target.tvMarkprofile = Utils.findRequiredViewAsType(source, R.id.tv_markprofile, "field 'tvMarkprofile'", AppCompatTextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayoutCompat.class);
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
    // A view that is both a field and a click target is found once, cast into its field, stored
    // for unbind and given a listener that forwards the click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_ordercancel, "field 'tvOrdercancel' and method 'onViewClicked'");
    target.tvOrdercancel = Utils.castView(view, R.id.tv_ordercancel, "field 'tvOrdercancel'", AppCompatTextView.class);
    view7f090445 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. This keeps a
    // double tap on confirm from sending two payment change requests.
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
    // iv_finish has no field on the activity. It is looked up only to attach the click that closes
    // the page.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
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
    OrderMarkDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.ivMarkimg = null;
    target.tvMarktitle = null;
    target.tvMarkprofile = null;
    target.llMark = null;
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
    target.tvOrdercancel = null;
    target.tvOrdercomfir = null;
    target.llPaycontrol = null;
    target.tvPaystatus = null;
    target.rl_huaweipay = null;
    target.cbHuaweipay = null;

    // The three click listeners are removed and the stored views released, so the views no longer
    // point back into the activity.
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
