/*
 * Binds the search_activity_answer layout. inflate builds the view tree, and bind looks up three
 * required children under the LinearLayout root: a back ImageButton, a RecyclerView and a question
 * TextView. The binding is built only when all three are found; otherwise bind throws with the
 * first missing id.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class SearchActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aAnswerBtnGoback;

  @NonNull
  public final RecyclerView aAnswerListAnswers;

  @NonNull
  public final TextView aAnswerTextQuestion;

  private SearchActivityAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aAnswerBtnGoback, @NonNull RecyclerView aAnswerListAnswers,
      @NonNull TextView aAnswerTextQuestion) {
    this.rootView = rootView;
    this.aAnswerBtnGoback = aAnswerBtnGoback;
    this.aAnswerListAnswers = aAnswerListAnswers;
    this.aAnswerTextQuestion = aAnswerTextQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and the inflater never attaches it. The
    // addView below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityAnswerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so only the first absent view is reported. A layout lacking both
    // the list and the question text names a_answer_list_answers.
    missingId: {
      id = R.id.a_answer_btn_goback;
      ImageButton aAnswerBtnGoback = ViewBindings.findChildViewById(rootView, id);
      if (aAnswerBtnGoback == null) {
        break missingId;
      }

      id = R.id.a_answer_list_answers;
      RecyclerView aAnswerListAnswers = ViewBindings.findChildViewById(rootView, id);
      if (aAnswerListAnswers == null) {
        break missingId;
      }

      id = R.id.a_answer_text_question;
      TextView aAnswerTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aAnswerTextQuestion == null) {
        break missingId;
      }

      // The root cast comes last. A wrong-typed root with all children present therefore fails
      // here with ClassCastException rather than with the missing-view error.
      return new SearchActivityAnswerBinding((LinearLayout) rootView, aAnswerBtnGoback,
          aAnswerListAnswers, aAnswerTextQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
