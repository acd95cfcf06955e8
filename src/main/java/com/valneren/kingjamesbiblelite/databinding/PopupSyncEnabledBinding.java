/*
 * Binds the popup_sync_enabled layout: a LinearLayout root with a required done_button
 * RelativeLayout and two required text views, txtAutoSync and txtAutoSyncDetails. inflate builds
 * the tree and delegates to bind, which finds each child by id and creates the binding only when
 * all three exist. The fields are final and set once, so the binding stays tied to the view tree
 * it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class PopupSyncEnabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout doneButton;

  @NonNull
  public final TextView txtAutoSync;

  @NonNull
  public final TextView txtAutoSyncDetails;

  private PopupSyncEnabledBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout doneButton, @NonNull TextView txtAutoSync,
      @NonNull TextView txtAutoSyncDetails) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.txtAutoSync = txtAutoSync;
    this.txtAutoSyncDetails = txtAutoSyncDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSyncEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSyncEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens only through the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_sync_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSyncEnabledBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as done_button, txtAutoSync, then txtAutoSyncDetails. If txtAutoSync
    // alone is absent, id holds its id at the break and the message names txtAutoSync even though
    // done_button was found.
    missingId: {
      id = R.id.done_button;
      RelativeLayout doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.txtAutoSync;
      TextView txtAutoSync = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoSync == null) {
        break missingId;
      }

      id = R.id.txtAutoSyncDetails;
      TextView txtAutoSyncDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoSyncDetails == null) {
        break missingId;
      }

      // Runs only after all three lookups returned views, so every field is non-null; the cast
      // requires a LinearLayout root.
      return new PopupSyncEnabledBinding((LinearLayout) rootView, doneButton, txtAutoSync,
          txtAutoSyncDetails);
    }
    // The numeric id is turned into its package:type/entry resource name, so the thrown message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
