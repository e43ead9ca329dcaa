/*
 * Binds the live-details screen's views to fields of LiveDetailsActivity: the toolbar, cover
 * image, title and teacher texts, the hour, minute and second countdown texts with their
 * container, the status texts and the ArtJzvd player. Three views (the toolbar end icon, back and
 * subscribe) are wired to one onViewClicked(View) handler and kept here so unbind can remove their
 * listeners. Every lookup is required: a missing id, or a view of another class, throws while the
 * constructor runs, and the message names the field. unbind runs once and nulls every field it
 * set, so the activity no longer holds its views afterwards.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.video.ArtJzvd;

public class LiveDetailsActivity_ViewBinding implements Unbinder {
  private LiveDetailsActivity target;

  private View ivToolbarendView;
  private View backView;
  private View llSubscribeView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set, or every lookup fails.
   */
  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveDetailsActivity_ViewBinding(final LiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    // The description names both the field and the method, so a lookup failure points to either
    // use of this id.
    view = Utils.findRequiredView(source, R.id.iv_toolbarend, "field 'ivToolbarend' and method 'onViewClicked'");
    target.ivToolbarend = Utils.castView(view, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
    ivToolbarendView = view;
    // The toolbar icon, back and subscribe all use this same handler, so the activity must branch
    // on the view it receives. The debouncing listener ignores a second tap that arrives too soon
    // after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTeachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tvTeachername'", AppCompatTextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", AppCompatTextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", AppCompatTextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", AppCompatTextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", AppCompatTextView.class);
    target.tvTeacherinfoname = Utils.findRequiredViewAsType(source, R.id.tv_teacherinfoname, "field 'tvTeacherinfoname'", AppCompatTextView.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", AppCompatImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", AppCompatTextView.class);
    target.tvSginup = Utils.findRequiredViewAsType(source, R.id.tv_sginup, "field 'tvSginup'", AppCompatTextView.class);
    target.tvLivetimestatus = Utils.findRequiredViewAsType(source, R.id.tv_livetimestatus, "field 'tvLivetimestatus'", AppCompatTextView.class);
    target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayoutCompat.class);
    target.tvLivestatus = Utils.findRequiredViewAsType(source, R.id.tv_livestatus, "field 'tvLivestatus'", AppCompatTextView.class);
    // The player is bound like any other view, so its id must resolve to an ArtJzvd or
    // construction fails.
    target.jzvd = Utils.findRequiredViewAsType(source, R.id.jzvd, "field 'jzvd'", ArtJzvd.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subscribe, "method 'onViewClicked'");
    llSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveDetailsActivity target = this.target;
    // A repeated unbind fails here because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.ivToolbarend = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvTeachername = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSecond = null;
    target.tvProfile = null;
    target.tvTeacherinfoname = null;
    target.ivSubscribe = null;
    target.tvCollection = null;
    target.tvSginup = null;
    target.tvLivetimestatus = null;
    target.llCountdown = null;
    target.tvLivestatus = null;
    target.jzvd = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // old activity.
    ivToolbarendView.setOnClickListener(null);
    ivToolbarendView = null;
    backView.setOnClickListener(null);
    backView = null;
    llSubscribeView.setOnClickListener(null);
    llSubscribeView = null;
  }
}
