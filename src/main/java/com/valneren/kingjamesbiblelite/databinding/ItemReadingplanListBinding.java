/*
 * Binds the item_readingplan_list layout: a LinearLayout root containing a download image, a
 * download label, and labels for the plan's name, day count and description. Either inflate
 * overload produces the row and passes it to bind. bind finds the five children once, so list code
 * can fill them without searching again.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemReadingplanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtPlanDays;

  @NonNull
  public final TextView txtPlanDescription;

  @NonNull
  public final TextView txtPlanName;

  private ItemReadingplanListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownload, @NonNull TextView txtDownload,
      @NonNull TextView txtPlanDays, @NonNull TextView txtPlanDescription,
      @NonNull TextView txtPlanName) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.txtDownload = txtDownload;
    this.txtPlanDays = txtPlanDays;
    this.txtPlanDescription = txtPlanDescription;
    this.txtPlanName = txtPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingplanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so no layout params are generated for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingplanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build params that fit that parent,
    // while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_readingplan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingplanListBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null. If imgDownload is present but txtDownload is not, id holds
    // the txtDownload id at the break, and the three plan labels are not searched.
    missingId: {
      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txtPlanDays;
      TextView txtPlanDays = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDays == null) {
        break missingId;
      }

      id = R.id.txtPlanDescription;
      TextView txtPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDescription == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemReadingplanListBinding((LinearLayout) rootView, imgDownload, txtDownload,
          txtPlanDays, txtPlanDescription, txtPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
