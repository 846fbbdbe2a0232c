/*
 * Binds the menu_suspension layout, whose root is a CircularActionMenu, and exposes that root plus
 * five ImageViews looked up by id. inflate builds the view tree and hands it to bind. bind
 * requires all five images and throws naming the first one it cannot find.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;
import com.belvevan.study.view.CircularActionMenu;

public final class MenuSuspensionBinding implements ViewBinding {
  @NonNull
  private final CircularActionMenu rootView;

  /**
   * This is the same object as rootView: bind casts the root once and stores that one reference in
   * both fields.
   */
  @NonNull
  public final CircularActionMenu menuSuspension;

  @NonNull
  public final ImageView menuTools01;

  @NonNull
  public final ImageView menuTools02;

  @NonNull
  public final ImageView menuTools03;

  @NonNull
  public final ImageView menuTools04;

  @NonNull
  public final ImageView menuTools05;

  private MenuSuspensionBinding(@NonNull CircularActionMenu rootView,
      @NonNull CircularActionMenu menuSuspension, @NonNull ImageView menuTools01,
      @NonNull ImageView menuTools02, @NonNull ImageView menuTools03,
      @NonNull ImageView menuTools04, @NonNull ImageView menuTools05) {
    this.rootView = rootView;
    this.menuSuspension = menuSuspension;
    this.menuTools01 = menuTools01;
    this.menuTools02 = menuTools02;
    this.menuTools03 = menuTools03;
    this.menuTools04 = menuTools04;
    this.menuTools05 = menuTools05;
  }

  @Override
  @NonNull
  public CircularActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root of another type throws ClassCastException before
   * any id is checked. The lookups then run in order, from menu_tools_01 to menu_tools_05.
   */
  @NonNull
  public static MenuSuspensionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    CircularActionMenu menuSuspension = (CircularActionMenu) rootView;

    int id;
    // Each break leaves the labeled block with id set to the view just missed. For example, if
    // menu_tools_01 and 02 are found but 03 is not, the message names menu_tools_03's resource,
    // and 04 and 05 are never looked up.
    missingId: {
      id = R.id.menu_tools_01;
      ImageView menuTools01 = ViewBindings.findChildViewById(rootView, id);
      if (menuTools01 == null) {
        break missingId;
      }

      id = R.id.menu_tools_02;
      ImageView menuTools02 = ViewBindings.findChildViewById(rootView, id);
      if (menuTools02 == null) {
        break missingId;
      }

      id = R.id.menu_tools_03;
      ImageView menuTools03 = ViewBindings.findChildViewById(rootView, id);
      if (menuTools03 == null) {
        break missingId;
      }

      id = R.id.menu_tools_04;
      ImageView menuTools04 = ViewBindings.findChildViewById(rootView, id);
      if (menuTools04 == null) {
        break missingId;
      }

      id = R.id.menu_tools_05;
      ImageView menuTools05 = ViewBindings.findChildViewById(rootView, id);
      if (menuTools05 == null) {
        break missingId;
      }

      return new MenuSuspensionBinding((CircularActionMenu) rootView, menuSuspension, menuTools01,
          menuTools02, menuTools03, menuTools04, menuTools05);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
