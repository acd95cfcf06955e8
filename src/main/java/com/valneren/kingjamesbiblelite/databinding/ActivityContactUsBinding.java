/*
 * Wraps the contact-us layout's inflated views in one object that holds typed, non-null references
 * to seventeen child views plus the LinearLayout root. Callers either use one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child id in a fixed order and builds the object only when every view is present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. All references
 * are final and set once in the private constructor, so an instance never changes after bind
 * returns it.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind gets it by casting the view it was
   * given, so a root of any type other than LinearLayout fails with ClassCastException once all
   * child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bAnnouncements;

  @NonNull
  public final FrameLayout bCredits;

  @NonNull
  public final FrameLayout bEnableBeta;

  @NonNull
  public final FrameLayout bFeedback;

  @NonNull
  public final FrameLayout bHelp;

  @NonNull
  public final FrameLayout bMaterialSources;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ContentLoadingProgressBar progressAnnouncements;

  @NonNull
  public final TextView tAboutTextDesc;

  @NonNull
  public final TextView tAnnouncements;

  @NonNull
  public final TextView tBuild;

  @NonNull
  public final TextView tVersion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtProVersion;

  /**
   * Private, so bind is the only way to build an instance, and each reference it receives has
   * already been checked for null.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bAnnouncements, @NonNull FrameLayout bCredits,
      @NonNull FrameLayout bEnableBeta, @NonNull FrameLayout bFeedback,
      @NonNull FrameLayout bHelp, @NonNull FrameLayout bMaterialSources,
      @NonNull ImageView imgLogo, @NonNull FrameLayout layoutAdView,
      @NonNull ContentLoadingProgressBar progressAnnouncements, @NonNull TextView tAboutTextDesc,
      @NonNull TextView tAnnouncements, @NonNull TextView tBuild, @NonNull TextView tVersion,
      @NonNull Toolbar toolbar, @NonNull TextView txtFeedback, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtProVersion) {
    this.rootView = rootView;
    this.bAnnouncements = bAnnouncements;
    this.bCredits = bCredits;
    this.bEnableBeta = bEnableBeta;
    this.bFeedback = bFeedback;
    this.bHelp = bHelp;
    this.bMaterialSources = bMaterialSources;
    this.imgLogo = imgLogo;
    this.layoutAdView = layoutAdView;
    this.progressAnnouncements = progressAnnouncements;
    this.tAboutTextDesc = tAboutTextDesc;
    this.tAnnouncements = tAnnouncements;
    this.tBuild = tBuild;
    this.tVersion = tVersion;
    this.toolbar = toolbar;
    this.txtFeedback = txtFeedback;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtProVersion = txtProVersion;
  }

  /**
   * Returns the same LinearLayout on every call, the view that every public field sits beneath.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params. The
   * view is then added by hand when attachToParent is true, which requires a non-null parent or
   * addView throws NullPointerException. Either way the tree goes through bind.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's tree: each child id is searched for beneath rootView, while the
   * root itself is cast, not looked up.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with id naming it.
    int id;
    // Ids are tried in field order and the block exits at the first null, so only one absent view
    // is ever reported. If both bHelp and imgLogo were absent, id still holds R.id.bHelp at the
    // break and the message names that one.
    missingId: {
      id = R.id.bAnnouncements;
      FrameLayout bAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (bAnnouncements == null) {
        break missingId;
      }

      id = R.id.bCredits;
      FrameLayout bCredits = ViewBindings.findChildViewById(rootView, id);
      if (bCredits == null) {
        break missingId;
      }

      id = R.id.bEnableBeta;
      FrameLayout bEnableBeta = ViewBindings.findChildViewById(rootView, id);
      if (bEnableBeta == null) {
        break missingId;
      }

      id = R.id.bFeedback;
      FrameLayout bFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bFeedback == null) {
        break missingId;
      }

      id = R.id.bHelp;
      FrameLayout bHelp = ViewBindings.findChildViewById(rootView, id);
      if (bHelp == null) {
        break missingId;
      }

      id = R.id.bMaterialSources;
      FrameLayout bMaterialSources = ViewBindings.findChildViewById(rootView, id);
      if (bMaterialSources == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.progressAnnouncements;
      ContentLoadingProgressBar progressAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (progressAnnouncements == null) {
        break missingId;
      }

      id = R.id.tAboutTextDesc;
      TextView tAboutTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (tAboutTextDesc == null) {
        break missingId;
      }

      id = R.id.tAnnouncements;
      TextView tAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (tAnnouncements == null) {
        break missingId;
      }

      id = R.id.tBuild;
      TextView tBuild = ViewBindings.findChildViewById(rootView, id);
      if (tBuild == null) {
        break missingId;
      }

      id = R.id.tVersion;
      TextView tVersion = ViewBindings.findChildViewById(rootView, id);
      if (tVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtProVersion;
      TextView txtProVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtProVersion == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActivityContactUsBinding((LinearLayout) rootView, bAnnouncements, bCredits,
          bEnableBeta, bFeedback, bHelp, bMaterialSources, imgLogo, layoutAdView,
          progressAnnouncements, tAboutTextDesc, tAnnouncements, tBuild, tVersion, toolbar,
          txtFeedback, txtPrivacyPolicy, txtProVersion);
    }
    // Runs only after a break. getResourceName renders the stored id in package:type/entry form,
    // so the message identifies the view by its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
