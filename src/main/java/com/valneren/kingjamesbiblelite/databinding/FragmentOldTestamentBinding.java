/*
 * Wraps the root of the fragment_old_testament layout, a FrameLayout with no child views bound by
 * id, so the binding exposes only that root. inflate builds the view from the layout and passes it
 * to bind, which rejects null and casts.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

public final class FragmentOldTestamentBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  private FragmentOldTestamentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldTestamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldTestamentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the layout root. The optional attach needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_old_testament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldTestamentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and a null cast would succeed, so this check is what
    // stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentOldTestamentBinding((FrameLayout) rootView);
  }
}
