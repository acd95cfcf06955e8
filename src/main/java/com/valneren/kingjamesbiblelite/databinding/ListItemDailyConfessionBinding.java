/*
 * Binds the list_item_daily_confession layout, a CardView root holding two image views and three
 * text views, each exposed as a final field. Either inflate overload creates the tree and hands
 * its root to bind, which finds the five children by ID in declaration order and stops at the
 * first absent one. That ID is turned into its resource name and thrown inside a
 * NullPointerException; the root is cast to CardView only after all five lookups succeed.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * A view binding class of the layout/list_item_daily_confession.xml file.
 */
public final class ListItemDailyConfessionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgConfessionCopy;

  @NonNull
  public final ImageView imgConfessionShare;

  @NonNull
  public final TextView txtConfessionDate;

  @NonNull
  public final TextView txtConfessionDescription;

  @NonNull
  public final TextView txtConfessionTitle;

  /**
   * Called only from bind, with non-null views. Three TextView and two ImageView parameters sit
   * side by side, so the argument order in bind must match, or fields would silently receive the
   * wrong views.
   */
  private ListItemDailyConfessionBinding(@NonNull CardView rootView,
      @NonNull ImageView imgConfessionCopy, @NonNull ImageView imgConfessionShare,
      @NonNull TextView txtConfessionDate, @NonNull TextView txtConfessionDescription,
      @NonNull TextView txtConfessionTitle) {
    this.rootView = rootView;
    this.imgConfessionCopy = imgConfessionCopy;
    this.imgConfessionShare = imgConfessionShare;
    this.txtConfessionDate = txtConfessionDate;
    this.txtConfessionDescription = txtConfessionDescription;
    this.txtConfessionTitle = txtConfessionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDailyConfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDailyConfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout parameters here. Attaching happens next and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_daily_confession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDailyConfessionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. For instance, if only txtConfessionDate is
    // absent, the two image lookups pass, id equals R.id.txtConfessionDate, and the message names
    // that entry.
    missingId: {
      id = R.id.imgConfessionCopy;
      ImageView imgConfessionCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgConfessionCopy == null) {
        break missingId;
      }

      id = R.id.imgConfessionShare;
      ImageView imgConfessionShare = ViewBindings.findChildViewById(rootView, id);
      if (imgConfessionShare == null) {
        break missingId;
      }

      id = R.id.txtConfessionDate;
      TextView txtConfessionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtConfessionDate == null) {
        break missingId;
      }

      id = R.id.txtConfessionDescription;
      TextView txtConfessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtConfessionDescription == null) {
        break missingId;
      }

      id = R.id.txtConfessionTitle;
      TextView txtConfessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConfessionTitle == null) {
        break missingId;
      }

      return new ListItemDailyConfessionBinding((CardView) rootView, imgConfessionCopy,
          imgConfessionShare, txtConfessionDate, txtConfessionDescription, txtConfessionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
