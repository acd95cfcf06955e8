/*
 * Binds one row of layout_item_offline_moreven, a LinearLayout holding a delete icon, a
 * RelativeLayout container and a date text. Callers inflate the row or pass an existing one to
 * bind. bind checks the three children in order and either builds the binding or throws a
 * NullPointerException naming the first one absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class LayoutItemOfflineMorevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout layoutMorEvenMain;

  @NonNull
  public final TextView txtDate;

  private LayoutItemOfflineMorevenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RelativeLayout layoutMorEvenMain,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layoutMorEvenMain = layoutMorEvenMain;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOfflineMorevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOfflineMorevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row root itself. When attachToParent is false,
    // the parent only supplies layout params and the row is left for the caller to attach.
    View root = inflater.inflate(R.layout.layout_item_offline_moreven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOfflineMorevenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order imgDelete, layoutMorEvenMain, txtDate. The id is recorded first
      // so a failed lookup can be named below.
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutMorEvenMain;
      RelativeLayout layoutMorEvenMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMorEvenMain == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast fails with ClassCastException
      // if the row's top-level view is not a LinearLayout.
      return new LayoutItemOfflineMorevenBinding((LinearLayout) rootView, imgDelete,
          layoutMorEvenMain, txtDate);
    }
    // The numeric id becomes a resource name ending in id/imgDelete, id/layoutMorEvenMain or
    // id/txtDate, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
