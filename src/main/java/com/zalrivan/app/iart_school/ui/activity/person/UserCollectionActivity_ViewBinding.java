/*
 * Binds UserCollectionActivity's views and back-button click. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. Both fill
 * the activity's three view fields and send iv_back clicks to onViewClicked. unbind undoes this
 * once.
 */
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

public class UserCollectionActivity_ViewBinding implements Unbinder {
  private UserCollectionActivity target;

  private View viewOnViewClicked;

  @UiThread
  public UserCollectionActivity_ViewBinding(UserCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCollectionActivity_ViewBinding(final UserCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the root or the view has another type. The
    // message names the field involved.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.magocIndicator = Utils.findRequiredViewAsType(source, R.id.magoc_indicator, "field 'magocIndicator'", MagicIndicator.class);
    target.vpageCollection = Utils.findRequiredViewAsType(source, R.id.vpage_collection, "field 'vpageCollection'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so that unbind can later remove the listener from this same view.
    viewOnViewClicked = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserCollectionActivity target = this.target;
    // A second call throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.magocIndicator = null;
    target.vpageCollection = null;

    // Removing the listener drops the anonymous listener that still holds the captured target
    // activity.
    viewOnViewClicked.setOnClickListener(null);
    viewOnViewClicked = null;
  }
}
