/*
 * Connects ChoseTypeActivity's three view fields and its click handler to its layout. The
 * constructor finds the grid, side bar and title in the window. It attaches a debouncing click
 * listener that forwards to onViewClicked for the close button and the five category tabs. Each
 * clickable view is held here only so unbind can remove its listener, since the activity has no
 * field for these. unbind clears the fields and listeners once and throws if called again.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.siderquickbar.SiderQuickBarView;

public class ChoseTypeActivity_ViewBinding implements Unbinder {
  private ChoseTypeActivity target;

  private View closeView;

  private View musicView;

  private View artView;

  private View danceView;

  private View calligraphyView;

  private View othersView;

  @UiThread
  public ChoseTypeActivity_ViewBinding(ChoseTypeActivity target) {
    // The decor view is the lookup root, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseTypeActivity_ViewBinding(final ChoseTypeActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view is of another type. The quoted string
    // names the field in that message.
    target.glTitle = Utils.findRequiredViewAsType(source, R.id.gl_title, "field 'glTitle'", GridLayout.class);
    target.siderChosetype = Utils.findRequiredViewAsType(source, R.id.sider_chosetype, "field 'siderChosetype'", SiderQuickBarView.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    View view;
    // Clicks on all six views go to the same onViewClicked, which uses the view id to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    // Debouncing drops fast repeat taps, so one tap triggers one presenter request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music, "method 'onViewClicked'");
    musicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_art, "method 'onViewClicked'");
    artView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dance, "method 'onViewClicked'");
    danceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calligraphy, "method 'onViewClicked'");
    calligraphyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_others, "method 'onViewClicked'");
    othersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseTypeActivity target = this.target;
    // A cleared target shows that unbind already ran. Repeating it throws instead of acting on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glTitle = null;
    target.siderChosetype = null;
    target.tvToolbartitle = null;

    // Removing each listener releases the reference it holds to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    musicView.setOnClickListener(null);
    musicView = null;
    artView.setOnClickListener(null);
    artView = null;
    danceView.setOnClickListener(null);
    danceView = null;
    calligraphyView.setOnClickListener(null);
    calligraphyView = null;
    othersView.setOnClickListener(null);
    othersView = null;
  }
}
