/*
 * Binds the single text view of the list_item_app_update layout, whose root must be a
 * LinearLayout, to a final field. The inflate overloads build the tree and pass its root to bind,
 * which looks up txtAppUpdateText by ID and throws a NullPointerException naming that ID when it
 * is absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * A view binding class of the layout/list_item_app_update.xml file.
 */
public final class ListItemAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAppUpdateText;

  private ListItemAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAppUpdateText) {
    this.rootView = rootView;
    this.txtAppUpdateText = txtAppUpdateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters. A true
    // attachToParent then adds the root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtAppUpdateText;
      TextView txtAppUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (txtAppUpdateText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-ID error.
      return new ListItemAppUpdateBinding((LinearLayout) rootView, txtAppUpdateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
