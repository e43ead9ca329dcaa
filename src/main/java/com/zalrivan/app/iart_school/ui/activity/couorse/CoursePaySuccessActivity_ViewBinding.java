/*
 * Wires CoursePaySuccessActivity to its layout. It looks up the toolbar title, the toolbar end
 * icon and the price text into the activity's fields. It hooks four clickable views to the
 * activity's single onViewClicked handler through Butter Knife's debouncing click listeners. The
 * clickable views are kept in fields so that unbind can detach their listeners and drop both those
 * references and the activity's view fields. A binding can be unbound once; the target is nulled
 * first, so a second call throws.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class CoursePaySuccessActivity_ViewBinding implements Unbinder {
  private CoursePaySuccessActivity target;

  private View ivToolbarendView;

  private View finishView;

  private View toStudyView;

  private View tvOrderDetailsView;

  public CoursePaySuccessActivity_ViewBinding(CoursePaySuccessActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's inflated layout; a required lookup that finds nothing throws.
    this(target, target.getWindow().getDecorView());
  }

  public CoursePaySuccessActivity_ViewBinding(final CoursePaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    // This view is both a field and a click source, so it is looked up once and then cast, rather
    // than searched for a second time.
    view = Utils.findRequiredView(source, R.id.iv_toolbarend, "field 'ivToolbarend' and method 'onViewClicked'");
    target.ivToolbarend = Utils.castView(view, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
    ivToolbarendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tostudy, "method 'onViewClicked'");
    toStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderdetails, "method 'onViewClicked'");
    tvOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoursePaySuccessActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails immediately instead of touching
    // views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.ivToolbarend = null;
    target.tvPrice = null;

    ivToolbarendView.setOnClickListener(null);
    ivToolbarendView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    toStudyView.setOnClickListener(null);
    toStudyView = null;
    tvOrderDetailsView.setOnClickListener(null);
    tvOrderDetailsView = null;
  }
}
