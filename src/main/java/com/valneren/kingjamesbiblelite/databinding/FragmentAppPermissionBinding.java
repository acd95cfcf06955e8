/*
 * Wraps fragment_app_permission: a RelativeLayout root containing a LinearLayout and three
 * TextViews found by id. inflate feeds the new root to bind. bind checks layoutMain, txtOkay,
 * txtPermissionMessage and txtTitle in that order and throws NullPointerException naming the first
 * one absent. editName is not looked up; it is the root itself, so getRoot() and editName return
 * the same object.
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

public final class FragmentAppPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same view as rootView; bind assigns the cast root here rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout editName;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtOkay;

  @NonNull
  public final TextView txtPermissionMessage;

  @NonNull
  public final TextView txtTitle;

  private FragmentAppPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editName, @NonNull LinearLayout layoutMain, @NonNull TextView txtOkay,
      @NonNull TextView txtPermissionMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editName = editName;
    this.layoutMain = layoutMain;
    this.txtOkay = txtOkay;
    this.txtPermissionMessage = txtPermissionMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_permission, parent, false);
    // parent must be non-null whenever attachToParent is true; the inflater itself never attaches,
    // so bind gets the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup and no null check for this field: the root is cast directly, so this line can
      // fail only with ClassCastException, never by breaking out.
      RelativeLayout editName = (RelativeLayout) rootView;

      // The lookup order decides which id is reported when several are missing. With both txtOkay
      // and txtTitle absent, only txtOkay is named.
      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtOkay;
      TextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      id = R.id.txtPermissionMessage;
      TextView txtPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same
      // reference.
      return new FragmentAppPermissionBinding((RelativeLayout) rootView, editName, layoutMain,
          txtOkay, txtPermissionMessage, txtTitle);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
