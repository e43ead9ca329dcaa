/*
 * Connects the annotated fields of ActivCertificateActivity to views found by id under a source
 * view, and sends clicks on the event image and the title image to onViewClicked. unbind clears
 * those fields and both click listeners, and can run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class ActivCertificateActivity_ViewBinding implements Unbinder {
  private ActivCertificateActivity target;

  /**
   * Holds the iv_activ view so unbind can remove its click listener.
   */
  private View view7f090163;

  /**
   * Holds the imagetView_title view for the same purpose. This view is not stored in any field of
   * the activity.
   */
  private View view7f0901ad;

  /**
   * Searches the window's decor view, so every id must be present in the activity's content.
   */
  public ActivCertificateActivity_ViewBinding(ActivCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivCertificateActivity_ViewBinding(final ActivCertificateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    target.vpageCode = Utils.findRequiredViewAsType(source, R.id.vpage_code, "field 'vpageCode'", ViewPager.class);
    target.tvTickettype = Utils.findRequiredViewAsType(source, R.id.tv_tickettype, "field 'tvTickettype'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    // Looked up once as a plain view and then cast, so the same view serves both the ivActiv field
    // and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_activ, "field 'ivActiv' and method 'onViewClicked'");
    target.ivActiv = Utils.castView(view, R.id.iv_activ, "field 'ivActiv'", AppCompatImageView.class);
    view7f090163 = view;
    // The debouncing listener ignores rapid repeat taps before passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIndictor = Utils.findRequiredViewAsType(source, R.id.ll_indictor, "field 'llIndictor'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.imagetView_title, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivCertificateActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvAddress = null;
    target.tvCode = null;
    target.vpageCode = null;
    target.tvTickettype = null;
    target.tvCount = null;
    target.tvTime = null;
    target.ivActiv = null;
    target.llIndictor = null;

    // Listeners are removed so these views stop holding a reference to the activity.
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
