/*
 * View binding for the user_login layout. inflate inflates it unattached, attaches it with addView
 * only when asked, then calls bind. bind finds the five required children by id in a fixed order
 * and either returns a binding holding them with the LinearLayout root, or throws
 * NullPointerException whose message carries the resource name of the first id not found.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

/**
 * Holds the views of R.layout.user_login: the account and password fields, the login and
 * register buttons and the retrieve-password link.
 */
public final class UserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView tvRetrieve;

  @NonNull
  public final EditText username;

  private UserLoginBinding(@NonNull LinearLayout rootView, @NonNull Button login,
      @NonNull EditText password, @NonNull Button register, @NonNull TextView tvRetrieve,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.login = login;
    this.password = password;
    this.register = register;
    this.tvRetrieve = tvRetrieve;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout params unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root returned is the layout itself; attachToParent with
    // a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the missing view, which the
    // code below the block reports.
    missingId: {
      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tv_retrieve;
      TextView tvRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieve == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new UserLoginBinding((LinearLayout) rootView, login, password, register, tvRetrieve,
          username);
    }
    // The message uses the full resource name, e.g. one ending in id/username, to pinpoint the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
