/*
 * Connects LiveActivity's annotated view fields and its onViewClicked handler to the layout. The
 * constructor finds each id under the source view, casts it to the field's type and stores it on
 * the activity. It gives the toolbar share icon, the like icon and the toolbar back icon debounced
 * click listeners that all call onViewClicked, which tells them apart by id. unbind clears the
 * fields and detaches those listeners, and can run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.likeview.LikeView;
import com.zalrivan.app.iart_school.weigets.video.ArtLiveVideoPlay;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View view2131296686;

  private View view2131296644;

  private View view2131296685;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: it throws, naming the field, if the id is missing or the view has another
    // type.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", ArtLiveVideoPlay.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.rvLivecomment = Utils.findRequiredViewAsType(source, R.id.rv_livecomment, "field 'rvLivecomment'", RecyclerView.class);
    target.etCommend = Utils.findRequiredViewAsType(source, R.id.et_commend, "field 'etCommend'", AppCompatEditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbarend, "field 'ivToolbarend' and method 'onViewClicked'");
    target.ivToolbarend = Utils.castView(view, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
    view2131296686 = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.likeview = Utils.findRequiredViewAsType(source, R.id.likeview, "field 'likeview'", LikeView.class);
    view = Utils.findRequiredView(source, R.id.iv_liked, "field 'ivLiked' and method 'onViewClicked'");
    target.ivLiked = Utils.castView(view, R.id.iv_liked, "field 'ivLiked'", AppCompatImageView.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLikecount = Utils.findRequiredViewAsType(source, R.id.tv_likecount, "field 'tvLikecount'", AppCompatTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    // The back icon has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_toolbardo, "method 'onViewClicked'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so the binding counts as used
    // even midway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
    target.tvToolbartitle = null;
    target.rvLivecomment = null;
    target.etCommend = null;
    target.ivToolbarend = null;
    target.likeview = null;
    target.ivLiked = null;
    target.tvLikecount = null;
    target.llBottom = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
