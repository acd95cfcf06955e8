/*
 * Binds fragment_versions_downloaded: a FrameLayout root with one DragSortListView, lsVersions.
 * inflate creates the views and bind looks up the list, returning the binding or throwing with the
 * missing id's resource name.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.mobeta.android.dslv.DragSortListView;

public final class FragmentVersionsDownloadedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragSortListView lsVersions;

  private FragmentVersionsDownloadedBinding(@NonNull FrameLayout rootView,
      @NonNull DragSortListView lsVersions) {
    this.rootView = rootView;
    this.lsVersions = lsVersions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionsDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionsDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is added below if attachToParent is set,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_versions_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionsDownloadedBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit to the error path; id is set first so
    // the message can name it.
    missingId: {
      id = R.id.lsVersions;
      DragSortListView lsVersions = ViewBindings.findChildViewById(rootView, id);
      if (lsVersions == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the list is found.
      return new FragmentVersionsDownloadedBinding((FrameLayout) rootView, lsVersions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
