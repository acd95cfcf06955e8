/*
 * Binds the views of the layout_daily_devotion layout to typed fields: a RelativeLayout root
 * holding two cards, four image views, an image button, a scroll view, two nested layouts and four
 * text views. Both inflate overloads produce a root and pass it to bind, which looks up the
 * fourteen children by id in a fixed order and passes them to the private constructor. A binding
 * holds only these final references, set once, so a caller reads its views through the fields and
 * the root through getRoot.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class LayoutDailyDevotionBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, held with its concrete RelativeLayout type so getRoot
   * needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewDevotionDevotion;

  @NonNull
  public final CardView cardviewDevotionVerse;

  @NonNull
  public final TextView dailyDevotionTitle;

  @NonNull
  public final ImageView imgChangeColor;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNotificationSetting;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final RelativeLayout layoutPreviousVerse;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageButton menuShare;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtVersePosition;

  @NonNull
  public final TextView verse;

  @NonNull
  public final TextView verseDevotion;

  /**
   * Private, so instances come only from bind after every lookup succeeded; the argument order
   * must match the call in bind, because several parameters share a type and a swap would still
   * compile.
   */
  private LayoutDailyDevotionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewDevotionDevotion, @NonNull CardView cardviewDevotionVerse,
      @NonNull TextView dailyDevotionTitle, @NonNull ImageView imgChangeColor,
      @NonNull ImageView imgNext, @NonNull ImageView imgNotificationSetting,
      @NonNull ImageView imgPrevious, @NonNull RelativeLayout layoutPreviousVerse,
      @NonNull LinearLayout layoutTop, @NonNull ImageButton menuShare,
      @NonNull ScrollView scrollView, @NonNull TextView txtVersePosition, @NonNull TextView verse,
      @NonNull TextView verseDevotion) {
    this.rootView = rootView;
    this.cardviewDevotionDevotion = cardviewDevotionDevotion;
    this.cardviewDevotionVerse = cardviewDevotionVerse;
    this.dailyDevotionTitle = dailyDevotionTitle;
    this.imgChangeColor = imgChangeColor;
    this.imgNext = imgNext;
    this.imgNotificationSetting = imgNotificationSetting;
    this.imgPrevious = imgPrevious;
    this.layoutPreviousVerse = layoutPreviousVerse;
    this.layoutTop = layoutTop;
    this.menuShare = menuShare;
    this.scrollView = scrollView;
    this.txtVersePosition = txtVersePosition;
    this.verse = verse;
    this.verseDevotion = verseDevotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyDevotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyDevotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added with addView afterwards, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_daily_devotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyDevotionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The first lookup to return null ends the search, so later ids are not checked; a layout
    // lacking both imgNext and verse reports only imgNext.
    missingId: {
      id = R.id.cardviewDevotionDevotion;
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

      id = R.id.imgChangeColor;
      ImageView imgChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeColor == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgNotificationSetting;
      ImageView imgNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationSetting == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      // findChildViewById starts below the root, so this RelativeLayout id must name a nested
      // view, not the RelativeLayout root itself.
      id = R.id.layoutPreviousVerse;
      RelativeLayout layoutPreviousVerse = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviousVerse == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.menuShare;
      ImageButton menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only after all fourteen views were found; the cast to RelativeLayout throws
      // ClassCastException if bind was given a root of another type.
      return new LayoutDailyDevotionBinding((RelativeLayout) rootView, cardviewDevotionDevotion,
          cardviewDevotionVerse, dailyDevotionTitle, imgChangeColor, imgNext, imgNotificationSetting,
          imgPrevious, layoutPreviousVerse, layoutTop, menuShare, scrollView, txtVersePosition, verse,
          verseDevotion);
    }
    // getResourceName turns the stored id into its resource name, so the NullPointerException
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
