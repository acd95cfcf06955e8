/*
 * Holds typed references to the views of the activity_daily_prayer layout. inflate builds the tree
 * from that layout, optionally attaches it to a parent, and passes its root to bind. bind finds
 * the required children by id in a fixed order, and the first absent one aborts binding with an
 * exception naming it. Two text views, toolbarTitle and txtTotalData, are looked up without that
 * check, so their fields may be null when the layout lacks them. Every other field is guaranteed
 * non-null once construction succeeds.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityDailyPrayerBinding implements ViewBinding {
  /**
   * Outer RelativeLayout that bind cast the root to; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAfternoonPracyer;

  @NonNull
  public final ImageView imgDailyConfession;

  @NonNull
  public final ImageView imgEveningPrayer;

  @NonNull
  public final ImageView imgMorningPrayer;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgSelectedType;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final LinearLayout layoutAfternoonPrayer;

  @NonNull
  public final LinearLayout layoutDailyConfession;

  @NonNull
  public final LinearLayout layoutEveningPrayer;

  @NonNull
  public final LinearLayout layoutMorningPrayer;

  @NonNull
  public final RecyclerView recyclerViewDailyPrayerAndConfession;

  @NonNull
  public final Toolbar toolbar;

  /**
   * May be null: bind looks it up but never fails on its absence, so callers must check it before
   * use.
   */
  @Nullable
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtNoPrayer;

  @NonNull
  public final TextView txtSelectedType;

  /**
   * Also optional and possibly null, for the same reason as toolbarTitle.
   */
  @Nullable
  public final TextView txtTotalData;

  /**
   * Called only from bind; the two nullable parameters take whatever the optional lookups
   * returned, null included.
   */
  private ActivityDailyPrayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAfternoonPracyer, @NonNull ImageView imgDailyConfession,
      @NonNull ImageView imgEveningPrayer, @NonNull ImageView imgMorningPrayer,
      @NonNull ImageView imgNotification, @NonNull ImageView imgSelectedType,
      @NonNull FrameLayout layoutAdView, @NonNull LinearLayout layoutAfternoonPrayer,
      @NonNull LinearLayout layoutDailyConfession, @NonNull LinearLayout layoutEveningPrayer,
      @NonNull LinearLayout layoutMorningPrayer,
      @NonNull RecyclerView recyclerViewDailyPrayerAndConfession, @NonNull Toolbar toolbar,
      @Nullable TextView toolbarTitle, @NonNull TextView txtNoPrayer,
      @NonNull TextView txtSelectedType, @Nullable TextView txtTotalData) {
    this.rootView = rootView;
    this.imgAfternoonPracyer = imgAfternoonPracyer;
    this.imgDailyConfession = imgDailyConfession;
    this.imgEveningPrayer = imgEveningPrayer;
    this.imgMorningPrayer = imgMorningPrayer;
    this.imgNotification = imgNotification;
    this.imgSelectedType = imgSelectedType;
    this.layoutAdView = layoutAdView;
    this.layoutAfternoonPrayer = layoutAfternoonPrayer;
    this.layoutDailyConfession = layoutDailyConfession;
    this.layoutEveningPrayer = layoutEveningPrayer;
    this.layoutMorningPrayer = layoutMorningPrayer;
    this.recyclerViewDailyPrayerAndConfession = recyclerViewDailyPrayerAndConfession;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtNoPrayer = txtNoPrayer;
    this.txtSelectedType = txtSelectedType;
    this.txtTotalData = txtTotalData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of getRoot to the caller.
   */
  @NonNull
  public static ActivityDailyPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which is what bind must search
    // beneath, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_daily_prayer, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPrayerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    // The toolbar title and total count are optional and may be null.
    int id;
    // Any failed required lookup jumps out of this block to the error path, skipping the
    // constructor call.
    missingId: {
      id = R.id.imgAfternoonPracyer;
      // The lookup result is cast on assignment, so a view with this id of another type throws
      // ClassCastException rather than reporting a missing id.
      ImageView imgAfternoonPracyer = ViewBindings.findChildViewById(rootView, id);
      if (imgAfternoonPracyer == null) {
        break missingId;
      }

      id = R.id.imgDailyConfession;
      ImageView imgDailyConfession = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyConfession == null) {
        break missingId;
      }

      id = R.id.imgEveningPrayer;
      ImageView imgEveningPrayer = ViewBindings.findChildViewById(rootView, id);
      if (imgEveningPrayer == null) {
        break missingId;
      }

      id = R.id.imgMorningPrayer;
      ImageView imgMorningPrayer = ViewBindings.findChildViewById(rootView, id);
      if (imgMorningPrayer == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgSelectedType;
      ImageView imgSelectedType = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedType == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.layoutAfternoonPrayer;
      LinearLayout layoutAfternoonPrayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfternoonPrayer == null) {
        break missingId;
      }

      id = R.id.layoutDailyConfession;
      LinearLayout layoutDailyConfession = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyConfession == null) {
        break missingId;
      }

      id = R.id.layoutEveningPrayer;
      LinearLayout layoutEveningPrayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutEveningPrayer == null) {
        break missingId;
      }

      id = R.id.layoutMorningPrayer;
      LinearLayout layoutMorningPrayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMorningPrayer == null) {
        break missingId;
      }

      id = R.id.recyclerViewDailyPrayerAndConfession;
      RecyclerView recyclerViewDailyPrayerAndConfession = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDailyPrayerAndConfession == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and no break follows, so a missing toolbar title leaves
      // the field null and can never be the name in the error message.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);

      id = R.id.txtNoPrayer;
      TextView txtNoPrayer = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPrayer == null) {
        break missingId;
      }

      id = R.id.txtSelectedType;
      TextView txtSelectedType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedType == null) {
        break missingId;
      }

      // Optional like toolbarTitle; if a later required check failed, id would still name that
      // required view, not this one.
      TextView txtTotalData = ViewBindings.findChildViewById(rootView, R.id.txtTotalData);

      // Reached only after all fifteen required lookups succeeded; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityDailyPrayerBinding((RelativeLayout) rootView, imgAfternoonPracyer,
          imgDailyConfession, imgEveningPrayer, imgMorningPrayer, imgNotification, imgSelectedType,
          layoutAdView, layoutAfternoonPrayer, layoutDailyConfession, layoutEveningPrayer,
          layoutMorningPrayer, recyclerViewDailyPrayerAndConfession, toolbar, toolbarTitle,
          txtNoPrayer, txtSelectedType, txtTotalData);
    }
    // Resolves the failed id to its resource name, so a layout without txtNoPrayer produces a
    // message ending in id/txtNoPrayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
