/*
 * Binds the toolbar title, the tab indicator and the pager of ChoseCouponActivity by id, and sends
 * clicks on the title image to its no-argument onViewClicked. unbind nulls those fields and
 * removes the click listener, and a second call throws.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChoseCouponActivity_ViewBinding implements Unbinder {
  private ChoseCouponActivity target;

  /**
   * Kept only so unbind can remove the imagetView_title click listener.
   */
  private View view7f0901ad;

  /**
   * Searches the window's decor view, so the ids must be present in the activity's content.
   */
  public ChoseCouponActivity_ViewBinding(ChoseCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseCouponActivity_ViewBinding(final ChoseCouponActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tvToolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.magicindictor = Utils.findRequiredViewAsType(source, R.id.magicindictor, "field 'magicindictor'", MagicIndicator.class);
    target.vpage = Utils.findRequiredViewAsType(source, R.id.vpage, "field 'vpage'", ViewPager.class);
    // This view is looked up for its click only and is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.imagetView_title, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChoseCouponActivity target = this.target;
    // Guards against unbinding twice, since target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvToolbartitle = null;
    target.magicindictor = null;
    target.vpage = null;

    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
