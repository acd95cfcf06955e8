/*
 * Holds typed references to the views of the activity_daily_verse_configuration layout, whose root
 * is a LinearLayout. inflate creates the tree, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up the eight required children in a fixed order and throws, naming the
 * first one absent, or else constructs the binding. Each field is final and non-null after
 * construction.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityDailyVerseConfigurationBinding implements ViewBinding {
  /**
   * Root cast to LinearLayout in bind and returned by getRoot; panelTransparent is a separate
   * LinearLayout found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cDarkText;

  @NonNull
  public final CheckBox cTransparentBackground;

  @NonNull
  public final ListView lsVersionsAppWidget;

  @NonNull
  public final LinearLayout panelTransparent;

  @NonNull
  public final SeekBar sbTextSize;

  @NonNull
  public final SeekBar sbTransparent;

  @NonNull
  public final TextView tTextSize;

  @NonNull
  public final TextView tTransparent;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityDailyVerseConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cDarkText, @NonNull CheckBox cTransparentBackground,
      @NonNull ListView lsVersionsAppWidget, @NonNull LinearLayout panelTransparent,
      @NonNull SeekBar sbTextSize, @NonNull SeekBar sbTransparent, @NonNull TextView tTextSize,
      @NonNull TextView tTransparent) {
    this.rootView = rootView;
    this.cDarkText = cDarkText;
    this.cTransparentBackground = cTransparentBackground;
    this.lsVersionsAppWidget = lsVersionsAppWidget;
    this.panelTransparent = panelTransparent;
    this.sbTextSize = sbTextSize;
    this.sbTransparent = sbTransparent;
    this.tTextSize = tTextSize;
    this.tTransparent = tTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the tree is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityDailyVerseConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyVerseConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root, which bind
    // searches beneath.
    View root = inflater.inflate(R.layout.activity_daily_verse_configuration, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyVerseConfigurationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // Any failed lookup breaks to the error path with id holding the id that was not found.
    missingId: {
      id = R.id.cDarkText;
      // The result is cast to CheckBox on assignment, so a view of another class under this id
      // throws ClassCastException rather than reporting a missing id.
      CheckBox cDarkText = ViewBindings.findChildViewById(rootView, id);
      if (cDarkText == null) {
        break missingId;
      }

      id = R.id.cTransparentBackground;
      CheckBox cTransparentBackground = ViewBindings.findChildViewById(rootView, id);
      if (cTransparentBackground == null) {
        break missingId;
      }

      id = R.id.lsVersionsAppWidget;
      ListView lsVersionsAppWidget = ViewBindings.findChildViewById(rootView, id);
      if (lsVersionsAppWidget == null) {
        break missingId;
      }

      id = R.id.panelTransparent;
      LinearLayout panelTransparent = ViewBindings.findChildViewById(rootView, id);
      if (panelTransparent == null) {
        break missingId;
      }

      id = R.id.sbTextSize;
      SeekBar sbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.sbTransparent;
      SeekBar sbTransparent = ViewBindings.findChildViewById(rootView, id);
      if (sbTransparent == null) {
        break missingId;
      }

      id = R.id.tTextSize;
      TextView tTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tTextSize == null) {
        break missingId;
      }

      id = R.id.tTransparent;
      TextView tTransparent = ViewBindings.findChildViewById(rootView, id);
      if (tTransparent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout makes the
      // cast throw.
      return new ActivityDailyVerseConfigurationBinding((LinearLayout) rootView, cDarkText,
          cTransparentBackground, lsVersionsAppWidget, panelTransparent, sbTextSize, sbTransparent,
          tTextSize, tTransparent);
    }
    // Reports the failed id by resource name, e.g. a message ending in id/sbTextSize when that
    // seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
