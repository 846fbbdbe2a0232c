/*
 * Turns the class_activity_main layout into an object holding its LinearLayout root and one
 * TimeTableView found by id. inflate builds the tree and passes the root to bind. bind returns a
 * binding only when that view exists and otherwise throws a NullPointerException naming its id.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;
import com.belvevan.study.myClass.view.TimeTableView;

public final class ClassActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimeTableView timeTable;

  private ClassActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull TimeTableView timeTable) {
    this.rootView = rootView;
    this.timeTable = timeTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView attaches the root
    // when asked, throwing if the parent is null.
    View root = inflater.inflate(R.layout.class_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.timeTable;
      // TimeTableView comes from another package; a view with this id of any other class throws
      // ClassCastException here rather than the missing-id error.
      TimeTableView timeTable = ViewBindings.findChildViewById(rootView, id);
      if (timeTable == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a LinearLayout throws ClassCastException.
      return new ClassActivityMainBinding((LinearLayout) rootView, timeTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
