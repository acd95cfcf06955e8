/*
 * Holds typed references to the three child views of the new_layout_item_offline_moreven layout
 * under a LinearLayout root. Both inflate methods end in bind, which checks the three ids in
 * order, throws on the first one missing with its resource name, and otherwise builds the holder.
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

public final class NewLayoutItemOfflineMorevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout layoutMorEvenMain;

  @NonNull
  public final TextView txtDate;

  /**
   * Private, so instances come only from bind after all three views have been found.
   */
  private NewLayoutItemOfflineMorevenBinding(@NonNull LinearLayout rootView,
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
  public static NewLayoutItemOfflineMorevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutItemOfflineMorevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is attached to parent
    // only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.new_layout_item_offline_moreven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutItemOfflineMorevenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookup order sets which id gets reported: with imgDelete present but layoutMorEvenMain
      // and txtDate both absent, the message names layoutMorEvenMain.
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

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // even when all three views exist.
      return new NewLayoutItemOfflineMorevenBinding((LinearLayout) rootView, imgDelete,
          layoutMorEvenMain, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
