/*
 * Gives typed, final references to the views of the user_main layout, so callers need no
 * findViewById calls or casts. Either inflate overload inflates R.layout.user_main and hands the
 * inflated root to bind. bind looks up all seventeen required child ids in a fixed order, then
 * passes the root and the found views to the private constructor. The instance holds no other
 * state and never changes after construction, and getRoot returns the LinearLayout root that was
 * bound.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserMainBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it only through getRoot, whose return
   * type narrows the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aBtnGoback;

  @NonNull
  public final CardView about;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final CardView email;

  @NonNull
  public final CardView friends;

  /**
   * Bound from R.id.id; inside bind the matching local is named id_, because the int id is already
   * in scope there as the lookup cursor.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final CardView invite;

  @NonNull
  public final CardView logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView pay;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final CardView refresh;

  @NonNull
  public final TextView setUserMaterial;

  @NonNull
  public final ImageView setUserMaterialImg;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout userMaterial;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores them without checks.
   */
  private UserMainBinding(@NonNull LinearLayout rootView, @NonNull ImageButton aBtnGoback,
      @NonNull CardView about, @NonNull CardView btnShare, @NonNull CardView email,
      @NonNull CardView friends, @NonNull TextView id, @NonNull CardView invite,
      @NonNull CardView logout, @NonNull TextView name, @NonNull CardView pay,
      @NonNull CircleImageView profilePicture, @NonNull CardView refresh,
      @NonNull TextView setUserMaterial, @NonNull ImageView setUserMaterialImg,
      @NonNull LinearLayout userInfo, @NonNull LinearLayout userMaterial,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.aBtnGoback = aBtnGoback;
    this.about = about;
    this.btnShare = btnShare;
    this.email = email;
    this.friends = friends;
    this.id = id;
    this.invite = invite;
    this.logout = logout;
    this.name = name;
    this.pay = pay;
    this.profilePicture = profilePicture;
    this.refresh = refresh;
    this.setUserMaterial = setUserMaterial;
    this.setUserMaterialImg = setUserMaterialImg;
    this.userInfo = userInfo;
    this.userMaterial = userMaterial;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root get no layout params from a
   * container, and the view stays unattached until the caller adds it.
   */
  @NonNull
  public static UserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.user_main, parent, false);
    // Attaching is done here by hand after inflation, so attachToParent true needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds the user_main ids, not only one produced by inflate;
   * rootView must itself be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static UserMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure, so if both btn_share and email
      // are absent, only btn_share is reported.
      id = R.id.a_btn_goback;
      ImageButton aBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aBtnGoback == null) {
        break missingId;
      }

      id = R.id.about;
      CardView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btn_share;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.email;
      CardView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.friends;
      CardView friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.id;
      // The declared type is enforced by this assignment: a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.invite;
      CardView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.logout;
      CardView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      CardView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.refresh;
      CardView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.set_user_material;
      TextView setUserMaterial = ViewBindings.findChildViewById(rootView, id);
      if (setUserMaterial == null) {
        break missingId;
      }

      id = R.id.set_user_material_img;
      ImageView setUserMaterialImg = ViewBindings.findChildViewById(rootView, id);
      if (setUserMaterialImg == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_material;
      LinearLayout userMaterial = ViewBindings.findChildViewById(rootView, id);
      if (userMaterial == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found a view.
      return new UserMainBinding((LinearLayout) rootView, aBtnGoback, about, btnShare, email,
          friends, id_, invite, logout, name, pay, profilePicture, refresh, setUserMaterial,
          setUserMaterialImg, userInfo, userMaterial, vipIcon);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // full package:type/entry name, so the name ends in id/vip_icon when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise that bind makes to its
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
