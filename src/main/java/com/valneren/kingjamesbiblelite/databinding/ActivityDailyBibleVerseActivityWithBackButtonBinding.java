/*
 * Wraps the daily-verse screen's layout, the variant with a back button, in one object holding a
 * RelativeLayout root and fourteen typed, non-null child references. Both inflate overloads
 * inflate that layout and pass the result to bind, and bind also accepts a tree inflated
 * elsewhere. bind resolves the ids one after another and either returns a fully populated instance
 * or throws a NullPointerException naming the first absent id. The fields are final and set only
 * by the private constructor.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityDailyBibleVerseActivityWithBackButtonBinding implements ViewBinding {
  /**
   * The layout's outer RelativeLayout, taken by casting the view passed to bind. A root of another
   * type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareThisVerse;

  @NonNull
  public final Button btnShareWithFacebook;

  @NonNull
  public final Button btnShareWithImage;

  @NonNull
  public final CardView cardviewDailyVerseText;

  @NonNull
  public final ImageView imgChangeColor;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final RelativeLayout layoutPreviousVerse;

  @NonNull
  public final ImageButton menuShare;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtVersePosition;

  @NonNull
  public final TextView verse;

  /**
   * Reachable only from bind, so every argument has passed its null check before it is stored.
   */
  private ActivityDailyBibleVerseActivityWithBackButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShareThisVerse, @NonNull Button btnShareWithFacebook,
      @NonNull Button btnShareWithImage, @NonNull CardView cardviewDailyVerseText,
      @NonNull ImageView imgChangeColor, @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull FrameLayout layoutAdView, @NonNull RelativeLayout layoutPreviousVerse,
      @NonNull ImageButton menuShare, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView txtVersePosition, @NonNull TextView verse) {
    this.rootView = rootView;
    this.btnShareThisVerse = btnShareThisVerse;
    this.btnShareWithFacebook = btnShareWithFacebook;
    this.btnShareWithImage = btnShareWithImage;
    this.cardviewDailyVerseText = cardviewDailyVerseText;
    this.imgChangeColor = imgChangeColor;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.layoutAdView = layoutAdView;
    this.layoutPreviousVerse = layoutPreviousVerse;
    this.menuShare = menuShare;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtVersePosition = txtVersePosition;
    this.verse = verse;
  }

  /**
   * Returns the same root object on each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBibleVerseActivityWithBackButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false, so it only shapes the layout params. When
   * attachToParent is true the view is added afterwards, which needs a non-null parent or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityDailyBibleVerseActivityWithBackButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_bible_verse_activity_with_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child ids are searched for beneath rootView, so layoutPreviousVerse, though also a
   * RelativeLayout, is a separate view from the root.
   */
  @NonNull
  public static ActivityDailyBibleVerseActivityWithBackButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with id naming it.
    int id;
    // Lookups stop at the first null, so with both imgNext and menuShare absent only imgNext is
    // reported. The three share buttons use snake_case ids such as btn_share_this_verse, and the
    // error message shows those names, not the camelCase field names.
    missingId: {
      id = R.id.btn_share_this_verse;
      Button btnShareThisVerse = ViewBindings.findChildViewById(rootView, id);
      if (btnShareThisVerse == null) {
        break missingId;
      }

      id = R.id.btn_share_with_facebook;
      Button btnShareWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWithFacebook == null) {
        break missingId;
      }

      id = R.id.btn_share_with_image;
      Button btnShareWithImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWithImage == null) {
        break missingId;
      }

      id = R.id.cardviewDailyVerseText;
      CardView cardviewDailyVerseText = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDailyVerseText == null) {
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

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.layoutPreviousVerse;
      RelativeLayout layoutPreviousVerse = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviousVerse == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all fourteen lookups returned a view.
      return new ActivityDailyBibleVerseActivityWithBackButtonBinding((RelativeLayout) rootView,
          btnShareThisVerse, btnShareWithFacebook, btnShareWithImage, cardviewDailyVerseText,
          imgChangeColor, imgNext, imgPrevious, layoutAdView, layoutPreviousVerse, menuShare,
          scrollView, toolbar, txtVersePosition, verse);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
