/*
 * Maps the morning-and-evening devotion layout, rooted in a LinearLayout, onto sixteen typed final
 * fields so callers never look views up by id. inflate turns
 * R.layout.activity_new_morning_and_evening_devotion into a view tree, and bind walks the ids in a
 * fixed order. The binding is constructed only after every lookup succeeds; the first failure ends
 * in a NullPointerException carrying that view's resource name. Nothing is cached beyond the
 * references, and each call to bind or inflate yields a new instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityNewMorningAndEveningDevotionBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which keeps its LinearLayout type for
   * callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFontSetting;

  @NonNull
  public final ImageView imgLeftMorningAndEveningDevotion;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgRightMorningAndEveningDevotion;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final FrameLayout layoutAdViewForNative;

  @NonNull
  public final FrameLayout layoutAdViewForNativeEvening;

  @NonNull
  public final LinearLayout layoutTopNavigation;

  @NonNull
  public final LinearLayout layoutTransparent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDateOfMorningAndEveningDevotion;

  @NonNull
  public final TextView txtEveningDevotion;

  @NonNull
  public final TextView txtFullDate;

  @NonNull
  public final TextView txtMorningDevotion;

  /**
   * Stores the references as given, without checks; the non-null guarantee comes from bind, its
   * only caller.
   */
  private ActivityNewMorningAndEveningDevotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownload, @NonNull ImageView imgFontSetting,
      @NonNull ImageView imgLeftMorningAndEveningDevotion, @NonNull ImageView imgNotification,
      @NonNull ImageView imgRightMorningAndEveningDevotion, @NonNull FrameLayout layoutAdView,
      @NonNull FrameLayout layoutAdViewForNative,
      @NonNull FrameLayout layoutAdViewForNativeEvening,
      @NonNull LinearLayout layoutTopNavigation, @NonNull LinearLayout layoutTransparent,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView txtDateOfMorningAndEveningDevotion, @NonNull TextView txtEveningDevotion,
      @NonNull TextView txtFullDate, @NonNull TextView txtMorningDevotion) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgFontSetting = imgFontSetting;
    this.imgLeftMorningAndEveningDevotion = imgLeftMorningAndEveningDevotion;
    this.imgNotification = imgNotification;
    this.imgRightMorningAndEveningDevotion = imgRightMorningAndEveningDevotion;
    this.layoutAdView = layoutAdView;
    this.layoutAdViewForNative = layoutAdViewForNative;
    this.layoutAdViewForNativeEvening = layoutAdViewForNativeEvening;
    this.layoutTopNavigation = layoutTopNavigation;
    this.layoutTransparent = layoutTransparent;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtDateOfMorningAndEveningDevotion = txtDateOfMorningAndEveningDevotion;
    this.txtEveningDevotion = txtEveningDevotion;
    this.txtFullDate = txtFullDate;
    this.txtMorningDevotion = txtMorningDevotion;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMorningAndEveningDevotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller is responsible for placing getRoot() in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMorningAndEveningDevotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because with true the inflater would return parent instead of
    // the inflated root, and bind would then search the wrong view. A non-null parent still gives
    // the root its layout parameters.
    View root = inflater.inflate(R.layout.activity_new_morning_and_evening_devotion, parent, false);
    // When attachment is requested it happens here, after inflation; parent must then be non-null
    // or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMorningAndEveningDevotionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run from top to bottom. A null result breaks out at once, leaving the remaining
    // views unchecked and the ones already found unused.
    missingId: {
      // imgDownload comes first in the sequence, so its id is the one reported whenever it is
      // absent, whatever other views are also missing.
      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgFontSetting;
      ImageView imgFontSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgFontSetting == null) {
        break missingId;
      }

      id = R.id.imgLeftMorningAndEveningDevotion;
      ImageView imgLeftMorningAndEveningDevotion = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftMorningAndEveningDevotion == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgRightMorningAndEveningDevotion;
      ImageView imgRightMorningAndEveningDevotion = ViewBindings.findChildViewById(rootView, id);
      if (imgRightMorningAndEveningDevotion == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.layoutAdViewForNative;
      FrameLayout layoutAdViewForNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdViewForNative == null) {
        break missingId;
      }

      // Each of the three ad container fields has its own id, so all three containers must be
      // present in the layout.
      id = R.id.layoutAdViewForNativeEvening;
      FrameLayout layoutAdViewForNativeEvening = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdViewForNativeEvening == null) {
        break missingId;
      }

      id = R.id.layoutTopNavigation;
      LinearLayout layoutTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopNavigation == null) {
        break missingId;
      }

      id = R.id.layoutTransparent;
      LinearLayout layoutTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransparent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDateOfMorningAndEveningDevotion;
      TextView txtDateOfMorningAndEveningDevotion = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfMorningAndEveningDevotion == null) {
        break missingId;
      }

      id = R.id.txtEveningDevotion;
      TextView txtEveningDevotion = ViewBindings.findChildViewById(rootView, id);
      if (txtEveningDevotion == null) {
        break missingId;
      }

      id = R.id.txtFullDate;
      TextView txtFullDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFullDate == null) {
        break missingId;
      }

      id = R.id.txtMorningDevotion;
      TextView txtMorningDevotion = ViewBindings.findChildViewById(rootView, id);
      if (txtMorningDevotion == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The LinearLayout cast is the only check on
      // the root itself; a root of another type throws ClassCastException here instead of the
      // missing-view exception.
      return new ActivityNewMorningAndEveningDevotionBinding((LinearLayout) rootView, imgDownload,
          imgFontSetting, imgLeftMorningAndEveningDevotion, imgNotification,
          imgRightMorningAndEveningDevotion, layoutAdView, layoutAdViewForNative,
          layoutAdViewForNativeEvening, layoutTopNavigation, layoutTransparent, scrollView, toolbar,
          txtDateOfMorningAndEveningDevotion, txtEveningDevotion, txtFullDate, txtMorningDevotion);
    }
    // Worked case: if every view through layoutTransparent exists but scrollView does not, id was
    // last set to R.id.scrollView, so the exception text ends with that id's package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
