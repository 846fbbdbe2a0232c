/*
 * Gives typed access to the class_activity_option layout: either inflate overload builds the view
 * tree and passes it to bind. bind finds three required children by ID and wraps them, with the
 * root, in a binding whose fields are final. A missing child stops binding with an exception
 * naming its resource ID.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ClassActivityOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final TextView tvAlterDate;

  /**
   * Private so that bind is the only creator, which means each argument has already passed its
   * null check.
   */
  private ClassActivityOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowLeft,
      @NonNull ListView lvContent, @NonNull TextView tvAlterDate) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.lvContent = lvContent;
    this.tvAlterDate = tvAlterDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters;
    // attachment, when asked for, goes through addView, and then parent must not be null.
    View root = inflater.inflate(R.layout.class_activity_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassActivityOptionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID searched last, so breaking out of this block lets the message name
    // the first child not found; a missing lvContent, for example, ends the search before
    // tvAlterDate is tried.
    missingId: {
      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.lvContent;
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tvAlterDate;
      TextView tvAlterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterDate == null) {
        break missingId;
      }

      return new ClassActivityOptionBinding((LinearLayout) rootView, ivArrowLeft, lvContent,
          tvAlterDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
