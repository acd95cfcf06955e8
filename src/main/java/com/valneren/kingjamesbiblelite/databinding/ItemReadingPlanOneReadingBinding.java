/*
 * Binds the item_reading_plan_one_reading layout: a LinearLayout root holding a reference Button
 * and a CheckBox. Both inflate overloads route the inflated root to bind, which resolves the two
 * children and returns them, with the root, as final fields.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemReadingPlanOneReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bReference;

  @NonNull
  public final CheckBox checkbox;

  private ItemReadingPlanOneReadingBinding(@NonNull LinearLayout rootView,
      @NonNull Button bReference, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.bReference = bReference;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingPlanOneReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the result has no layout params until something adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingPlanOneReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reading_plan_one_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingPlanOneReadingBinding bind(@NonNull View rootView) {
    int id;
    // bReference is searched first, so if both children are missing only bReference is named in
    // the exception. checkbox is looked up only after bReference succeeds.
    missingId: {
      id = R.id.bReference;
      Button bReference = ViewBindings.findChildViewById(rootView, id);
      if (bReference == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new ItemReadingPlanOneReadingBinding((LinearLayout) rootView, bReference, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
