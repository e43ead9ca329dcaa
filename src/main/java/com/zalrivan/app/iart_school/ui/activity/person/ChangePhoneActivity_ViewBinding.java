/*
 * Connects ChangePhoneActivity's fields and click handler to its layout views. The constructor
 * finds each view in the activity's window, assigns the annotated fields and routes clicks on
 * tv_getvcode, tv_next, close and ll_areacode to onViewClicked. Each clickable view is also kept
 * here so unbind can detach its listener. unbind reverses the whole setup once; a second call
 * throws.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View tvGetvcodeView;

  private View tvNextView;

  private View closeView;

  private View llAreacodeView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    // The required lookups throw if a view is missing or has the wrong type. The quoted text names
    // the field in that error.
    target.tvArecode = Utils.findRequiredViewAsType(source, R.id.tv_arecode, "field 'tvArecode'", AppCompatTextView.class);
    target.etPhoneemail = Utils.findRequiredViewAsType(source, R.id.et_phoneemail, "field 'etPhoneemail'", AppCompatEditText.class);
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", AppCompatEditText.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tvGetvcode' and method 'onViewClicked'");
    target.tvGetvcode = Utils.castView(view, R.id.tv_getvcode, "field 'tvGetvcode'", AppCompatTextView.class);
    tvGetvcodeView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close and ll_areacode have no field on the activity. Their views are kept here only to
    // remove their listeners later.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_areacode, "method 'onViewClicked'");
    llAreacodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A null target means unbind already ran, so calling it twice fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArecode = null;
    target.etPhoneemail = null;
    target.etVcode = null;
    target.tvMsg = null;
    target.tvGetvcode = null;
    target.tvNext = null;

    // Removing the listeners stops the views from holding references back to the activity.
    tvGetvcodeView.setOnClickListener(null);
    tvGetvcodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    llAreacodeView.setOnClickListener(null);
    llAreacodeView = null;
  }
}
