/*
 * Wires ChoseMarkCountActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id, assigns it to the matching activity field, and routes
 * clicks on the minus, plus, back and confirm views to onViewClicked. The four clickable views are
 * also kept here so that unbind can detach their listeners. unbind then clears the activity's view
 * fields. It works only once per instance.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChoseMarkCountActivity_ViewBinding implements Unbinder {
    private ChoseMarkCountActivity target;

    /**
     * References to the four clickable views, held only so that unbind can remove their listeners.
     */
    private View view7f0901ad;
    private View view7f0903e4;
    private View view7f090182;
    private View view7f090164;

    public ChoseMarkCountActivity_ViewBinding(ChoseMarkCountActivity target) {
        // With only the activity given, views are looked up from its window's decor view, which
        // covers the whole content.
        this(target, target.getWindow().getDecorView());
    }

    public ChoseMarkCountActivity_ViewBinding(final ChoseMarkCountActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type fails at once with an exception carrying the
        // given field description.
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
        target.tvProductname = Utils.findRequiredViewAsType(source, R.id.tv_productname, "field 'tvProductname'", AppCompatTextView.class);
        target.rvcount = Utils.findRequiredViewAsType(source, R.id.rvcount, "field 'rvcount'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_less, "field 'ivLess' and method 'onViewClicked'");
        target.ivLess = Utils.castView(view, R.id.iv_less, "field 'ivLess'", AppCompatImageView.class);
        view7f090182 = view;
        // The debouncing listener ignores a repeated click that comes in before the previous one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", AppCompatImageView.class);
        view7f090164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back and confirm are bound only for clicks and have no activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comfir, "method 'onViewClicked'");
        view7f0903e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChoseMarkCountActivity target = this.target;
        // A second unbind call throws, since target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.ivHeadimg = null;
        target.tvProductname = null;
        target.rvcount = null;
        target.ivLess = null;
        target.tvCount = null;
        target.ivAdd = null;

        // Removing the listeners drops their references to the activity, so views that outlive it
        // do not keep it reachable.
        view7f090182.setOnClickListener(null);
        view7f090182 = null;
        view7f090164.setOnClickListener(null);
        view7f090164 = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f0903e4.setOnClickListener(null);
        view7f0903e4 = null;
    }
}
