/*
 * Binds the fragment_grid_verse layout, a RecyclerView, two TextViews and a LinearLayout under a
 * RelativeLayout root, to final fields. inflate creates the views from the layout and hands the
 * root to bind. bind finds the four children by id and throws NullPointerException naming the
 * first absent one. Otherwise it builds the binding, which is immutable afterwards.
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

public final class FragmentGridVerseBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RecyclerView gridVerse;

  /**
   * Together with lVerseSelectedChapter below, one of two separate TextViews, each bound from its
   * own id.
   */
  @NonNull public final TextView lVerseSelectedBook;

  @NonNull public final TextView lVerseSelectedChapter;

  /**
   * Same id as the panel in the chapter grid binding, and typed as LinearLayout here as well.
   */
  @NonNull public final LinearLayout panelChapterVerse;

  private FragmentGridVerseBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridVerse,
      @NonNull TextView lVerseSelectedBook,
      @NonNull TextView lVerseSelectedChapter,
      @NonNull LinearLayout panelChapterVerse) {
    this.rootView = rootView;
    this.gridVerse = gridVerse;
    this.lVerseSelectedBook = lVerseSelectedBook;
    this.lVerseSelectedChapter = lVerseSelectedChapter;
    this.panelChapterVerse = panelChapterVerse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridVerseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_grid_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent view, or ClassCastException if a view or the root is
   * of an unexpected class.
   */
  @NonNull
  public static FragmentGridVerseBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    // Checked in field order; for example, if lVerseSelectedChapter and panelChapterVerse are both
    // absent, the exception names lVerseSelectedChapter.
    missingId: {
      id = R.id.gridVerse;
      RecyclerView gridVerse = ViewBindings.findChildViewById(rootView, id);
      if (gridVerse == null) {
        break missingId;
      }

      id = R.id.lVerseSelectedBook;
      TextView lVerseSelectedBook = ViewBindings.findChildViewById(rootView, id);
      if (lVerseSelectedBook == null) {
        break missingId;
      }

      id = R.id.lVerseSelectedChapter;
      TextView lVerseSelectedChapter = ViewBindings.findChildViewById(rootView, id);
      if (lVerseSelectedChapter == null) {
        break missingId;
      }

      id = R.id.panelChapterVerse;
      LinearLayout panelChapterVerse = ViewBindings.findChildViewById(rootView, id);
      if (panelChapterVerse == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentGridVerseBinding((RelativeLayout) rootView, gridVerse, lVerseSelectedBook,
          lVerseSelectedChapter, panelChapterVerse);
    }
    // The message carries the full resource name, ending in id/ plus the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
