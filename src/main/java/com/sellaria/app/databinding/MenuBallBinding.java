/*
 * Gives typed access to the menu_ball layout. inflate builds the view tree, then bind finds the
 * single required ImageView under the root and throws if it is absent. The binding keeps the root
 * and that image in final fields that are set once in the constructor.
 */
package com.sellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class MenuBallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuBall;

  private MenuBallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuBall) {
    this.rootView = rootView;
    this.menuBall = menuBall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for it without
    // adding the root; the addView below does the attaching, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.menu_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.menu_ball;
      ImageView menuBall = ViewBindings.findChildViewById(rootView, id);
      if (menuBall == null) {
        break missingId;
      }

      return new MenuBallBinding((RelativeLayout) rootView, menuBall);
    }
    // Reached only after the break, so id still holds R.id.menu_ball, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
