/*
 * Connects CulturalFragment's works list, refresh layout and empty view fields to views found by
 * id under the given root, and nulls all three in unbind. Each lookup is required and typed, so a
 * missing view or one of the wrong class fails while the binding is being built.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CulturalFragment_ViewBinding implements Unbinder {
  private CulturalFragment target;

  @UiThread
  public CulturalFragment_ViewBinding(CulturalFragment target, View source) {
    this.target = target;

    target.rvCultral = Utils.findRequiredViewAsType(source, R.id.rv_cultral, "field 'rvCultral'", RecyclerView.class);
    target.smartCultral = Utils.findRequiredViewAsType(source, R.id.smart_cultral, "field 'smartCultral'", SmartRefreshLayout.class);
    target.rlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'rlEmptyview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CulturalFragment target = this.target;
    // target is set to null right after this check, so a second unbind call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCultral = null;
    target.smartCultral = null;
    target.rlEmptyview = null;
  }
}
