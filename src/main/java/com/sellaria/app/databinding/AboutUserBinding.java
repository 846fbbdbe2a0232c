/*
 * Binds about_user, which holds a back ImageButton and a WebView under a LinearLayout root, to
 * typed fields. inflate builds the tree and bind resolves both children by id, so the holder is
 * created only when both exist.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class AboutUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aAboutBtnGoback;

  @NonNull
  public final WebView aboutUserWebview;

  private AboutUserBinding(@NonNull LinearLayout rootView, @NonNull ImageButton aAboutBtnGoback,
      @NonNull WebView aboutUserWebview) {
    this.rootView = rootView;
    this.aAboutBtnGoback = aAboutBtnGoback;
    this.aboutUserWebview = aboutUserWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.about_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The lookups run goback first, then the WebView. The first null exits the block with id
    // naming that child, and the code after the block throws.
    missingId: {
      id = R.id.a_about_btn_goback;
      ImageButton aAboutBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aAboutBtnGoback == null) {
        break missingId;
      }

      id = R.id.about_user_webview;
      WebView aboutUserWebview = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new AboutUserBinding((LinearLayout) rootView, aAboutBtnGoback, aboutUserWebview);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
