/*
 * Looks up DeleteUserVerifyActivity's phone-number text, code field and get-code text from its
 * window's decor view and stores them in the activity's fields. The get-code text and the back
 * image both send clicks to onViewClicked(View), which tells them apart by id. Each required
 * lookup throws if its id is missing or has the wrong type. unbind clears the fields and detaches
 * both listeners, and may run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.ZEditText;

public class DeleteUserVerifyActivity_ViewBinding implements Unbinder {
  private DeleteUserVerifyActivity target;

  /**
   * Only the get-code text and the back image get listeners; the phone number and the code field
   * are bound as plain fields.
   */
  private View tvGetvcodeView;

  private View backView;

  public DeleteUserVerifyActivity_ViewBinding(DeleteUserVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteUserVerifyActivity_ViewBinding(final DeleteUserVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tvPhonenumber'", AppCompatTextView.class);
    target.zeditVcode = Utils.findRequiredViewAsType(source, R.id.zedit_vcode, "field 'zeditVcode'", ZEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tvGetvcode' and method 'onViewClicked'");
    // The view found once above is both cast into the tvGetvcode field and given the click
    // listener below.
    target.tvGetvcode = Utils.castView(view, R.id.tv_getvcode, "field 'tvGetvcode'", AppCompatTextView.class);
    tvGetvcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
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
    DeleteUserVerifyActivity target = this.target;
    // A second unbind throws here rather than failing on listener references that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhonenumber = null;
    target.zeditVcode = null;
    target.tvGetvcode = null;

    tvGetvcodeView.setOnClickListener(null);
    tvGetvcodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
