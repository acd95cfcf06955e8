/*
 * Binds the reading plan content layout, whose LinearLayout root holds a download button, left and
 * right image buttons, a today label, a no-data container, a navigation row, the readings list and
 * a toolbar. The inflate methods inflate the tree and pass it to bind. bind resolves all eight
 * children by ID before constructing the object, so no field is left null. The first absent view
 * ends the search with a NullPointerException naming its resource.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityReadingPlanContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bDownload;

  @NonNull
  public final ImageButton bLeft;

  @NonNull
  public final ImageButton bRight;

  @NonNull
  public final TextView bToday;

  @NonNull
  public final FrameLayout flNoDataContainer;

  @NonNull
  public final LinearLayout llNavigations;

  @NonNull
  public final ListView lsTodayReadings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through bind, which guarantees each argument was found in the tree.
   */
  private ActivityReadingPlanContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button bDownload, @NonNull ImageButton bLeft, @NonNull ImageButton bRight,
      @NonNull TextView bToday, @NonNull FrameLayout flNoDataContainer,
      @NonNull LinearLayout llNavigations, @NonNull ListView lsTodayReadings,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bDownload = bDownload;
    this.bLeft = bLeft;
    this.bRight = bRight;
    this.bToday = bToday;
    this.flNoDataContainer = flNoDataContainer;
    this.llNavigations = llNavigations;
    this.lsTodayReadings = lsTodayReadings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingPlanContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingPlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; addView below does the attaching, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reading_plan_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingPlanContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and leaves id at the failed lookup. A
    // tree lacking flNoDataContainer has passed the four earlier checks, so the message names
    // flNoDataContainer.
    missingId: {
      id = R.id.bDownload;
      Button bDownload = ViewBindings.findChildViewById(rootView, id);
      if (bDownload == null) {
        break missingId;
      }

      id = R.id.bLeft;
      ImageButton bLeft = ViewBindings.findChildViewById(rootView, id);
      if (bLeft == null) {
        break missingId;
      }

      id = R.id.bRight;
      ImageButton bRight = ViewBindings.findChildViewById(rootView, id);
      if (bRight == null) {
        break missingId;
      }

      id = R.id.bToday;
      TextView bToday = ViewBindings.findChildViewById(rootView, id);
      if (bToday == null) {
        break missingId;
      }

      id = R.id.flNoDataContainer;
      FrameLayout flNoDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoDataContainer == null) {
        break missingId;
      }

      id = R.id.llNavigations;
      LinearLayout llNavigations = ViewBindings.findChildViewById(rootView, id);
      if (llNavigations == null) {
        break missingId;
      }

      id = R.id.lsTodayReadings;
      ListView lsTodayReadings = ViewBindings.findChildViewById(rootView, id);
      if (lsTodayReadings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new ActivityReadingPlanContentBinding((LinearLayout) rootView, bDownload, bLeft,
          bRight, bToday, flNoDataContainer, llNavigations, lsTodayReadings, toolbar);
    }
    // Builds the message from the full resource name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
