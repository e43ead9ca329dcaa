/*
 * Wires CellFragment's layout to its fields and click handler: the constructor looks up each
 * required view, assigns it to the fragment, and for the five clickable views installs a listener
 * that forwards to onViewClicked. unbind undoes both, nulling the fragment's view fields and
 * detaching the listeners, and may run only once.
 */
package com.zalrivan.app.iart_school.ui.fragment.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.ScrollIndicator;

public class CellFragment_ViewBinding implements Unbinder {
  private CellFragment target;

  /**
   * Kept so unbind can detach the listeners later; rl_mark and rl_learning get no fragment field,
   * so these references are their only handle.
   */
  private View recordCourseClickView;
  private View liveCourseClickView;
  private View chooseStatusClickView;
  private View markClickView;
  private View learningClickView;

  public CellFragment_ViewBinding(final CellFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // putting the quoted description in the message, so a layout change fails here rather than
    // later as a null field.
    target.ivToolbarback = Utils.findRequiredViewAsType(source, R.id.iv_toolbarback, "field 'ivToolbarback'", AppCompatImageView.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayoutCompat.class);
    target.scrollIndictor = Utils.findRequiredViewAsType(source, R.id.scroll_indictor, "field 'scrollIndictor'", ScrollIndicator.class);
    // Views that are both a field and a click target are looked up once as a plain View, then
    // cast, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_recordcourse, "field 'tvRecordcourse' and method 'onViewClicked'");
    target.tvRecordcourse = Utils.castView(view, R.id.tv_recordcourse, "field 'tvRecordcourse'", AppCompatTextView.class);
    recordCourseClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once; clicked is the tapped view, which onViewClicked
    // switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_livecourse, "field 'tvLivecourse' and method 'onViewClicked'");
    target.tvLivecourse = Utils.castView(view, R.id.tv_livecourse, "field 'tvLivecourse'", AppCompatTextView.class);
    liveCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_choosestatus, "field 'llChoosestatus' and method 'onViewClicked'");
    target.llChoosestatus = Utils.castView(view, R.id.ll_choosestatus, "field 'llChoosestatus'", LinearLayoutCompat.class);
    chooseStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStastus = Utils.findRequiredViewAsType(source, R.id.tv_stastus, "field 'tvStastus'", AppCompatTextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mark, "method 'onViewClicked'");
    markClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_learning, "method 'onViewClicked'");
    learningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CellFragment target = this.target;
    // Clearing target first makes a second call throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarback = null;
    target.tvToolbartitle = null;
    target.llTab = null;
    target.scrollIndictor = null;
    target.tvRecordcourse = null;
    target.tvLivecourse = null;
    target.contentContainer = null;
    target.llChoosestatus = null;
    target.tvStastus = null;
    target.ivStatus = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes after unbinding.
    recordCourseClickView.setOnClickListener(null);
    recordCourseClickView = null;
    liveCourseClickView.setOnClickListener(null);
    liveCourseClickView = null;
    chooseStatusClickView.setOnClickListener(null);
    chooseStatusClickView = null;
    markClickView.setOnClickListener(null);
    markClickView = null;
    learningClickView.setOnClickListener(null);
    learningClickView = null;
  }
}
