/*
 * Connects BindVipCardActivity's annotated fields to views found under a root view and routes
 * clicks on confirm, back and the agreement link to onViewClicked. Each lookup requires the view
 * to exist with the expected type. unbind reverses all of this once; a second call throws.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class BindVipCardActivity_ViewBinding implements Unbinder {
  private BindVipCardActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View tvComfirView;

  private View backView;

  private View privacyView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public BindVipCardActivity_ViewBinding(BindVipCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindVipCardActivity_ViewBinding(final BindVipCardActivity target, View source) {
    this.target = target;

    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.etCarnumber = Utils.findRequiredViewAsType(source, R.id.et_carnumber, "field 'etCarnumber'", AppCompatEditText.class);
    target.etCarpasswd = Utils.findRequiredViewAsType(source, R.id.et_carpasswd, "field 'etCarpasswd'", AppCompatEditText.class);
    View view;
    // The confirm view is both a bound field and a click target, so it is found once, cast and
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_comfir, "field 'tvComfir' and method 'onViewClicked'");
    target.tvComfir = Utils.castView(view, R.id.tv_comfir, "field 'tvComfir'", AppCompatTextView.class);
    tvComfirView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on confirm fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCommon = Utils.findRequiredViewAsType(source, R.id.cb_common, "field 'cbCommon'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyagreement, "method 'onViewClicked'");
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
    BindVipCardActivity target = this.target;
    // A null target means unbind already ran; failing here stops a second pass over released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.etCarnumber = null;
    target.etCarpasswd = null;
    target.tvComfir = null;
    target.cbCommon = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    tvComfirView.setOnClickListener(null);
    tvComfirView = null;
    backView.setOnClickListener(null);
    backView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
