/*
 * Binds LiveListActivity's toolbar title, RecyclerView and SmartRefreshLayout fields by id; each
 * lookup is required and type-checked. Debounced taps on the back view go to onViewClicked().
 * unbind may run only once; it nulls those fields and removes the back listener.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  private View backView;

  public LiveListActivity_ViewBinding(LiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    // The list is bound as a field only; the activity's initView sets up its layout manager,
    // adapter and listeners later.
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.smartLive = Utils.findRequiredViewAsType(source, R.id.smart_live, "field 'smartLive'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no View, so the click is forwarded without one; changing
        // that signature means changing this call.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes a second unbind throw there.
    this.target = null;

    target.tvToolbartitle = null;
    target.rvLive = null;
    target.smartLive = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
