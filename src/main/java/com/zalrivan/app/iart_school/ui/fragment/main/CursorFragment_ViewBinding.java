/*
 * Links CursorFragment's @BindView fields and its @OnClick method to views in the inflated layout.
 * The constructor looks up every field's view by id and casts it to the field's type, then
 * attaches a click listener on the search row that calls onViewClicked. unbind reverses this by
 * nulling each field and detaching that listener. It expects one construction per inflated view
 * and exactly one unbind afterwards.
 */
package com.zalrivan.app.iart_school.ui.fragment.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.ArtScrollView;
import com.zalrivan.app.iart_school.weigets.GuideBar;

public class CursorFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks bindings as already cleared.
   */
  private CursorFragment target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View viewRlSearch;

  public CursorFragment_ViewBinding(final CursorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted field name appears in that error.
    target.ivToolbarback = Utils.findRequiredViewAsType(source, R.id.iv_toolbarback, "field 'ivToolbarback'", AppCompatImageView.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
    target.rvArt = Utils.findRequiredViewAsType(source, R.id.rv_art, "field 'rvArt'", RecyclerView.class);
    target.rvDance = Utils.findRequiredViewAsType(source, R.id.rv_dance, "field 'rvDance'", RecyclerView.class);
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tvMusic'", AppCompatTextView.class);
    target.hscrollMusic = Utils.findRequiredViewAsType(source, R.id.hscroll_music, "field 'hscrollMusic'", ArtScrollView.class);
    target.hscrollArt = Utils.findRequiredViewAsType(source, R.id.hscroll_art, "field 'hscrollArt'", ArtScrollView.class);
    target.hscrollDance = Utils.findRequiredViewAsType(source, R.id.hscroll_dance, "field 'hscrollDance'", ArtScrollView.class);
    target.gbMusic = Utils.findRequiredViewAsType(source, R.id.gb_music, "field 'gbMusic'", GuideBar.class);
    target.gbArt = Utils.findRequiredViewAsType(source, R.id.gb_art, "field 'gbArt'", GuideBar.class);
    target.gbDance = Utils.findRequiredViewAsType(source, R.id.gb_dance, "field 'gbDance'", GuideBar.class);
    target.rvCalligraphy = Utils.findRequiredViewAsType(source, R.id.rv_calligraphy, "field 'rvCalligraphy'", RecyclerView.class);
    target.hscrollCalligraphy = Utils.findRequiredViewAsType(source, R.id.hscroll_calligraphy, "field 'hscrollCalligraphy'", ArtScrollView.class);
    target.gbCalligraphy = Utils.findRequiredViewAsType(source, R.id.gb_calligraphy, "field 'gbCalligraphy'", GuideBar.class);
    target.rvOthers = Utils.findRequiredViewAsType(source, R.id.rv_others, "field 'rvOthers'", RecyclerView.class);
    target.hscrollOthers = Utils.findRequiredViewAsType(source, R.id.hscroll_others, "field 'hscrollOthers'", ArtScrollView.class);
    target.gbOthers = Utils.findRequiredViewAsType(source, R.id.gb_others, "field 'gbOthers'", GuideBar.class);
    // The search row is looked up as a plain View because it is used only for its click listener,
    // not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    viewRlSearch = view;
    // DebouncingOnClickListener ignores taps that come too close together, so a double tap does
    // not open SearchActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CursorFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarback = null;
    target.tvToolbartitle = null;
    target.rvMusic = null;
    target.rvArt = null;
    target.rvDance = null;
    target.tvMusic = null;
    target.hscrollMusic = null;
    target.hscrollArt = null;
    target.hscrollDance = null;
    target.gbMusic = null;
    target.gbArt = null;
    target.gbDance = null;
    target.rvCalligraphy = null;
    target.hscrollCalligraphy = null;
    target.gbCalligraphy = null;
    target.rvOthers = null;
    target.hscrollOthers = null;
    target.gbOthers = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the row no
    // longer keeps the fragment reachable.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
