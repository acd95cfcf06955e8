/*
 * Binds the views of the layout_all_progress layout to typed fields, so callers reach its two
 * cards, three DonutProgress rings, background image and five text views without their own
 * lookups. Either inflate overload builds the view tree and passes its root to bind, which finds
 * each required child by id and hands them all to the private constructor. bind can also be called
 * on a tree that was inflated elsewhere. The binding holds only fixed references to those views,
 * and bind throws rather than return a binding with any view absent.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class LayoutAllProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than the
   * plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNewTestament;

  @NonNull
  public final CardView cardOldTestament;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final DonutProgress progressChapterAll;

  @NonNull
  public final DonutProgress progressChapterNew;

  @NonNull
  public final DonutProgress progressChapterOld;

  @NonNull
  public final TextView txtChapterCountNew;

  @NonNull
  public final TextView txtChapterCountOld;

  @NonNull
  public final TextView txtChapterTitleNew;

  @NonNull
  public final TextView txtChapterTitleOld;

  @NonNull
  public final TextView txtTotalChapterRead;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private LayoutAllProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardNewTestament, @NonNull CardView cardOldTestament,
      @NonNull ImageView imgBackground, @NonNull DonutProgress progressChapterAll,
      @NonNull DonutProgress progressChapterNew, @NonNull DonutProgress progressChapterOld,
      @NonNull TextView txtChapterCountNew, @NonNull TextView txtChapterCountOld,
      @NonNull TextView txtChapterTitleNew, @NonNull TextView txtChapterTitleOld,
      @NonNull TextView txtTotalChapterRead) {
    this.rootView = rootView;
    this.cardNewTestament = cardNewTestament;
    this.cardOldTestament = cardOldTestament;
    this.imgBackground = imgBackground;
    this.progressChapterAll = progressChapterAll;
    this.progressChapterNew = progressChapterNew;
    this.progressChapterOld = progressChapterOld;
    this.txtChapterCountNew = txtChapterCountNew;
    this.txtChapterCountOld = txtChapterCountOld;
    this.txtChapterTitleNew = txtChapterTitleNew;
    this.txtChapterTitleOld = txtChapterTitleOld;
    this.txtTotalChapterRead = txtTotalChapterRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutAllProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left false here and done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_all_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllProgressBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so a layout missing several views
    // reports only the first, and the views after it are never searched.
    missingId: {
      id = R.id.cardNewTestament;
      CardView cardNewTestament = ViewBindings.findChildViewById(rootView, id);
      if (cardNewTestament == null) {
        break missingId;
      }

      id = R.id.cardOldTestament;
      CardView cardOldTestament = ViewBindings.findChildViewById(rootView, id);
      if (cardOldTestament == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.progressChapterAll;
      DonutProgress progressChapterAll = ViewBindings.findChildViewById(rootView, id);
      if (progressChapterAll == null) {
        break missingId;
      }

      id = R.id.progressChapterNew;
      DonutProgress progressChapterNew = ViewBindings.findChildViewById(rootView, id);
      if (progressChapterNew == null) {
        break missingId;
      }

      id = R.id.progressChapterOld;
      DonutProgress progressChapterOld = ViewBindings.findChildViewById(rootView, id);
      if (progressChapterOld == null) {
        break missingId;
      }

      id = R.id.txtChapterCountNew;
      TextView txtChapterCountNew = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterCountNew == null) {
        break missingId;
      }

      id = R.id.txtChapterCountOld;
      TextView txtChapterCountOld = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterCountOld == null) {
        break missingId;
      }

      id = R.id.txtChapterTitleNew;
      TextView txtChapterTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterTitleNew == null) {
        break missingId;
      }

      id = R.id.txtChapterTitleOld;
      TextView txtChapterTitleOld = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterTitleOld == null) {
        break missingId;
      }

      id = R.id.txtTotalChapterRead;
      TextView txtTotalChapterRead = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalChapterRead == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast expects the root to be a
      // LinearLayout and throws ClassCastException for any other root.
      return new LayoutAllProgressBinding((LinearLayout) rootView, cardNewTestament,
          cardOldTestament, imgBackground, progressChapterAll, progressChapterNew,
          progressChapterOld, txtChapterCountNew, txtChapterCountOld, txtChapterTitleNew,
          txtChapterTitleOld, txtTotalChapterRead);
    }
    // Turns the numeric id into its resource name for the message; for example, if only
    // progressChapterNew is absent, the four earlier lookups succeed and the exception names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
