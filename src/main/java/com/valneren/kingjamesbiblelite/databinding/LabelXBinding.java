/*
 * Binds the label_x layout, whose root is a TextView, holding only that root with no child fields.
 * The inflate overloads inflate without attaching, add the root to parent when asked, and then
 * call bind, which rejects null and casts the view.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

public final class LabelXBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LabelXBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelXBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means parent only lends layout parameters, and root is the TextView from the
    // layout.
    View root = inflater.inflate(R.layout.label_x, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelXBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this check alone guards against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or the cast throws ClassCastException.
    return new LabelXBinding((TextView) rootView);
  }
}
