/*
 * Binds an item_tracking_user_date layout, whose root is a LinearLayout, to five child views: a
 * CardView, two ImageViews and two TextViews. The two inflate overloads share a path: inflate
 * without attaching, add the root to parent only when asked, then bind. bind checks the five IDs
 * in a fixed order and breaks out of the labeled block on the first absent view, after which the
 * resource name of that ID goes into a NullPointerException. Because the constructor is private
 * and called only from bind, every instance holds non-null references to all five views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemTrackingUserDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDateTrack;

  @NonNull
  public final ImageView imgDeleteAllRecord;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTrackingName;

  private ItemTrackingUserDateBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDateTrack, @NonNull ImageView imgDeleteAllRecord,
      @NonNull ImageView imgIcon, @NonNull TextView txtCount, @NonNull TextView txtTrackingName) {
    this.rootView = rootView;
    this.cardDateTrack = cardDateTrack;
    this.imgDeleteAllRecord = imgDeleteAllRecord;
    this.imgIcon = imgIcon;
    this.txtCount = txtCount;
    this.txtTrackingName = txtTrackingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingUserDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingUserDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends its layout parameters, and the returned
    // view is the layout's own root.
    View root = inflater.inflate(R.layout.item_tracking_user_date, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the single-argument inflate passes null with
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingUserDateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.cardDateTrack;
      // CardView comes from the androidx cardview library, so the matching view in the layout must
      // be that class or a subclass for the generic lookup result to be assigned here.
      CardView cardDateTrack = ViewBindings.findChildViewById(rootView, id);
      if (cardDateTrack == null) {
        break missingId;
      }

      id = R.id.imgDeleteAllRecord;
      ImageView imgDeleteAllRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAllRecord == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // The last of the five lookups; reaching the constructor below means none of the earlier
      // checks broke out.
      id = R.id.txtTrackingName;
      TextView txtTrackingName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException instead of returning a binding.
      return new ItemTrackingUserDateBinding((LinearLayout) rootView, cardDateTrack,
          imgDeleteAllRecord, imgIcon, txtCount, txtTrackingName);
    }
    // id holds whichever ID failed; e.g. if imgIcon is absent, id is R.id.imgIcon and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
