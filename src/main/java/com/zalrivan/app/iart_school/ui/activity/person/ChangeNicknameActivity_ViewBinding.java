/*
 * Connects ChangeNicknameActivity to its layout. It fills the title and nickname fields and sends
 * clicks on the back and confirm views to onViewClicked. Those two views are kept so unbind can
 * remove their listeners.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
  private ChangeNicknameActivity target;

  private View backView;
  private View comfirView;

  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity activity) {
    // Searches from the decor view, so the content view must be set before this is built.
    this(activity, activity.getWindow().getDecorView());
  }

  public ChangeNicknameActivity_ViewBinding(final ChangeNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_comfir has no field in the activity, so its view is used only for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_comfir, "method 'onViewClicked'");
    comfirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNicknameActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.etNickname = null;

    // Detaching the listeners keeps later clicks from reaching the unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    comfirView.setOnClickListener(null);
    comfirView = null;
  }
}
