/*
 * Binds the UserWorkDetailsActivity layout to the activity's fields and routes clicks on three
 * views to its onViewClicked method, using Butter Knife's runtime helpers. The constructor looks
 * up every required view under one root view; a missing view or a view of the wrong type fails at
 * that point. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears every bound field and listener, and it may run only once per binding.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.video.ArtMarkV2VideoPlay;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserWorkDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private UserWorkDetailsActivity target;

  /**
   * view7f0904a9, view7f0901e8 and view7f0901ad keep the tv_totearchread, ll_changemode and iv_back
   * views, which is where unbind finds the listeners to remove.
   */
  private View view7f0904a9;

  private View view7f0901e8;

  private View view7f0901ad;

  public UserWorkDetailsActivity_ViewBinding(UserWorkDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public UserWorkDetailsActivity_ViewBinding(final UserWorkDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given type; the quoted description is
    // used only in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", AppCompatTextView.class);
    target.rvAssessment = Utils.findRequiredViewAsType(source, R.id.rv_assessment, "field 'rvAssessment'", RecyclerView.class);
    target.tvAssementtime = Utils.findRequiredViewAsType(source, R.id.tv_assementtime, "field 'tvAssementtime'", AppCompatTextView.class);
    target.artmarkvideo = Utils.findRequiredViewAsType(source, R.id.artmarkvideo, "field 'artmarkvideo'", ArtMarkV2VideoPlay.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // tv_totearchread is both a field and a click target, so it is found untyped first, then cast,
    // and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_totearchread, "field 'tvTotearchread' and method 'onViewClicked'");
    target.tvTotearchread = Utils.castView(view, R.id.tv_totearchread, "field 'tvTotearchread'", AppCompatTextView.class);
    view7f0904a9 = view;
    // The debouncing listener drops rapid repeat clicks; all three targets call the same
    // onViewClicked with the clicked view, so the activity must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAssement = Utils.findRequiredViewAsType(source, R.id.tv_assement, "field 'tvAssement'", LinearLayoutCompat.class);
    target.tvChangemode = Utils.findRequiredViewAsType(source, R.id.tv_changemode, "field 'tvChangemode'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_changemode, "field 'llChangemode' and method 'onViewClicked'");
    target.llChangemode = Utils.castView(view, R.id.ll_changemode, "field 'llChangemode'", LinearLayoutCompat.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back gets no field, only a click listener, so unbind nulls no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserWorkDetailsActivity target = this.target;
    // A second unbind call fails here instead of silently dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing fields, so any later
    // call hits the check above.
    this.target = null;

    target.ivHead = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.rvAssessment = null;
    target.tvAssementtime = null;
    target.artmarkvideo = null;
    target.rvImg = null;
    target.rlTop = null;
    target.tvTotearchread = null;
    target.tvAssement = null;
    target.tvChangemode = null;
    target.llChangemode = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
