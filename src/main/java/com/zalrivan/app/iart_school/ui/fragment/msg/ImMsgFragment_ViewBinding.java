/*
 * Binds ImMsgFragment's three view fields from the inflated layout and clears them on unbind. That
 * clearing is why the fragment null-checks these fields in its asynchronous callbacks.
 */
package com.zalrivan.app.iart_school.ui.fragment.msg;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImMsgFragment_ViewBinding implements Unbinder {
  private ImMsgFragment target;

  public ImMsgFragment_ViewBinding(ImMsgFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view type, so a layout mismatch
    // fails at bind time.
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.smartMsg = Utils.findRequiredViewAsType(source, R.id.smart_msg, "field 'smartMsg'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImMsgFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsg = null;
    target.smartMsg = null;
    target.rlEmpty = null;
  }
}
