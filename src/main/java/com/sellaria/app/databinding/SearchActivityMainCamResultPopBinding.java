/*
 * Binds the search_activity_main_cam_result_pop layout. Its ScrollView root is itself exposed as
 * resultPop, alongside one required TextView. bind casts the root, finds the text view and throws
 * with its resource name if it is absent.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class SearchActivityMainCamResultPopBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same ScrollView as rootView; both fields are set from the single cast in bind.
   */
  @NonNull
  public final ScrollView resultPop;

  @NonNull
  public final TextView resultText;

  private SearchActivityMainCamResultPopBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView resultPop, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.resultPop = resultPop;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityMainCamResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityMainCamResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the inflater does not attach it. The addView
    // below attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_activity_main_cam_result_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the lookup, so a non-ScrollView root throws ClassCastException even
   * when result_text exists.
   */
  @NonNull
  public static SearchActivityMainCamResultPopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    ScrollView resultPop = (ScrollView) rootView;

    int id;
    missingId: {
      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new SearchActivityMainCamResultPopBinding((ScrollView) rootView, resultPop, resultText);
    }
    // Only result_text can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
