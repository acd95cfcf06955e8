/*
 * Wraps the activity_sync_log layout, whose root is itself the ListView. bind casts the root once
 * and stores it as both rootView and lsLog, so the two fields hold the same object and no child
 * lookup is done.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

public final class ActivitySyncLogBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView lsLog;

  private ActivitySyncLogBinding(@NonNull ListView rootView, @NonNull ListView lsLog) {
    this.rootView = rootView;
    this.lsLog = lsLog;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sync_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncLogBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no lookup runs first that would fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ListView lsLog = (ListView) rootView;

    return new ActivitySyncLogBinding((ListView) rootView, lsLog);
  }
}
