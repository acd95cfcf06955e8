/*
 * Binds the daily Bible verse drawer, whose root is itself a LeftDrawer.DailyBibleVerse view,
 * along with a NestedScrollView and a TextView found beneath it. bind casts the root first, then
 * looks up the scroll view and the text view in that order, so a missing scroll view is reported
 * before a missing text view. inflate reads R.layout.left_drawer_daily_bible_verse and feeds into
 * bind.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.LeftDrawer;

public final class LeftDrawerDailyBibleVerseBinding implements ViewBinding {
  @NonNull
  private final LeftDrawer.DailyBibleVerse rootView;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LeftDrawer.DailyBibleVerse leftDrawer;

  @NonNull
  public final NestedScrollView scrollDescription;

  @NonNull
  public final TextView tDescription;

  private LeftDrawerDailyBibleVerseBinding(@NonNull LeftDrawer.DailyBibleVerse rootView,
      @NonNull LeftDrawer.DailyBibleVerse leftDrawer, @NonNull NestedScrollView scrollDescription,
      @NonNull TextView tDescription) {
    this.rootView = rootView;
    this.leftDrawer = leftDrawer;
    this.scrollDescription = scrollDescription;
    this.tDescription = tDescription;
  }

  @Override
  @NonNull
  public LeftDrawer.DailyBibleVerse getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerDailyBibleVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerDailyBibleVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflation does not add the view, and parent only shapes LayoutParams.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.left_drawer_daily_bible_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerDailyBibleVerseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Set before any id is assigned, so no lookup can fail here. A root of another class throws
      // ClassCastException instead of the missing-view error.
      LeftDrawer.DailyBibleVerse leftDrawer = (LeftDrawer.DailyBibleVerse) rootView;

      id = R.id.scrollDescription;
      NestedScrollView scrollDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollDescription == null) {
        break missingId;
      }

      id = R.id.tDescription;
      TextView tDescription = ViewBindings.findChildViewById(rootView, id);
      if (tDescription == null) {
        break missingId;
      }

      return new LeftDrawerDailyBibleVerseBinding((LeftDrawer.DailyBibleVerse) rootView, leftDrawer,
          scrollDescription, tDescription);
    }
    // Reached only through a break, with id naming either scrollDescription or tDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
