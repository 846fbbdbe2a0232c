/*
 * Binds the search_activity_main_cam layout under a ScrollView root and requires two Buttons and a
 * nested LinearLayout. inflate builds the view tree and passes it to bind. bind looks each child
 * up in field order and throws on the first absent one, naming its resource.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class SearchActivityMainCamBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button accurateBasicButton;

  /**
   * This is a LinearLayout inside the ScrollView root, found by id like the buttons; it is not the
   * root itself.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button generalBasicButton;

  private SearchActivityMainCamBinding(@NonNull ScrollView rootView,
      @NonNull Button accurateBasicButton, @NonNull LinearLayout activityMain,
      @NonNull Button generalBasicButton) {
    this.rootView = rootView;
    this.accurateBasicButton = accurateBasicButton;
    this.activityMain = activityMain;
    this.generalBasicButton = generalBasicButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityMainCamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityMainCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is false here. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_activity_main_cam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityMainCamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // For example, with accurate_basic_button present and activity_main missing, the break leaves
    // id as activity_main, and general_basic_button is never looked up.
    missingId: {
      id = R.id.accurate_basic_button;
      Button accurateBasicButton = ViewBindings.findChildViewById(rootView, id);
      if (accurateBasicButton == null) {
        break missingId;
      }

      id = R.id.activity_main;
      LinearLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.general_basic_button;
      Button generalBasicButton = ViewBindings.findChildViewById(rootView, id);
      if (generalBasicButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all three children are found. A root of another type
      // therefore gets past every lookup and fails here.
      return new SearchActivityMainCamBinding((ScrollView) rootView, accurateBasicButton,
          activityMain, generalBasicButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
