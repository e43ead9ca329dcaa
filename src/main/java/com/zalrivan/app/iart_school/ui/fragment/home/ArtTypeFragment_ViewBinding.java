/*
 * Assigns the fragment's two @BindView fields from views found in the inflated layout, and nulls
 * them on unbind. findRequiredViewAsType fails when an id is missing or has the wrong type, and a
 * second unbind throws IllegalStateException.
 */
package com.zalrivan.app.iart_school.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArtTypeFragment_ViewBinding implements Unbinder {
  private ArtTypeFragment target;

  public ArtTypeFragment_ViewBinding(ArtTypeFragment target, View source) {
    this.target = target;

    target.rvHotcursor = Utils.findRequiredViewAsType(source, R.id.rv_hotcursor, "field 'rvHotcursor'", RecyclerView.class);
    target.smartHotcursor = Utils.findRequiredViewAsType(source, R.id.smart_hotcursor, "field 'smartHotcursor'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArtTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHotcursor = null;
    target.smartHotcursor = null;
  }
}
