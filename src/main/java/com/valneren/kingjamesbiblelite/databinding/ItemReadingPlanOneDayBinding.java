/*
 * Binds the item_reading_plan_one_day layout, whose LinearLayout root doubles as
 * llOneDayReadingPlan and contains a TextView carrying the framework id android.R.id.text1. bind
 * takes the container straight from the root and looks up only that label.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemReadingPlanOneDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOneDayReadingPlan;

  @NonNull
  public final TextView text1;

  private ItemReadingPlanOneDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOneDayReadingPlan, @NonNull TextView text1) {
    this.rootView = rootView;
    this.llOneDayReadingPlan = llOneDayReadingPlan;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingPlanOneDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingPlanOneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reading_plan_one_day, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingPlanOneDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so this step cannot break out of the block. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llOneDayReadingPlan = (LinearLayout) rootView;

      // This is a framework id, not an app one, so a missing label is reported with the android
      // package in its resource name.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ItemReadingPlanOneDayBinding((LinearLayout) rootView, llOneDayReadingPlan, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
