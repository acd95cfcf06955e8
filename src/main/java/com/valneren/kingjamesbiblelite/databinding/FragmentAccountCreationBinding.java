/*
 * Wraps fragment_account_creation, holding its RelativeLayout root and a second RelativeLayout
 * found under id plans_button. Both inflate overloads end in bind, which can also be used on an
 * already inflated tree. It succeeds only if the id is found and the root is a RelativeLayout,
 * throwing NullPointerException or ClassCastException otherwise.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FragmentAccountCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, so a view of another class under plans_button fails with
   * ClassCastException at the lookup in bind.
   */
  @NonNull
  public final RelativeLayout plansButton;

  private FragmentAccountCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout plansButton) {
    this.rootView = rootView;
    this.plansButton = plansButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root rather than the parent, and the parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_account_creation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCreationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.plans_button;
      RelativeLayout plansButton = ViewBindings.findChildViewById(rootView, id);
      if (plansButton == null) {
        break missingId;
      }

      return new FragmentAccountCreationBinding((RelativeLayout) rootView, plansButton);
    }
    // id can only be R.id.plans_button here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
