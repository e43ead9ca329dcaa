/*
 * Connects PortfolioDetailsActivity's annotated fields and click handler to its layout. The
 * constructor finds each view in the source and assigns it to the activity. It then sends clicks
 * on the back and share views to onViewClicked. unbind undoes this: it clears the fields and
 * listeners, and it may run only once per binding.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.InteceptMoveScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PortfolioDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private PortfolioDetailsActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View view2131296722;

  private View view2131296724;

  public PortfolioDetailsActivity_ViewBinding(PortfolioDetailsActivity target) {
    // With no explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PortfolioDetailsActivity_ViewBinding(final PortfolioDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or has another type, so the layout must
    // contain every listed id.
    target.ivMainpicture = Utils.findRequiredViewAsType(source, R.id.iv_mainpicture, "field 'ivMainpicture'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescriptionleft = Utils.findRequiredViewAsType(source, R.id.tv_descriptionleft, "field 'tvDescriptionleft'", AppCompatTextView.class);
    target.tvDescriptionend = Utils.findRequiredViewAsType(source, R.id.tv_descriptionend, "field 'tvDescriptionend'", AppCompatTextView.class);
    target.rvPortfolio = Utils.findRequiredViewAsType(source, R.id.rv_portfolio, "field 'rvPortfolio'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", InteceptMoveScrollView.class);
    target.smartPortfolio = Utils.findRequiredViewAsType(source, R.id.smart_portfolio, "field 'smartPortfolio'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onViewClicked'");
    view2131296722 = view;
    // DebouncingOnClickListener ignores clicks that arrive too quickly after one it has already
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share, "method 'onViewClicked'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PortfolioDetailsActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets callbacks that outlive the screen test for null instead of touching
    // stale views.
    target.ivMainpicture = null;
    target.tvTitle = null;
    target.tvDescriptionleft = null;
    target.tvDescriptionend = null;
    target.rvPortfolio = null;
    target.scroll = null;
    target.smartPortfolio = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
  }
}
