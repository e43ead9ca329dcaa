/*
 * Wires BindEmailActivity to its layout. It looks up the five annotated views and stores them in
 * the activity's fields, then routes clicks on the code button, the confirm button and the back
 * button to onViewClicked. The three click views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class BindEmailActivity_ViewBinding implements Unbinder {
  private BindEmailActivity target;

  private View tvGetvcodeView;
  private View tvComfirView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public BindEmailActivity_ViewBinding(BindEmailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", AppCompatEditText.class);
    // tv_getvcode is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tvGetvcode' and method 'onViewClicked'");
    target.tvGetvcode = Utils.castView(view, R.id.tv_getvcode, "field 'tvGetvcode'", AppCompatTextView.class);
    tvGetvcodeView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfir, "field 'tvComfir' and method 'onViewClicked'");
    target.tvComfir = Utils.castView(view, R.id.tv_comfir, "field 'tvComfir'", AppCompatTextView.class);
    tvComfirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ib_back has no field in the activity; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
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
    BindEmailActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.etEmail = null;
    target.etVcode = null;
    target.tvGetvcode = null;
    target.tvComfir = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    tvGetvcodeView.setOnClickListener(null);
    tvGetvcodeView = null;
    tvComfirView.setOnClickListener(null);
    tvComfirView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
