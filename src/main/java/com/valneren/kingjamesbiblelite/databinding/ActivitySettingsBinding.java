/*
 * Gives typed access to the views of the activity_settings layout: a RelativeLayout containing two
 * switches, a spinner, a RecyclerView, three FrameLayouts, a LinearLayout, an image button and
 * three text views. inflate creates the tree and forwards it to bind; bind looks up all twelve
 * views in a fixed order and either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Instances hold only references to views; all fields are final and filled once by the private
 * constructor, which is reached only through bind.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a RelativeLayout after bind narrows the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton alarmImageSetting;

  @NonNull
  public final TextView alarmTextSetting;

  @NonNull
  public final SwitchCompat cFullScreen;

  @NonNull
  public final SwitchCompat cNightMode;

  /**
   * Only the FrameLayout itself is referenced; anything a caller later puts inside it is not
   * tracked by this binding.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final FrameLayout layoutDevotionSubscription;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView lsHeaders;

  @NonNull
  public final Spinner spinnerThemeColour;

  @NonNull
  public final TextView txtBgWidget;

  @NonNull
  public final TextView txtColorWidget;

  /**
   * Performs no validation, since bind has already ensured every argument is non-null.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton alarmImageSetting, @NonNull TextView alarmTextSetting,
      @NonNull SwitchCompat cFullScreen, @NonNull SwitchCompat cNightMode,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout layoutAdView,
      @NonNull FrameLayout layoutDevotionSubscription, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView lsHeaders, @NonNull Spinner spinnerThemeColour,
      @NonNull TextView txtBgWidget, @NonNull TextView txtColorWidget) {
    this.rootView = rootView;
    this.alarmImageSetting = alarmImageSetting;
    this.alarmTextSetting = alarmTextSetting;
    this.cFullScreen = cFullScreen;
    this.cNightMode = cNightMode;
    this.fragmentContainer = fragmentContainer;
    this.layoutAdView = layoutAdView;
    this.layoutDevotionSubscription = layoutDevotionSubscription;
    this.linearLayout = linearLayout;
    this.lsHeaders = lsHeaders;
    this.spinnerThemeColour = spinnerThemeColour;
    this.txtBgWidget = txtBgWidget;
    this.txtColorWidget = txtColorWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation; when attachToParent is true the view is added
    // afterwards, which requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still holding that
    // view's id, so later views are never searched for.
    missingId: {
      // Layout ids written with underscores map to camel-case fields; alarmImageSetting is found
      // under R.id.alarm_image_setting.
      id = R.id.alarm_image_setting;
      ImageButton alarmImageSetting = ViewBindings.findChildViewById(rootView, id);
      if (alarmImageSetting == null) {
        break missingId;
      }

      id = R.id.alarm_text_setting;
      TextView alarmTextSetting = ViewBindings.findChildViewById(rootView, id);
      if (alarmTextSetting == null) {
        break missingId;
      }

      id = R.id.cFullScreen;
      // The assignment casts whatever view carries this id to the AndroidX SwitchCompat, so the
      // layout must declare that class or a subclass here.
      SwitchCompat cFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (cFullScreen == null) {
        break missingId;
      }

      id = R.id.cNightMode;
      SwitchCompat cNightMode = ViewBindings.findChildViewById(rootView, id);
      if (cNightMode == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.layoutDevotionSubscription;
      FrameLayout layoutDevotionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevotionSubscription == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lsHeaders;
      RecyclerView lsHeaders = ViewBindings.findChildViewById(rootView, id);
      if (lsHeaders == null) {
        break missingId;
      }

      id = R.id.spinner_theme_colour;
      Spinner spinnerThemeColour = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThemeColour == null) {
        break missingId;
      }

      id = R.id.txtBgWidget;
      TextView txtBgWidget = ViewBindings.findChildViewById(rootView, id);
      if (txtBgWidget == null) {
        break missingId;
      }

      id = R.id.txtColorWidget;
      TextView txtColorWidget = ViewBindings.findChildViewById(rootView, id);
      if (txtColorWidget == null) {
        break missingId;
      }

      // Narrowing rootView to RelativeLayout throws ClassCastException if bind receives a tree
      // with another root type.
      return new ActivitySettingsBinding((RelativeLayout) rootView, alarmImageSetting,
          alarmTextSetting, cFullScreen, cNightMode, fragmentContainer, layoutAdView,
          layoutDevotionSubscription, linearLayout, lsHeaders, spinnerThemeColour, txtBgWidget,
          txtColorWidget);
    }
    // Builds a message such as com.valneren.kingjamesbiblelite:id/lsHeaders from the id left by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
