/*
 * Binds the class_lession_item layout, a LinearLayout holding an ImageView and four TextViews.
 * inflate builds the tree and defers to bind, which requires every one of those five children.
 * bind fails with a NullPointerException naming the first absent ID, so a returned binding has no
 * null fields.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ClassLessionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvClassroom;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvWeekType;

  private ClassLessionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvClassroom, @NonNull TextView tvDay, @NonNull TextView tvSection,
      @NonNull TextView tvWeekType) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvClassroom = tvClassroom;
    this.tvDay = tvDay;
    this.tvSection = tvSection;
    this.tvWeekType = tvWeekType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassLessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment, giving a root without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassLessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_lession_item, parent, false);
    // Attachment is done here rather than by the inflater; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassLessionItemBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in field order, starting with ivDel, and id is set before each one so a break
    // reports the right view. When tvDay is absent, for example, the message carries tvDay's
    // resource name and tvSection is never searched.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvClassroom;
      TextView tvClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroom == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvWeekType;
      TextView tvWeekType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekType == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type throws
      // ClassCastException only at this point, after the lookups.
      return new ClassLessionItemBinding((LinearLayout) rootView, ivDel, tvClassroom, tvDay,
          tvSection, tvWeekType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
