/*
 * Connects the activity's annotated fields and its click handler to the layout's views, and
 * disconnects them again. The constructor looks up each view by id in the source view, assigns the
 * eight fields, and attaches click listeners to six views that all forward to onViewClicked. The
 * six clickable views are also kept in fields so that unbind can detach their listeners. unbind
 * clears the activity's fields and those listeners and can run only once per binding.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View view7f090451;

  private View view7f0903e6;

  private View view7f0901ad;

  private View view7f0903ff;

  private View view7f0904ad;

  private View view7f090078;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so a layout change shows up here and not later as a null.
    target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
    target.etCompanyname = Utils.findRequiredViewAsType(source, R.id.et_companyname, "field 'etCompanyname'", AppCompatEditText.class);
    target.etIdentifier = Utils.findRequiredViewAsType(source, R.id.et_identifier, "field 'etIdentifier'", AppCompatEditText.class);
    target.etUserphone = Utils.findRequiredViewAsType(source, R.id.et_userphone, "field 'etUserphone'", AppCompatEditText.class);
    target.etUseremail = Utils.findRequiredViewAsType(source, R.id.et_useremail, "field 'etUseremail'", AppCompatEditText.class);
    target.llCompanyshow = Utils.findRequiredViewAsType(source, R.id.ll_companyshow, "field 'llCompanyshow'", LinearLayoutCompat.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", AppCompatTextView.class);
    view7f090451 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", AppCompatTextView.class);
    view7f0903e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views used only for clicks are not stored on the activity; this binding keeps them so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'onViewClicked'");
    view7f0903ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "method 'onViewClicked'");
    view7f0904ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'onViewClicked'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second call throws because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to its views after unbinding.
    target.tvToolbartitle = null;
    target.etCompanyname = null;
    target.etIdentifier = null;
    target.etUserphone = null;
    target.etUseremail = null;
    target.llCompanyshow = null;
    target.tvPerson = null;
    target.tvCompany = null;

    // Removing each listener drops the reference that the view holds, through the listener, to the
    // activity.
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f0903e6.setOnClickListener(null);
    view7f0903e6 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0903ff.setOnClickListener(null);
    view7f0903ff = null;
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
