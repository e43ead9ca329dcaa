/*
 * Wires the views of TeacherMarkActivity's layout into its fields and routes clicks to its
 * onViewClicked methods, in the form ButterKnife generates. The constructor looks up each view by
 * resource id under a source root, casts it and stores it on the target. Four clickable views are
 * also kept in this class so that unbind can detach their listeners. unbind must run at most once,
 * after construction, and it leaves the target's view fields null.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherMarkActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where null marks the binding as already released.
   */
  private TeacherMarkActivity target;

  /**
   * Held only so unbind can remove the listener set on the iv_play view.
   */
  private View view7f090192;

  private View view7f0901ad;

  private View view7f0902cf;

  private View view7f0902c8;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public TeacherMarkActivity_ViewBinding(TeacherMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherMarkActivity_ViewBinding(final TeacherMarkActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayoutCompat.class);
    target.jzvd = Utils.findRequiredViewAsType(source, R.id.jzvd, "field 'jzvd'", JzvdStd.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvTearch = Utils.findRequiredViewAsType(source, R.id.rv_tearch, "field 'rvTearch'", RecyclerView.class);
    target.smartTearch = Utils.findRequiredViewAsType(source, R.id.smart_tearch, "field 'smartTearch'", SmartRefreshLayout.class);
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    // The view is found once and then cast separately because it serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", AppCompatImageView.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, unlike the three listeners below, which pass the
        // clicked view so the target can tell them apart by id.
        target.onViewClicked();
      }
    });
    target.tvMusicfliter = Utils.findRequiredViewAsType(source, R.id.tv_musicfliter, "field 'tvMusicfliter'", AppCompatTextView.class);
    target.ivMusicfliter = Utils.findRequiredViewAsType(source, R.id.iv_musicfliter, "field 'ivMusicfliter'", AppCompatImageView.class);
    target.tvCourselevel = Utils.findRequiredViewAsType(source, R.id.tv_courselevel, "field 'tvCourselevel'", AppCompatTextView.class);
    target.ivCourselevel = Utils.findRequiredViewAsType(source, R.id.iv_courselevel, "field 'ivCourselevel'", AppCompatImageView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayoutCompat.class);
    target.llMask = Utils.findRequiredViewAsType(source, R.id.ll_mask, "field 'llMask'", LinearLayoutCompat.class);
    // This and the next two clickable views are kept only here and are not assigned to target
    // fields.
    view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fication, "method 'onViewClicked'");
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cursorgrad, "method 'onViewClicked'");
    view7f0902c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherMarkActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.llBg = null;
    target.jzvd = null;
    target.rlTop = null;
    target.rvTearch = null;
    target.smartTearch = null;
    target.tvToolbartitle = null;
    target.ivPlay = null;
    target.tvMusicfliter = null;
    target.ivMusicfliter = null;
    target.tvCourselevel = null;
    target.ivCourselevel = null;
    target.llPop = null;
    target.llMask = null;

    // Removing the listeners drops the anonymous classes' references to the target, which they
    // capture through the final constructor parameter.
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
  }
}
