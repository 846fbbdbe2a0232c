/*
 * Turns the activity_splash layout into an object holding its LinearLayout root and one
 * FrameLayout found by id. inflate builds the tree and hands it to bind. bind returns a binding
 * only when that container exists and otherwise throws a NullPointerException with the id's
 * resource name.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aSplashContainer;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aSplashContainer) {
    this.rootView = rootView;
    this.aSplashContainer = aSplashContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; addView then attaches the root, and a
    // null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.a_splash_container;
      FrameLayout aSplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (aSplashContainer == null) {
        break missingId;
      }

      // Casts the root itself; a root of another class throws ClassCastException after the
      // container lookup has passed.
      return new ActivitySplashBinding((LinearLayout) rootView, aSplashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
