/*
 * Binds the views of the fragment_goto_dialer layout to typed final fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind finds seventeen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. bind can also be called on its own with a view
 * already inflated from the same layout. The object holds no other state, and each field is set
 * once and never changes.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Instances come only from bind, because the constructor is private, so once an object exists none
 * of its fields is null.
 */
public final class FragmentGotoDialerBinding implements ViewBinding {
  /**
   * Layout root, typed as PercentFrameLayout because bind casts the root view to that class before
   * storing it.
   */
  @NonNull private final PercentFrameLayout rootView;

  /**
   * First of ten digit buttons, bDigit0 to bDigit9, each bound from the id of the same name.
   */
  @NonNull public final Button bDigit0;

  @NonNull public final Button bDigit1;

  @NonNull public final Button bDigit2;

  @NonNull public final Button bDigit3;

  @NonNull public final Button bDigit4;

  @NonNull public final Button bDigit5;

  @NonNull public final Button bDigit6;

  @NonNull public final Button bDigit7;

  @NonNull public final Button bDigit8;

  @NonNull public final Button bDigit9;

  /**
   * The backspace key is an ImageButton, unlike the other keys, so it has a different type here.
   */
  @NonNull public final ImageButton bDigitBackspace;

  @NonNull public final Button bOk;

  /**
   * Book choice is a Spinner, while chapter and verse below are TextViews, each with its own
   * separate label view.
   */
  @NonNull public final Spinner cbBook;

  @NonNull public final TextView tChapter;

  @NonNull public final TextView tChapterLabel;

  @NonNull public final TextView tVerse;

  @NonNull public final TextView tVerseLabel;

  /**
   * Only bind calls this, and it has already checked every argument against null.
   */
  private FragmentGotoDialerBinding(
      @NonNull PercentFrameLayout rootView,
      @NonNull Button bDigit0,
      @NonNull Button bDigit1,
      @NonNull Button bDigit2,
      @NonNull Button bDigit3,
      @NonNull Button bDigit4,
      @NonNull Button bDigit5,
      @NonNull Button bDigit6,
      @NonNull Button bDigit7,
      @NonNull Button bDigit8,
      @NonNull Button bDigit9,
      @NonNull ImageButton bDigitBackspace,
      @NonNull Button bOk,
      @NonNull Spinner cbBook,
      @NonNull TextView tChapter,
      @NonNull TextView tChapterLabel,
      @NonNull TextView tVerse,
      @NonNull TextView tVerseLabel) {
    this.rootView = rootView;
    this.bDigit0 = bDigit0;
    this.bDigit1 = bDigit1;
    this.bDigit2 = bDigit2;
    this.bDigit3 = bDigit3;
    this.bDigit4 = bDigit4;
    this.bDigit5 = bDigit5;
    this.bDigit6 = bDigit6;
    this.bDigit7 = bDigit7;
    this.bDigit8 = bDigit8;
    this.bDigit9 = bDigit9;
    this.bDigitBackspace = bDigitBackspace;
    this.bOk = bOk;
    this.cbBook = cbBook;
    this.tChapter = tChapter;
    this.tChapterLabel = tChapterLabel;
    this.tVerse = tVerse;
    this.tVerseLabel = tVerseLabel;
  }

  /**
   * Returns the root that bind received, not a new view.
   */
  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the view gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentGotoDialerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentGotoDialerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and false stops it from
    // attaching, so the returned view is the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_goto_dialer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, and the cast at the end throws
   * ClassCastException if the root is not a PercentFrameLayout.
   */
  @NonNull
  public static FragmentGotoDialerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order, so only the earliest absent view is reported; for example, if
    // both bDigit3 and tVerse are absent, id stays R.id.bDigit3.
    missingId: {
      id = R.id.bDigit0;
      Button bDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit0 == null) {
        break missingId;
      }

      id = R.id.bDigit1;
      Button bDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit1 == null) {
        break missingId;
      }

      id = R.id.bDigit2;
      Button bDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit2 == null) {
        break missingId;
      }

      id = R.id.bDigit3;
      Button bDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit3 == null) {
        break missingId;
      }

      id = R.id.bDigit4;
      Button bDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit4 == null) {
        break missingId;
      }

      id = R.id.bDigit5;
      Button bDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit5 == null) {
        break missingId;
      }

      id = R.id.bDigit6;
      Button bDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit6 == null) {
        break missingId;
      }

      id = R.id.bDigit7;
      Button bDigit7 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit7 == null) {
        break missingId;
      }

      id = R.id.bDigit8;
      Button bDigit8 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit8 == null) {
        break missingId;
      }

      id = R.id.bDigit9;
      Button bDigit9 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit9 == null) {
        break missingId;
      }

      id = R.id.bDigitBackspace;
      ImageButton bDigitBackspace = ViewBindings.findChildViewById(rootView, id);
      if (bDigitBackspace == null) {
        break missingId;
      }

      id = R.id.bOk;
      Button bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.cbBook;
      Spinner cbBook = ViewBindings.findChildViewById(rootView, id);
      if (cbBook == null) {
        break missingId;
      }

      id = R.id.tChapter;
      TextView tChapter = ViewBindings.findChildViewById(rootView, id);
      if (tChapter == null) {
        break missingId;
      }

      id = R.id.tChapterLabel;
      TextView tChapterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tChapterLabel == null) {
        break missingId;
      }

      id = R.id.tVerse;
      TextView tVerse = ViewBindings.findChildViewById(rootView, id);
      if (tVerse == null) {
        break missingId;
      }

      id = R.id.tVerseLabel;
      TextView tVerseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tVerseLabel == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found a view.
      return new FragmentGotoDialerBinding((PercentFrameLayout) rootView, bDigit0, bDigit1, bDigit2,
          bDigit3, bDigit4, bDigit5, bDigit6, bDigit7, bDigit8, bDigit9, bDigitBackspace, bOk,
          cbBook, tChapter, tChapterLabel, tVerse, tVerseLabel);
    }
    // getResourceName gives the full name in package:id/entry form, so for the example above the
    // message ends in id/bDigit3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
