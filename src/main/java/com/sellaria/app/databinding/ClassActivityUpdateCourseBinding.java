/*
 * Wraps the class_activity_update_course layout in a binding that holds its LinearLayout root and
 * nine typed children: three TextViews, four EditTexts, an ImageView and a ListView. Either
 * inflate call produces the view tree and delegates to bind. bind searches the tree for each child
 * in a fixed order and either constructs the binding or throws a NullPointerException naming the
 * first missing ID. Instances are created nowhere else, so all fields are non-null and final once
 * a caller holds one.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ClassActivityUpdateCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so a root of another type
   * fails with ClassCastException, and only after all nine lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddCourse;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etCourseName;

  @NonNull
  public final EditText etEndWeek;

  @NonNull
  public final EditText etStartWeek;

  @NonNull
  public final EditText etTeacherName;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ListView lvLesson;

  @NonNull
  public final TextView tvCourseName;

  private ClassActivityUpdateCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddCourse, @NonNull TextView btnSave, @NonNull EditText etCourseName,
      @NonNull EditText etEndWeek, @NonNull EditText etStartWeek, @NonNull EditText etTeacherName,
      @NonNull ImageView ivArrowLeft, @NonNull ListView lvLesson, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.btnAddCourse = btnAddCourse;
    this.btnSave = btnSave;
    this.etCourseName = etCourseName;
    this.etEndWeek = etEndWeek;
    this.etStartWeek = etStartWeek;
    this.etTeacherName = etTeacherName;
    this.ivArrowLeft = ivArrowLeft;
    this.lvLesson = lvLesson;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassActivityUpdateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the root gets no layout parameters from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassActivityUpdateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead
    // and dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.class_activity_update_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassActivityUpdateCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. id is updated before each one, so
    // after a break it still names the view that failed. For example, if etStartWeek is absent,
    // the message reports its resource name even though btnAddCourse through etEndWeek were found.
    missingId: {
      id = R.id.btnAddCourse;
      TextView btnAddCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCourse == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.lvLesson;
      ListView lvLesson = ViewBindings.findChildViewById(rootView, id);
      if (lvLesson == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new ClassActivityUpdateCourseBinding((LinearLayout) rootView, btnAddCourse, btnSave,
          etCourseName, etEndWeek, etStartWeek, etTeacherName, ivArrowLeft, lvLesson, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
