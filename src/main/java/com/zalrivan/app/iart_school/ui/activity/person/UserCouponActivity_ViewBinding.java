package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds UserCouponActivity's toolbar title, indicator and pager fields, and routes iv_back clicks
 * to onViewClicked. Without a root, it searches the window's decor view. unbind clears everything
 * it set and may run only once.
 */
public class UserCouponActivity_ViewBinding implements Unbinder {
  private UserCouponActivity target;

  private View viewOnViewClicked;

  @UiThread
  public UserCouponActivity_ViewBinding(UserCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCouponActivity_ViewBinding(final UserCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. The message names the
    // field involved.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.magicindictor = Utils.findRequiredViewAsType(source, R.id.magicindictor, "field 'magicindictor'", MagicIndicator.class);
    target.vpage = Utils.findRequiredViewAsType(source, R.id.vpage, "field 'vpage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so that unbind can later detach the listener from this exact view.
    viewOnViewClicked = view;
    // Debounced, so a rapid second tap right after the first is dropped and finish runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserCouponActivity target = this.target;
    // A repeated unbind throws, since target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.magicindictor = null;
    target.vpage = null;

    // Detaching the listener releases its captured reference to the activity.
    viewOnViewClicked.setOnClickListener(null);
    viewOnViewClicked = null;
  }
}
