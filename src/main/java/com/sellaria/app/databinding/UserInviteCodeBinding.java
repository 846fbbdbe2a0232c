/*
 * View binding for the user_invite_code layout. inflate always inflates unattached, adds the root
 * to the parent only when asked, and hands it to bind. bind resolves five required child ids in
 * order and returns a binding holding them, or throws NullPointerException with the resource name
 * of the first id not found.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

/**
 * Holds the views of R.layout.user_invite_code: the config text, the code field and its
 * confirm and share buttons.
 */
public final class UserInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aBtnGoback;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final EditText editInputCode;

  @NonNull
  public final TextView tvInviteCode;

  private UserInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton aBtnGoback,
      @NonNull Button btnConfirm, @NonNull Button btnShare, @NonNull EditText editInputCode,
      @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.aBtnGoback = aBtnGoback;
    this.btnConfirm = btnConfirm;
    this.btnShare = btnShare;
    this.editInputCode = editInputCode;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView handles attachToParent and throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.user_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed, so the message after the block names
    // exactly that view.
    missingId: {
      id = R.id.a_btn_goback;
      ImageButton aBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aBtnGoback == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.edit_input_code;
      EditText editInputCode = ViewBindings.findChildViewById(rootView, id);
      if (editInputCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new UserInviteCodeBinding((LinearLayout) rootView, aBtnGoback, btnConfirm, btnShare,
          editInputCode, tvInviteCode);
    }
    // The full resource name, such as one ending in id/btn_share, makes a layout mismatch easy to
    // locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
