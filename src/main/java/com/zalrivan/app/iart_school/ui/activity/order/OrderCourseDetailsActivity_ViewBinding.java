/*
 * Binds OrderCourseDetailsActivity's annotated fields and click handler to the views of its
 * layout, as a ButterKnife Unbinder. The constructor finds each required view by id and casts it
 * into the activity's package-private field. It then wires three views to onViewClicked through
 * debounced listeners and keeps those views for later. unbind reverses all of this: it clears the
 * target, every field and the three listeners, and it can run only once.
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

public class OrderCourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null and uses that null to reject a second call.
     */
    private OrderCourseDetailsActivity target;

    /**
     * The three views with click listeners, kept only so unbind can remove their listeners and
     * drop them.
     */
    private View view7f090445;
    private View view7f090446;
    private View view7f0901ad;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups throw.
     */
    public OrderCourseDetailsActivity_ViewBinding(OrderCourseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call finds a view by id under source and checks its type. The
     * description string names the field in the error thrown when the view is missing or has
     * another type.
     */
    public OrderCourseDetailsActivity_ViewBinding(final OrderCourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", AppCompatTextView.class);
        target.tvCoursecount = Utils.findRequiredViewAsType(source, R.id.tv_coursecount, "field 'tvCoursecount'", AppCompatTextView.class);
        target.tvActivtime = Utils.findRequiredViewAsType(source, R.id.tv_activtime, "field 'tvActivtime'", AppCompatTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", AppCompatTextView.class);
        target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", AppCompatTextView.class);
        target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", AppCompatTextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
        target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalcount'", AppCompatTextView.class);
        target.tvCouponnumber = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tvCouponnumber'", AppCompatTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
        target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", AppCompatCheckBox.class);
        target.llPaytype = Utils.findRequiredViewAsType(source, R.id.ll_paytype, "field 'llPaytype'", LinearLayoutCompat.class);
        target.llPaycontrol = Utils.findRequiredViewAsType(source, R.id.ll_paycontrol, "field 'llPaycontrol'", LinearLayoutCompat.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", AppCompatImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayoutCompat.class);
        target.llOrderid = Utils.findRequiredViewAsType(source, R.id.ll_orderid, "field 'llOrderid'", LinearLayoutCompat.class);
        target.llCreatetime = Utils.findRequiredViewAsType(source, R.id.ll_createtime, "field 'llCreatetime'", LinearLayoutCompat.class);
        target.llPaytime = Utils.findRequiredViewAsType(source, R.id.ll_paytime, "field 'llPaytime'", LinearLayoutCompat.class);
        target.llEpirationedate = Utils.findRequiredViewAsType(source, R.id.ll_epirationedate, "field 'llEpirationedate'", LinearLayoutCompat.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayoutCompat.class);
        target.llTotalprice = Utils.findRequiredViewAsType(source, R.id.ll_totalprice, "field 'llTotalprice'", LinearLayoutCompat.class);
        target.llCouponprice = Utils.findRequiredViewAsType(source, R.id.ll_couponprice, "field 'llCouponprice'", LinearLayoutCompat.class);
        target.tvEpirationedate = Utils.findRequiredViewAsType(source, R.id.tv_epirationedate, "field 'tvEpirationedate'", AppCompatTextView.class);
        target.tvPaystatus = Utils.findRequiredViewAsType(source, R.id.tv_paystatus, "field 'tvPaystatus'", AppCompatTextView.class);
        target.rl_huaweipay = Utils.findRequiredViewAsType(source, R.id.rl_huaweipay, "field 'rl_huaweipay'", RelativeLayout.class);
        target.cbHuaweipay = Utils.findRequiredViewAsType(source, R.id.cb_huaweipay, "field 'cbHuaweipay'", AppCompatCheckBox.class);
        // The three click targets share one handler, and onViewClicked tells them apart by view
        // id. DebouncingOnClickListener ignores further clicks until the re-enable it posts after
        // a handled click has run, so a quick double tap on confirm is handled once.
        view = Utils.findRequiredView(source, R.id.tv_ordercancel, "method 'onViewClicked'");
        view7f090445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm button; onViewClicked turns its click into a changePayment request.
        view = Utils.findRequiredView(source, R.id.tv_ordercomfir, "method 'onViewClicked'");
        view7f090446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Close icon; onViewClicked finishes the activity when it is clicked.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run only once; the target check throws IllegalStateException on a second call. Clearing
     * the fields releases the views, and removing the listeners drops their references to target.
     */
    @Override
    public void unbind() {
        OrderCourseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, every bound view field of the activity is null, so activity code that
        // touches one afterwards throws NullPointerException.
        target.tvTime = null;
        target.ivImg = null;
        target.tvTitle = null;
        target.tvProfile = null;
        target.tvCoursecount = null;
        target.tvActivtime = null;
        target.tvName = null;
        target.tvOrderid = null;
        target.tvCreatetime = null;
        target.tvPaytime = null;
        target.tvCount = null;
        target.tvTotalcount = null;
        target.tvCouponnumber = null;
        target.tvPrice = null;
        target.cbAlipay = null;
        target.cbWechat = null;
        target.llPaytype = null;
        target.llPaycontrol = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.llName = null;
        target.llOrderid = null;
        target.llCreatetime = null;
        target.llPaytime = null;
        target.llEpirationedate = null;
        target.llCount = null;
        target.llTotalprice = null;
        target.llCouponprice = null;
        target.tvEpirationedate = null;
        target.tvPaystatus = null;
        target.rl_huaweipay = null;
        target.cbHuaweipay = null;

        // The listeners are removed before the fields are cleared, because the views cannot be
        // reached after that.
        view7f090445.setOnClickListener(null);
        view7f090445 = null;
        view7f090446.setOnClickListener(null);
        view7f090446 = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
    }
}
