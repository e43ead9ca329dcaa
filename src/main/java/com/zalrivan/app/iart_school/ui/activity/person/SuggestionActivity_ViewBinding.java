/*
 * Links SuggestionActivity's annotated fields and click handler to views in its layout, and undoes
 * that link on unbind. The constructor finds the title, input and counter views by id and stores
 * them in the activity's fields. It then sets debouncing click listeners on the back and confirm
 * views, both of which call onViewClicked. The two clicked views are kept in fields so unbind can
 * detach their listeners; unbind also clears the activity fields and may run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  private View view2131296685;

  private View view2131297253;

  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // The one-argument form uses the window's decor view as the search root, so the ids are looked
    // up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.etAlbumname = Utils.findRequiredViewAsType(source, R.id.et_albumname, "field 'etAlbumname'", AppCompatEditText.class);
    target.tvMaxnum = Utils.findRequiredViewAsType(source, R.id.tv_maxnum, "field 'tvMaxnum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131296685 = view;
    // Both views go to the same onViewClicked, which tells them apart by view id. The debouncing
    // base class drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "method 'onViewClicked'");
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.etAlbumname = null;
    target.tvMaxnum = null;

    // Detaching the listeners releases their references to the activity through the captured
    // target.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
  }
}
