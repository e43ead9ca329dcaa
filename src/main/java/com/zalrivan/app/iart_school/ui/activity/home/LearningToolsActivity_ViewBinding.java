/*
 * Butter Knife binding for LearningToolsActivity. It finds the title view and three clickable
 * rows, and routes each row's debounced clicks to onViewClicked. The rows are kept in fields so
 * that unbind can detach them and clear the title field; a second unbind throws.
 */
package com.zalrivan.app.iart_school.ui.activity.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class LearningToolsActivity_ViewBinding implements Unbinder {
  private LearningToolsActivity target;

  private View view2131296685;

  private View view2131296729;

  private View view2131296735;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public LearningToolsActivity_ViewBinding(LearningToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearningToolsActivity_ViewBinding(final LearningToolsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field description if the id is absent from the layout or the view is not an
    // AppCompatTextView.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131296685 = view;
    // Repeated taps are ignored until the current click has been handled, so onViewClicked runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ap, "method 'onViewClicked'");
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beat, "method 'onViewClicked'");
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LearningToolsActivity target = this.target;
    // target is null after the first unbind, which is how a repeated call is detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;

    // Removing the listeners drops the anonymous classes that capture target, so the activity is
    // not kept alive through its views.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
  }
}
