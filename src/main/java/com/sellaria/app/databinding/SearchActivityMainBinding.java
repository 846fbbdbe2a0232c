/*
 * Binds the search_activity_main layout. inflate builds the view tree, and bind finds six required
 * children under the LinearLayout root; only then does it create the binding. The children are
 * four ImageButtons, a CardView and an EditText. They are exposed as public final fields that
 * never change after construction. A missing child makes bind throw with that child's resource
 * name instead of returning a partial binding.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class SearchActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aSearchBtnBackspace;

  @NonNull
  public final ImageButton aSearchBtnCopytext;

  @NonNull
  public final ImageButton aSearchBtnGoback;

  @NonNull
  public final ImageButton aSearchBtnMicrophone;

  @NonNull
  public final CardView aSearchBtnSearch;

  @NonNull
  public final EditText aSearchEdtQuestion;

  private SearchActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aSearchBtnBackspace, @NonNull ImageButton aSearchBtnCopytext,
      @NonNull ImageButton aSearchBtnGoback, @NonNull ImageButton aSearchBtnMicrophone,
      @NonNull CardView aSearchBtnSearch, @NonNull EditText aSearchEdtQuestion) {
    this.rootView = rootView;
    this.aSearchBtnBackspace = aSearchBtnBackspace;
    this.aSearchBtnCopytext = aSearchBtnCopytext;
    this.aSearchBtnGoback = aSearchBtnGoback;
    this.aSearchBtnMicrophone = aSearchBtnMicrophone;
    this.aSearchBtnSearch = aSearchBtnSearch;
    this.aSearchEdtQuestion = aSearchEdtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attach false. Attaching is the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run in field order: backspace, copytext, goback, microphone, search, then the
    // question field. If microphone is missing, id holds a_search_btn_microphone at the break and
    // the last two lookups are skipped.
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

      id = R.id.a_search_btn_microphone;
      ImageButton aSearchBtnMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (aSearchBtnMicrophone == null) {
        break missingId;
      }

      id = R.id.a_search_btn_search;
      // The lookup result is typed as CardView. A different widget type under this id fails with
      // ClassCastException rather than returning null.
      CardView aSearchBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (aSearchBtnSearch == null) {
        break missingId;
      }

      id = R.id.a_search_edt_question;
      EditText aSearchEdtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aSearchEdtQuestion == null) {
        break missingId;
      }

      // All six children were found at this point; the root cast here is the only check of the
      // root's type.
      return new SearchActivityMainBinding((LinearLayout) rootView, aSearchBtnBackspace,
          aSearchBtnCopytext, aSearchBtnGoback, aSearchBtnMicrophone, aSearchBtnSearch,
          aSearchEdtQuestion);
    }
    // This is reachable only by a break, so id is always the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
