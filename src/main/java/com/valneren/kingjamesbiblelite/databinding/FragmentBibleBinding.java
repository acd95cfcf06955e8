/*
 * Wraps fragment_bible, binding only its FrameLayout root and no child views. inflate builds the
 * tree, optionally adds it to a parent, and passes it to bind, which checks for null and wraps the
 * root.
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

public final class FragmentBibleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBibleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root; attaching to parent happens below.
    View root = inflater.inflate(R.layout.fragment_bible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBibleBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected by this explicit
    // check with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails with ClassCastException here.
    return new FragmentBibleBinding((FrameLayout) rootView);
  }
}
