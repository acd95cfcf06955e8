/*
 * Binds the devotion drawer, a LeftDrawer.Devotion root holding three image buttons, a spinner and
 * a date text view. bind looks up bNext, bPrev, bReload and cbKind, casts the root into
 * leftDrawer, then looks up tCurrentDate. The first missing view in that order decides the
 * exception message. inflate reads R.layout.left_drawer_devotion and passes its result to bind.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.LeftDrawer;

public final class LeftDrawerDevotionBinding implements ViewBinding {
  @NonNull
  private final LeftDrawer.Devotion rootView;

  @NonNull
  public final ImageButton bNext;

  @NonNull
  public final ImageButton bPrev;

  @NonNull
  public final ImageButton bReload;

  /**
   * Typed as Spinner, so a view of another class under the cbKind id fails at its assignment in
   * bind.
   */
  @NonNull
  public final Spinner cbKind;

  /**
   * Same object as rootView, held under a second name.
   */
  @NonNull
  public final LeftDrawer.Devotion leftDrawer;

  @NonNull
  public final TextView tCurrentDate;

  private LeftDrawerDevotionBinding(@NonNull LeftDrawer.Devotion rootView, @NonNull ImageButton bNext,
      @NonNull ImageButton bPrev, @NonNull ImageButton bReload, @NonNull Spinner cbKind,
      @NonNull LeftDrawer.Devotion leftDrawer, @NonNull TextView tCurrentDate) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.bPrev = bPrev;
    this.bReload = bReload;
    this.cbKind = cbKind;
    this.leftDrawer = leftDrawer;
    this.tCurrentDate = tCurrentDate;
  }

  @Override
  @NonNull
  public LeftDrawer.Devotion getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_drawer_devotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerDevotionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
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

      id = R.id.bReload;
      ImageButton bReload = ViewBindings.findChildViewById(rootView, id);
      if (bReload == null) {
        break missingId;
      }

      id = R.id.cbKind;
      Spinner cbKind = ViewBindings.findChildViewById(rootView, id);
      if (cbKind == null) {
        break missingId;
      }

      // Sits between lookups but involves none, so id still holds R.id.cbKind here. The next step
      // overwrites it before any break can use it.
      LeftDrawer.Devotion leftDrawer = (LeftDrawer.Devotion) rootView;

      id = R.id.tCurrentDate;
      TextView tCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tCurrentDate == null) {
        break missingId;
      }

      return new LeftDrawerDevotionBinding((LeftDrawer.Devotion) rootView, bNext, bPrev, bReload,
          cbKind, leftDrawer, tCurrentDate);
    }
    // For example, a layout lacking bReload passes the bNext and bPrev checks and breaks with id
    // equal to R.id.bReload. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
