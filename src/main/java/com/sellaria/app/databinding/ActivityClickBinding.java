/*
 * Binds activity_click to typed fields: a back ImageButton, two LinearLayout rows, four
 * SwitchCompat toggles and an ImageView, all under a LinearLayout root. inflate builds the tree
 * from the layout and passes its root to bind. bind resolves every child by id before it
 * constructs the holder, so a caller either gets all eight views or an exception.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ActivityClickBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aClickBtnGoback;

  @NonNull
  public final LinearLayout clickSetAuxiliary;

  @NonNull
  public final LinearLayout clickSetSuspension;

  /**
   * The four switches are only located here. Their checked state is neither read nor set by this
   * class.
   */
  @NonNull
  public final SwitchCompat clickSwAuxiliary;

  @NonNull
  public final SwitchCompat clickSwScreenshot;

  @NonNull
  public final SwitchCompat clickSwSuspension;

  @NonNull
  public final SwitchCompat clickSwToolsball;

  @NonNull
  public final ImageView headImage;

  private ActivityClickBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aClickBtnGoback, @NonNull LinearLayout clickSetAuxiliary,
      @NonNull LinearLayout clickSetSuspension, @NonNull SwitchCompat clickSwAuxiliary,
      @NonNull SwitchCompat clickSwScreenshot, @NonNull SwitchCompat clickSwSuspension,
      @NonNull SwitchCompat clickSwToolsball, @NonNull ImageView headImage) {
    this.rootView = rootView;
    this.aClickBtnGoback = aClickBtnGoback;
    this.clickSetAuxiliary = clickSetAuxiliary;
    this.clickSetSuspension = clickSetSuspension;
    this.clickSwAuxiliary = clickSwAuxiliary;
    this.clickSwScreenshot = clickSwScreenshot;
    this.clickSwSuspension = clickSwSuspension;
    this.clickSwToolsball = clickSwToolsball;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container without attaching it.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClickBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Eight lookups run in field order, and each null breaks out with id left at that child. For
    // example, if click_sw_screenshot and head_image are both missing, the exception names
    // click_sw_screenshot, because it is checked first.
    missingId: {
      id = R.id.a_click_btn_goback;
      ImageButton aClickBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aClickBtnGoback == null) {
        break missingId;
      }

      id = R.id.click_set_auxiliary;
      LinearLayout clickSetAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (clickSetAuxiliary == null) {
        break missingId;
      }

      id = R.id.click_set_suspension;
      LinearLayout clickSetSuspension = ViewBindings.findChildViewById(rootView, id);
      if (clickSetSuspension == null) {
        break missingId;
      }

      id = R.id.click_sw_auxiliary;
      SwitchCompat clickSwAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (clickSwAuxiliary == null) {
        break missingId;
      }

      id = R.id.click_sw_screenshot;
      SwitchCompat clickSwScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (clickSwScreenshot == null) {
        break missingId;
      }

      id = R.id.click_sw_suspension;
      SwitchCompat clickSwSuspension = ViewBindings.findChildViewById(rootView, id);
      if (clickSwSuspension == null) {
        break missingId;
      }

      id = R.id.click_sw_toolsball;
      SwitchCompat clickSwToolsball = ViewBindings.findChildViewById(rootView, id);
      if (clickSwToolsball == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityClickBinding((LinearLayout) rootView, aClickBtnGoback, clickSetAuxiliary,
          clickSetSuspension, clickSwAuxiliary, clickSwScreenshot, clickSwSuspension,
          clickSwToolsball, headImage);
    }
    // Converts the id of the first missing child into its resource name, so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
