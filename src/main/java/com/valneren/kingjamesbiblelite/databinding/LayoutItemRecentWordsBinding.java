/*
 * Binds a row of layout_item_recent_words, whose RelativeLayout root holds a circular image, a
 * second icon, a container and two text views. Both inflate variants inflate that layout detached
 * and hand the root to bind. bind resolves the five children in field order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemRecentWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under imageVerse must be
   * of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imageVerse;

  @NonNull
  public final ImageView imgDownaload;

  @NonNull
  public final LinearLayout layoutWordsMain;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsTitle;

  private LayoutItemRecentWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageVerse, @NonNull ImageView imgDownaload,
      @NonNull LinearLayout layoutWordsMain, @NonNull TextView newsDate,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.imageVerse = imageVerse;
    this.imgDownaload = imgDownaload;
    this.layoutWordsMain = layoutWordsMain;
    this.newsDate = newsDate;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when requested, is done by addView, so
    // the row root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_item_recent_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentWordsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.imageVerse;
      CircleImageView imageVerse = ViewBindings.findChildViewById(rootView, id);
      if (imageVerse == null) {
        break missingId;
      }

      id = R.id.imgDownaload;
      ImageView imgDownaload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownaload == null) {
        break missingId;
      }

      id = R.id.layoutWordsMain;
      LinearLayout layoutWordsMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordsMain == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null, so every public field is set. The
      // root cast requires a RelativeLayout.
      return new LayoutItemRecentWordsBinding((RelativeLayout) rootView, imageVerse, imgDownaload,
          layoutWordsMain, newsDate, newsTitle);
    }
    // For example, when news_date is the first absent view, getResourceName yields a name ending
    // in id/news_date, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
