/*
 * Wraps the popup_cancel_auto_sync_subscription layout, whose root is a NestedScrollView, in a
 * holder exposing one ImageView and six TextViews as public final fields. The two inflate
 * overloads both inflate the layout and delegate to bind, which also accepts a view inflated
 * elsewhere. bind resolves the seven children in order and returns the holder only when all are
 * found, otherwise throwing with the name of the first missing id.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * The public fields are final and set only through the private constructor, which bind alone
 * calls.
 */
public final class PopupCancelAutoSyncSubscriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtBackToManage;

  @NonNull
  public final TextView txtBillingInfo;

  @NonNull
  public final TextView txtCancelSubscription;

  @NonNull
  public final TextView txtKeepSubscription;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtSelectedMode;

  private PopupCancelAutoSyncSubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtBackToManage,
      @NonNull TextView txtBillingInfo, @NonNull TextView txtCancelSubscription,
      @NonNull TextView txtKeepSubscription, @NonNull TextView txtNotes,
      @NonNull TextView txtSelectedMode) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtBackToManage = txtBackToManage;
    this.txtBillingInfo = txtBillingInfo;
    this.txtCancelSubscription = txtCancelSubscription;
    this.txtKeepSubscription = txtKeepSubscription;
    this.txtNotes = txtNotes;
    this.txtSelectedMode = txtSelectedMode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCancelAutoSyncSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCancelAutoSyncSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflated NestedScrollView is returned rather than the parent;
    // attaching is done by the addView call, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_cancel_auto_sync_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCancelAutoSyncSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the view that was not
    // found; with several views absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtBackToManage;
      TextView txtBackToManage = ViewBindings.findChildViewById(rootView, id);
      if (txtBackToManage == null) {
        break missingId;
      }

      id = R.id.txtBillingInfo;
      TextView txtBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingInfo == null) {
        break missingId;
      }

      id = R.id.txtCancelSubscription;
      TextView txtCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelSubscription == null) {
        break missingId;
      }

      id = R.id.txtKeepSubscription;
      TextView txtKeepSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtKeepSubscription == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtSelectedMode;
      TextView txtSelectedMode = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new PopupCancelAutoSyncSubscriptionBinding((NestedScrollView) rootView, imgClose,
          txtBackToManage, txtBillingInfo, txtCancelSubscription, txtKeepSubscription, txtNotes,
          txtSelectedMode);
    }
    // Example: if imgClose and txtBackToManage resolve but txtBillingInfo does not, id holds
    // R.id.txtBillingInfo and the message ends with a name of the form package:id/txtBillingInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
