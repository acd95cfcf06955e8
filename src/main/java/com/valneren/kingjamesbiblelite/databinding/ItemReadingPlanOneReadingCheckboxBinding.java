/*
 * Binds the item_reading_plan_one_reading_checkbox layout, which is a single CheckBox with no
 * children, so bind checks only the root and wraps it without any id lookups.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

public final class ItemReadingPlanOneReadingCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemReadingPlanOneReadingCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingPlanOneReadingCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingPlanOneReadingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reading_plan_one_reading_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingPlanOneReadingCheckboxBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is instead rejected here with
    // a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CheckBox fails this cast with ClassCastException.
    return new ItemReadingPlanOneReadingCheckboxBinding((CheckBox) rootView);
  }
}
