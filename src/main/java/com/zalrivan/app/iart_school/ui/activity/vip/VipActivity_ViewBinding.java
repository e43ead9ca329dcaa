/*
 * Connects VipActivity's annotated fields to views in its layout and sends clicks on the banner
 * and the toolbar back area to onViewClicked through debouncing listeners. The two clicked views
 * are kept in fields so that unbind can remove their listeners and clear every reference to the
 * activity.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View backView;
  private View ivVipView;

  public VipActivity_ViewBinding(VipActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    // iv_vip is both a bound field and a click source, so it is looked up once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onViewClicked'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", AppCompatImageView.class);
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicindictor = Utils.findRequiredViewAsType(source, R.id.magicindictor, "field 'magicindictor'", MagicIndicator.class);
    target.vpage = Utils.findRequiredViewAsType(source, R.id.vpage, "field 'vpage'", ViewPager.class);
    // The toolbar area is bound only as a click target and has no field in VipActivity.
    view = Utils.findRequiredView(source, R.id.ll_toolbarlay, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.ivVip = null;
    target.magicindictor = null;
    target.vpage = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // listener classes.
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
