/*
 * Gives typed access to the popup_cancel_quiz_subscription layout, a NestedScrollView root with an
 * ImageView and six TextViews beneath it. It uses the same seven child ids and field names as
 * PopupCancelAutoSyncSubscriptionBinding and differs only in the layout resource it inflates. Both
 * inflate overloads pass the inflated view to bind, which resolves the children in order and
 * either returns a complete holder or throws for the first id it cannot find.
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
 * A holder is built only by bind through the private constructor, and its final fields keep the
 * references found at that time.
 */
public final class PopupCancelQuizSubscriptionBinding implements ViewBinding {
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

  private PopupCancelQuizSubscriptionBinding(@NonNull NestedScrollView rootView,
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
  public static PopupCancelQuizSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets a detached root to place
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCancelQuizSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root, not the parent; when
    // attachToParent is true the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_cancel_quiz_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCancelQuizSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends any failed lookup to the error path, with id still holding that
    // lookup's id, so the message names exactly the view that was missing.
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

      // The root must be a NestedScrollView for this cast to succeed; otherwise ClassCastException
      // is thrown here.
      return new PopupCancelQuizSubscriptionBinding((NestedScrollView) rootView, imgClose,
          txtBackToManage, txtBillingInfo, txtCancelSubscription, txtKeepSubscription, txtNotes,
          txtSelectedMode);
    }
    // Example: if every view up to txtNotes resolves but txtSelectedMode does not, id holds
    // R.id.txtSelectedMode and the message ends with a name of the form
    // package:id/txtSelectedMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
