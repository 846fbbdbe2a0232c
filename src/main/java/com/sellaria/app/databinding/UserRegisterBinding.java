/*
 * Binds the ten required views of the user_register layout (five EditTexts, three Buttons, an
 * ImageView and a LinearLayout) under a RelativeLayout root. inflate builds the root from
 * R.layout.user_register, and bind resolves every id in turn. The first absent id ends the search
 * and becomes the NullPointerException message, while a full set goes to the private constructor.
 * The fields are final, so a binding keeps the same views for its lifetime.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class UserRegisterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is the type getRoot returns and the type that bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button getCode;

  @NonNull
  public final ImageView imageLog;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwords;

  @NonNull
  public final Button register;

  @NonNull
  public final EditText username;

  /**
   * Only bind calls this, after every view has passed its null check; the order of the parameters
   * matches the order of the lookups.
   */
  private UserRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText code,
      @NonNull Button getCode, @NonNull ImageView imageLog, @NonNull LinearLayout llUser,
      @NonNull Button login, @NonNull EditText name, @NonNull EditText password,
      @NonNull EditText passwords, @NonNull Button register, @NonNull EditText username) {
    this.rootView = rootView;
    this.code = code;
    this.getCode = getCode;
    this.imageLog = imageLog;
    this.llUser = llUser;
    this.login = login;
    this.name = name;
    this.password = password;
    this.passwords = passwords;
    this.register = register;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind receives the
    // view it expects; parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.user_register, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both code and username are absent, bind reports code, because the checks run top to
      // bottom and stop at the first null.
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.getCode;
      Button getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.image_log;
      ImageView imageLog = ViewBindings.findChildViewById(rootView, id);
      if (imageLog == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.name;
      // The declared type is enforced by the assignment: a Button under R.id.name would throw
      // ClassCastException, not the missing-view error.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwords;
      EditText passwords = ViewBindings.findChildViewById(rootView, id);
      if (passwords == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout rooted in any other ViewGroup throws
      // ClassCastException here, after all ten lookups have passed.
      return new UserRegisterBinding((RelativeLayout) rootView, code, getCode, imageLog, llUser,
          login, name, password, passwords, register, username);
    }
    // getResourceName maps the failed id to its full package:type/entry name, so a missing
    // passwords field gives a message ending in id/passwords.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
