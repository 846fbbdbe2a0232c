/*
 * Binds about_privacy, which holds a back ImageButton and a WebView under a LinearLayout root, to
 * typed fields. inflate creates the views and bind looks up both children by id, throwing if
 * either one is absent.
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

public final class AboutPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aAboutBtnGoback;

  @NonNull
  public final WebView aboutPrivacyWebview;

  private AboutPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aAboutBtnGoback, @NonNull WebView aboutPrivacyWebview) {
    this.rootView = rootView;
    this.aAboutBtnGoback = aAboutBtnGoback;
    this.aboutPrivacyWebview = aboutPrivacyWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.about_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutPrivacyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The back button is looked up first, so it is the one reported when both children are
    // missing. A missing child leaves id set to its own id and jumps past the return.
    missingId: {
      id = R.id.a_about_btn_goback;
      ImageButton aAboutBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aAboutBtnGoback == null) {
        break missingId;
      }

      id = R.id.about_privacy_webview;
      WebView aboutPrivacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyWebview == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new AboutPrivacyBinding((LinearLayout) rootView, aAboutBtnGoback, aboutPrivacyWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
