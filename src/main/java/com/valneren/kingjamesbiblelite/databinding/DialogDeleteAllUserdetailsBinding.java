/*
 * Binds the dialog_delete_all_userdetails layout, a RelativeLayout root with three TextViews. The
 * inflate overloads feed bind, which looks up the three TextViews and builds the binding only when
 * each is found. Otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogDeleteAllUserdetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtTitleColorChoose;

  /**
   * Private, and bind is its only caller, after every lookup has succeeded.
   */
  private DialogDeleteAllUserdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCancel, @NonNull TextView txtDelete,
      @NonNull TextView txtTitleColorChoose) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
    this.txtTitleColorChoose = txtTitleColorChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAllUserdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAllUserdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The view is added with addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_all_userdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAllUserdetailsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Checked in order txtCancel, txtDelete, txtTitleColorChoose. If txtDelete and
    // txtTitleColorChoose were both missing, the message would name txtDelete.
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtTitleColorChoose;
      TextView txtTitleColorChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleColorChoose == null) {
        break missingId;
      }

      return new DialogDeleteAllUserdetailsBinding((RelativeLayout) rootView, txtCancel, txtDelete,
          txtTitleColorChoose);
    }
    // id here is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
