/*
 * Binds the item_old_new_testaments layout: a LinearLayout row with a book image, a
 * RelativeLayout, a DonutProgress view and three labels. The two inflate methods build the tree
 * and pass it to bind, which resolves all six children by id in declaration order. Bind throws a
 * NullPointerException naming the first missing one, so a returned binding has every field set. It
 * only holds references; setting progress or text is done by its users.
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
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class ItemOldNewTestamentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBooks;

  @NonNull
  public final RelativeLayout layoutGotoActivity;

  /**
   * Typed as DonutProgress, so the view under progressChapter must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final DonutProgress progressChapter;

  @NonNull
  public final TextView txtChapterCount;

  @NonNull
  public final TextView txtChapterTitle;

  @NonNull
  public final TextView txtMarkAllBoos;

  private ItemOldNewTestamentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBooks,
      @NonNull RelativeLayout layoutGotoActivity, @NonNull DonutProgress progressChapter,
      @NonNull TextView txtChapterCount, @NonNull TextView txtChapterTitle,
      @NonNull TextView txtMarkAllBoos) {
    this.rootView = rootView;
    this.imgBooks = imgBooks;
    this.layoutGotoActivity = layoutGotoActivity;
    this.progressChapter = progressChapter;
    this.txtChapterCount = txtChapterCount;
    this.txtChapterTitle = txtChapterTitle;
    this.txtMarkAllBoos = txtMarkAllBoos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldNewTestamentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldNewTestamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row itself, and the parent only supplies its
    // layout params. Attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.item_old_new_testaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldNewTestamentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The shared id variable is overwritten before each lookup, so after a break it names the view
    // that failed. If imgBooks through progressChapter exist but txtChapterCount does not, the
    // message names txtChapterCount.
    missingId: {
      id = R.id.imgBooks;
      ImageView imgBooks = ViewBindings.findChildViewById(rootView, id);
      if (imgBooks == null) {
        break missingId;
      }

      id = R.id.layoutGotoActivity;
      RelativeLayout layoutGotoActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutGotoActivity == null) {
        break missingId;
      }

      id = R.id.progressChapter;
      DonutProgress progressChapter = ViewBindings.findChildViewById(rootView, id);
      if (progressChapter == null) {
        break missingId;
      }

      id = R.id.txtChapterCount;
      TextView txtChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterCount == null) {
        break missingId;
      }

      id = R.id.txtChapterTitle;
      TextView txtChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterTitle == null) {
        break missingId;
      }

      id = R.id.txtMarkAllBoos;
      TextView txtMarkAllBoos = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkAllBoos == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemOldNewTestamentsBinding((LinearLayout) rootView, imgBooks, layoutGotoActivity,
          progressChapter, txtChapterCount, txtChapterTitle, txtMarkAllBoos);
    }
    // Reached only on a break; the resource name makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
