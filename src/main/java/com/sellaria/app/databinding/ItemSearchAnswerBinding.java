/*
 * Binds the item_search_answer layout: a LinearLayout root holding a CardView and three TextViews.
 * inflate builds the view tree and passes it to bind. bind looks up each of the four children in
 * order and returns a binding only if all exist; otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ItemSearchAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView aMainBtnUser;

  @NonNull
  public final TextView iAnswerTextAnswer;

  @NonNull
  public final TextView iAnswerTextOrigin;

  @NonNull
  public final TextView iAnswerTextQuestion;

  /**
   * Private so every instance comes from bind, whose checks make all four fields non-null.
   */
  private ItemSearchAnswerBinding(@NonNull LinearLayout rootView, @NonNull CardView aMainBtnUser,
      @NonNull TextView iAnswerTextAnswer, @NonNull TextView iAnswerTextOrigin,
      @NonNull TextView iAnswerTextQuestion) {
    this.rootView = rootView;
    this.aMainBtnUser = aMainBtnUser;
    this.iAnswerTextAnswer = iAnswerTextAnswer;
    this.iAnswerTextOrigin = iAnswerTextOrigin;
    this.iAnswerTextQuestion = iAnswerTextQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent is used only for the root's layout parameters; addView attaches the root
    // separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with a_main_btn_user, and id is reassigned before each search so a break
    // leaves it on the missing view: an absent i_answer_text_origin is reported, and
    // i_answer_text_question is never searched.
    missingId: {
      id = R.id.a_main_btn_user;
      CardView aMainBtnUser = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnUser == null) {
        break missingId;
      }

      id = R.id.i_answer_text_answer;
      TextView iAnswerTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (iAnswerTextAnswer == null) {
        break missingId;
      }

      id = R.id.i_answer_text_origin;
      TextView iAnswerTextOrigin = ViewBindings.findChildViewById(rootView, id);
      if (iAnswerTextOrigin == null) {
        break missingId;
      }

      id = R.id.i_answer_text_question;
      TextView iAnswerTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (iAnswerTextQuestion == null) {
        break missingId;
      }

      // Only reached when all four were found; the cast then requires the bound view to be a
      // LinearLayout.
      return new ItemSearchAnswerBinding((LinearLayout) rootView, aMainBtnUser, iAnswerTextAnswer,
          iAnswerTextOrigin, iAnswerTextQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
