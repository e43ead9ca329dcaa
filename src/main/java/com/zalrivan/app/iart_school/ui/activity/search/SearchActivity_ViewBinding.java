/*
 * Connects SearchActivity's view fields and its click handler to a layout, and later undoes that.
 * The constructor finds each required view by id and assigns it to the matching activity field. It
 * also attaches a debouncing click listener to four views, each forwarding to onViewClicked. Those
 * four views are kept in fields so unbind can detach their listeners; unbind also nulls every
 * field and fails if it is called a second time.
 */
package com.zalrivan.app.iart_school.ui.activity.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.app.iart_school.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SearchActivity target;

  /**
   * Each of these fields holds one clicked view from the constructor so its listener can be
   * removed in unbind; three of the four views have no matching field in the activity.
   */
  private View view2131296622;

  private View view2131297243;

  private View view2131296668;

  private View view2131296631;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or of another type; the quoted field name appears in the error
    // message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.magocSearch = Utils.findRequiredViewAsType(source, R.id.magoc_search, "field 'magocSearch'", MagicIndicator.class);
    target.vpageSearch = Utils.findRequiredViewAsType(source, R.id.vpage_search, "field 'vpageSearch'", ViewPager.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayoutCompat.class);
    target.historyflexbox = Utils.findRequiredViewAsType(source, R.id.historyflexbox, "field 'historyflexbox'", FlexboxLayout.class);
    target.hotflexbox = Utils.findRequiredViewAsType(source, R.id.hotflexbox, "field 'hotflexbox'", FlexboxLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayoutCompat.class);
    target.llSearchempty = Utils.findRequiredViewAsType(source, R.id.ll_searchempty, "field 'llSearchempty'", LinearLayoutCompat.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_clearsearch, "field 'ivClearsearch' and method 'onViewClicked'");
    target.ivClearsearch = Utils.castView(view, R.id.iv_clearsearch, "field 'ivClearsearch'", AppCompatImageView.class);
    view2131296622 = view;
    // The debouncing listener filters rapid repeated taps before doClick forwards the view to
    // onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deletehistory, "method 'onViewClicked'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind call, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.magocSearch = null;
    target.vpageSearch = null;
    target.llHistory = null;
    target.historyflexbox = null;
    target.hotflexbox = null;
    target.llHot = null;
    target.llSearchempty = null;
    target.ivClearsearch = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes, which capture target.
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
