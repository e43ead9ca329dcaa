/*
 * ButterKnife view binding for LoginActivity. The constructor looks up each required view by id
 * inside a source view, stores the typed views in the activity's fields and attaches debounced
 * click listeners. Every clickable view sends its clicks to the single target.onViewClicked
 * method, which tells them apart by view id. The clickable views are also kept here so unbind can
 * detach their listeners. Bind once, then call unbind at most once; a second unbind throws.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and checked there to refuse a second unbind.
   */
  private LoginActivity target;

  /**
   * Raw clickable views are kept here because some of them have no matching field in the activity,
   * and unbind still needs them to remove listeners.
   */
  private View viewBtnLogin;

  private View viewIvPasswdShowhide;

  private View viewLlWeiboLogin;

  private View viewLlWeixinLogin;

  private View viewLlQqLogin;

  private View viewTvSignin;

  private View viewTvLoginbyvcode;

  private View viewTvForgetpasswd;

  /**
   * Binds against the window's decor view, so the layout must already be set; a required lookup
   * fails if the id is not in the hierarchy yet.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The string argument only describes the binding for the exception message thrown when the id
    // is missing or the view has another type.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", AppCompatEditText.class);
    target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_passwd, "field 'etPasswd'", AppCompatEditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayoutCompat.class);
    // A view that has both a field and a click method is looked up once, cast for the field, kept
    // raw for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    viewBtnLogin = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main looper runs again,
    // which guards against double-submitting a login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_passwd_showhide, "field 'ivPasswdShowhide' and method 'onViewClicked'");
    target.ivPasswdShowhide = Utils.castView(view, R.id.iv_passwd_showhide, "field 'ivPasswdShowhide'", AppCompatImageView.class);
    viewIvPasswdShowhide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", AppCompatTextView.class);
    // These rows have only a click binding, so no activity field is set. The view is kept locally
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_weibo_login, "method 'onViewClicked'");
    viewLlWeiboLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_login, "method 'onViewClicked'");
    viewLlWeixinLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_login, "method 'onViewClicked'");
    viewLlQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin, "method 'onViewClicked'");
    viewTvSignin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginbyvcode, "method 'onViewClicked'");
    viewTvLoginbyvcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpasswd, "method 'onViewClicked'");
    viewTvForgetpasswd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing, so a repeated call hits the
   * exception instead of running on null views.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views from the layout.
    target.etUsername = null;
    target.etPasswd = null;
    target.llBottom = null;
    target.btnLogin = null;
    target.ivPasswdShowhide = null;
    target.tvMsg = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewIvPasswdShowhide.setOnClickListener(null);
    viewIvPasswdShowhide = null;
    viewLlWeiboLogin.setOnClickListener(null);
    viewLlWeiboLogin = null;
    viewLlWeixinLogin.setOnClickListener(null);
    viewLlWeixinLogin = null;
    viewLlQqLogin.setOnClickListener(null);
    viewLlQqLogin = null;
    viewTvSignin.setOnClickListener(null);
    viewTvSignin = null;
    viewTvLoginbyvcode.setOnClickListener(null);
    viewTvLoginbyvcode = null;
    viewTvForgetpasswd.setOnClickListener(null);
    viewTvForgetpasswd = null;
  }
}
