/*
 * Exposes the search_panel_filter layout as a RelativeLayout root with one ImageButton, three
 * CheckBoxes and one TextView. inflate creates the tree and hands it to bind, which checks all
 * five ids before the private constructor stores them.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class SearchPanelFilterBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bEditFilter;

  @NonNull
  public final CheckBox cFilterNews;

  @NonNull
  public final CheckBox cFilterOlds;

  @NonNull
  public final CheckBox cFilterSingleBook;

  @NonNull
  public final TextView tFilterAdvanced;

  /**
   * Only bind calls this, and it does so after all five lookups returned views.
   */
  private SearchPanelFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton bEditFilter, @NonNull CheckBox cFilterNews, @NonNull CheckBox cFilterOlds,
      @NonNull CheckBox cFilterSingleBook, @NonNull TextView tFilterAdvanced) {
    this.rootView = rootView;
    this.bEditFilter = bEditFilter;
    this.cFilterNews = cFilterNews;
    this.cFilterOlds = cFilterOlds;
    this.cFilterSingleBook = cFilterSingleBook;
    this.tFilterAdvanced = tFilterAdvanced;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only shapes the root's layout parameters, and a true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static SearchPanelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_panel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bEditFilter, the three CheckBoxes, then tFilterAdvanced; any null lookup skips
   * construction.
   */
  @NonNull
  public static SearchPanelFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.bEditFilter;
      ImageButton bEditFilter = ViewBindings.findChildViewById(rootView, id);
      if (bEditFilter == null) {
        break missingId;
      }

      id = R.id.cFilterNews;
      CheckBox cFilterNews = ViewBindings.findChildViewById(rootView, id);
      if (cFilterNews == null) {
        break missingId;
      }

      id = R.id.cFilterOlds;
      CheckBox cFilterOlds = ViewBindings.findChildViewById(rootView, id);
      if (cFilterOlds == null) {
        break missingId;
      }

      id = R.id.cFilterSingleBook;
      CheckBox cFilterSingleBook = ViewBindings.findChildViewById(rootView, id);
      if (cFilterSingleBook == null) {
        break missingId;
      }

      id = R.id.tFilterAdvanced;
      TextView tFilterAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tFilterAdvanced == null) {
        break missingId;
      }

      // Cast happens after all lookups, so a root of the wrong type fails here with a
      // ClassCastException.
      return new SearchPanelFilterBinding((RelativeLayout) rootView, bEditFilter, cFilterNews,
          cFilterOlds, cFilterSingleBook, tFilterAdvanced);
    }
    // id names the first missing view: with cFilterOlds and tFilterAdvanced both absent, only
    // cFilterOlds is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
