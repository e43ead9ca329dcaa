/*
 * Connects VipDetailsActivity's six annotated fields to views in its layout. It sends clicks on
 * the choose-type label, the toolbar back area and the open button to the single onViewClicked
 * method through debouncing listeners, where a switch on the view id picks the action. The three
 * clicked views are kept in fields so that unbind can clear the activity's fields, remove each
 * listener and drop all references, leaving nothing that points back at a finished activity.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class VipDetailsActivity_ViewBinding implements Unbinder {
  private VipDetailsActivity target;

  private View tvChosetypeView;
  private View backView;
  private View openVipView;

  public VipDetailsActivity_ViewBinding(VipDetailsActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public VipDetailsActivity_ViewBinding(final VipDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.llVipbg = Utils.findRequiredViewAsType(source, R.id.ll_vipbg, "field 'llVipbg'", RelativeLayout.class);
    target.rvViplist = Utils.findRequiredViewAsType(source, R.id.rv_viplist, "field 'rvViplist'", RecyclerView.class);
    // tv_chosetype is both a field and a click target, so a single lookup serves the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_chosetype, "field 'tvChosetype' and method 'onViewClicked'");
    target.tvChosetype = Utils.castView(view, R.id.tv_chosetype, "field 'tvChosetype'", AppCompatTextView.class);
    tvChosetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.ivVipbg = Utils.findRequiredViewAsType(source, R.id.iv_vipbg, "field 'ivVipbg'", AppCompatImageView.class);
    // ll_toolbarlay and tv_openvip have no fields in the activity; they are found only to attach
    // click listeners and are kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_toolbarlay, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openvip, "method 'onViewClicked'");
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipDetailsActivity target = this.target;
    // Guards against a second unbind; target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.llVipbg = null;
    target.rvViplist = null;
    target.tvChosetype = null;
    target.scroll = null;
    target.ivVipbg = null;

    // All three click listeners are removed so the views no longer reach the activity through
    // them.
    tvChosetypeView.setOnClickListener(null);
    tvChosetypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
