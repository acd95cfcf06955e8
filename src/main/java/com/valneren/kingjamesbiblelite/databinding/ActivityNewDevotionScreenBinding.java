/*
 * Wraps the devotion screen layout, whose root is a LinearLayout, so callers reach its sixteen
 * child views through typed final fields instead of repeated lookups. Both inflate overloads build
 * the view tree from R.layout.activity_new_devotion_screen and hand its root to bind. bind
 * resolves every child by id in a fixed order. It then either returns a fully populated instance
 * or throws an exception naming the first id it could not find. All references are assigned once
 * in the private constructor, so bind and inflate are the only ways to obtain an instance.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityNewDevotionScreenBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot and kept private so it is exposed only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewDevotionDevotion;

  @NonNull
  public final CardView cardviewDevotionVerse;

  @NonNull
  public final TextView dailyDevotionTitle;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgFacebookShare;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFullDate;

  @NonNull
  public final TextView txtVersePosition;

  @NonNull
  public final TextView verse;

  @NonNull
  public final TextView verseDevotion;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no public field of a
   * constructed instance is ever null.
   */
  private ActivityNewDevotionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewDevotionDevotion, @NonNull CardView cardviewDevotionVerse,
      @NonNull TextView dailyDevotionTitle, @NonNull ImageView imgColor,
      @NonNull ImageView imgFacebookShare, @NonNull ImageView imgNext,
      @NonNull ImageView imgNotification, @NonNull ImageView imgPrevious, @NonNull ImageView imgShare,
      @NonNull FrameLayout layoutAdView, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView txtFullDate, @NonNull TextView txtVersePosition,
      @NonNull TextView verse, @NonNull TextView verseDevotion) {
    this.rootView = rootView;
    this.cardviewDevotionDevotion = cardviewDevotionDevotion;
    this.cardviewDevotionVerse = cardviewDevotionVerse;
    this.dailyDevotionTitle = dailyDevotionTitle;
    this.imgColor = imgColor;
    this.imgFacebookShare = imgFacebookShare;
    this.imgNext = imgNext;
    this.imgNotification = imgNotification;
    this.imgPrevious = imgPrevious;
    this.imgShare = imgShare;
    this.layoutAdView = layoutAdView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtFullDate = txtFullDate;
    this.txtVersePosition = txtVersePosition;
    this.verse = verse;
    this.verseDevotion = verseDevotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and gets no layout parameters
   * from a container; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNewDevotionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDevotionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true the inflater would
    // return parent rather than the layout's own root, and bind needs that root. Here parent is
    // used only to build layout parameters.
    View root = inflater.inflate(R.layout.activity_new_devotion_screen, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDevotionScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block works as an early exit. Each lookup that finds nothing jumps past the
    // constructor call to the error path, and the views already found are dropped.
    missingId: {
      id = R.id.cardviewDevotionDevotion;
      // The order of these lookups only decides which id is reported when several views are
      // absent; the first absent one in this sequence is the one named.
      CardView cardviewDevotionDevotion = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDevotionDevotion == null) {
        break missingId;
      }

      id = R.id.cardviewDevotionVerse;
      CardView cardviewDevotionVerse = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDevotionVerse == null) {
        break missingId;
      }

      id = R.id.dailyDevotionTitle;
      TextView dailyDevotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyDevotionTitle == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgFacebookShare;
      ImageView imgFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebookShare == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFullDate;
      TextView txtFullDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFullDate == null) {
        break missingId;
      }

      id = R.id.txtVersePosition;
      TextView txtVersePosition = ViewBindings.findChildViewById(rootView, id);
      if (txtVersePosition == null) {
        break missingId;
      }

      id = R.id.verse;
      TextView verse = ViewBindings.findChildViewById(rootView, id);
      if (verse == null) {
        break missingId;
      }

      id = R.id.verseDevotion;
      TextView verseDevotion = ViewBindings.findChildViewById(rootView, id);
      if (verseDevotion == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast assumes the root passed to
      // bind is a LinearLayout; any other root type fails here with a ClassCastException instead
      // of the missing-view error.
      return new ActivityNewDevotionScreenBinding((LinearLayout) rootView, cardviewDevotionDevotion,
          cardviewDevotionVerse, dailyDevotionTitle, imgColor, imgFacebookShare, imgNext,
          imgNotification, imgPrevious, imgShare, layoutAdView, scrollView, toolbar, txtFullDate,
          txtVersePosition, verse, verseDevotion);
    }
    // id still holds the value assigned just before the failing lookup. For example, if imgNext
    // were absent, the message would end with the resource name of R.id.imgNext in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
