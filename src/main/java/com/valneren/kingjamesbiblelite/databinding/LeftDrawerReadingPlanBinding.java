/*
 * Binds the reading plan drawer layout, whose root is a LeftDrawer.ReadingPlan, and keeps typed
 * references to its restart button, description scroller and description text. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks the three required children
 * in order and throws on the first one missing.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.LeftDrawer;

public final class LeftDrawerReadingPlanBinding implements ViewBinding {
  @NonNull
  private final LeftDrawer.ReadingPlan rootView;

  @NonNull
  public final Button bRestart;

  /**
   * The root itself under a second name, the same object that getRoot returns.
   */
  @NonNull
  public final LeftDrawer.ReadingPlan leftDrawer;

  @NonNull
  public final NestedScrollView scrollDescription;

  @NonNull
  public final TextView tDescription;

  private LeftDrawerReadingPlanBinding(@NonNull LeftDrawer.ReadingPlan rootView,
      @NonNull Button bRestart, @NonNull LeftDrawer.ReadingPlan leftDrawer,
      @NonNull NestedScrollView scrollDescription, @NonNull TextView tDescription) {
    this.rootView = rootView;
    this.bRestart = bRestart;
    this.leftDrawer = leftDrawer;
    this.scrollDescription = scrollDescription;
    this.tDescription = tDescription;
  }

  @Override
  @NonNull
  public LeftDrawer.ReadingPlan getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerReadingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerReadingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that inflate returns the inflated root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.left_drawer_reading_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerReadingPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that came back null.
    missingId: {
      id = R.id.bRestart;
      Button bRestart = ViewBindings.findChildViewById(rootView, id);
      if (bRestart == null) {
        break missingId;
      }

      // The cast runs after the bRestart check, so a missing button is reported before a wrong
      // root type can raise ClassCastException.
      LeftDrawer.ReadingPlan leftDrawer = (LeftDrawer.ReadingPlan) rootView;

      id = R.id.scrollDescription;
      NestedScrollView scrollDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollDescription == null) {
        break missingId;
      }

      id = R.id.tDescription;
      TextView tDescription = ViewBindings.findChildViewById(rootView, id);
      if (tDescription == null) {
        break missingId;
      }

      // Reached only when bRestart, scrollDescription and tDescription were all found.
      return new LeftDrawerReadingPlanBinding((LeftDrawer.ReadingPlan) rootView, bRestart,
          leftDrawer, scrollDescription, tDescription);
    }
    // For example, a missing description text gives a message ending in :id/tDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
