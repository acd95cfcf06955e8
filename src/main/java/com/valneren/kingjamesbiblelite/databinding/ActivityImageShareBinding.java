/*
 * Gives typed, non-null access to the views of the activity_image_share layout. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated tree to
 * bind. Both paths end in bind, which looks up fifteen child views by ID in a fixed order and
 * hands them to the private constructor. The resulting object holds only final references, so it
 * reflects the tree as it was when bind ran. getRoot returns the LinearLayout the caller should
 * install as content.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

import me.grantland.widget.AutofitTextView;

import org.lucasr.twowayview.TwoWayView;

@SuppressWarnings("unused")
public final class ActivityImageShareBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException after the lookups and before this object exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageButton btnFontSize;

  @NonNull
  public final RecyclerView gridVerseView;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final TwoWayView listHorizantal;

  @NonNull
  public final LinearLayout llAutoresizetext;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final TextView txtNoVerseSel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AutofitTextView txtVerse;

  @NonNull
  public final FrameLayout verseScreenView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityImageShareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionView, @NonNull ImageButton backButton,
      @NonNull ImageView backImageView, @NonNull ImageButton btnFontSize,
      @NonNull RecyclerView gridVerseView, @NonNull FrameLayout layoutAdView,
      @NonNull TwoWayView listHorizantal, @NonNull LinearLayout llAutoresizetext,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageButton shareButton,
      @NonNull TextView txtBookTitle, @NonNull TextView txtNoVerseSel, @NonNull TextView txtTitle,
      @NonNull AutofitTextView txtVerse, @NonNull FrameLayout verseScreenView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.backButton = backButton;
    this.backImageView = backImageView;
    this.btnFontSize = btnFontSize;
    this.gridVerseView = gridVerseView;
    this.layoutAdView = layoutAdView;
    this.listHorizantal = listHorizantal;
    this.llAutoresizetext = llAutoresizetext;
    this.relativeLayout = relativeLayout;
    this.shareButton = shareButton;
    this.txtBookTitle = txtBookTitle;
    this.txtNoVerseSel = txtNoVerseSel;
    this.txtTitle = txtTitle;
    this.txtVerse = txtVerse;
    this.verseScreenView = verseScreenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static ActivityImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only to build layout
    // params and the explicit addView below does the attaching. If attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImageShareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, the break leaves id at
    // that value, and the code after the block turns it into the error message.
    int id;
    // Each lookup runs in order, and the first missing view stops the search. For example, if
    // backButton is absent, id stays R.id.backButton, the thirteen later views are never looked
    // for, and the exception names that resource.
    missingId: {
      id = R.id.action_view;
      RelativeLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.btnFontSize;
      ImageButton btnFontSize = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSize == null) {
        break missingId;
      }

      id = R.id.gridVerseView;
      RecyclerView gridVerseView = ViewBindings.findChildViewById(rootView, id);
      if (gridVerseView == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.listHorizantal;
      TwoWayView listHorizantal = ViewBindings.findChildViewById(rootView, id);
      if (listHorizantal == null) {
        break missingId;
      }

      id = R.id.ll_autoresizetext;
      LinearLayout llAutoresizetext = ViewBindings.findChildViewById(rootView, id);
      if (llAutoresizetext == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.txtBookTitle;
      TextView txtBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTitle == null) {
        break missingId;
      }

      id = R.id.txtNoVerseSel;
      TextView txtNoVerseSel = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVerseSel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVerse;
      AutofitTextView txtVerse = ViewBindings.findChildViewById(rootView, id);
      if (txtVerse == null) {
        break missingId;
      }

      id = R.id.verseScreenView;
      FrameLayout verseScreenView = ViewBindings.findChildViewById(rootView, id);
      if (verseScreenView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast is the one check not
      // covered by the null tests.
      return new ActivityImageShareBinding((LinearLayout) rootView, actionView, backButton,
          backImageView, btnFontSize, gridVerseView, layoutAdView, listHorizantal, llAutoresizetext,
          relativeLayout, shareButton, txtBookTitle, txtNoVerseSel, txtTitle, txtVerse,
          verseScreenView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
