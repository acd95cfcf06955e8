/*
 * Binds the fragment_grid_chapter layout, a RecyclerView, a TextView and a LinearLayout under a
 * RelativeLayout root, to final fields. inflate creates the tree and calls bind. bind looks up the
 * three views by id and stops at the first absent one with a NullPointerException that names it.
 * Otherwise it passes them to the private constructor. The id panelChapterVerse is also bound by
 * the verse grid binding.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class FragmentGridChapterBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RecyclerView gridChapter;

  @NonNull public final TextView lChapterSelectedBook;

  /**
   * Typed as LinearLayout, so if the view with this id is of another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull public final LinearLayout panelChapterVerse;

  private FragmentGridChapterBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridChapter,
      @NonNull TextView lChapterSelectedBook,
      @NonNull LinearLayout panelChapterVerse) {
    this.rootView = rootView;
    this.gridChapter = gridChapter;
    this.lChapterSelectedBook = lChapterSelectedBook;
    this.panelChapterVerse = panelChapterVerse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridChapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back; attaching to a non-null parent, when asked,
    // follows.
    View root = inflater.inflate(R.layout.fragment_grid_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridChapterBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    // Lookup order is gridChapter, lChapterSelectedBook, panelChapterVerse, so if the first and
    // last are both absent, only gridChapter is reported.
    missingId: {
      id = R.id.gridChapter;
      RecyclerView gridChapter = ViewBindings.findChildViewById(rootView, id);
      if (gridChapter == null) {
        break missingId;
      }

      id = R.id.lChapterSelectedBook;
      TextView lChapterSelectedBook = ViewBindings.findChildViewById(rootView, id);
      if (lChapterSelectedBook == null) {
        break missingId;
      }

      id = R.id.panelChapterVerse;
      LinearLayout panelChapterVerse = ViewBindings.findChildViewById(rootView, id);
      if (panelChapterVerse == null) {
        break missingId;
      }

      // Reached only when all three were found. The root must be a RelativeLayout for this cast to
      // succeed.
      return new FragmentGridChapterBinding((RelativeLayout) rootView, gridChapter,
          lChapterSelectedBook, panelChapterVerse);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
