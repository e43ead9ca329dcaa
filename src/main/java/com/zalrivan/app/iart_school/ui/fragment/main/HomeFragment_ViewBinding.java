package com.zalrivan.app.iart_school.ui.fragment.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds HomeFragment's tab bar and pager and routes the search and "all categories" entries to
 * onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewTvSearch;

  private View viewTvAlltype;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.magicHome = Utils.findRequiredViewAsType(source, R.id.magic_home, "field 'magicHome'", MagicIndicator.class);
    target.vpageHome = Utils.findRequiredViewAsType(source, R.id.vpage_home, "field 'vpageHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap
    // opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alltype, "method 'onViewClicked'");
    viewTvAlltype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind may run only once; the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicHome = null;
    target.vpageHome = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvAlltype.setOnClickListener(null);
    viewTvAlltype = null;
  }
}
