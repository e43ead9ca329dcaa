/*
 * Connects BindPhoneActivity's six annotated fields and six click targets to its layout and
 * releases them in unbind; every click goes to the single onViewClicked(View) switch. tv_getvcode
 * is both a field and a click target, so it is looked up once and then cast. The other clickable
 * views are kept only so their listeners can be removed later. Required lookups throw, naming the
 * field or method, when a view is missing or of the wrong type.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    private View view7f09007a;
    private View view7f090064;
    private View view7f090211;
    private View view7f090295;
    private View view7f0902ce;
    private View view7f0902ea;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Uses the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvArecode = Utils.findRequiredViewAsType(source, R.id.tv_arecode, "field 'tvArecode'", AppCompatTextView.class);
        target.etPhoneemail = Utils.findRequiredViewAsType(source, R.id.et_phoneemail, "field 'etPhoneemail'", AppCompatEditText.class);
        target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", AppCompatEditText.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", AppCompatTextView.class);
        target.cbCommon = Utils.findRequiredViewAsType(source, R.id.cb_common, "field 'cbCommon'", AppCompatCheckBox.class);
        // findRequiredView followed by castView lets one lookup serve both the tvGetvcode field
        // and its click listener.
        view = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tvGetvcode' and method 'onViewClicked'");
        target.tvGetvcode = Utils.castView(view, R.id.tv_getvcode, "field 'tvGetvcode'", AppCompatTextView.class);
        view7f09007a = view;
        // Each listener passes the clicked view through so onViewClicked can switch on its id.
        // Debouncing drops a rapid second tap, which keeps a double tap from sending two code
        // requests or two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining clickable views have no field on the activity; they are held in this
        // class's own view fields only so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view7f090064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_areacode, "method 'onViewClicked'");
        view7f090211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacyagreement, "method 'onViewClicked'");
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_useragreement, "method 'onViewClicked'");
        view7f0902ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // Calling unbind twice throws IllegalStateException, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field references are nulled before the listeners are removed; after this the
        // activity's view fields are null and must not be used.
        target.tvArecode = null;
        target.etPhoneemail = null;
        target.etVcode = null;
        target.tvMsg = null;
        target.cbCommon = null;
        target.tvGetvcode = null;

        // Removing each listener drops the anonymous listener's reference to target, so the views
        // no longer keep the activity alive.
        view7f09007a.setOnClickListener(null);
        view7f09007a = null;
        view7f090064.setOnClickListener(null);
        view7f090064 = null;
        view7f090211.setOnClickListener(null);
        view7f090211 = null;
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
    }
}
