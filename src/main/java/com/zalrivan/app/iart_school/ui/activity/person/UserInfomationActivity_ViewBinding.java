/*
 * Connects the profile screen's views to the activity. It looks each required view up by id under
 * a root view and stores eight display views in the activity's fields. It also sends taps on nine
 * row views to the single onViewClicked handler through debouncing listeners. The row views are
 * kept so that unbind can remove those listeners and clear every field. unbind must be called at
 * most once after construction.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfomationActivity_ViewBinding implements Unbinder{
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private UserInfomationActivity target;
    /**
     * Held only so unbind can detach the click listener from each row.
     */
    private View backView;
    private View userimgView;
    private View accountView;
    private View nicknmeView;
    private View sexView;
    private View birthdayView;
    private View wechatunbindView;
    private View emailView;
    private View passwdView;

    /**
     * Uses the window's decor view as the search root, so every id must be found in the activity's
     * own layout.
     */
    public UserInfomationActivity_ViewBinding(UserInfomationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because each anonymous click listener below captures it.
     */
    public UserInfomationActivity_ViewBinding(final UserInfomationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted description names the field in that error.
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.ivUserimg = Utils.findRequiredViewAsType(source, R.id.iv_userimg, "field 'ivUserimg'", CircleImageView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
        target.tvNicknme = Utils.findRequiredViewAsType(source, R.id.tv_nicknme, "field 'tvNicknme'", AppCompatTextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", AppCompatTextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", AppCompatTextView.class);
        target.tvWechatunbind = Utils.findRequiredViewAsType(source, R.id.tv_wechatunbind, "field 'tvWechatunbind'", AppCompatTextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", AppCompatTextView.class);
        // Each row gets its own listener, but all forward the same View to onViewClicked, which
        // switches on the id. DebouncingOnClickListener drops a second tap that arrives before the
        // first is processed.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_userimg, "method 'onViewClicked'");
        userimgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_account, "method 'onViewClicked'");
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nicknme, "method 'onViewClicked'");
        nicknmeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wechatunbind, "method 'onViewClicked'");
        wechatunbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_email, "method 'onViewClicked'");
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The password row has no display field, only a click route.
        view = Utils.findRequiredView(source, R.id.rl_passwd, "method 'onViewClicked'");
        passwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfomationActivity target = this.target;
        // A second unbind fails fast instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity holding views after unbind.
        target.tvToolbartitle = null;
        target.ivUserimg = null;
        target.tvAccount = null;
        target.tvNicknme = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.tvWechatunbind = null;
        target.tvEmail = null;

        // Each listener captures the target, so detaching them releases the activity from the view
        // tree.
        backView.setOnClickListener(null);
        backView = null;
        userimgView.setOnClickListener(null);
        userimgView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        nicknmeView.setOnClickListener(null);
        nicknmeView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        wechatunbindView.setOnClickListener(null);
        wechatunbindView = null;
        emailView.setOnClickListener(null);
        emailView = null;
        passwdView.setOnClickListener(null);
        passwdView = null;
    }
}
