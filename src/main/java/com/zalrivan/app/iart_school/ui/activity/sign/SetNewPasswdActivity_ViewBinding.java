/*
 * Connects SetNewPasswdActivity's two password fields to their layout views and sends debounced
 * clicks on tv_comfir to its no-argument onViewClicked(). unbind() clears the fields and the
 * listener and can be called only once.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class SetNewPasswdActivity_ViewBinding implements Unbinder {
    private SetNewPasswdActivity target;

    /**
     * The confirm view, held so unbind() can detach its listener.
     */
    private View view7f0903e4;

    public SetNewPasswdActivity_ViewBinding(SetNewPasswdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetNewPasswdActivity_ViewBinding(final SetNewPasswdActivity target, View source) {
        this.target = target;

        View view;
        target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_passwd, "field 'etPasswd'", AppCompatEditText.class);
        target.etRepasswd = Utils.findRequiredViewAsType(source, R.id.et_repasswd, "field 'etRepasswd'", AppCompatEditText.class);
        // tv_comfir has no activity field, so it is found untyped and kept only here.
        view = Utils.findRequiredView(source, R.id.tv_comfir, "method 'onViewClicked'");
        view7f0903e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no View, because only one view is routed to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SetNewPasswdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind() throw from the check above.
        this.target = null;

        target.etPasswd = null;
        target.etRepasswd = null;

        view7f0903e4.setOnClickListener(null);
        view7f0903e4 = null;
    }
}
