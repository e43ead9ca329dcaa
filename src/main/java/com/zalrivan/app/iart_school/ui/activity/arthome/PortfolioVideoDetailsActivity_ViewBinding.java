/*
 * Binds the portvideo field of PortfolioVideoDetailsActivity to the view with that id, looking it
 * up in the window's decor view when no source view is given. unbind then clears both the field
 * and the stored target.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.video.PortfolioVideoPlay;

public class PortfolioVideoDetailsActivity_ViewBinding implements Unbinder {
  private PortfolioVideoDetailsActivity target;

  public PortfolioVideoDetailsActivity_ViewBinding(PortfolioVideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PortfolioVideoDetailsActivity_ViewBinding(PortfolioVideoDetailsActivity target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field when the layout has no such view or when that view
    // is not a PortfolioVideoPlay.
    target.portvideo = Utils.findRequiredViewAsType(source, R.id.portvideo, "field 'portvideo'", PortfolioVideoPlay.class);
  }

  @Override
  public void unbind() {
    PortfolioVideoDetailsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portvideo = null;
  }
}
