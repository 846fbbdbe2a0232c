/*
 * Turns the activity_main layout, rooted at a LinearLayout, into an object holding fifteen final
 * child views: text, cards, image buttons and linear layouts. inflate builds the tree and hands
 * the root to bind. bind looks each child up by id in one fixed order and only then calls the
 * private constructor, which takes the views in that same order. A binding therefore exists only
 * when all fifteen views were found, and its fields never change afterwards. On the first absent
 * id bind stops and throws, so later ids are not checked at all.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellaria.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aAboutTvNotice;

  @NonNull
  public final CardView aMainBtnAbout;

  @NonNull
  public final ImageButton aMainBtnFeedback;

  @NonNull
  public final CardView aMainBtnHelp;

  @NonNull
  public final CardView aMainBtnImport;

  @NonNull
  public final ImageButton aMainBtnMicrophone;

  @NonNull
  public final ImageButton aMainBtnPhotography;

  @NonNull
  public final LinearLayout aMainBtnSearch;

  @NonNull
  public final ImageButton aMainBtnTodo;

  @NonNull
  public final CardView aMainBtnUser;

  @NonNull
  public final LinearLayout aMainTabCourseSchedule;

  @NonNull
  public final LinearLayout aMainTabOnlineCourse;

  @NonNull
  public final LinearLayout aMainTabQuestionBook;

  @NonNull
  public final LinearLayout aMainTabTranslation;

  @NonNull
  public final LinearLayout aMainViewSearch;

  /**
   * Private, so bind is the only way to build an instance; its sixteen arguments are the root
   * followed by the fifteen children in lookup order.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView aAboutTvNotice,
      @NonNull CardView aMainBtnAbout, @NonNull ImageButton aMainBtnFeedback,
      @NonNull CardView aMainBtnHelp, @NonNull CardView aMainBtnImport,
      @NonNull ImageButton aMainBtnMicrophone, @NonNull ImageButton aMainBtnPhotography,
      @NonNull LinearLayout aMainBtnSearch, @NonNull ImageButton aMainBtnTodo,
      @NonNull CardView aMainBtnUser, @NonNull LinearLayout aMainTabCourseSchedule,
      @NonNull LinearLayout aMainTabOnlineCourse, @NonNull LinearLayout aMainTabQuestionBook,
      @NonNull LinearLayout aMainTabTranslation, @NonNull LinearLayout aMainViewSearch) {
    this.rootView = rootView;
    this.aAboutTvNotice = aAboutTvNotice;
    this.aMainBtnAbout = aMainBtnAbout;
    this.aMainBtnFeedback = aMainBtnFeedback;
    this.aMainBtnHelp = aMainBtnHelp;
    this.aMainBtnImport = aMainBtnImport;
    this.aMainBtnMicrophone = aMainBtnMicrophone;
    this.aMainBtnPhotography = aMainBtnPhotography;
    this.aMainBtnSearch = aMainBtnSearch;
    this.aMainBtnTodo = aMainBtnTodo;
    this.aMainBtnUser = aMainBtnUser;
    this.aMainTabCourseSchedule = aMainTabCourseSchedule;
    this.aMainTabOnlineCourse = aMainTabOnlineCourse;
    this.aMainTabQuestionBook = aMainTabQuestionBook;
    this.aMainTabTranslation = aMainTabTranslation;
    this.aMainViewSearch = aMainViewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout passed to bind, the view that contains every child field.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root, not the parent; the parent only supplies
    // layout params. Attaching with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so a failure stops a partial scan: if a_main_btn_user is
      // missing, nine lookups succeed and the tenth breaks out with that id.
      id = R.id.a_about_tv_notice;
      TextView aAboutTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (aAboutTvNotice == null) {
        break missingId;
      }

      id = R.id.a_main_btn_about;
      CardView aMainBtnAbout = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnAbout == null) {
        break missingId;
      }

      id = R.id.a_main_btn_feedback;
      ImageButton aMainBtnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnFeedback == null) {
        break missingId;
      }

      id = R.id.a_main_btn_help;
      CardView aMainBtnHelp = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnHelp == null) {
        break missingId;
      }

      id = R.id.a_main_btn_import;
      CardView aMainBtnImport = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnImport == null) {
        break missingId;
      }

      id = R.id.a_main_btn_microphone;
      ImageButton aMainBtnMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnMicrophone == null) {
        break missingId;
      }

      id = R.id.a_main_btn_photography;
      ImageButton aMainBtnPhotography = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnPhotography == null) {
        break missingId;
      }

      id = R.id.a_main_btn_search;
      // The variable's type sets the cast at this call, so a view with this id but of another
      // class throws ClassCastException here instead of breaking out to the missing-id report.
      LinearLayout aMainBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnSearch == null) {
        break missingId;
      }

      id = R.id.a_main_btn_todo;
      ImageButton aMainBtnTodo = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnTodo == null) {
        break missingId;
      }

      id = R.id.a_main_btn_user;
      CardView aMainBtnUser = ViewBindings.findChildViewById(rootView, id);
      if (aMainBtnUser == null) {
        break missingId;
      }

      id = R.id.a_main_tab_course_schedule;
      LinearLayout aMainTabCourseSchedule = ViewBindings.findChildViewById(rootView, id);
      if (aMainTabCourseSchedule == null) {
        break missingId;
      }

      id = R.id.a_main_tab_online_course;
      LinearLayout aMainTabOnlineCourse = ViewBindings.findChildViewById(rootView, id);
      if (aMainTabOnlineCourse == null) {
        break missingId;
      }

      id = R.id.a_main_tab_question_book;
      LinearLayout aMainTabQuestionBook = ViewBindings.findChildViewById(rootView, id);
      if (aMainTabQuestionBook == null) {
        break missingId;
      }

      id = R.id.a_main_tab_translation;
      LinearLayout aMainTabTranslation = ViewBindings.findChildViewById(rootView, id);
      if (aMainTabTranslation == null) {
        break missingId;
      }

      id = R.id.a_main_view_search;
      LinearLayout aMainViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (aMainViewSearch == null) {
        break missingId;
      }

      // The root is cast, not searched for; a layout whose root is not a LinearLayout throws
      // ClassCastException only after all fifteen children were found.
      return new ActivityMainBinding((LinearLayout) rootView, aAboutTvNotice, aMainBtnAbout,
          aMainBtnFeedback, aMainBtnHelp, aMainBtnImport, aMainBtnMicrophone, aMainBtnPhotography,
          aMainBtnSearch, aMainBtnTodo, aMainBtnUser, aMainTabCourseSchedule, aMainTabOnlineCourse,
          aMainTabQuestionBook, aMainTabTranslation, aMainViewSearch);
    }
    // Reports only the first missing id. If the notice text is absent, the name is
    // "com.sellaria.app:id/a_about_tv_notice", whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resource name; a view that exists but has the wrong
    // class never reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
