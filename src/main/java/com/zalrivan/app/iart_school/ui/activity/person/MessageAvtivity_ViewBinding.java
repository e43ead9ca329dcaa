/*
 * Looks up MessageAvtivity's toolbar title, tab indicator and ViewPager from its window's decor
 * view and stores them in the activity's fields. Clicks on the back image go to the no-argument
 * onViewClicked. Each required lookup throws if its id is missing or has the wrong type. unbind
 * clears the three fields and detaches the back listener, and may run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageAvtivity_ViewBinding implements Unbinder {
  private MessageAvtivity target;

  private View backView;

  public MessageAvtivity_ViewBinding(MessageAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageAvtivity_ViewBinding(final MessageAvtivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.magicindictor = Utils.findRequiredViewAsType(source, R.id.magicindictor, "field 'magicindictor'", MagicIndicator.class);
    target.vpage = Utils.findRequiredViewAsType(source, R.id.vpage, "field 'vpage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because the activity's onViewClicked takes no argument and
        // has only the back action to handle.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageAvtivity target = this.target;
    // A repeated unbind throws here before touching backView, which the first call already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbartitle = null;
    target.magicindictor = null;
    target.vpage = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
