/*
 * Wraps the filechooser_activity_folderchooser layout, exposing a Button, a LinearLayout, a
 * TextView and a ListView found by id beneath a LinearLayout root. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the four views in a
 * fixed order and constructs the binding only once all are found. The first lookup that returns
 * null ends the search and its id is reported in a NullPointerException, so later views are never
 * checked.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FilechooserActivityFolderchooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button filechooserBOk;

  @NonNull
  public final LinearLayout filechooserBottombar;

  @NonNull
  public final TextView filechooserLPath;

  @NonNull
  public final ListView filechooserTree;

  private FilechooserActivityFolderchooserBinding(@NonNull LinearLayout rootView,
      @NonNull Button filechooserBOk, @NonNull LinearLayout filechooserBottombar,
      @NonNull TextView filechooserLPath, @NonNull ListView filechooserTree) {
    this.rootView = rootView;
    this.filechooserBOk = filechooserBOk;
    this.filechooserBottombar = filechooserBottombar;
    this.filechooserLPath = filechooserLPath;
    this.filechooserTree = filechooserTree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilechooserActivityFolderchooserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout parameters from a parent until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilechooserActivityFolderchooserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the new root rather than the
    // parent; bind must receive that root.
    View root = inflater.inflate(R.layout.filechooser_activity_folderchooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilechooserActivityFolderchooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. The label
    // and the local String of the same name do not clash, because Java keeps labels in their own
    // namespace.
    missingId: {
      id = R.id.filechooser_bOk;
      Button filechooserBOk = ViewBindings.findChildViewById(rootView, id);
      if (filechooserBOk == null) {
        break missingId;
      }

      // Example: if filechooser_bOk is found but this lookup fails, id stays
      // R.id.filechooser_bottombar and the exception message ends with id/filechooser_bottombar.
      id = R.id.filechooser_bottombar;
      LinearLayout filechooserBottombar = ViewBindings.findChildViewById(rootView, id);
      if (filechooserBottombar == null) {
        break missingId;
      }

      id = R.id.filechooser_lPath;
      TextView filechooserLPath = ViewBindings.findChildViewById(rootView, id);
      if (filechooserLPath == null) {
        break missingId;
      }

      id = R.id.filechooser_tree;
      ListView filechooserTree = ViewBindings.findChildViewById(rootView, id);
      if (filechooserTree == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, which is what lets every field be
      // declared @NonNull.
      return new FilechooserActivityFolderchooserBinding((LinearLayout) rootView, filechooserBOk,
          filechooserBottombar, filechooserLPath, filechooserTree);
    }
    // id here is always the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
