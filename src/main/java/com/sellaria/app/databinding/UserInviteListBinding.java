/*
 * View binding for one user_invite_list row. inflate inflates the row unattached, optionally adds
 * it to the parent, and then binds it. bind looks up three required TextViews in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

/**
 * Binds R.layout.user_invite_list, one row of the invited users: uid, name and invite time.
 */
public final class UserInviteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteCreatedAt;

  @NonNull
  public final TextView inviteName;

  @NonNull
  public final TextView inviteUid;

  private UserInviteListBinding(@NonNull LinearLayout rootView, @NonNull TextView inviteCreatedAt,
      @NonNull TextView inviteName, @NonNull TextView inviteUid) {
    this.rootView = rootView;
    this.inviteCreatedAt = inviteCreatedAt;
    this.inviteName = inviteName;
    this.inviteUid = inviteUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the row itself; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.user_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInviteListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits the block with id still holding the missing view's id, which the
    // lines after it report.
    missingId: {
      id = R.id.invite_created_at;
      TextView inviteCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (inviteCreatedAt == null) {
        break missingId;
      }

      id = R.id.invite_name;
      TextView inviteName = ViewBindings.findChildViewById(rootView, id);
      if (inviteName == null) {
        break missingId;
      }

      id = R.id.invite_uid;
      TextView inviteUid = ViewBindings.findChildViewById(rootView, id);
      if (inviteUid == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout; another type throws ClassCastException.
      return new UserInviteListBinding((LinearLayout) rootView, inviteCreatedAt, inviteName,
          inviteUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
