/*
 * Holds typed references to the seven child views of the new_news_pager_item layout under a
 * RelativeLayout root: a card, an image, a frame, a nested scroll view and three text views. Both
 * inflate methods end in bind, which looks each id up once in a fixed order. bind stops at the
 * first absent view and throws with that id's resource name. Only a full set of seven is passed to
 * the private constructor, so every field of a returned instance is non-null.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class NewNewsPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewDevotionVerse;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgNews;

  /**
   * Held as a plain FrameLayout; bind only requires that the view exists, and what it contains is
   * left to the caller.
   */
  @NonNull
  public final FrameLayout layoutAdViewNative;

  /**
   * The typed lookup casts to NestedScrollView, so the layout must declare that class under
   * scrollView, or binding fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDescription;

  private NewNewsPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewDevotionVerse, @NonNull TextView date, @NonNull ImageView imgNews,
      @NonNull FrameLayout layoutAdViewNative, @NonNull NestedScrollView scrollView,
      @NonNull TextView title, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.cardviewDevotionVerse = cardviewDevotionVerse;
    this.date = date;
    this.imgNews = imgNews;
    this.layoutAdViewNative = layoutAdViewNative;
    this.scrollView = scrollView;
    this.title = title;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNewsPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNewsPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent; when
    // attachToParent is true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.new_news_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNewsPagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The lookups follow field order; if date and title are both missing, the message names
      // date, and imgNews, layoutAdViewNative, scrollView, title and txtDescription are never
      // looked up.
      id = R.id.cardviewDevotionVerse;
      CardView cardviewDevotionVerse = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDevotionVerse == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imgNews;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.layoutAdViewNative;
      FrameLayout layoutAdViewNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdViewNative == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast needs the root to be a
      // RelativeLayout.
      return new NewNewsPagerItemBinding((RelativeLayout) rootView, cardviewDevotionVerse, date,
          imgNews, layoutAdViewNative, scrollView, title, txtDescription);
    }
    // Converts the id left by the failing step into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
