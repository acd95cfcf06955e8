/*
 * Gives typed access to the views of the dialog_for_subscription layout, whose root is a
 * NestedScrollView holding seven TextViews. inflate builds that layout and passes its root to
 * bind, and bind can also be called directly on an existing root. bind finds each child by id in a
 * fixed order and throws on the first one that is absent, so a returned binding never has a null
 * field.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogForSubscriptionBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot; the TextView fields are its descendants.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView txtMaybeLater;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRestoreSubscription;

  @NonNull
  public final TextView txtSelectedMode;

  @NonNull
  public final TextView txtSubscribeNow;

  @NonNull
  public final TextView txtWatchAdAndDownload;

  /**
   * Private so instances are made only by bind after every lookup has succeeded.
   */
  private DialogForSubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView txtMaybeLater, @NonNull TextView txtOr, @NonNull TextView txtPrice,
      @NonNull TextView txtRestoreSubscription, @NonNull TextView txtSelectedMode,
      @NonNull TextView txtSubscribeNow, @NonNull TextView txtWatchAdAndDownload) {
    this.rootView = rootView;
    this.txtMaybeLater = txtMaybeLater;
    this.txtOr = txtOr;
    this.txtPrice = txtPrice;
    this.txtRestoreSubscription = txtRestoreSubscription;
    this.txtSelectedMode = txtSelectedMode;
    this.txtSubscribeNow = txtSubscribeNow;
    this.txtWatchAdAndDownload = txtWatchAdAndDownload;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from that
    // parent; the explicit addView below does the attaching. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_for_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForSubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // failed. For example, if txtPrice is missing, txtMaybeLater and txtOr are found, the third
    // lookup returns null, and the message reports R.id.txtPrice.
    missingId: {
      id = R.id.txtMaybeLater;
      TextView txtMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (txtMaybeLater == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtRestoreSubscription;
      TextView txtRestoreSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtRestoreSubscription == null) {
        break missingId;
      }

      id = R.id.txtSelectedMode;
      TextView txtSelectedMode = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMode == null) {
        break missingId;
      }

      id = R.id.txtSubscribeNow;
      TextView txtSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeNow == null) {
        break missingId;
      }

      id = R.id.txtWatchAdAndDownload;
      TextView txtWatchAdAndDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchAdAndDownload == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast throws ClassCastException if the
      // inflated root is not a NestedScrollView.
      return new DialogForSubscriptionBinding((NestedScrollView) rootView, txtMaybeLater, txtOr,
          txtPrice, txtRestoreSubscription, txtSelectedMode, txtSubscribeNow, txtWatchAdAndDownload);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
