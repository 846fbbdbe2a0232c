/*
 * View binding for the user_invite layout. inflate inflates the layout without attaching it,
 * attaches it by hand when asked, and then calls bind. bind looks up each required child by id in
 * a fixed order and stops at the first one missing. A missing view raises NullPointerException
 * naming that id's resource; otherwise bind returns a binding whose public fields hold the found
 * views and whose root is the LinearLayout.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

/**
 * Holds the views of R.layout.user_invite: the invite figures, the share button and the list
 * of invited users.
 */
public final class UserInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aBtnGoback;

  @NonNull
  public final TextView getVipData;

  @NonNull
  public final RecyclerView inviteList;

  @NonNull
  public final TextView savingMoney;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView userNumber;

  private UserInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageButton aBtnGoback,
      @NonNull TextView getVipData, @NonNull RecyclerView inviteList, @NonNull TextView savingMoney,
      @NonNull Button share, @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.aBtnGoback = aBtnGoback;
    this.getVipData = getVipData;
    this.inviteList = inviteList;
    this.savingMoney = savingMoney;
    this.share = share;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout itself and addView below
    // does any attaching; attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.user_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInviteBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still naming the missing view, and the
    // code after the block turns it into the error message.
    missingId: {
      id = R.id.a_btn_goback;
      // findChildViewById searches below the root, not the root itself.
      ImageButton aBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aBtnGoback == null) {
        break missingId;
      }

      id = R.id.get_vip_data;
      TextView getVipData = ViewBindings.findChildViewById(rootView, id);
      if (getVipData == null) {
        break missingId;
      }

      id = R.id.invite_list;
      RecyclerView inviteList = ViewBindings.findChildViewById(rootView, id);
      if (inviteList == null) {
        break missingId;
      }

      id = R.id.saving_money;
      TextView savingMoney = ViewBindings.findChildViewById(rootView, id);
      if (savingMoney == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new UserInviteBinding((LinearLayout) rootView, aBtnGoback, getVipData, inviteList,
          savingMoney, share, userNumber);
    }
    // getResourceName yields the full package:type/name form, e.g. a name ending in id/share, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
