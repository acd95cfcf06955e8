/*
 * Holds typed references to the six required child views of the
 * activity_daily_reading_plan_activity layout. inflate builds the tree, optionally adds it to a
 * parent, and passes its root to bind. bind checks each child in a fixed order, throws naming the
 * first one absent, and otherwise constructs the binding with every field non-null.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityDailyReadingPlanActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView chapter;

  @NonNull
  public final ImageView imgCngBackground;

  @NonNull
  public final ImageView imgCngTextSize;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityDailyReadingPlanActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView chapter, @NonNull ImageView imgCngBackground,
      @NonNull ImageView imgCngTextSize, @NonNull FrameLayout layoutAdView, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chapter = chapter;
    this.imgCngBackground = imgCngBackground;
    this.imgCngTextSize = imgCngTextSize;
    this.layoutAdView = layoutAdView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the tree is neither given parent layout params nor attached.
   */
  @NonNull
  public static ActivityDailyReadingPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyReadingPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, the one bind
    // searches.
    View root = inflater.inflate(R.layout.activity_daily_reading_plan_activity, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyReadingPlanActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // A failed lookup breaks out with id set to the view just tried, skipping the constructor.
    missingId: {
      id = R.id.chapter;
      // The result is cast to ListView on assignment; a view with this id of another class throws
      // ClassCastException here.
      ListView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.imgCngBackground;
      ImageView imgCngBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgCngBackground == null) {
        break missingId;
      }

      id = R.id.imgCngTextSize;
      ImageView imgCngTextSize = ViewBindings.findChildViewById(rootView, id);
      if (imgCngTextSize == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityDailyReadingPlanActivityBinding((RelativeLayout) rootView, chapter,
          imgCngBackground, imgCngTextSize, layoutAdView, title, toolbar);
    }
    // The error names the resource, e.g. a message ending in id/title when the title view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
