/*
 * Wraps the menu_alarm_icon layout, whose root is itself the single ImageView. bind therefore does
 * no child lookup, and rootView and imgSettings are the same object.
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

public final class MenuAlarmIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgSettings;

  private MenuAlarmIconBinding(@NonNull ImageView rootView, @NonNull ImageView imgSettings) {
    this.rootView = rootView;
    this.imgSettings = imgSettings;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAlarmIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAlarmIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the attach below does that, so a null parent there
    // throws.
    View root = inflater.inflate(R.layout.menu_alarm_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAlarmIconBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message rootView, instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so passing a view that is not an ImageView throws
    // ClassCastException.
    ImageView imgSettings = (ImageView) rootView;

    return new MenuAlarmIconBinding((ImageView) rootView, imgSettings);
  }
}
