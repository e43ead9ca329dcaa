/*
 * Connects CellActivity to its layout: it looks up magoc_indicator into the activity's field and
 * makes the back view call onViewClicked. unbind then undoes both.
 */
package com.zalrivan.app.iart_school.ui.activity.cell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CellActivity_ViewBinding implements Unbinder {
  private CellActivity target;

  private View view7f0901ad;

  public CellActivity_ViewBinding(CellActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CellActivity_ViewBinding(final CellActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: it throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.magocIndicator = Utils.findRequiredViewAsType(source, R.id.magoc_indicator, "field 'magocIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CellActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magocIndicator = null;

    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
