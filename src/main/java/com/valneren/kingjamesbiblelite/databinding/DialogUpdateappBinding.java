/*
 * Binds the dialog_updateapp layout, exposing a RecyclerView and a change-log text view under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * finds both children or throws naming the first absent one. Only references are stored; the
 * RecyclerView gets no adapter or layout manager here, so the caller configures it after binding.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogUpdateappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name comes from the layout id recycler_view_app_update; the lookup in bind uses that
   * underscore id.
   */
  @NonNull
  public final RecyclerView recyclerViewAppUpdate;

  @NonNull
  public final TextView txtChangeLog;

  private DialogUpdateappBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewAppUpdate, @NonNull TextView txtChangeLog) {
    this.rootView = rootView;
    this.recyclerViewAppUpdate = recyclerViewAppUpdate;
    this.txtChangeLog = txtChangeLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateappBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; attaching is a separate step so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_updateapp, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateappBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The RecyclerView is checked before txtChangeLog, so when both are absent the exception names
    // recycler_view_app_update.
    missingId: {
      id = R.id.recycler_view_app_update;
      RecyclerView recyclerViewAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppUpdate == null) {
        break missingId;
      }

      id = R.id.txtChangeLog;
      TextView txtChangeLog = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown despite both lookups succeeding.
      return new DialogUpdateappBinding((RelativeLayout) rootView, recyclerViewAppUpdate,
          txtChangeLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
