/*
 * Binds SigninActivity's two password fields, invitation field and agreement checkbox, and sends
 * debounced clicks from btn_signin, tv_tologin and tv_useragreement to its onViewClicked(View),
 * which switches on the id. The one-argument constructor looks up views in the activity's decor
 * view; the two-argument one accepts any root that contains these ids. unbind() undoes all of this
 * once, and a second call throws IllegalStateException.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class SigninActivity_ViewBinding implements Unbinder {
    private SigninActivity target;

    /**
     * The three click targets, held only so unbind() can remove their listeners.
     */
    private View view7f09007b;
    private View view7f090498;
    private View view7f0904b2;

    public SigninActivity_ViewBinding(SigninActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SigninActivity_ViewBinding(final SigninActivity target, View source) {
        this.target = target;

        View view;
        target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_passwd, "field 'etPasswd'", AppCompatEditText.class);
        target.etRepasswd = Utils.findRequiredViewAsType(source, R.id.et_repasswd, "field 'etRepasswd'", AppCompatEditText.class);
        target.etInvacation = Utils.findRequiredViewAsType(source, R.id.et_invacation, "field 'etInvacation'", AppCompatEditText.class);
        target.cbCommon = Utils.findRequiredViewAsType(source, R.id.cb_common, "field 'cbCommon'", AppCompatCheckBox.class);
        // Each required lookup fails if its id is missing from the source layout, so all three
        // views must exist.
        view = Utils.findRequiredView(source, R.id.btn_signin, "method 'onViewClicked'");
        view7f09007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through so the handler's switch can pick the action.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tologin, "method 'onViewClicked'");
        view7f090498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_useragreement, "method 'onViewClicked'");
        view7f0904b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SigninActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the fields the constructor set, so the activity no longer holds its views.
        target.etPasswd = null;
        target.etRepasswd = null;
        target.etInvacation = null;
        target.cbCommon = null;

        // Each listener is removed before its reference is dropped, so a later click on a view
        // that is still attached does not call into the unbound activity.
        view7f09007b.setOnClickListener(null);
        view7f09007b = null;
        view7f090498.setOnClickListener(null);
        view7f090498 = null;
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;
    }
}
