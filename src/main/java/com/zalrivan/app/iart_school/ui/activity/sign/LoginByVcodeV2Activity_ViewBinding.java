/*
 * Binds the views of a LoginByVcodeV2Activity layout to the activity's fields and sends clicks on
 * nine views to its single onViewClicked(View) handler, using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The constructor does all the lookups and listener wiring at once.
 * unbind() reverses it by nulling the activity's view fields and detaching each listener. The nine
 * View fields here hold the clickable views only so that unbind() can reach them again. A binding
 * can be cleared once: after unbind() has run, a second call throws.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class LoginByVcodeV2Activity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, and that is how a repeated unbind() is
     * detected.
     */
    private LoginByVcodeV2Activity target;

    /**
     * Views that carry click listeners. Each is set once in the constructor and kept only so
     * unbind() can clear its listener.
     */
    private View view7f090412;
    private View view7f09043f;
    private View view7f09048f;
    private View view7f0901ad;
    private View view7f090186;
    private View view7f090187;
    private View view7f0901da;
    private View view7f090457;
    private View view7f0904b2;

    /**
     * Looks up views in the activity's window decor view, so the content view must already be set.
     * Otherwise the required lookups do not find the ids and fail.
     */
    public LoginByVcodeV2Activity_ViewBinding(LoginByVcodeV2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginByVcodeV2Activity_ViewBinding(final LoginByVcodeV2Activity target, View source) {
        this.target = target;

        // Reused reference: each clickable view is looked up, stored in its field and given its
        // listener before the next lookup overwrites it.
        View view;
        target.etPhoneemail = Utils.findRequiredViewAsType(source, R.id.et_phoneemail, "field 'etPhoneemail'", AppCompatEditText.class);
        target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", AppCompatEditText.class);
        // tv_getvcode is both a field and a click target. It is found untyped and then cast, so
        // the same View object can also be kept for unbind().
        view = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tvGetvcode' and method 'onViewClicked'");
        target.tvGetvcode = Utils.castView(view, R.id.tv_getvcode, "field 'tvGetvcode'", AppCompatTextView.class);
        view7f090412 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before they reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners pass the clicked View, so onViewClicked has to tell the
                // sources apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", AppCompatTextView.class);
        target.tvArecode = Utils.findRequiredViewAsType(source, R.id.tv_arecode, "field 'tvArecode'", AppCompatTextView.class);
        target.llBottom =  Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
        view7f09043f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_testlogin, "field 'tvTestLogin' and method 'onViewClicked'");
        target.tvTestLogin = Utils.castView(view, R.id.tv_testlogin, "field 'tvTestLogin'", AppCompatTextView.class);
        view7f09048f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_agree is bound as a field only and gets no click listener from this binding.
        target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
        // From here on the views are click targets only, with no activity field. Each View
        // reference is therefore held only in this class.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_loginbywechat, "method 'onViewClicked'");
        view7f090186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_loginbyweibo, "method 'onViewClicked'");
        view7f090187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_areacode, "method 'onViewClicked'");
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacyagreement, "method 'onViewClicked'");
        view7f090457 = view;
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
        // Copies target to a local and nulls the field before clearing anything. A repeated call
        // then hits the null check and throws instead of clearing twice.
        LoginByVcodeV2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every view field the constructor filled, so the activity no longer holds its views
        // after unbinding.
        target.etPhoneemail = null;
        target.etVcode = null;
        target.tvGetvcode = null;
        target.tvMsg = null;
        target.tvArecode = null;
        target.llBottom = null;
        target.tvNext = null;
        target.tvTestLogin = null;
        target.iv_agree =  null;

        // Each listener is removed before its reference is dropped. The views may outlive this
        // binding, and a listener left in place would still call into the activity.
        view7f090412.setOnClickListener(null);
        view7f090412 = null;
        view7f09043f.setOnClickListener(null);
        view7f09043f = null;
        view7f09048f.setOnClickListener(null);
        view7f09048f = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f090186.setOnClickListener(null);
        view7f090186 = null;
        view7f090187.setOnClickListener(null);
        view7f090187 = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f090457.setOnClickListener(null);
        view7f090457 = null;
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;

    }
}
