/*
 * Binds an item_tracking_userlist layout, whose root is a LinearLayout, to a CardView and three
 * TextViews held in final fields. inflate inflates without attaching, optionally adds the root to
 * parent, and delegates to bind; bind can also be called on an existing view. Lookups run in a
 * fixed order inside a labeled block, and the first missing view causes a break that ends in a
 * NullPointerException carrying that view's resource name, so any returned binding has all four
 * views.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemTrackingUserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDateTrack;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTopicAction;

  @NonNull
  public final TextView txtTracking;

  private ItemTrackingUserlistBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardDateTrack, @NonNull TextView txtDate, @NonNull TextView txtTopicAction,
      @NonNull TextView txtTracking) {
    this.rootView = rootView;
    this.cardDateTrack = cardDateTrack;
    this.txtDate = txtDate;
    this.txtTopicAction = txtTopicAction;
    this.txtTracking = txtTracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view and parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_tracking_userlist, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingUserlistBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      // The ID is stored in id before each lookup so the failure path below can report exactly
      // which child was missing.
      id = R.id.cardDateTrack;
      CardView cardDateTrack = ViewBindings.findChildViewById(rootView, id);
      if (cardDateTrack == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTopicAction;
      TextView txtTopicAction = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicAction == null) {
        break missingId;
      }

      id = R.id.txtTracking;
      TextView txtTracking = ViewBindings.findChildViewById(rootView, id);
      if (txtTracking == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemTrackingUserlistBinding((LinearLayout) rootView, cardDateTrack, txtDate,
          txtTopicAction, txtTracking);
    }
    // Only the first missing view is reported, because the block is left as soon as one lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
