/*
 * Binds the label layout, whose root is itself a TextView, exposing that TextView both through
 * getRoot and as lCaption. The inflate overloads inflate without attaching, optionally add the
 * root to parent, and pass it to bind. With no child to look up, bind only rejects a null root and
 * casts it.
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

public final class LabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView lCaption;

  private LabelBinding(@NonNull TextView rootView, @NonNull TextView lCaption) {
    this.rootView = rootView;
    this.lCaption = lCaption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and root is the
    // TextView itself.
    View root = inflater.inflate(R.layout.label, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail first, so this explicit check is what turns a null root into
    // a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lCaption is the root TextView itself, so both fields hold one object; a root that is not a
    // TextView throws ClassCastException.
    TextView view = (TextView) rootView;
    return new LabelBinding((TextView) rootView, view);
  }
}
