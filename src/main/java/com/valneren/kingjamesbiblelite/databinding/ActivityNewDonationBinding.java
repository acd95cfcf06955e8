/*
 * Binds the donation screen layout, a LinearLayout root with four required children, to typed
 * final fields. inflate builds the tree from R.layout.activity_new_donation and passes its root to
 * bind. bind looks each child up by id and either constructs the binding or throws for the first
 * view that is absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityNewDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutDonationPaypal;

  @NonNull
  public final RelativeLayout layoutDonationStripe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDonationMessage;

  private ActivityNewDonationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutDonationPaypal,
      @NonNull RelativeLayout layoutDonationStripe, @NonNull Toolbar toolbar,
      @NonNull TextView txtDonationMessage) {
    this.rootView = rootView;
    this.layoutDonationPaypal = layoutDonationPaypal;
    this.layoutDonationStripe = layoutDonationStripe;
    this.toolbar = toolbar;
    this.txtDonationMessage = txtDonationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, with no layout parameters taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. When attachment is asked
    // for, the addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDonationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in the order below, and the first null ends the block; the views found before it
    // are discarded.
    missingId: {
      id = R.id.layoutDonationPaypal;
      RelativeLayout layoutDonationPaypal = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonationPaypal == null) {
        break missingId;
      }

      id = R.id.layoutDonationStripe;
      RelativeLayout layoutDonationStripe = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonationStripe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDonationMessage;
      TextView txtDonationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDonationMessage == null) {
        break missingId;
      }

      // All four views exist at this point; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityNewDonationBinding((LinearLayout) rootView, layoutDonationPaypal,
          layoutDonationStripe, toolbar, txtDonationMessage);
    }
    // getResourceName turns the numeric id into its package:id/entry name. If only the toolbar is
    // absent, for example, the text ends in id/toolbar instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
