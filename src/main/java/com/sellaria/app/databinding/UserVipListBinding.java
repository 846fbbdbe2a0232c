/*
 * Binds the user_vip_list layout (a LinearLayout holding a CardView, a nested LinearLayout, four
 * TextViews and a WebView) to final fields. inflate produces the root and passes it to bind. bind
 * checks the seven ids in order and either calls the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class UserVipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView aMainBtnUser;

  /**
   * Typed as LinearLayout, so the view under R.id.pay_button must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout payButton;

  @NonNull
  public final TextView vipDescription;

  @NonNull
  public final TextView vipId;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipPrice;

  /**
   * Bound as a WebView reference only; no settings or content are applied to it here.
   */
  @NonNull
  public final WebView web;

  private UserVipListBinding(@NonNull LinearLayout rootView, @NonNull CardView aMainBtnUser,
      @NonNull LinearLayout payButton, @NonNull TextView vipDescription, @NonNull TextView vipId,
      @NonNull TextView vipName, @NonNull TextView vipPrice, @NonNull WebView web) {
    this.rootView = rootView;
    this.aMainBtnUser = aMainBtnUser;
    this.payButton = payButton;
    this.vipDescription = vipDescription;
    this.vipId = vipId;
    this.vipName = vipName;
    this.vipPrice = vipPrice;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root for bind, while parent, when given,
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.user_vip_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so with vip_price and web both absent, the message names
      // vip_price.
      id = R.id.a_main_btn_user;
      CardView aMainBtnUser = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnUser == null) {
        break missingId;
      }

      id = R.id.pay_button;
      LinearLayout payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.vip_description;
      TextView vipDescription = ViewBindings.findChildViewById(rootView, id);
      if (vipDescription == null) {
        break missingId;
      }

      id = R.id.vip_id;
      TextView vipId = ViewBindings.findChildViewById(rootView, id);
      if (vipId == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast requires the layout root to be a LinearLayout.
      return new UserVipListBinding((LinearLayout) rootView, aMainBtnUser, payButton, vipDescription,
          vipId, vipName, vipPrice, web);
    }
    // getResourceName turns the failed id into its package:type/entry name, so a missing web view
    // gives a message ending in id/web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
