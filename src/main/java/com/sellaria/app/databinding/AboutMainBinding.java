/*
 * Binds the about_main layout to typed fields. inflate builds the view tree and passes its root to
 * bind, which finds each required child by id and builds an immutable holder whose getRoot returns
 * the top LinearLayout. A layout lacking any of the eight children makes bind throw, so a caller
 * never gets a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class AboutMainBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aAboutBtnGoback;

  @NonNull
  public final CardView aAboutBtnGuanwang;

  @NonNull
  public final CardView aAboutBtnJiaqun;

  @NonNull
  public final CardView aAboutBtnPrivacy;

  @NonNull
  public final CardView aAboutBtnUpdate;

  @NonNull
  public final CardView aAboutBtnUser;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView version;

  private AboutMainBinding(@NonNull LinearLayout rootView, @NonNull ImageButton aAboutBtnGoback,
      @NonNull CardView aAboutBtnGuanwang, @NonNull CardView aAboutBtnJiaqun,
      @NonNull CardView aAboutBtnPrivacy, @NonNull CardView aAboutBtnUpdate,
      @NonNull CardView aAboutBtnUser, @NonNull LinearLayout content, @NonNull TextView version) {
    this.rootView = rootView;
    this.aAboutBtnGoback = aAboutBtnGoback;
    this.aAboutBtnGuanwang = aAboutBtnGuanwang;
    this.aAboutBtnJiaqun = aAboutBtnJiaqun;
    this.aAboutBtnPrivacy = aAboutBtnPrivacy;
    this.aAboutBtnUpdate = aAboutBtnUpdate;
    this.aAboutBtnUser = aAboutBtnUser;
    this.content = content;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container, and
   * the caller must attach it.
   */
  @NonNull
  public static AboutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.about_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding that child's id, which skips
    // the constructor. Lookups run in field order, so if both goback and version are missing, the
    // message names goback.
    missingId: {
      id = R.id.a_about_btn_goback;
      ImageButton aAboutBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aAboutBtnGoback == null) {
        break missingId;
      }

      id = R.id.a_about_btn_guanwang;
      CardView aAboutBtnGuanwang = ViewBindings.findChildViewById(rootView, id);
      if (aAboutBtnGuanwang == null) {
        break missingId;
      }

      id = R.id.a_about_btn_jiaqun;
      CardView aAboutBtnJiaqun = ViewBindings.findChildViewById(rootView, id);
      if (aAboutBtnJiaqun == null) {
        break missingId;
      }

      id = R.id.a_about_btn_privacy;
      CardView aAboutBtnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (aAboutBtnPrivacy == null) {
        break missingId;
      }

      id = R.id.a_about_btn_update;
      CardView aAboutBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (aAboutBtnUpdate == null) {
        break missingId;
      }

      id = R.id.a_about_btn_user;
      CardView aAboutBtnUser = ViewBindings.findChildViewById(rootView, id);
      if (aAboutBtnUser == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new AboutMainBinding((LinearLayout) rootView, aAboutBtnGoback, aAboutBtnGuanwang,
          aAboutBtnJiaqun, aAboutBtnPrivacy, aAboutBtnUpdate, aAboutBtnUser, content, version);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
