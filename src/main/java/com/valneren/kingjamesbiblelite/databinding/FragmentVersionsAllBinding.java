/*
 * Binds fragment_versions_all, whose root is a SwipeRefreshLayout holding a DragSortListView. bind
 * finds the list by id, reuses the root itself as swiper, and throws naming the id if the list is
 * absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.mobeta.android.dslv.DragSortListView;

public final class FragmentVersionsAllBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final DragSortListView lsVersions;

  /**
   * swiper and rootView are the same object, so getRoot and swiper give the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swiper;

  private FragmentVersionsAllBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DragSortListView lsVersions, @NonNull SwipeRefreshLayout swiper) {
    this.rootView = rootView;
    this.lsVersions = lsVersions;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the SwipeRefreshLayout; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_versions_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionsAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lsVersions;
      DragSortListView lsVersions = ViewBindings.findChildViewById(rootView, id);
      if (lsVersions == null) {
        break missingId;
      }

      // No lookup is needed for swiper because the layout root is that view; this cast, like the
      // one on the next line, throws ClassCastException for any other root type.
      SwipeRefreshLayout swiper = (SwipeRefreshLayout) rootView;

      return new FragmentVersionsAllBinding((SwipeRefreshLayout) rootView, lsVersions, swiper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
