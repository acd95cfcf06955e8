/*
 * A view binding for layout activity_prayer_and_confession_detail: a RelativeLayout root plus ten
 * required children. These are a card, two FrameLayout containers, copy and share layouts, a
 * Toolbar with its title, and date, details and title texts. inflate creates the layout and passes
 * it to bind. bind finds every child by ID in a fixed order and throws on the first one missing,
 * so a partial binding is never returned.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityPrayerAndConfessionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTodayPrayer;

  /**
   * A container named for banner ads. The binding only exposes it; it fills nothing.
   */
  @NonNull
  public final FrameLayout layoutBannerAds;

  @NonNull
  public final LinearLayout layoutCopyPrayer;

  /**
   * A second FrameLayout container, for the native ad view, likewise only exposed.
   */
  @NonNull
  public final FrameLayout layoutNativeAdView;

  @NonNull
  public final LinearLayout layoutSharePrayer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from R.id.toolbar_title; the field name is the camel-case form of that underscored ID.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtTitle;

  private ActivityPrayerAndConfessionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTodayPrayer, @NonNull FrameLayout layoutBannerAds,
      @NonNull LinearLayout layoutCopyPrayer, @NonNull FrameLayout layoutNativeAdView,
      @NonNull LinearLayout layoutSharePrayer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtDate, @NonNull TextView txtDetails,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardTodayPrayer = cardTodayPrayer;
    this.layoutBannerAds = layoutBannerAds;
    this.layoutCopyPrayer = layoutCopyPrayer;
    this.layoutNativeAdView = layoutNativeAdView;
    this.layoutSharePrayer = layoutSharePrayer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerAndConfessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits an activity that passes getRoot()
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerAndConfessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; it is added to the parent by hand below only when
    // asked. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_prayer_and_confession_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerAndConfessionDetailBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id keeps the ID last searched, and control jumps past the return to the
    // error path.
    missingId: {
      id = R.id.cardTodayPrayer;
      CardView cardTodayPrayer = ViewBindings.findChildViewById(rootView, id);
      if (cardTodayPrayer == null) {
        break missingId;
      }

      id = R.id.layoutBannerAds;
      FrameLayout layoutBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerAds == null) {
        break missingId;
      }

      id = R.id.layoutCopyPrayer;
      LinearLayout layoutCopyPrayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyPrayer == null) {
        break missingId;
      }

      id = R.id.layoutNativeAdView;
      FrameLayout layoutNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAdView == null) {
        break missingId;
      }

      id = R.id.layoutSharePrayer;
      LinearLayout layoutSharePrayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePrayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type here is the AppCompat one, so the layout must use that class for this
      // lookup and cast to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException instead of returning.
      return new ActivityPrayerAndConfessionDetailBinding((RelativeLayout) rootView,
          cardTodayPrayer, layoutBannerAds, layoutCopyPrayer, layoutNativeAdView,
          layoutSharePrayer, toolbar, toolbarTitle, txtDate, txtDetails, txtTitle);
    }
    // getResourceName gives the readable "package:id/name" of the missing view for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
