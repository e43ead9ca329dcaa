/*
 * Connects ChangePasswdActivity to its layout. It fills the three password inputs and the title,
 * and forwards clicks on confirm and back to onViewClicked. Both click views are kept so unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class ChangePasswdActivity_ViewBinding implements Unbinder {
  private ChangePasswdActivity target;

  private View comfirView;
  private View backView;

  public ChangePasswdActivity_ViewBinding(ChangePasswdActivity activity) {
    // Searches from the window's decor view, so the activity must have set its content before this
    // runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public ChangePasswdActivity_ViewBinding(final ChangePasswdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, and the quoted text
    // names the field in the message.
    target.etOldpasswd = Utils.findRequiredViewAsType(source, R.id.et_oldpasswd, "field 'etOldpasswd'", AppCompatEditText.class);
    target.etNewpasswd = Utils.findRequiredViewAsType(source, R.id.et_newpasswd, "field 'etNewpasswd'", AppCompatEditText.class);
    target.etRenewpasswd = Utils.findRequiredViewAsType(source, R.id.et_renewpasswd, "field 'etRenewpasswd'", AppCompatEditText.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comfir, "method 'onViewClicked'");
    comfirView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending, so
    // a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ChangePasswdActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind fails here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldpasswd = null;
    target.etNewpasswd = null;
    target.etRenewpasswd = null;
    target.tvToolbartitle = null;

    comfirView.setOnClickListener(null);
    comfirView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
