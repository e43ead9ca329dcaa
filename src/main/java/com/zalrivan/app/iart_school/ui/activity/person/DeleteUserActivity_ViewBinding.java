/*
 * Looks up a DeleteUserActivity's toolbar title and user-service text from its window's decor view
 * and stores them in the activity's fields. Clicks on the user-service text, the next button and
 * the back image all go to the activity's single onViewClicked(View), which must tell them apart
 * by view id. The constructor has to run after the layout is set, because each required lookup
 * throws if the id is missing or has the wrong type. unbind reverses the work once: it clears the
 * fields and detaches every listener.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class DeleteUserActivity_ViewBinding implements Unbinder {
  private DeleteUserActivity target;

  /**
   * Kept only so unbind can detach the listener. tv_next and close have no activity field, so
   * these view references are the only handles to them.
   */
  private View tvUserserviceView;

  private View tvNextView;

  private View backView;

  public DeleteUserActivity_ViewBinding(DeleteUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteUserActivity_ViewBinding(final DeleteUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_userservice, "field 'tvUserservice' and method 'onViewClicked'");
    target.tvUserservice = Utils.castView(view, R.id.tv_userservice, "field 'tvUserservice'", AppCompatTextView.class);
    tvUserserviceView = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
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
    DeleteUserActivity target = this.target;
    // A second unbind throws here rather than hitting a null pointer on view fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.tvUserservice = null;

    tvUserserviceView.setOnClickListener(null);
    tvUserserviceView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
