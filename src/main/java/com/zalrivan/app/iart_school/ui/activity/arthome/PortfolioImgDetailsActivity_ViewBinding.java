/*
 * Connects PortfolioImgDetailsActivity's annotated fields and click handler to its layout. The
 * constructor finds the image, title and date views. The original-size text view is both a field
 * and a click target, and the back and share views only receive clicks. All clicks go to
 * onViewClicked. unbind clears the fields and click listeners and may run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.luck.picture.lib.photoview.PhotoView;

public class PortfolioImgDetailsActivity_ViewBinding implements Unbinder {
  private PortfolioImgDetailsActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131296722;

  private View view2131296724;

  private View view2131297353;

  public PortfolioImgDetailsActivity_ViewBinding(PortfolioImgDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PortfolioImgDetailsActivity_ViewBinding(final PortfolioImgDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", PhotoView.class);
    // Looked up once and then cast, because this view is bound both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_originalimagesize, "field 'tvOriginalimageSize' and method 'onViewClicked'");
    target.tvOriginalimageSize = Utils.castView(view, R.id.tv_originalimagesize, "field 'tvOriginalimageSize'", AppCompatTextView.class);
    view2131297353 = view;
    // Debounced, so a fast double tap on the size button starts the permission request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onViewClicked'");
    view2131296722 = view;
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
    PortfolioImgDetailsActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    // After this, the download callbacks in the activity see null and skip their text updates.
    target.tvOriginalimageSize = null;
    target.tvTitle = null;
    target.tvDate = null;

    // Detaching the listeners stops the views from calling onViewClicked on an unbound activity.
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
  }
}
