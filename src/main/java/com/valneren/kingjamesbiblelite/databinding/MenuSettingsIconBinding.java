/*
 * View binding for a layout whose root is itself a single ImageView, so the root and imgSettings
 * are the same view. Both inflate overloads inflate the layout without attaching it and add it to
 * the parent only when asked. They then go through bind, which rejects null and casts the root.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

public final class MenuSettingsIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgSettings;

  private MenuSettingsIconBinding(@NonNull ImageView rootView, @NonNull ImageView imgSettings) {
    this.rootView = rootView;
    this.imgSettings = imgSettings;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSettingsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSettingsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root the layout's own view; passing
    // true would make inflate return the parent, which bind could not cast.
    View root = inflater.inflate(R.layout.menu_settings_icon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSettingsIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView imgSettings = (ImageView) rootView;

    return new MenuSettingsIconBinding((ImageView) rootView, imgSettings);
  }
}
