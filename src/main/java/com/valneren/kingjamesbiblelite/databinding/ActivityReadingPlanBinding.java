/*
 * Gives typed access to the views of the reading plan layout: a banner and ad area, a back image,
 * the plans section, a toolbar row and the plan list. The inflate methods create the tree and
 * delegate to bind. bind looks up seven child IDs in a fixed order and reuses the root itself for
 * one field. It returns an instance only when every view is present and otherwise throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityReadingPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Despite the name, this is the layout root itself, cast in bind, not a separate child view.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ImageView imgBackReadingPlan;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final LinearLayout layoutAdds;

  @NonNull
  public final RelativeLayout layoutPlans;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ListView listPlan;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private ActivityReadingPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout drawerLayout,
      @NonNull ImageView imgBackReadingPlan, @NonNull FrameLayout layoutAdView,
      @NonNull LinearLayout layoutAdds, @NonNull RelativeLayout layoutPlans,
      @NonNull RelativeLayout layoutToolbar, @NonNull ListView listPlan) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.drawerLayout = drawerLayout;
    this.imgBackReadingPlan = imgBackReadingPlan;
    this.layoutAdView = layoutAdView;
    this.layoutAdds = layoutAdds;
    this.layoutPlans = layoutPlans;
    this.layoutToolbar = layoutToolbar;
    this.listPlan = listPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root manually keeps bind working on the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reading_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the block is left at the first failure. If banner_container
    // and imgBackReadingPlan resolve but layoutAdView does not, id still holds R.id.layoutAdView
    // when the exception is built.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // This cast runs after only one lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before the remaining IDs are checked.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.imgBackReadingPlan;
      ImageView imgBackReadingPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgBackReadingPlan == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.layoutAdds;
      LinearLayout layoutAdds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdds == null) {
        break missingId;
      }

      id = R.id.layoutPlans;
      RelativeLayout layoutPlans = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlans == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.listPlan;
      ListView listPlan = ViewBindings.findChildViewById(rootView, id);
      if (listPlan == null) {
        break missingId;
      }

      return new ActivityReadingPlanBinding((RelativeLayout) rootView, bannerContainer,
          drawerLayout, imgBackReadingPlan, layoutAdView, layoutAdds, layoutPlans, layoutToolbar,
          listPlan);
    }
    // Turns the int ID into its package:type/name form so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
