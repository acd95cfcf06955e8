/*
 * Binds the search layout: a version label, the results list, an included filter panel, the search
 * field, a tips text and a toolbar. bind resolves each ID in turn and wraps the filter panel in
 * its own binding, so its inner views are reached through that object. It constructs the instance
 * only when every view exists and otherwise throws a NullPointerException with the missing ID's
 * name.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bVersion;

  @NonNull
  public final ListView lsSearchResults;

  /**
   * A nested binding, not a view; the panel's root and children are reached through it.
   */
  @NonNull
  public final SearchPanelFilterBinding panelFilter;

  /**
   * The layout root itself, cast in bind, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tSearchTips;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView bVersion,
      @NonNull ListView lsSearchResults, @NonNull SearchPanelFilterBinding panelFilter,
      @NonNull LinearLayout root, @NonNull SearchView searchView, @NonNull TextView tSearchTips,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bVersion = bVersion;
    this.lsSearchResults = lsSearchResults;
    this.panelFilter = panelFilter;
    this.root = root;
    this.searchView = searchView;
    this.tSearchTips = tSearchTips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when given, while attachment happens in the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block early reports the first view not
    // found rather than the last one tried.
    missingId: {
      id = R.id.bVersion;
      TextView bVersion = ViewBindings.findChildViewById(rootView, id);
      if (bVersion == null) {
        break missingId;
      }

      id = R.id.lsSearchResults;
      ListView lsSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (lsSearchResults == null) {
        break missingId;
      }

      id = R.id.panelFilter;
      View panelFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelFilter == null) {
        break missingId;
      }
      // The panel's own bind may throw for views missing inside the included layout, before
      // searchView and later IDs are checked.
      SearchPanelFilterBinding panelFilterBinding = SearchPanelFilterBinding.bind(panelFilter);

      // Cast before the last three lookups; a root of another type throws ClassCastException
      // instead of a missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tSearchTips;
      TextView tSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (tSearchTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, bVersion, lsSearchResults,
          panelFilterBinding, root, searchView, tSearchTips, toolbar);
    }
    // The full resource name of the failed ID makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
