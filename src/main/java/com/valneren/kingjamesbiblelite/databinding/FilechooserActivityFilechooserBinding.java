/*
 * Wraps the filechooser_activity_filechooser layout. The inflate overloads build the view tree and
 * hand its root to bind. bind finds the single ListView by id and passes it, with the root, to the
 * private constructor, so a binding only exists once the ListView has been found. bind also works
 * on a tree that already exists, and throws NullPointerException naming the id when the ListView
 * is not there.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FilechooserActivityFilechooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView filechooserLsFile;

  private FilechooserActivityFilechooserBinding(@NonNull LinearLayout rootView,
      @NonNull ListView filechooserLsFile) {
    this.rootView = rootView;
    this.filechooserLsFile = filechooserLsFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilechooserActivityFilechooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilechooserActivityFilechooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the new root that bind needs. The parent only supplies layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.filechooser_activity_filechooser, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilechooserActivityFilechooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filechooser_lsFile;
      ListView filechooserLsFile = ViewBindings.findChildViewById(rootView, id);
      if (filechooserLsFile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FilechooserActivityFilechooserBinding((LinearLayout) rootView, filechooserLsFile);
    }
    // Reached only through break, so id still holds the lookup that failed; getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
