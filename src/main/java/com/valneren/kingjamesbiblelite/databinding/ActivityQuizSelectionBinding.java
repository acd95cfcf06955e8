/*
 * Holds typed references to the views of the quiz selection layout, so callers need no
 * findViewById lookups. The inflate methods build the view tree and hand it to bind. bind finds
 * each required child by ID and binds the included portrait and landscape sections through their
 * own binding classes. Only then does it build the instance, so every public field is non-null
 * once one exists; a missing view stops binding with a NullPointerException naming the absent ID.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityQuizSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final QuizSelectionContentLandBinding landscape;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ImageView notificationAlarm;

  /**
   * This is the same object as the root view, because bind fills it by casting rootView, so it and
   * getRoot return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final QuizSelectionContentBinding portrait;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been looked up and
   * checked.
   */
  private ActivityQuizSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull QuizSelectionContentLandBinding landscape,
      @NonNull FrameLayout layoutAdView, @NonNull ImageView notificationAlarm,
      @NonNull RelativeLayout parent, @NonNull QuizSelectionContentBinding portrait,
      @NonNull ImageView settings, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.landscape = landscape;
    this.layoutAdView = layoutAdView;
    this.notificationAlarm = notificationAlarm;
    this.parent = parent;
    this.portrait = portrait;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout parameters for that container, but attaching is
    // done separately below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_quiz_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first ID not found. If appbar and landscape are found but layoutAdView is not,
    // the exception names layoutAdView.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.landscape;
      View landscape = ViewBindings.findChildViewById(rootView, id);
      if (landscape == null) {
        break missingId;
      }
      // Binding the included layout runs its own lookups, which can throw their own missing-view
      // exception before the checks below run.
      QuizSelectionContentLandBinding landscapeBinding = QuizSelectionContentLandBinding.bind(landscape);

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.notification_alarm;
      ImageView notificationAlarm = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlarm == null) {
        break missingId;
      }

      // The cast runs only after four lookups succeed; a layout root that is not a RelativeLayout
      // throws ClassCastException here rather than a missing-view error.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.portrait;
      View portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }
      QuizSelectionContentBinding portraitBinding = QuizSelectionContentBinding.bind(portrait);

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityQuizSelectionBinding((RelativeLayout) rootView, appbar, landscapeBinding,
          layoutAdView, notificationAlarm, parent, portraitBinding, settings, toolbar);
    }
    // getResourceName gives the full resource name, such as package:id/toolbar, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
