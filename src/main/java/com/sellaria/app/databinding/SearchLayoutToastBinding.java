/*
 * Binds the search_layout_toast layout: a LinearLayout root and two required TextViews found by
 * id. inflate builds the view tree and hands it to bind. bind returns the binding only if both
 * text views are present; otherwise it throws, naming the missing one.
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

public final class SearchLayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xfcToastDn;

  @NonNull
  public final TextView xfcToastTt;

  private SearchLayoutToastBinding(@NonNull LinearLayout rootView, @NonNull TextView xfcToastDn,
      @NonNull TextView xfcToastTt) {
    this.rootView = rootView;
    this.xfcToastDn = xfcToastDn;
    this.xfcToastTt = xfcToastTt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the inflater never attaches the root. The
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutToastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // xfc_toast_dn is checked first, so if both text views are absent only it is reported. The
    // message then carries its full resource name.
    missingId: {
      id = R.id.xfc_toast_dn;
      TextView xfcToastDn = ViewBindings.findChildViewById(rootView, id);
      if (xfcToastDn == null) {
        break missingId;
      }

      id = R.id.xfc_toast_tt;
      TextView xfcToastTt = ViewBindings.findChildViewById(rootView, id);
      if (xfcToastTt == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after both text views are found, so a wrong root type
      // surfaces here as ClassCastException.
      return new SearchLayoutToastBinding((LinearLayout) rootView, xfcToastDn, xfcToastTt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
