/*
 * Turns the activity_copy layout, whose root is a RelativeLayout, into an object of typed, final
 * view fields. Both inflate methods build the view tree and pass its root to bind. bind looks up
 * six child views by id in a fixed order and hands them, with the root, to the private
 * constructor. It either returns a binding whose every field is non-null or throws a
 * NullPointerException naming the first id it could not find, so callers need no null checks on
 * the fields.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sellaria.app.R;

public final class ActivityCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton cpClose;

  @NonNull
  public final FloatingActionButton cpSearch;

  @NonNull
  public final LinearLayout cpWin;

  @NonNull
  public final TextView cpWinDa;

  @NonNull
  public final TextView cpWinTm;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field instead of
   * searching for a child, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout relativelayout;

  private ActivityCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton cpClose, @NonNull FloatingActionButton cpSearch,
      @NonNull LinearLayout cpWin, @NonNull TextView cpWinDa, @NonNull TextView cpWinTm,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout relativelayout) {
    this.rootView = rootView;
    this.cpClose = cpClose;
    this.cpSearch = cpSearch;
    this.cpWin = cpWin;
    this.cpWinDa = cpWinDa;
    this.cpWinTm = cpWinTm;
    this.fab = fab;
    this.relativelayout = relativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the inflater
    // returns the new root rather than the parent; attaching happens next. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that failed;
      // with cp_close found but cp_search absent, id ends at R.id.cp_search.
      id = R.id.cp_close;
      FloatingActionButton cpClose = ViewBindings.findChildViewById(rootView, id);
      if (cpClose == null) {
        break missingId;
      }

      id = R.id.cp_search;
      FloatingActionButton cpSearch = ViewBindings.findChildViewById(rootView, id);
      if (cpSearch == null) {
        break missingId;
      }

      id = R.id.cp_win;
      LinearLayout cpWin = ViewBindings.findChildViewById(rootView, id);
      if (cpWin == null) {
        break missingId;
      }

      id = R.id.cp_win_da;
      TextView cpWinDa = ViewBindings.findChildViewById(rootView, id);
      if (cpWinDa == null) {
        break missingId;
      }

      id = R.id.cp_win_tm;
      TextView cpWinTm = ViewBindings.findChildViewById(rootView, id);
      if (cpWinTm == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root is cast, not looked up: a layout whose root is any other class throws
      // ClassCastException here, after all six children were found.
      RelativeLayout relativelayout = (RelativeLayout) rootView;

      return new ActivityCopyBinding((RelativeLayout) rootView, cpClose, cpSearch, cpWin, cpWinDa,
          cpWinTm, fab, relativelayout);
    }
    // Only the first missing id in lookup order is reported, with a name such as
    // "com.sellaria.app:id/cp_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
