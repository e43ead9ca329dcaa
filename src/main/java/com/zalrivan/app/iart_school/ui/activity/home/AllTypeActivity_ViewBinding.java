/*
 * Butter Knife binding for AllTypeActivity. The constructor finds each required view in the source
 * tree, stores it in the activity's matching field, and attaches debounced click listeners that
 * forward the back and search rows to onViewClicked. The two clickable views are kept in fields so
 * that unbind can detach their listeners. unbind then clears the activity's fields and may run
 * only once.
 */
package com.zalrivan.app.iart_school.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.ArtScrollView;
import com.zalrivan.app.iart_school.weigets.GuideBar;

public class AllTypeActivity_ViewBinding implements Unbinder {
  private AllTypeActivity target;

  private View view2131296685;

  private View view2131296798;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public AllTypeActivity_ViewBinding(AllTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllTypeActivity_ViewBinding(final AllTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an error quoting the field description if the id is missing or the view
    // has another type, so the layout and the field declarations must stay in step.
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
    target.gbMusic = Utils.findRequiredViewAsType(source, R.id.gb_music, "field 'gbMusic'", GuideBar.class);
    target.rvArt = Utils.findRequiredViewAsType(source, R.id.rv_art, "field 'rvArt'", RecyclerView.class);
    target.gbArt = Utils.findRequiredViewAsType(source, R.id.gb_art, "field 'gbArt'", GuideBar.class);
    target.rvCalligraphy = Utils.findRequiredViewAsType(source, R.id.rv_calligraphy, "field 'rvCalligraphy'", RecyclerView.class);
    target.gbCalligraphy = Utils.findRequiredViewAsType(source, R.id.gb_calligraphy, "field 'gbCalligraphy'", GuideBar.class);
    target.rvDance = Utils.findRequiredViewAsType(source, R.id.rv_dance, "field 'rvDance'", RecyclerView.class);
    target.gbDance = Utils.findRequiredViewAsType(source, R.id.gb_dance, "field 'gbDance'", GuideBar.class);
    target.rvOthers = Utils.findRequiredViewAsType(source, R.id.rv_others, "field 'rvOthers'", RecyclerView.class);
    target.gbOthers = Utils.findRequiredViewAsType(source, R.id.gb_others, "field 'gbOthers'", GuideBar.class);
    target.hscrollMusic = Utils.findRequiredViewAsType(source, R.id.hscroll_music, "field 'hscrollMusic'", ArtScrollView.class);
    target.hscrollArt = Utils.findRequiredViewAsType(source, R.id.hscroll_art, "field 'hscrollArt'", ArtScrollView.class);
    target.hscrollCalligraphy = Utils.findRequiredViewAsType(source, R.id.hscroll_calligraphy, "field 'hscrollCalligraphy'", ArtScrollView.class);
    target.hscrollDance = Utils.findRequiredViewAsType(source, R.id.hscroll_dance, "field 'hscrollDance'", ArtScrollView.class);
    target.hscrollOthers = Utils.findRequiredViewAsType(source, R.id.hscroll_others, "field 'hscrollOthers'", ArtScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // Kept so that unbind can remove this listener later.
    view2131296685 = view;
    // Further clicks are ignored until the current one has been handled, so a rapid double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seacher, "method 'onViewClicked'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllTypeActivity target = this.target;
    // target doubles as the unbound flag: it is set to null on the first call, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMusic = null;
    target.gbMusic = null;
    target.rvArt = null;
    target.gbArt = null;
    target.rvCalligraphy = null;
    target.gbCalligraphy = null;
    target.rvDance = null;
    target.gbDance = null;
    target.rvOthers = null;
    target.gbOthers = null;
    target.hscrollMusic = null;
    target.hscrollArt = null;
    target.hscrollCalligraphy = null;
    target.hscrollDance = null;
    target.hscrollOthers = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity alive.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
  }
}
