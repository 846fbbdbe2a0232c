/*
 * Binds the class_add_course_item layout, whose LinearLayout root must contain four EditTexts.
 * inflate creates the tree, optionally adds it to a parent and passes it to bind. bind checks each
 * EditText in turn and returns a binding only when all four exist.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ClassAddCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCourseName;

  @NonNull
  public final EditText etEndWeek;

  @NonNull
  public final EditText etStartWeek;

  @NonNull
  public final EditText etTeacherName;

  private ClassAddCourseItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etCourseName,
      @NonNull EditText etEndWeek, @NonNull EditText etStartWeek, @NonNull EditText etTeacherName) {
    this.rootView = rootView;
    this.etCourseName = etCourseName;
    this.etEndWeek = etEndWeek;
    this.etStartWeek = etStartWeek;
    this.etTeacherName = etTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassAddCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassAddCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; addView attaches the
    // root separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.class_add_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassAddCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the missing
    // view; with etEndWeek absent, for instance, etStartWeek and etTeacherName are never looked
    // up.
    missingId: {
      id = R.id.etCourseName;
      EditText etCourseName = ViewBindings.findChildViewById(rootView, id);
      if (etCourseName == null) {
        break missingId;
      }

      id = R.id.etEndWeek;
      EditText etEndWeek = ViewBindings.findChildViewById(rootView, id);
      if (etEndWeek == null) {
        break missingId;
      }

      id = R.id.etStartWeek;
      EditText etStartWeek = ViewBindings.findChildViewById(rootView, id);
      if (etStartWeek == null) {
        break missingId;
      }

      id = R.id.etTeacherName;
      EditText etTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (etTeacherName == null) {
        break missingId;
      }

      return new ClassAddCourseItemBinding((LinearLayout) rootView, etCourseName, etEndWeek,
          etStartWeek, etTeacherName);
    }
    // Turns the numeric ID into its resource name for the message; reaching here means one of the
    // four EditTexts is not among the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
