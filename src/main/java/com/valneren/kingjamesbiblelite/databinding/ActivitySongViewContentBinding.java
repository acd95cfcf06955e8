/*
 * Gives typed access to activity_song_view_content: a LinearLayout root holding a toolbar, a
 * progress bar, a button, a FrameLayout container and a TwofingerLinearLayout. inflate creates the
 * tree and calls bind. bind finds the five children in declaration order and throws, naming the
 * first missing id, so a returned binding has every field set.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.TwofingerLinearLayout;

public final class ActivitySongViewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bDownload;

  @NonNull
  public final FrameLayout noSongDataContainer;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * A separate field from rootView: getRoot returns the tree passed to bind, while this holds
   * whatever view was found under R.id.root.
   */
  @NonNull
  public final TwofingerLinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments as given; bind is responsible for making sure none is null.
   */
  private ActivitySongViewContentBinding(@NonNull LinearLayout rootView, @NonNull Button bDownload,
      @NonNull FrameLayout noSongDataContainer, @NonNull ProgressBar progressCircular,
      @NonNull TwofingerLinearLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bDownload = bDownload;
    this.noSongDataContainer = noSongDataContainer;
    this.progressCircular = progressCircular;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_song_view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongViewContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the id of the first view not found, and the views after it are
    // skipped.
    missingId: {
      id = R.id.bDownload;
      Button bDownload = ViewBindings.findChildViewById(rootView, id);
      if (bDownload == null) {
        break missingId;
      }

      id = R.id.no_song_data_container;
      FrameLayout noSongDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSongDataContainer == null) {
        break missingId;
      }

      // Uses the same id name, progress_circular, as the song list layout, but is searched only
      // inside this tree.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.root;
      // The found view is assigned to TwofingerLinearLayout, so the layout must declare that class
      // or a subclass under this id, or a ClassCastException results.
      TwofingerLinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the outer view is not a LinearLayout.
      return new ActivitySongViewContentBinding((LinearLayout) rootView, bDownload,
          noSongDataContainer, progressCircular, root, toolbar);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
