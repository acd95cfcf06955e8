/*
 * Wraps the inflated left drawer header layout and keeps a typed reference to each of its child
 * views, so callers reach them without repeated lookups. Either inflate overload inflates the
 * layout and passes the new root to bind. Callers that already hold an inflated view can call bind
 * directly. bind looks up every required child by id in a fixed order and then calls the private
 * constructor. One missing required view makes bind throw instead of returning a partial binding.
 * The image view is the one optional child and may be null.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Instances come only from bind, because the constructor is private, so every non-null field has
 * already been checked against the layout.
 */
public final class LeftDrawerHeaderBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as linearParentLeftDrawer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bArchive;

  @NonNull
  public final TextView bBible;

  @NonNull
  public final LinearLayout bBibleGame;

  @NonNull
  public final SwitchCompat bBibleSwitch;

  @NonNull
  public final TextView bBookmarks;

  @NonNull
  public final TextView bConcordance;

  @NonNull
  public final TextView bContinue;

  @NonNull
  public final TextView bDailyBibleVerse;

  @NonNull
  public final TextView bDailyDevotion;

  @NonNull
  public final TextView bDailyPrayer;

  @NonNull
  public final TextView bDailyReadingPlan;

  @NonNull
  public final TextView bDownloads;

  @NonNull
  public final TextView bHighlights;

  @NonNull
  public final TextView bHistory;

  @NonNull
  public final TextView bHowToReadTheBible;

  @NonNull
  public final TextView bMyAudioProgress;

  @NonNull
  public final TextView bMyProgress;

  @NonNull
  public final TextView bNotes;

  @NonNull
  public final TextView bSermonNotes;

  @NonNull
  public final TextView bTopicalBibleVerses;

  /**
   * The only child that bind does not require; it is null when the layout has no view with this
   * id, so callers must check it before use.
   */
  @Nullable
  public final ImageView imageView;

  /**
   * Not a child but the root view itself cast to LinearLayout, so it and getRoot refer to one
   * object.
   */
  @NonNull
  public final LinearLayout linearParentLeftDrawer;

  @NonNull
  public final TextView tvDailyBibleReading;

  /**
   * Stores the views as given without checking them; bind is the only caller and has already
   * rejected null for every argument except imageView.
   */
  private LeftDrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView bArchive,
      @NonNull TextView bBible, @NonNull LinearLayout bBibleGame,
      @NonNull SwitchCompat bBibleSwitch, @NonNull TextView bBookmarks,
      @NonNull TextView bConcordance, @NonNull TextView bContinue,
      @NonNull TextView bDailyBibleVerse, @NonNull TextView bDailyDevotion,
      @NonNull TextView bDailyPrayer, @NonNull TextView bDailyReadingPlan,
      @NonNull TextView bDownloads, @NonNull TextView bHighlights, @NonNull TextView bHistory,
      @NonNull TextView bHowToReadTheBible, @NonNull TextView bMyAudioProgress,
      @NonNull TextView bMyProgress, @NonNull TextView bNotes, @NonNull TextView bSermonNotes,
      @NonNull TextView bTopicalBibleVerses, @Nullable ImageView imageView,
      @NonNull LinearLayout linearParentLeftDrawer, @NonNull TextView tvDailyBibleReading) {
    this.rootView = rootView;
    this.bArchive = bArchive;
    this.bBible = bBible;
    this.bBibleGame = bBibleGame;
    this.bBibleSwitch = bBibleSwitch;
    this.bBookmarks = bBookmarks;
    this.bConcordance = bConcordance;
    this.bContinue = bContinue;
    this.bDailyBibleVerse = bDailyBibleVerse;
    this.bDailyDevotion = bDailyDevotion;
    this.bDailyPrayer = bDailyPrayer;
    this.bDailyReadingPlan = bDailyReadingPlan;
    this.bDownloads = bDownloads;
    this.bHighlights = bHighlights;
    this.bHistory = bHistory;
    this.bHowToReadTheBible = bHowToReadTheBible;
    this.bMyAudioProgress = bMyAudioProgress;
    this.bMyProgress = bMyProgress;
    this.bNotes = bNotes;
    this.bSermonNotes = bSermonNotes;
    this.bTopicalBibleVerses = bTopicalBibleVerses;
    this.imageView = imageView;
    this.linearParentLeftDrawer = linearParentLeftDrawer;
    this.tvDailyBibleReading = tvDailyBibleReading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
    // instead of the inflated root; passing parent still lets the root take its layout params from
    // that parent.
    View root = inflater.inflate(R.layout.left_drawer_header, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced to add the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on the parent, so the lookups search only this
    // layout's views.
    return bind(root);
  }

  @NonNull
  public static LeftDrawerHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so the return
    // inside is reached only when every required view was found.
    missingId: {
      id = R.id.bArchive;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them has the id.
      TextView bArchive = ViewBindings.findChildViewById(rootView, id);
      if (bArchive == null) {
        break missingId;
      }

      id = R.id.bBible;
      TextView bBible = ViewBindings.findChildViewById(rootView, id);
      if (bBible == null) {
        break missingId;
      }

      id = R.id.bBibleGame;
      LinearLayout bBibleGame = ViewBindings.findChildViewById(rootView, id);
      if (bBibleGame == null) {
        break missingId;
      }

      id = R.id.bBibleSwitch;
      SwitchCompat bBibleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bBibleSwitch == null) {
        break missingId;
      }

      id = R.id.bBookmarks;
      TextView bBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (bBookmarks == null) {
        break missingId;
      }

      id = R.id.bConcordance;
      TextView bConcordance = ViewBindings.findChildViewById(rootView, id);
      if (bConcordance == null) {
        break missingId;
      }

      id = R.id.bContinue;
      TextView bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }

      id = R.id.bDailyBibleVerse;
      TextView bDailyBibleVerse = ViewBindings.findChildViewById(rootView, id);
      if (bDailyBibleVerse == null) {
        break missingId;
      }

      id = R.id.bDailyDevotion;
      TextView bDailyDevotion = ViewBindings.findChildViewById(rootView, id);
      if (bDailyDevotion == null) {
        break missingId;
      }

      id = R.id.bDailyPrayer;
      TextView bDailyPrayer = ViewBindings.findChildViewById(rootView, id);
      if (bDailyPrayer == null) {
        break missingId;
      }

      id = R.id.bDailyReadingPlan;
      TextView bDailyReadingPlan = ViewBindings.findChildViewById(rootView, id);
      if (bDailyReadingPlan == null) {
        break missingId;
      }

      id = R.id.bDownloads;
      TextView bDownloads = ViewBindings.findChildViewById(rootView, id);
      if (bDownloads == null) {
        break missingId;
      }

      id = R.id.bHighlights;
      TextView bHighlights = ViewBindings.findChildViewById(rootView, id);
      if (bHighlights == null) {
        break missingId;
      }

      id = R.id.bHistory;
      TextView bHistory = ViewBindings.findChildViewById(rootView, id);
      if (bHistory == null) {
        break missingId;
      }

      id = R.id.bHowToReadTheBible;
      TextView bHowToReadTheBible = ViewBindings.findChildViewById(rootView, id);
      if (bHowToReadTheBible == null) {
        break missingId;
      }

      id = R.id.bMyAudioProgress;
      TextView bMyAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (bMyAudioProgress == null) {
        break missingId;
      }

      id = R.id.bMyProgress;
      TextView bMyProgress = ViewBindings.findChildViewById(rootView, id);
      if (bMyProgress == null) {
        break missingId;
      }

      id = R.id.bNotes;
      TextView bNotes = ViewBindings.findChildViewById(rootView, id);
      if (bNotes == null) {
        break missingId;
      }

      id = R.id.bSermonNotes;
      TextView bSermonNotes = ViewBindings.findChildViewById(rootView, id);
      if (bSermonNotes == null) {
        break missingId;
      }

      id = R.id.bTopicalBibleVerses;
      TextView bTopicalBibleVerses = ViewBindings.findChildViewById(rootView, id);
      if (bTopicalBibleVerses == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);

      // The root is cast rather than looked up because child lookup never matches the root. A root
      // that is not a LinearLayout throws ClassCastException here, before the tvDailyBibleReading
      // check runs. The optional image lookup just above does not assign id, so a miss there is
      // silent.
      LinearLayout linearParentLeftDrawer = (LinearLayout) rootView;

      // Lookups stop at the first miss, so if both bArchive and tvDailyBibleReading were missing,
      // only bArchive would be reported.
      id = R.id.tvDailyBibleReading;
      TextView tvDailyBibleReading = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyBibleReading == null) {
        break missingId;
      }

      // Reached only after every required view was found; rootView is cast again here to fill the
      // root field.
      return new LeftDrawerHeaderBinding((LinearLayout) rootView, bArchive, bBible, bBibleGame,
          bBibleSwitch, bBookmarks, bConcordance, bContinue, bDailyBibleVerse, bDailyDevotion,
          bDailyPrayer, bDailyReadingPlan, bDownloads, bHighlights, bHistory, bHowToReadTheBible,
          bMyAudioProgress, bMyProgress, bNotes, bSermonNotes, bTopicalBibleVerses, imageView,
          linearParentLeftDrawer, tvDailyBibleReading);
    }
    // Turns the numeric id into its full resource name, for example
    // com.valneren.kingjamesbiblelite:id/bNotes, so the message says which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller gets either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
