/*
 * Gives typed access to the dialog_progress_mark layout, a LinearLayout root holding one ListView.
 * inflate builds the layout and hands its root to bind, which looks up the ListView by id and
 * throws if it is absent.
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

public final class DialogProgressMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lsProgressMark;

  /**
   * Private, so only bind creates instances, after finding the ListView.
   */
  private DialogProgressMarkBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lsProgressMark) {
    this.rootView = rootView;
    this.lsProgressMark = lsProgressMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_progress_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressMarkBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report its id.
    int id;
    // With a single lookup, the block has one exit, and id always holds R.id.lsProgressMark when
    // the error is raised.
    missingId: {
      id = R.id.lsProgressMark;
      ListView lsProgressMark = ViewBindings.findChildViewById(rootView, id);
      if (lsProgressMark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogProgressMarkBinding((LinearLayout) rootView, lsProgressMark);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
