/*
 * Binds ForgetPwActivity's views by id and routes its back, get-code and next taps to one handler.
 * The constructor looks each view up in the source view, fills the target's fields and attaches a
 * single listener. That listener forwards every tap to target.onViewClicked(View), which tells the
 * three views apart by id. unbind() reverses this: it clears the fields and listeners and may be
 * called only once.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

/**
 * ButterKnife binding of ForgetPwActivity, in the form of the other checked-in bindings: its
 * fields, and the back, get-code and next taps routed to onViewClicked(View).
 */
public class ForgetPwActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() is detected.
     */
    private ForgetPwActivity target;

    /**
     * Kept only so unbind() can detach the click listeners from these views.
     */
    private View viewBack;
    private View viewGetvcode;
    private View viewNext;

    public ForgetPwActivity_ViewBinding(ForgetPwActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwActivity_ViewBinding(final ForgetPwActivity target, View source) {
        this.target = target;

        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.etPhoneemail = Utils.findRequiredViewAsType(source, R.id.et_phoneemail, "field 'etPhoneemail'", AppCompatEditText.class);
        target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", AppCompatEditText.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", AppCompatTextView.class);
        // One lookup serves both the tvGetvcode field and its click listener; findRequiredView
        // throws with this description if the id is absent.
        viewGetvcode = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tvGetvcode' and method 'onViewClicked'");
        target.tvGetvcode = Utils.castView(viewGetvcode, R.id.tv_getvcode, "field 'tvGetvcode'", AppCompatTextView.class);
        viewBack = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        viewNext = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        // One listener instance is shared by the three views; the activity's handler switches on
        // p0's id.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        viewBack.setOnClickListener(click);
        viewGetvcode.setOnClickListener(click);
        viewNext.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        ForgetPwActivity target = this.target;
        // A second unbind() fails here instead of clearing fields of a target that is already
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvToolbartitle = null;
        target.etPhoneemail = null;
        target.etVcode = null;
        target.tvMsg = null;
        target.tvGetvcode = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGetvcode.setOnClickListener(null);
        viewGetvcode = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
