/*
 * Binds the search_activity_main_asr layout by looking up seven required children under a
 * LinearLayout root: three ImageButtons, two CardViews, an EditText and a TextView. inflate builds
 * the view tree and hands it to bind. bind checks each id in turn and builds the binding only when
 * all are present. Callers then reach each view through the public final fields.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class SearchActivityMainAsrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aSearchBtnBackspace;

  @NonNull
  public final ImageButton aSearchBtnCopytext;

  @NonNull
  public final ImageButton aSearchBtnGoback;

  @NonNull
  public final CardView aSearchBtnSearch;

  @NonNull
  public final EditText recognizeResult;

  @NonNull
  public final CardView start;

  @NonNull
  public final TextView startTv;

  private SearchActivityMainAsrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aSearchBtnBackspace, @NonNull ImageButton aSearchBtnCopytext,
      @NonNull ImageButton aSearchBtnGoback, @NonNull CardView aSearchBtnSearch,
      @NonNull EditText recognizeResult, @NonNull CardView start, @NonNull TextView startTv) {
    this.rootView = rootView;
    this.aSearchBtnBackspace = aSearchBtnBackspace;
    this.aSearchBtnCopytext = aSearchBtnCopytext;
    this.aSearchBtnGoback = aSearchBtnGoback;
    this.aSearchBtnSearch = aSearchBtnSearch;
    this.recognizeResult = recognizeResult;
    this.start = start;
    this.startTv = startTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityMainAsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityMainAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and the inflater does not attach
    // it. The addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_activity_main_asr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityMainAsrBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The seven lookups run in field order, and each breaks out on null. If backspace and copytext
    // exist but goback does not, id is a_search_btn_goback and the remaining four are never
    // searched.
    missingId: {
      id = R.id.a_search_btn_backspace;
      ImageButton aSearchBtnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (aSearchBtnBackspace == null) {
        break missingId;
      }

      id = R.id.a_search_btn_copytext;
      ImageButton aSearchBtnCopytext = ViewBindings.findChildViewById(rootView, id);
      if (aSearchBtnCopytext == null) {
        break missingId;
      }

      id = R.id.a_search_btn_goback;
      ImageButton aSearchBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aSearchBtnGoback == null) {
        break missingId;
      }

      id = R.id.a_search_btn_search;
      CardView aSearchBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (aSearchBtnSearch == null) {
        break missingId;
      }

      id = R.id.recognize_result;
      EditText recognizeResult = ViewBindings.findChildViewById(rootView, id);
      if (recognizeResult == null) {
        break missingId;
      }

      // The lookup is done only under rootView, so a view with this id elsewhere in the window is
      // not matched.
      id = R.id.start;
      CardView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a non-LinearLayout root that has all seven children
      // still throws ClassCastException here.
      return new SearchActivityMainAsrBinding((LinearLayout) rootView, aSearchBtnBackspace,
          aSearchBtnCopytext, aSearchBtnGoback, aSearchBtnSearch, recognizeResult, start, startTv);
    }
    // getResourceName turns the int id into its package:type/name form for the message; for
    // example, the start id becomes a name ending in id/start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
