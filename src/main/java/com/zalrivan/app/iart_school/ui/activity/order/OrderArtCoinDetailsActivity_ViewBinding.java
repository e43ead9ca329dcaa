/*
 * Binds OrderArtCoinDetailsActivity's annotated view fields to the views in its layout and wires
 * the back button to onViewClicked; unbind undoes both. The constructor looks up each id in the
 * given root view and stores the result straight into the activity's fields, so the layout must
 * already be set when binding happens. The target and the clickable view are kept so that unbind
 * can clear the fields and the listener exactly once.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class OrderArtCoinDetailsActivity_ViewBinding implements Unbinder {
    private OrderArtCoinDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener it was given.
     */
    private View clickView;

    public OrderArtCoinDetailsActivity_ViewBinding(OrderArtCoinDetailsActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public OrderArtCoinDetailsActivity_ViewBinding(final OrderArtCoinDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from the layout.
        // A layout change that drops or renames an id therefore fails here, rather than later with
        // a null field.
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
        target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
        target.llTotalprice = Utils.findRequiredViewAsType(source, R.id.ll_totalprice, "field 'llTotalprice'", LinearLayoutCompat.class);
        target.tvCouponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tvCouponprice'", AppCompatTextView.class);
        target.llCouponprice = Utils.findRequiredViewAsType(source, R.id.ll_couponprice, "field 'llCouponprice'", LinearLayoutCompat.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayoutCompat.class);
        target.tvPaystatus = Utils.findRequiredViewAsType(source, R.id.tv_paystatus, "field 'tvPaystatus'", AppCompatTextView.class);
        clickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled. A fast double tap on back therefore does not reach onViewClicked twice.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of clearing twice.
        OrderArtCoinDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null. Any call that touches them, such as a
        // late getOrderDetails result, must come before unbind.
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
        target.tvTotalprice = null;
        target.llTotalprice = null;
        target.tvCouponprice = null;
        target.llCouponprice = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvPaystatus = null;

        // Removing the listener drops its reference to the target, so the back view no longer
        // holds the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
