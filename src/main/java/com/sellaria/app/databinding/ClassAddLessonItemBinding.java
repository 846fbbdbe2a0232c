/*
 * Exposes the class_add_lesson_item layout as typed views: three RadioButtons, a RadioGroup and
 * three EditTexts under a LinearLayout root. The inflate overloads produce the view tree and pass
 * it to bind. bind resolves each ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The RadioButtons are searched from the root rather than from
 * rgWeekType, so they are found wherever they sit in the tree.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ClassAddLessonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDoubleWeek;

  @NonNull
  public final RadioButton rbNormalWeek;

  @NonNull
  public final RadioButton rbSingleWeek;

  @NonNull
  public final RadioGroup rgWeekType;

  @NonNull
  public final EditText tvClassroom;

  @NonNull
  public final EditText tvDay;

  @NonNull
  public final EditText tvSection;

  /**
   * Private: bind is the single entry point, so each argument has already passed its null check.
   */
  private ClassAddLessonItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbDoubleWeek, @NonNull RadioButton rbNormalWeek,
      @NonNull RadioButton rbSingleWeek, @NonNull RadioGroup rgWeekType,
      @NonNull EditText tvClassroom, @NonNull EditText tvDay, @NonNull EditText tvSection) {
    this.rootView = rootView;
    this.rbDoubleWeek = rbDoubleWeek;
    this.rbNormalWeek = rbNormalWeek;
    this.rbSingleWeek = rbSingleWeek;
    this.rgWeekType = rgWeekType;
    this.tvClassroom = tvClassroom;
    this.tvDay = tvDay;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassAddLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassAddLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached (false) so that addView below controls attachment; with attachToParent
    // true a null parent would be dereferenced there, so callers must pass one.
    View root = inflater.inflate(R.layout.class_add_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassAddLessonItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. Because id is assigned before each
    // search, the thrown message names the view that broke the chain: a missing rgWeekType after
    // all three RadioButtons were found reports rgWeekType's resource name.
    missingId: {
      id = R.id.rbDoubleWeek;
      RadioButton rbDoubleWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbDoubleWeek == null) {
        break missingId;
      }

      id = R.id.rbNormalWeek;
      RadioButton rbNormalWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbNormalWeek == null) {
        break missingId;
      }

      id = R.id.rbSingleWeek;
      RadioButton rbSingleWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbSingleWeek == null) {
        break missingId;
      }

      id = R.id.rgWeekType;
      RadioGroup rgWeekType = ViewBindings.findChildViewById(rootView, id);
      if (rgWeekType == null) {
        break missingId;
      }

      id = R.id.tvClassroom;
      EditText tvClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroom == null) {
        break missingId;
      }

      id = R.id.tvDay;
      EditText tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvSection;
      EditText tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast then requires the root passed to
      // bind to be a LinearLayout.
      return new ClassAddLessonItemBinding((LinearLayout) rootView, rbDoubleWeek, rbNormalWeek,
          rbSingleWeek, rgWeekType, tvClassroom, tvDay, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
