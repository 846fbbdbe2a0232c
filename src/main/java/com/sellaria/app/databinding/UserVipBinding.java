/*
 * Binds the user_vip layout, whose root is a PercentFrameLayout from the androidx percent layout
 * library, to eight required child views, including a RecyclerView and a CircleImageView. The
 * inflate overloads inflate that layout unattached, optionally add it to a parent, and then call
 * bind. bind resolves each id in sequence and either constructs the binding or throws a
 * NullPointerException carrying the resource name of the first missing id. The binding stores
 * nothing beyond these final references.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserVipBinding implements ViewBinding {
  /**
   * Typed as PercentFrameLayout; bind casts the root to this type, so a layout rooted in anything
   * else fails there.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageButton aBtnGoback;

  @NonNull
  public final Button btnBuyVip;

  @NonNull
  public final CircleImageView profilePicture;

  @NonNull
  public final TextView tvTitleMessage;

  @NonNull
  public final TextView vipInfo;

  /**
   * Only the RecyclerView reference is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final TextView vipMaturityData;

  @NonNull
  public final TextView vipUserName;

  /**
   * Reached only from bind, which has already checked every argument for null, so the constructor
   * stores them as given.
   */
  private UserVipBinding(@NonNull PercentFrameLayout rootView, @NonNull ImageButton aBtnGoback,
      @NonNull Button btnBuyVip, @NonNull CircleImageView profilePicture,
      @NonNull TextView tvTitleMessage, @NonNull TextView vipInfo, @NonNull RecyclerView vipList,
      @NonNull TextView vipMaturityData, @NonNull TextView vipUserName) {
    this.rootView = rootView;
    this.aBtnGoback = aBtnGoback;
    this.btnBuyVip = btnBuyVip;
    this.profilePicture = profilePicture;
    this.tvTitleMessage = tvTitleMessage;
    this.vipInfo = vipInfo;
    this.vipList = vipList;
    this.vipMaturityData = vipMaturityData;
    this.vipUserName = vipUserName;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.user_vip, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order decides which id is reported: if vip_list alone is missing, the message names
      // vip_list, but if a_btn_goback is also missing, a_btn_goback is named instead.
      id = R.id.a_btn_goback;
      ImageButton aBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aBtnGoback == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      Button btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      CircleImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.tv_title_message;
      TextView tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      id = R.id.vip_info;
      TextView vipInfo = ViewBindings.findChildViewById(rootView, id);
      if (vipInfo == null) {
        break missingId;
      }

      id = R.id.vip_list;
      // The assignment enforces RecyclerView; a view of another class under vip_list throws
      // ClassCastException rather than the missing-view error.
      RecyclerView vipList = ViewBindings.findChildViewById(rootView, id);
      if (vipList == null) {
        break missingId;
      }

      id = R.id.vip_maturity_data;
      TextView vipMaturityData = ViewBindings.findChildViewById(rootView, id);
      if (vipMaturityData == null) {
        break missingId;
      }

      id = R.id.vip_user_name;
      TextView vipUserName = ViewBindings.findChildViewById(rootView, id);
      if (vipUserName == null) {
        break missingId;
      }

      // All eight lookups have succeeded; the root must be a PercentFrameLayout, or this cast
      // throws.
      return new UserVipBinding((PercentFrameLayout) rootView, aBtnGoback, btnBuyVip,
          profilePicture, tvTitleMessage, vipInfo, vipList, vipMaturityData, vipUserName);
    }
    // id still holds the failed lookup, which getResourceName turns into a full name ending in,
    // for example, id/vip_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
