/*
 * Binds three views from a fragment's layout onto that fragment's fields, and clears them again.
 * The constructor looks each view up by id, and unbind nulls the same three fields.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PortfolioFragment_ViewBinding implements Unbinder {
  private PortfolioFragment target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type, so
   * the layout must contain all three.
   */
  public PortfolioFragment_ViewBinding(PortfolioFragment target, View source) {
    this.target = target;

    target.rlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'rlEmptyview'", RelativeLayout.class);
    target.rvPortfolio = Utils.findRequiredViewAsType(source, R.id.rv_portfolio, "field 'rvPortfolio'", RecyclerView.class);
    target.smartPortfolio = Utils.findRequiredViewAsType(source, R.id.smart_portfolio, "field 'smartPortfolio'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PortfolioFragment target = this.target;
    // A second unbind call ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmptyview = null;
    target.rvPortfolio = null;
    target.smartPortfolio = null;
  }
}
