/*
 * Turns the activity_translation layout into an object holding its LinearLayout root and seven
 * child views: three image buttons, a card, an edit text, a text view and a linear layout. inflate
 * builds the tree and gives the root to bind. bind looks the children up by id in a fixed order
 * and passes them, in that same order, to the private constructor. A binding exists only if all
 * seven were found; otherwise bind throws a NullPointerException naming the first id it missed.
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

public final class ActivityTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aTmtBtnBackspace;

  @NonNull
  public final ImageButton aTmtBtnCopytext;

  @NonNull
  public final ImageButton aTmtBtnGoback;

  @NonNull
  public final CardView aTmtBtnTranslation;

  @NonNull
  public final EditText aTmtEdtQuestion;

  @NonNull
  public final TextView aTmtTextResult;

  @NonNull
  public final LinearLayout aTmtViewResult;

  private ActivityTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aTmtBtnBackspace, @NonNull ImageButton aTmtBtnCopytext,
      @NonNull ImageButton aTmtBtnGoback, @NonNull CardView aTmtBtnTranslation,
      @NonNull EditText aTmtEdtQuestion, @NonNull TextView aTmtTextResult,
      @NonNull LinearLayout aTmtViewResult) {
    this.rootView = rootView;
    this.aTmtBtnBackspace = aTmtBtnBackspace;
    this.aTmtBtnCopytext = aTmtBtnCopytext;
    this.aTmtBtnGoback = aTmtBtnGoback;
    this.aTmtBtnTranslation = aTmtBtnTranslation;
    this.aTmtEdtQuestion = aTmtEdtQuestion;
    this.aTmtTextResult = aTmtTextResult;
    this.aTmtViewResult = aTmtViewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the new root and the parent only
    // supplies layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it at the failed id; if only
      // a_tmt_edt_question were missing, four lookups succeed and id ends at
      // R.id.a_tmt_edt_question.
      id = R.id.a_tmt_btn_backspace;
      ImageButton aTmtBtnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (aTmtBtnBackspace == null) {
        break missingId;
      }

      id = R.id.a_tmt_btn_copytext;
      ImageButton aTmtBtnCopytext = ViewBindings.findChildViewById(rootView, id);
      if (aTmtBtnCopytext == null) {
        break missingId;
      }

      id = R.id.a_tmt_btn_goback;
      ImageButton aTmtBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aTmtBtnGoback == null) {
        break missingId;
      }

      id = R.id.a_tmt_btn_translation;
      CardView aTmtBtnTranslation = ViewBindings.findChildViewById(rootView, id);
      if (aTmtBtnTranslation == null) {
        break missingId;
      }

      id = R.id.a_tmt_edt_question;
      // The EditText type fixes the cast at this call, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      EditText aTmtEdtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aTmtEdtQuestion == null) {
        break missingId;
      }

      id = R.id.a_tmt_text_result;
      TextView aTmtTextResult = ViewBindings.findChildViewById(rootView, id);
      if (aTmtTextResult == null) {
        break missingId;
      }

      id = R.id.a_tmt_view_result;
      LinearLayout aTmtViewResult = ViewBindings.findChildViewById(rootView, id);
      if (aTmtViewResult == null) {
        break missingId;
      }

      // The root is cast, not found by id; a root that is not a LinearLayout throws
      // ClassCastException once all seven children are found.
      return new ActivityTranslationBinding((LinearLayout) rootView, aTmtBtnBackspace,
          aTmtBtnCopytext, aTmtBtnGoback, aTmtBtnTranslation, aTmtEdtQuestion, aTmtTextResult,
          aTmtViewResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, so restoring one id in the layout can
    // reveal the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
