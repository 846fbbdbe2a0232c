/*
 * Turns the activity_uptiku layout into an object holding its LinearLayout root, an ImageButton
 * and a WebView. inflate builds the tree and passes the root to bind, which finds the button and
 * then the WebView by id. Only when both exist does it build the binding; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityUptikuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aAboutBtnGoback;

  @NonNull
  public final WebView uptikuWebview;

  private ActivityUptikuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aAboutBtnGoback, @NonNull WebView uptikuWebview) {
    this.rootView = rootView;
    this.aAboutBtnGoback = aAboutBtnGoback;
    this.uptikuWebview = uptikuWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUptikuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUptikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView attaches the root
    // when asked, throwing if that parent is null.
    View root = inflater.inflate(R.layout.activity_uptiku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUptikuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.a_about_btn_goback;
      ImageButton aAboutBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aAboutBtnGoback == null) {
        break missingId;
      }

      // Checked second, so if the button and the WebView are both absent, the message names
      // a_about_btn_goback only.
      id = R.id.uptiku_webview;
      WebView uptikuWebview = ViewBindings.findChildViewById(rootView, id);
      if (uptikuWebview == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another class throws ClassCastException
      // here.
      return new ActivityUptikuBinding((LinearLayout) rootView, aAboutBtnGoback, uptikuWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
