/*
 * Connects MineFragment's fields and click handling to its inflated layout. The constructor looks
 * up each view in source, casts it into the matching fragment field, and attaches a listener that
 * forwards the tap to onViewClicked. unbind undoes this and may be called only once. The layout
 * must already be inflated when the constructor runs, or a required-view lookup throws.
 */
package com.zalrivan.app.iart_school.ui.fragment.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets it to null; null means the bindings have been
   * cleared.
   */
  private MineFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. This includes views such
   * as iv_setting that have no field in the fragment.
   */
  private View ivUserimgClickView;
  private View tvUsernameClickView;
  private View tvLoginClickView;
  private View ivSettClickView;
  private View ivSettingClickView;
  private View ivScancodeClickView;
  private View ivNoticeClickView;
  private View tvTovipClickView;
  private View ivTovipClickView;
  private View llCouponClickView;
  private View llOrderClickView;
  private View llActivClickView;
  private View llVipClickView;
  private View llAttentionClickView;
  private View llCollectClickView;
  private View llWorkClickView;
  private View llServiceClickView;
  private View rlGiftClickView;
  private View llTovipClickView;

  /**
   * Views are looked up one by one in source. Any missing id or wrong type stops the binding with
   * an exception, leaving the earlier fields already set.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the text names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_userimg, "field 'ivUserimg' and method 'onViewClicked'");
    // castView checks that the found view is a CircleImageView before it is stored in the fragment
    // field.
    target.ivUserimg = Utils.castView(view, R.id.iv_userimg, "field 'ivUserimg'", CircleImageView.class);
    ivUserimgClickView = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", AppCompatTextView.class);
    tvUsernameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivVip and tvVip take no clicks, so a single lookup-and-cast call is enough and no reference
    // is kept here.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sett, "field 'ivSett' and method 'onViewClicked'");
    target.ivSett = Utils.castView(view, R.id.iv_sett, "field 'ivSett'", AppCompatImageView.class);
    ivSettClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks get no fragment field, just a stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scancode, "method 'onViewClicked'");
    ivScancodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notice, "method 'onViewClicked'");
    ivNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tovip, "method 'onViewClicked'");
    tvTovipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tovip, "method 'onViewClicked'");
    ivTovipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    llCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    llOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activ, "method 'onViewClicked'");
    llActivClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    llVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onViewClicked'");
    llAttentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    llCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work, "method 'onViewClicked'");
    llWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    llServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gift, "method 'onViewClicked'");
    rlGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tovip, "method 'onViewClicked'");
    llTovipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target into a local, fails if it is already null, then clears the field, so a second
   * call throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's view fields to null stops it from holding views that no longer exist.
    // Code that uses these fields after unbind gets a NullPointerException.
    target.ivUserimg = null;
    target.tvUsername = null;
    target.ivVip = null;
    target.tvLogin = null;
    target.tvVip = null;
    target.ivSett = null;

    // Removing each listener drops the views' reference to the listener, which points to target.
    // The stored view reference is then cleared.
    ivUserimgClickView.setOnClickListener(null);
    ivUserimgClickView = null;
    tvUsernameClickView.setOnClickListener(null);
    tvUsernameClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    ivSettClickView.setOnClickListener(null);
    ivSettClickView = null;
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    ivScancodeClickView.setOnClickListener(null);
    ivScancodeClickView = null;
    ivNoticeClickView.setOnClickListener(null);
    ivNoticeClickView = null;
    tvTovipClickView.setOnClickListener(null);
    tvTovipClickView = null;
    ivTovipClickView.setOnClickListener(null);
    ivTovipClickView = null;
    llCouponClickView.setOnClickListener(null);
    llCouponClickView = null;
    llOrderClickView.setOnClickListener(null);
    llOrderClickView = null;
    llActivClickView.setOnClickListener(null);
    llActivClickView = null;
    llVipClickView.setOnClickListener(null);
    llVipClickView = null;
    llAttentionClickView.setOnClickListener(null);
    llAttentionClickView = null;
    llCollectClickView.setOnClickListener(null);
    llCollectClickView = null;
    llWorkClickView.setOnClickListener(null);
    llWorkClickView = null;
    llServiceClickView.setOnClickListener(null);
    llServiceClickView = null;
    rlGiftClickView.setOnClickListener(null);
    rlGiftClickView = null;
    llTovipClickView.setOnClickListener(null);
    llTovipClickView = null;
  }
}
