/*
 * Binds LiveReplayActivity's fields by id: the toolbar title and icon, activity name, teacher,
 * profile and player. Debounced taps on the back view go to its no-argument onViewClicked(). Every
 * lookup is required, so a missing id or a view of another class throws during construction.
 * unbind is allowed once; it nulls these fields and removes the back listener.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.video.ArtLiveReplayVideoPlay;

public class LiveReplayActivity_ViewBinding implements Unbinder {
  private LiveReplayActivity target;

  private View backView;

  public LiveReplayActivity_ViewBinding(LiveReplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveReplayActivity_ViewBinding(final LiveReplayActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    // Bound as a field only, with no click listener, unlike on the details screen; the activity
    // hides it.
    target.ivToolbarend = Utils.findRequiredViewAsType(source, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
    target.tvActivityname = Utils.findRequiredViewAsType(source, R.id.tv_activityname, "field 'tvActivityname'", AppCompatTextView.class);
    target.tvTeacherinfoname = Utils.findRequiredViewAsType(source, R.id.tv_teacherinfoname, "field 'tvTeacherinfoname'", AppCompatTextView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", AppCompatTextView.class);
    // The layout view must be an ArtLiveReplayVideoPlay, since the activity calls its
    // replay-specific methods.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", ArtLiveReplayVideoPlay.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiveReplayActivity target = this.target;
    // target is nulled right after, so a second unbind fails here rather than on the null
    // backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.ivToolbarend = null;
    target.tvActivityname = null;
    target.tvTeacherinfoname = null;
    target.tvProfile = null;
    target.jzVideo = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
