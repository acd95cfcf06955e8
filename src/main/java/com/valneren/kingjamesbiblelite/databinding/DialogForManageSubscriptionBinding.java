/*
 * Binds the dialog_for_manage_subscription layout. inflate creates the view tree under a
 * NestedScrollView root and hands it to bind, which finds six required children (an ImageView and
 * five TextViews) and stores them in public final fields. Calls run inflate, then bind, then the
 * private constructor. bind throws when any child is missing, so each returned binding has all
 * fields non-null.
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

public final class DialogForManageSubscriptionBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtCancelInfo;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtManageSubscription;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSelectedMode;

  /**
   * Five parameters share the TextView type, so reordering arguments in bind would compile yet
   * store views in the wrong fields.
   */
  private DialogForManageSubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtCancelInfo, @NonNull TextView txtClose,
      @NonNull TextView txtManageSubscription, @NonNull TextView txtPrice,
      @NonNull TextView txtSelectedMode) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtCancelInfo = txtCancelInfo;
    this.txtClose = txtClose;
    this.txtManageSubscription = txtManageSubscription;
    this.txtPrice = txtPrice;
    this.txtSelectedMode = txtSelectedMode;
  }

  @Override
  @NonNull 
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With attachToParent true the root is added afterwards, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_for_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForManageSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search and kept on break, so the exception names the first
    // missing view in the order imgClose, txtCancelInfo, txtClose, txtManageSubscription,
    // txtPrice, txtSelectedMode. With txtClose and txtPrice both absent, txtClose is reported.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtCancelInfo;
      TextView txtCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelInfo == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtManageSubscription;
      TextView txtManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtManageSubscription == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSelectedMode;
      TextView txtSelectedMode = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMode == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new DialogForManageSubscriptionBinding((NestedScrollView) rootView, imgClose,
          txtCancelInfo, txtClose, txtManageSubscription, txtPrice, txtSelectedMode);
    }
    // Resolves the numeric id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
