/*
 * Wraps only the root of the secret settings layout, which exposes no child views by ID, so
 * binding just checks the root and stores it.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

public final class ActivitySecretSettingsBinding implements ViewBinding {
  /**
   * Typed as View, so any root view type is accepted without a cast.
   */
  @NonNull
  private final View rootView;

  private ActivitySecretSettingsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_secret_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretSettingsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only validation, and it names
    // rootView in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySecretSettingsBinding(rootView);
  }
}
