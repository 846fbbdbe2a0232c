/*
 * Turns the activity_setting_suspended layout into an object holding its LinearLayout root and one
 * ImageButton. inflate builds the tree and passes the root to bind. bind finds the button by id
 * and either returns a binding with both fields set or throws a NullPointerException naming the
 * missing id.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ActivitySettingSuspendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aClickBtnGoback;

  private ActivitySettingSuspendedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aClickBtnGoback) {
    this.rootView = rootView;
    this.aClickBtnGoback = aClickBtnGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the new root; the parent, if any,
    // only supplies layout params, and addView attaches the root next.
    View root = inflater.inflate(R.layout.activity_setting_suspended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSuspendedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.a_click_btn_goback;
      ImageButton aClickBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aClickBtnGoback == null) {
        break missingId;
      }

      // Reached only when the button was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySettingSuspendedBinding((LinearLayout) rootView, aClickBtnGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
