/*
 * Provides typed access to the dialog_set_auxiliary layout: a SeekBar, two TextViews, a nested
 * LinearLayout and two Buttons under a LinearLayout root. The inflate overloads create the view
 * tree and hand it to bind, which locates each of the six children by ID in a fixed order. If any
 * lookup comes back null, bind stops and throws a NullPointerException with that view's resource
 * name; otherwise it builds the binding, whose fields are final and non-null.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class DialogSetAuxiliaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar dialogAuxBarSeek;

  @NonNull
  public final TextView dialogAuxBarSeekText;

  /**
   * A LinearLayout child, separate from rootView; both are held, and only rootView is returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout dialogAuxBtnButton;

  @NonNull
  public final TextView dialogAuxBtnButtonText;

  @NonNull
  public final Button dialogAuxButtonCancel;

  @NonNull
  public final Button dialogAuxButtonSave;

  /**
   * Private: only bind calls it, after every argument has been checked for null.
   */
  private DialogSetAuxiliaryBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar dialogAuxBarSeek, @NonNull TextView dialogAuxBarSeekText,
      @NonNull LinearLayout dialogAuxBtnButton, @NonNull TextView dialogAuxBtnButtonText,
      @NonNull Button dialogAuxButtonCancel, @NonNull Button dialogAuxButtonSave) {
    this.rootView = rootView;
    this.dialogAuxBarSeek = dialogAuxBarSeek;
    this.dialogAuxBarSeekText = dialogAuxBarSeekText;
    this.dialogAuxBtnButton = dialogAuxBtnButton;
    this.dialogAuxBtnButtonText = dialogAuxBtnButtonText;
    this.dialogAuxButtonCancel = dialogAuxButtonCancel;
    this.dialogAuxButtonSave = dialogAuxButtonSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAuxiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAuxiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the optional parent only supplies layout parameters;
    // attachment, when requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_auxiliary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAuxiliaryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single error path below, and because id is assigned before
    // each search it names the missing view. If dialog_aux_button_cancel is missing after the
    // first four are found, that name is reported and dialog_aux_button_save is not searched.
    missingId: {
      id = R.id.dialog_aux_bar_seek;
      SeekBar dialogAuxBarSeek = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuxBarSeek == null) {
        break missingId;
      }

      id = R.id.dialog_aux_bar_seek_text;
      TextView dialogAuxBarSeekText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuxBarSeekText == null) {
        break missingId;
      }

      id = R.id.dialog_aux_btn_button;
      LinearLayout dialogAuxBtnButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuxBtnButton == null) {
        break missingId;
      }

      id = R.id.dialog_aux_btn_button_text;
      TextView dialogAuxBtnButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuxBtnButtonText == null) {
        break missingId;
      }

      id = R.id.dialog_aux_button_cancel;
      Button dialogAuxButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuxButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_aux_button_save;
      Button dialogAuxButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuxButtonSave == null) {
        break missingId;
      }

      return new DialogSetAuxiliaryBinding((LinearLayout) rootView, dialogAuxBarSeek,
          dialogAuxBarSeekText, dialogAuxBtnButton, dialogAuxBtnButtonText, dialogAuxButtonCancel,
          dialogAuxButtonSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
