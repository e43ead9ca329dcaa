/*
 * Connects CoursePackageDetailsActivity's view fields and its onViewClicked handler to the views
 * of its layout. The constructor looks up each id in the source view, casts it and stores it on
 * the activity. It then attaches click listeners to tv_back, tv_ordercancel and tv_ordercomfir
 * that all forward to onViewClicked. unbind reverses this by nulling every field and detaching the
 * three listeners, and it may run only once per binding.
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

public class CoursePackageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  private CoursePackageDetailsActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners it attached.
   */
  private View viewBack;

  private View viewOrderCancel;

  private View viewOrderConfirm;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * window when this runs.
   */
  public CoursePackageDetailsActivity_ViewBinding(CoursePackageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoursePackageDetailsActivity_ViewBinding(final CoursePackageDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has a different type; the quoted
    // string names the field in that error.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", AppCompatImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvCoursecount = Utils.findRequiredViewAsType(source, R.id.tv_coursecount, "field 'tvCoursecount'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", AppCompatTextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", AppCompatTextView.class);
    target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", AppCompatTextView.class);
    target.tvEpirationedate = Utils.findRequiredViewAsType(source, R.id.tv_epirationedate, "field 'tvEpirationedate'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
    target.tvCouponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tvCouponprice'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", AppCompatCheckBox.class);
    target.llPaytype = Utils.findRequiredViewAsType(source, R.id.ll_paytype, "field 'llPaytype'", LinearLayoutCompat.class);
    target.llPaycontrol = Utils.findRequiredViewAsType(source, R.id.ll_paycontrol, "field 'llPaycontrol'", LinearLayoutCompat.class);
    target.llPaytime = Utils.findRequiredViewAsType(source, R.id.ll_paytime, "field 'llPaytime'", LinearLayoutCompat.class);
    target.tvPaystatus = Utils.findRequiredViewAsType(source, R.id.tv_paystatus, "field 'tvPaystatus'", AppCompatTextView.class);
    target.rl_huaweipay = Utils.findRequiredViewAsType(source, R.id.rl_huaweipay, "field 'rl_huaweipay'", RelativeLayout.class);
    target.cbHuaweipay = Utils.findRequiredViewAsType(source, R.id.cb_huaweipay, "field 'cbHuaweipay'", AppCompatCheckBox.class);
    // One local variable is reused for each clickable view, and each view is also saved to its
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordercancel, "method 'onViewClicked'");
    viewOrderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordercomfir, "method 'onViewClicked'");
    viewOrderConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is copied to a local before the field is nulled; a second call finds null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CoursePackageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout's views.
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvCoursecount = null;
    target.tvName = null;
    target.tvOrderid = null;
    target.tvCreatetime = null;
    target.tvPaytime = null;
    target.tvEpirationedate = null;
    target.tvCount = null;
    target.tvTotalprice = null;
    target.tvCouponprice = null;
    target.tvPrice = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.llPaytype = null;
    target.llPaycontrol = null;
    target.llPaytime = null;
    target.tvPaystatus = null;
    target.rl_huaweipay = null;
    target.cbHuaweipay = null;

    // Listeners are removed from the saved views so the views no longer hold callbacks into the
    // target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOrderCancel.setOnClickListener(null);
    viewOrderCancel = null;
    viewOrderConfirm.setOnClickListener(null);
    viewOrderConfirm = null;
  }
}
