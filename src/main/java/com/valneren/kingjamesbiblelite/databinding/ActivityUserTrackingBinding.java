/*
 * Binds the activity_user_tracking layout to six typed child views and its RelativeLayout root.
 * inflate builds the tree and defers to bind, which looks the views up in declaration order, stops
 * at the first one absent and throws with its resource name, so every field of a returned holder
 * is set. The fields are public and final, and the root is reached through getRoot.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Only bind can create instances because the constructor is private, and nothing reassigns a field
 * afterwards.
 */
public final class ActivityUserTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutActionChoose;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ListView listUSerDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMyUsage;

  @NonNull
  public final TextView txtUsageTime;

  private ActivityUserTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutActionChoose, @NonNull FrameLayout layoutAdView,
      @NonNull ListView listUSerDetails, @NonNull Toolbar toolbar, @NonNull TextView txtMyUsage,
      @NonNull TextView txtUsageTime) {
    this.rootView = rootView;
    this.layoutActionChoose = layoutActionChoose;
    this.layoutAdView = layoutAdView;
    this.listUSerDetails = listUSerDetails;
    this.toolbar = toolbar;
    this.txtMyUsage = txtMyUsage;
    this.txtUsageTime = txtUsageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The explicit addView below does the
    // attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_user_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup either continues or breaks out of this block to the error path. The block ends
    // only in the return or a break.
    missingId: {
      // id is written before each lookup so it still names the missing view after a break. If
      // txtMyUsage and txtUsageTime are both absent, the message names txtMyUsage.
      id = R.id.layoutActionChoose;
      LinearLayout layoutActionChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionChoose == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.listUSerDetails;
      ListView listUSerDetails = ViewBindings.findChildViewById(rootView, id);
      if (listUSerDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMyUsage;
      TextView txtMyUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtMyUsage == null) {
        break missingId;
      }

      id = R.id.txtUsageTime;
      TextView txtUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUsageTime == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for a layout whose root has another
      // type.
      return new ActivityUserTrackingBinding((RelativeLayout) rootView, layoutActionChoose,
          layoutAdView, listUSerDetails, toolbar, txtMyUsage, txtUsageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
