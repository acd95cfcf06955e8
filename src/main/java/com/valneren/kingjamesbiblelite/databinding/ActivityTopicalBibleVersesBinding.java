/*
 * Binds the activity_topical_bible_verses layout. inflate builds the view tree and hands it to
 * bind, which finds a FrameLayout, a ListView and a Toolbar under the RelativeLayout root, in that
 * order. It returns a holder only when all three exist and otherwise throws with the first missing
 * view's resource name.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityTopicalBibleVersesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ListView listTopicalData;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTopicalBibleVersesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutAdView, @NonNull ListView listTopicalData,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutAdView = layoutAdView;
    this.listTopicalData = listTopicalData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicalBibleVersesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicalBibleVersesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. The root joins it through addView below only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_topical_bible_verses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicalBibleVersesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it on the view that was not found.
      // With both listTopicalData and toolbar absent, only listTopicalData is reported.
      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.listTopicalData;
      ListView listTopicalData = ViewBindings.findChildViewById(rootView, id);
      if (listTopicalData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root is another
      // type.
      return new ActivityTopicalBibleVersesBinding((RelativeLayout) rootView, layoutAdView,
          listTopicalData, toolbar);
    }
    // getResourceName renders the ID as "package:id/name", so the message ends in, for example,
    // id/layoutAdView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
