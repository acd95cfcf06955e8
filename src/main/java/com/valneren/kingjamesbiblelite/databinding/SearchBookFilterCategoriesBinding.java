/*
 * Maps the search_book_filter_categories layout onto a GridLayout root and twelve CheckBox fields.
 * The two inflate overloads create the view tree and pass it to bind, which can also be called on
 * a view inflated elsewhere. bind finds each CheckBox by id, stopping at the first one it cannot
 * find, and only a complete set reaches the private constructor. The binding only holds
 * references; reading or changing checked state is left to whoever holds the fields.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class SearchBookFilterCategoriesBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to GridLayout, so the layout's root must be a
   * GridLayout.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * No CheckBox field is ever null, because bind throws before construction whenever a lookup
   * fails.
   */
  @NonNull
  public final CheckBox cNewActs;

  @NonNull
  public final CheckBox cNewApocalypse;

  @NonNull
  public final CheckBox cNewGeneralEpistles;

  @NonNull
  public final CheckBox cNewGospels;

  @NonNull
  public final CheckBox cNewPaulineEpistles;

  @NonNull
  public final CheckBox cNewTestament;

  @NonNull
  public final CheckBox cOldHistory;

  @NonNull
  public final CheckBox cOldMajorProphets;

  @NonNull
  public final CheckBox cOldMinorProphets;

  @NonNull
  public final CheckBox cOldPentateuch;

  @NonNull
  public final CheckBox cOldTestament;

  @NonNull
  public final CheckBox cOldWisdom;

  /**
   * Reachable only through bind, which guarantees that all twelve CheckBox arguments were found.
   */
  private SearchBookFilterCategoriesBinding(@NonNull GridLayout rootView,
      @NonNull CheckBox cNewActs, @NonNull CheckBox cNewApocalypse,
      @NonNull CheckBox cNewGeneralEpistles, @NonNull CheckBox cNewGospels,
      @NonNull CheckBox cNewPaulineEpistles, @NonNull CheckBox cNewTestament,
      @NonNull CheckBox cOldHistory, @NonNull CheckBox cOldMajorProphets,
      @NonNull CheckBox cOldMinorProphets, @NonNull CheckBox cOldPentateuch,
      @NonNull CheckBox cOldTestament, @NonNull CheckBox cOldWisdom) {
    this.rootView = rootView;
    this.cNewActs = cNewActs;
    this.cNewApocalypse = cNewApocalypse;
    this.cNewGeneralEpistles = cNewGeneralEpistles;
    this.cNewGospels = cNewGospels;
    this.cNewPaulineEpistles = cNewPaulineEpistles;
    this.cNewTestament = cNewTestament;
    this.cOldHistory = cOldHistory;
    this.cOldMajorProphets = cOldMajorProphets;
    this.cOldMinorProphets = cOldMinorProphets;
    this.cOldPentateuch = cOldPentateuch;
    this.cOldTestament = cOldTestament;
    this.cOldWisdom = cOldWisdom;
  }

  /**
   * Returns the GridLayout root that holds all twelve checkboxes, typed more narrowly than the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place getRoot() into a
   * container.
   */
  @NonNull
  public static SearchBookFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBookFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; a non-null parent only supplies layout
    // parameters for the root here.
    View root = inflater.inflate(R.layout.search_book_filter_categories, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve CheckBox ids in a fixed order and builds the binding only when each one
   * resolves to a view.
   */
  @NonNull
  public static SearchBookFilterCategoriesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.cNewActs;
      CheckBox cNewActs = ViewBindings.findChildViewById(rootView, id);
      if (cNewActs == null) {
        break missingId;
      }

      id = R.id.cNewApocalypse;
      CheckBox cNewApocalypse = ViewBindings.findChildViewById(rootView, id);
      if (cNewApocalypse == null) {
        break missingId;
      }

      id = R.id.cNewGeneralEpistles;
      CheckBox cNewGeneralEpistles = ViewBindings.findChildViewById(rootView, id);
      if (cNewGeneralEpistles == null) {
        break missingId;
      }

      id = R.id.cNewGospels;
      CheckBox cNewGospels = ViewBindings.findChildViewById(rootView, id);
      if (cNewGospels == null) {
        break missingId;
      }

      id = R.id.cNewPaulineEpistles;
      CheckBox cNewPaulineEpistles = ViewBindings.findChildViewById(rootView, id);
      if (cNewPaulineEpistles == null) {
        break missingId;
      }

      // cNewTestament is looked up after the five other cNew boxes and cOldTestament after
      // cOldPentateuch, so the order here decides which id a failure names.
      id = R.id.cNewTestament;
      CheckBox cNewTestament = ViewBindings.findChildViewById(rootView, id);
      if (cNewTestament == null) {
        break missingId;
      }

      id = R.id.cOldHistory;
      CheckBox cOldHistory = ViewBindings.findChildViewById(rootView, id);
      if (cOldHistory == null) {
        break missingId;
      }

      id = R.id.cOldMajorProphets;
      CheckBox cOldMajorProphets = ViewBindings.findChildViewById(rootView, id);
      if (cOldMajorProphets == null) {
        break missingId;
      }

      id = R.id.cOldMinorProphets;
      CheckBox cOldMinorProphets = ViewBindings.findChildViewById(rootView, id);
      if (cOldMinorProphets == null) {
        break missingId;
      }

      id = R.id.cOldPentateuch;
      CheckBox cOldPentateuch = ViewBindings.findChildViewById(rootView, id);
      if (cOldPentateuch == null) {
        break missingId;
      }

      id = R.id.cOldTestament;
      CheckBox cOldTestament = ViewBindings.findChildViewById(rootView, id);
      if (cOldTestament == null) {
        break missingId;
      }

      id = R.id.cOldWisdom;
      CheckBox cOldWisdom = ViewBindings.findChildViewById(rootView, id);
      if (cOldWisdom == null) {
        break missingId;
      }

      // The GridLayout cast runs only after every CheckBox is found, so a wrong root type gives a
      // ClassCastException, not the missing-view message.
      return new SearchBookFilterCategoriesBinding((GridLayout) rootView, cNewActs, cNewApocalypse,
          cNewGeneralEpistles, cNewGospels, cNewPaulineEpistles, cNewTestament, cOldHistory,
          cOldMajorProphets, cOldMinorProphets, cOldPentateuch, cOldTestament, cOldWisdom);
    }
    // id is the lookup that broke out: if cNewTestament and cOldWisdom are both absent, only
    // cNewTestament appears, as a resource name ending in id/cNewTestament.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
