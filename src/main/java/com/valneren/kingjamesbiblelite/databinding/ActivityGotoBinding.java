/*
 * Holds typed references to the views of the activity_goto layout so callers reach them without
 * doing their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind can also be called directly on a view that is already inflated. It finds thirteen
 * required child views by id in a fixed order and builds the instance through the private
 * constructor. Once built, every field stays fixed, and getRoot returns the CoordinatorLayout at
 * the top of the layout.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valneren.kingjamesbiblelite.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGotoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the interface's View
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final LinearLayout layoutChooseTestments;

  @NonNull
  public final RelativeLayout layoutNewTestment;

  @NonNull
  public final RelativeLayout layoutOldTestment;

  @NonNull
  public final RelativeLayout layoutallBooks;

  @NonNull
  public final RelativeLayout relativeAdView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * viewAllBooks, viewNewTestment and viewOldTestment are bound as plain View, so callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewAllBooks;

  @NonNull
  public final View viewNewTestment;

  @NonNull
  public final View viewOldTestment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a non-null view for
   * every argument.
   */
  private ActivityGotoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout layoutAdView, @NonNull LinearLayout layoutChooseTestments,
      @NonNull RelativeLayout layoutNewTestment, @NonNull RelativeLayout layoutOldTestment,
      @NonNull RelativeLayout layoutallBooks, @NonNull RelativeLayout relativeAdView,
      @NonNull TabLayout tablayout, @NonNull Toolbar toolbar, @NonNull View viewAllBooks,
      @NonNull View viewNewTestment, @NonNull View viewOldTestment, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutAdView = layoutAdView;
    this.layoutChooseTestments = layoutChooseTestments;
    this.layoutNewTestment = layoutNewTestment;
    this.layoutOldTestment = layoutOldTestment;
    this.layoutallBooks = layoutallBooks;
    this.relativeAdView = relativeAdView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewAllBooks = viewAllBooks;
    this.viewNewTestment = viewNewTestment;
    this.viewOldTestment = viewOldTestment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent. The parent, when given, only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_goto, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names that view. The first missing id in this order is the one
    // reported, even if later views are missing too.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.layoutChooseTestments;
      LinearLayout layoutChooseTestments = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseTestments == null) {
        break missingId;
      }

      id = R.id.layoutNewTestment;
      RelativeLayout layoutNewTestment = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewTestment == null) {
        break missingId;
      }

      id = R.id.layoutOldTestment;
      RelativeLayout layoutOldTestment = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldTestment == null) {
        break missingId;
      }

      id = R.id.layoutallBooks;
      RelativeLayout layoutallBooks = ViewBindings.findChildViewById(rootView, id);
      if (layoutallBooks == null) {
        break missingId;
      }

      id = R.id.relative_ad_view;
      RelativeLayout relativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAllBooks;
      View viewAllBooks = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBooks == null) {
        break missingId;
      }

      id = R.id.viewNewTestment;
      View viewNewTestment = ViewBindings.findChildViewById(rootView, id);
      if (viewNewTestment == null) {
        break missingId;
      }

      id = R.id.viewOldTestment;
      View viewOldTestment = ViewBindings.findChildViewById(rootView, id);
      if (viewOldTestment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityGotoBinding((CoordinatorLayout) rootView, appbar, layoutAdView,
          layoutChooseTestments, layoutNewTestment, layoutOldTestment, layoutallBooks,
          relativeAdView, tablayout, toolbar, viewAllBooks, viewNewTestment, viewOldTestment,
          viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing toolbar
    // gives a message ending in the app's package followed by :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
