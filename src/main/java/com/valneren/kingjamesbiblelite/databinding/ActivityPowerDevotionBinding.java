/*
 * A view binding for layout activity_power_devotion: a RelativeLayout root plus five required
 * child views found by ID. inflate builds the layout and hands it to bind. bind looks up each
 * child in turn and builds the binding only when all are found; otherwise it throws, naming the
 * first missing ID.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityPowerDevotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCopyPrayer;

  @NonNull
  public final LinearLayout layoutSharePrayer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityPowerDevotionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCopyPrayer, @NonNull LinearLayout layoutSharePrayer,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutCopyPrayer = layoutCopyPrayer;
    this.layoutSharePrayer = layoutSharePrayer;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. That way the returned
    // root is the layout's own root, never the parent. attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_power_devotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerDevotionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it looked
    // for, so the message below names exactly that view.
    missingId: {
      id = R.id.layoutCopyPrayer;
      LinearLayout layoutCopyPrayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyPrayer == null) {
        break missingId;
      }

      id = R.id.layoutSharePrayer;
      LinearLayout layoutSharePrayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePrayer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Binding any other view throws
      // ClassCastException.
      return new ActivityPowerDevotionBinding((RelativeLayout) rootView, layoutCopyPrayer,
          layoutSharePrayer, tvDate, tvDescription, tvTitle);
    }
    // The numeric ID is turned into its "package:id/name" resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
