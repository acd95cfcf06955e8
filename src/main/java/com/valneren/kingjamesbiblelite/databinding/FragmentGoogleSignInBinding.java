/*
 * Wraps a layout whose RelativeLayout root holds two LinearLayouts, bound under the ids
 * description and title, and a nested RelativeLayout bound under a third id. inflate builds the
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks the three ids up in
 * the order the fields are declared, stops at the first one missing and reports it in a
 * NullPointerException.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FragmentGoogleSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final RelativeLayout gmailButton;

  @NonNull
  public final LinearLayout title;

  private FragmentGoogleSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout description, @NonNull RelativeLayout gmailButton,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.description = description;
    this.gmailButton = gmailButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a view group
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the new root rather than parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_google_sign_in, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gmail_button;
      RelativeLayout gmailButton = ViewBindings.findChildViewById(rootView, id);
      if (gmailButton == null) {
        break missingId;
      }

      // title is the last lookup, so reaching the constructor below means all three views were
      // found.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentGoogleSignInBinding((RelativeLayout) rootView, description, gmailButton,
          title);
    }
    // Because the lookups run in order, a missing description is reported even if the other two
    // ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
