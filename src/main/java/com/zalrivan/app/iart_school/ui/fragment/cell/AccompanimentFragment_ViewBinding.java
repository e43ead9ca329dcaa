/*
 * Assigns the ll_show_web view from the inflated layout to the fragment's llShowWeb field, and
 * clears that field again on unbind.
 */
package com.zalrivan.app.iart_school.ui.fragment.cell;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class AccompanimentFragment_ViewBinding implements Unbinder {
  private AccompanimentFragment target;

  public AccompanimentFragment_ViewBinding(AccompanimentFragment target, View source) {
    this.target = target;

    target.llShowWeb = Utils.findRequiredViewAsType(source, R.id.ll_show_web, "field 'llShowWeb'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    AccompanimentFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShowWeb = null;
  }
}
