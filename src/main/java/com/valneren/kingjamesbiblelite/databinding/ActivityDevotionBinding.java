/*
 * Wraps the activity_devotion layout, whose root is itself a DrawerLayout, so the binding exposes
 * that root under two names. inflate creates the tree, optionally attaches it to a parent, and
 * calls bind, which performs no child lookups and only casts the root.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityDevotionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityDevotionBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the DrawerLayout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_devotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevotionBinding bind(@NonNull View rootView) {
    // An explicit null check, since this bind has no lookups that would otherwise fail on a
    // missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are searched; a root that is not a DrawerLayout throws ClassCastException here.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityDevotionBinding((DrawerLayout) rootView, drawerLayout);
  }
}
