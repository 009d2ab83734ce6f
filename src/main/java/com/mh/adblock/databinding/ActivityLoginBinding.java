/*
 * Binds the login screen's phone and password fields, protocol checkbox and several text views
 * under a LinearLayout root. Construction happens only through bind, reached directly or through
 * inflate. Bind checks eight child IDs in a fixed order and throws on the first one absent. The
 * container field is not looked up but is the root itself, so it and getRoot always return the
 * same object.
 */
package com.mh.adblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mh.adblock.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once the binding exists, because bind never constructs the
   * object with a missing view.
   */
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginPrompt;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolEnd;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull LinearLayout container, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginPrompt, @NonNull TextView tvProtocol,
      @NonNull TextView tvProtocolEnd, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.container = container;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvLogin = tvLogin;
    this.tvLoginPrompt = tvLoginPrompt;
    this.tvProtocol = tvProtocol;
    this.tvProtocolEnd = tvProtocolEnd;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a given parent shape the root's layout
    // parameters. Attachment happens only through addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order, so when several views are missing the error names only the
    // first. For example, if cb_protocol and et_password resolve but et_phone does not, id still
    // holds R.id.et_phone when the break fires, and the message names that ID.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root view. This cast throws
      // ClassCastException if the root is not a LinearLayout, before any later ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_prompt;
      TextView tvLoginPrompt = rootView.findViewById(id);
      if (tvLoginPrompt == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_end;
      TextView tvProtocolEnd = rootView.findViewById(id);
      if (tvProtocolEnd == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root and container arguments are the
      // same object.
      return new ActivityLoginBinding((LinearLayout) rootView, cbProtocol, container, etPassword,
          etPhone, tvLogin, tvLoginPrompt, tvProtocol, tvProtocolEnd, tvRegister);
    }
    // getResourceName turns the integer ID back into its full package:type/entry name, so the
    // message shows the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
