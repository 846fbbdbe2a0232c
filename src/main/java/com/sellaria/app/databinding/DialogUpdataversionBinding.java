/*
 * Binds the dialog_updataversion layout, whose LinearLayout root must contain five TextViews.
 * inflate creates the tree and calls bind. bind resolves the five IDs one after another and either
 * returns the binding or throws a NullPointerException naming the first ID it could not resolve.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class DialogUpdataversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogJiaqun;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView updataversionMsg;

  @NonNull
  public final TextView updataversionTitle;

  @NonNull
  public final TextView updataversioncode;

  /**
   * Reachable only through bind, so all five TextViews passed in are non-null.
   */
  private DialogUpdataversionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogJiaqun, @NonNull TextView dialogSure,
      @NonNull TextView updataversionMsg, @NonNull TextView updataversionTitle,
      @NonNull TextView updataversioncode) {
    this.rootView = rootView;
    this.dialogJiaqun = dialogJiaqun;
    this.dialogSure = dialogSure;
    this.updataversionMsg = updataversionMsg;
    this.updataversionTitle = updataversionTitle;
    this.updataversioncode = updataversioncode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given, so nothing is added and the root receives no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attachment to the addView call; when attachToParent is true, parent is
    // dereferenced there and so must not be null.
    View root = inflater.inflate(R.layout.dialog_updataversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataversionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID searched last, which is how the error path knows what was missing.
    // With updataversion_msg absent, for instance, the search ends after dialog_jiaqun and
    // dialog_sure and the message names updataversion_msg.
    missingId: {
      id = R.id.dialog_jiaqun;
      TextView dialogJiaqun = ViewBindings.findChildViewById(rootView, id);
      if (dialogJiaqun == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.updataversion_msg;
      TextView updataversionMsg = ViewBindings.findChildViewById(rootView, id);
      if (updataversionMsg == null) {
        break missingId;
      }

      id = R.id.updataversion_title;
      TextView updataversionTitle = ViewBindings.findChildViewById(rootView, id);
      if (updataversionTitle == null) {
        break missingId;
      }

      id = R.id.updataversioncode;
      TextView updataversioncode = ViewBindings.findChildViewById(rootView, id);
      if (updataversioncode == null) {
        break missingId;
      }

      return new DialogUpdataversionBinding((LinearLayout) rootView, dialogJiaqun, dialogSure,
          updataversionMsg, updataversionTitle, updataversioncode);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
