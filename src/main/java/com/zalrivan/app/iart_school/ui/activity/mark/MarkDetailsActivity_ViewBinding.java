package com.zalrivan.app.iart_school.ui.activity.mark;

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

/**
 * Binds MarkDetailsActivity's views to its fields and routes the back area, the mode switch and
 * the rate button to onViewClicked.
 */
public class MarkDetailsActivity_ViewBinding implements Unbinder {
  private MarkDetailsActivity target;

  private View viewLlChangemode;

  private View viewTvEvaluation;

  private View viewLlLeft;

  /**
   * Binds against the window's decor view, so it has to run after the content view is set.
   */
  public MarkDetailsActivity_ViewBinding(MarkDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkDetailsActivity_ViewBinding(final MarkDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvChangemode = Utils.findRequiredViewAsType(source, R.id.tv_changemode, "field 'tvChangemode'", AppCompatTextView.class);
    // The mode switch is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_changemode, "field 'llChangemode' and method 'onViewClicked'");
    target.llChangemode = Utils.castView(view, R.id.ll_changemode, "field 'llChangemode'", LinearLayoutCompat.class);
    viewLlChangemode = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap
    // switches the mode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.artmarkvideo = Utils.findRequiredViewAsType(source, R.id.artmarkvideo, "field 'artmarkvideo'", ArtMarkV2VideoPlay.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", AppCompatTextView.class);
    target.tvAssementtime = Utils.findRequiredViewAsType(source, R.id.tv_assementtime, "field 'tvAssementtime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'onViewClicked'");
    target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", AppCompatTextView.class);
    viewTvEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAssessment = Utils.findRequiredViewAsType(source, R.id.rv_assessment, "field 'rvAssessment'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    // The back area has no field; its view is kept only so unbind can drop the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarkDetailsActivity target = this.target;
    // unbind may run only once; the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvChangemode = null;
    target.llChangemode = null;
    target.artmarkvideo = null;
    target.rlTop = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvTime = null;
    target.tvDescription = null;
    target.tvAssementtime = null;
    target.tvEvaluation = null;
    target.rvAssessment = null;
    target.rvImg = null;

    // The listeners hold the activity, so they are removed before the views are released.
    viewLlChangemode.setOnClickListener(null);
    viewLlChangemode = null;
    viewTvEvaluation.setOnClickListener(null);
    viewTvEvaluation = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
  }
}
