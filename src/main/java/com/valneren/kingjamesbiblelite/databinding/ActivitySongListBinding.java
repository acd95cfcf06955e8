/*
 * Collects the views of activity_song_list: a LinearLayout root with a toolbar, a search view, a
 * check box, a text view, a LinearLayout filter panel, a list and a progress bar. inflate builds
 * the tree and passes it to bind, which fetches the seven views in declaration order. It either
 * returns them all in one binding or throws for the first missing id, so a returned binding never
 * holds a null field.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivitySongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bChangeBook;

  @NonNull
  public final CheckBox cDeepSearch;

  @NonNull
  public final ListView lsSong;

  @NonNull
  public final LinearLayout panelFilter;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * This is the AndroidX SearchView, not android.widget.SearchView; the layout must use a view
   * assignable to this class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Also the AndroidX Toolbar type, under the same rule as searchView.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Accepts the views as found and does no checks, relying on bind to have rejected any null.
   */
  private ActivitySongListBinding(@NonNull LinearLayout rootView, @NonNull TextView bChangeBook,
      @NonNull CheckBox cDeepSearch, @NonNull ListView lsSong, @NonNull LinearLayout panelFilter,
      @NonNull ProgressBar progressCircular, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bChangeBook = bChangeBook;
    this.cDeepSearch = cDeepSearch;
    this.lsSong = lsSong;
    this.panelFilter = panelFilter;
    this.progressCircular = progressCircular;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view; if
    // panelFilter is absent, the three views before it are found and the error names panelFilter.
    missingId: {
      id = R.id.bChangeBook;
      TextView bChangeBook = ViewBindings.findChildViewById(rootView, id);
      if (bChangeBook == null) {
        break missingId;
      }

      id = R.id.cDeepSearch;
      CheckBox cDeepSearch = ViewBindings.findChildViewById(rootView, id);
      if (cDeepSearch == null) {
        break missingId;
      }

      id = R.id.lsSong;
      ListView lsSong = ViewBindings.findChildViewById(rootView, id);
      if (lsSong == null) {
        break missingId;
      }

      id = R.id.panelFilter;
      LinearLayout panelFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelFilter == null) {
        break missingId;
      }

      // The layout id progress_circular becomes the field progressCircular.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySongListBinding((LinearLayout) rootView, bChangeBook, cDeepSearch, lsSong,
          panelFilter, progressCircular, searchView, toolbar);
    }
    // Reached only when a lookup broke out of the block. Produces text such as
    // com.valneren.kingjamesbiblelite:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly filled binding is ever handed back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
