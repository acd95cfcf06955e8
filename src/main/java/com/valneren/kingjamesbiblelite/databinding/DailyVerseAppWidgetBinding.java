/*
 * Binds the daily_verse_app_widget layout: a RelativeLayout root holding image buttons, a verse
 * ListView, a reference TextView, two images and nested RelativeLayouts. The inflate overloads
 * produce a view tree and hand it to bind. bind resolves ten children by id in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws with the resource name
 * of the missing id.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DailyVerseAppWidgetBinding implements ViewBinding {
  /**
   * Same object as the public root field, since both are the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bNext;

  @NonNull
  public final ImageButton bPrev;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutActionBotton;

  @NonNull
  public final ListView lsVerse;

  @NonNull
  public final RelativeLayout panelHeader;

  /**
   * Not looked up by id. bind assigns the passed root view itself, so this field and getRoot
   * always return one object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tReference;

  /**
   * Only bind calls this, and only with non-null views, which keeps the NonNull promise on every
   * field.
   */
  private DailyVerseAppWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton bNext,
      @NonNull ImageButton bPrev, @NonNull ImageView background, @NonNull ImageButton btnCopy,
      @NonNull ImageButton btnInfo, @NonNull ImageButton btnShare, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout layoutActionBotton, @NonNull ListView lsVerse,
      @NonNull RelativeLayout panelHeader, @NonNull RelativeLayout root,
      @NonNull TextView tReference) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.bPrev = bPrev;
    this.background = background;
    this.btnCopy = btnCopy;
    this.btnInfo = btnInfo;
    this.btnShare = btnShare;
    this.imgLogo = imgLogo;
    this.layoutActionBotton = layoutActionBotton;
    this.lsVerse = lsVerse;
    this.panelHeader = panelHeader;
    this.root = root;
    this.tReference = tReference;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyVerseAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the result has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyVerseAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_verse_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyVerseAppWidgetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Children are checked from bNext through tReference. The first absent one ends the block, and
    // the later ones are never searched.
    missingId: {
      id = R.id.bNext;
      ImageButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.bPrev;
      ImageButton bPrev = ViewBindings.findChildViewById(rootView, id);
      if (bPrev == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutActionBotton;
      RelativeLayout layoutActionBotton = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBotton == null) {
        break missingId;
      }

      id = R.id.lsVerse;
      ListView lsVerse = ViewBindings.findChildViewById(rootView, id);
      if (lsVerse == null) {
        break missingId;
      }

      id = R.id.panelHeader;
      RelativeLayout panelHeader = ViewBindings.findChildViewById(rootView, id);
      if (panelHeader == null) {
        break missingId;
      }

      // Taken directly from rootView rather than searched for. A root that is not a RelativeLayout
      // throws ClassCastException here, before tReference is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tReference;
      TextView tReference = ViewBindings.findChildViewById(rootView, id);
      if (tReference == null) {
        break missingId;
      }

      return new DailyVerseAppWidgetBinding((RelativeLayout) rootView, bNext, bPrev, background,
          btnCopy, btnInfo, btnShare, imgLogo, layoutActionBotton, lsVerse, panelHeader, root,
          tReference);
    }
    // Only a break reaches here, with id set to the last id tried. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
