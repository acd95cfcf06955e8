/*
 * Binds the dialog_for_cancel_subscription layout. inflate creates the view tree under a
 * NestedScrollView root, and bind pulls out seven required children (one ImageView and six
 * TextViews) into public final fields. Every binding comes through bind into the private
 * constructor, so a caller holding one can use each field without null checks. Any missing child
 * stops bind with an exception naming the resource.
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

public final class DialogForCancelSubscriptionBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a NestedScrollView, narrower than the View that the
   * ViewBinding interface declares.
   */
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

  /**
   * Six of the parameters are TextViews, so swapping two arguments in bind would still compile but
   * store views in the wrong fields.
   */
  private DialogForCancelSubscriptionBinding(@NonNull NestedScrollView rootView,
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
  public static DialogForCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_for_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForCancelSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, and the first null result breaks out of the block with
    // id still naming that view. With txtNotes missing, the message names txtNotes even if
    // txtSelectedMode is also missing.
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

      // Reached only when all seven lookups succeed. The cast fails with ClassCastException if the
      // root is not a NestedScrollView.
      return new DialogForCancelSubscriptionBinding((NestedScrollView) rootView, imgClose,
          txtBackToManage, txtBillingInfo, txtCancelSubscription, txtKeepSubscription, txtNotes,
          txtSelectedMode);
    }
    // Converts the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
