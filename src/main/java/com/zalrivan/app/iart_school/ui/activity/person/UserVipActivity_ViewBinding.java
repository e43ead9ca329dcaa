/*
 * Connects a UserVipActivity's views to its fields and click handler using ButterKnife helpers,
 * then undoes that connection. The constructor finds three views by id and stores them in the
 * activity's fields. It also attaches debounced click listeners to six views, all of which forward
 * to the activity's single onViewClicked. Each view that gets a listener is kept here so unbind
 * can detach it. unbind may run once after construction; a second call throws.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class UserVipActivity_ViewBinding implements Unbinder {
  private UserVipActivity target;

  /**
   * Each of these fields holds one view that has a listener, so unbind can clear that listener;
   * they are set only between construction and unbind.
   */
  private View view7f0901ad;

  private View view7f0904aa;

  private View view7f0901ae;

  private View view7f090406;

  private View view_recharge;

  private View view_upgrade;

  public UserVipActivity_ViewBinding(UserVipActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserVipActivity_ViewBinding(final UserVipActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // findRequiredView throws when the id is absent from source, so a missing layout view fails
    // here rather than later on a click.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0901ad = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six views share this handler, so onViewClicked must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tovip, "method 'onViewClicked'");
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addvip, "method 'onViewClicked'");
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emptytovip, "method 'onViewClicked'");
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    view_recharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "method 'onViewClicked'");
    view_upgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserVipActivity target = this.target;
    // A null target marks a finished unbind, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping views after its layout is released.
    target.tvToolbartitle = null;
    target.rvVip = null;
    target.rlEmpty = null;

    // Listeners are removed first because each anonymous listener captures target and would keep
    // it reachable through the view.
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view_recharge.setOnClickListener(null);
    view_recharge = null;
    view_upgrade.setOnClickListener(null);
    view_upgrade = null;
  }
}
