/*
 * Binds the nine required views of the user_material layout under a LinearLayout root: an
 * ImageButton, a CircleImageView and seven TextViews. Both inflate overloads end in bind, which
 * fetches each id in a fixed order and leaves the labelled block at the first null. bind then
 * converts that id into a resource name for the NullPointerException it throws. When every view is
 * found, the private constructor stores them in final fields, and the binding afterwards only
 * hands out those references.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aBtnGoback;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library; a view of another class with
   * this id fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView replaceProfilePicture;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView types;

  @NonNull
  public final TextView vipData;

  /**
   * Arguments arrive in the order bind found them, and the constructor stores them unchecked,
   * relying on bind's null checks.
   */
  private UserMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageButton aBtnGoback,
      @NonNull TextView email, @NonNull TextView id, @NonNull TextView name,
      @NonNull CircleImageView profilePicture, @NonNull TextView replaceProfilePicture,
      @NonNull TextView sex, @NonNull TextView types, @NonNull TextView vipData) {
    this.rootView = rootView;
    this.aBtnGoback = aBtnGoback;
    this.email = email;
    this.id = id;
    this.name = name;
    this.profilePicture = profilePicture;
    this.replaceProfilePicture = replaceProfilePicture;
    this.sex = sex;
    this.types = types;
    this.vipData = vipData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind requires; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.user_material, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.a_btn_goback;
      ImageButton aBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aBtnGoback == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.id;
      // The TextView is held in id_ because the int id is still in scope as the lookup cursor.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.replace_profile_picture;
      TextView replaceProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (replaceProfilePicture == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.types;
      TextView types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      id = R.id.vip_data;
      TextView vipData = ViewBindings.findChildViewById(rootView, id);
      if (vipData == null) {
        break missingId;
      }

      // Every lookup has succeeded here; rootView must itself be a LinearLayout for this cast to
      // pass.
      return new UserMaterialBinding((LinearLayout) rootView, aBtnGoback, email, id_, name,
          profilePicture, replaceProfilePicture, sex, types, vipData);
    }
    // id was left on the failed lookup. For example, it holds R.id.sex when sex is the first
    // absent view, so the message ends in id/sex even if types and vip_data are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
