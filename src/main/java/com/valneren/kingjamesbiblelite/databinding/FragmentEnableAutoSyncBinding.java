/*
 * Wraps fragment_enable_auto_sync: a RelativeLayout root with two SwitchCompat views, a nested
 * RelativeLayout and two TextViews found by id. Both inflate overloads create the tree and end in
 * bind. bind resolves auto_sync_switch, data_switch, enable_sync_button, txtAutoSyncStatus and
 * txtSync in that order. Only when all five are present does bind call the private constructor;
 * otherwise it throws NullPointerException naming the first missing id, so no partly filled
 * binding is ever returned.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FragmentEnableAutoSyncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SwitchCompat comes from AppCompat, so the layout must declare these views with that class or a
   * subclass for the typed lookups in bind to succeed.
   */
  @NonNull
  public final SwitchCompat autoSyncSwitch;

  @NonNull
  public final SwitchCompat dataSwitch;

  @NonNull
  public final RelativeLayout enableSyncButton;

  @NonNull
  public final TextView txtAutoSyncStatus;

  @NonNull
  public final TextView txtSync;

  private FragmentEnableAutoSyncBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat autoSyncSwitch, @NonNull SwitchCompat dataSwitch,
      @NonNull RelativeLayout enableSyncButton, @NonNull TextView txtAutoSyncStatus,
      @NonNull TextView txtSync) {
    this.rootView = rootView;
    this.autoSyncSwitch = autoSyncSwitch;
    this.dataSwitch = dataSwitch;
    this.enableSyncButton = enableSyncButton;
    this.txtAutoSyncStatus = txtAutoSyncStatus;
    this.txtSync = txtSync;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableAutoSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableAutoSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the new root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_enable_auto_sync, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableAutoSyncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the exception below, skipping the constructor
    // call.
    missingId: {
      id = R.id.auto_sync_switch;
      SwitchCompat autoSyncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSyncSwitch == null) {
        break missingId;
      }

      id = R.id.data_switch;
      SwitchCompat dataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dataSwitch == null) {
        break missingId;
      }

      // enable_sync_button is read into a RelativeLayout, so the layout must use that class for
      // this id or the assignment throws ClassCastException.
      id = R.id.enable_sync_button;
      RelativeLayout enableSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (enableSyncButton == null) {
        break missingId;
      }

      id = R.id.txtAutoSyncStatus;
      TextView txtAutoSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoSyncStatus == null) {
        break missingId;
      }

      id = R.id.txtSync;
      TextView txtSync = ViewBindings.findChildViewById(rootView, id);
      if (txtSync == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast still throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentEnableAutoSyncBinding((RelativeLayout) rootView, autoSyncSwitch, dataSwitch,
          enableSyncButton, txtAutoSyncStatus, txtSync);
    }
    // Example: with auto_sync_switch present but data_switch absent, id is R.id.data_switch and
    // the message ends with id/data_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
