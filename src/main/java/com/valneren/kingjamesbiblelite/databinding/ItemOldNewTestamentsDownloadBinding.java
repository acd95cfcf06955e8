/*
 * Holds typed references to the root LinearLayout and six child views of the
 * item_old_new_testaments_download layout, so row code can reach the book image, download button,
 * clickable container, donut progress and two labels without repeated lookups. Both inflate
 * overloads build the tree and pass its root to bind, which resolves each child once. Code that
 * already holds an inflated view can call bind directly.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ItemOldNewTestamentsDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBooks;

  @NonNull
  public final ImageButton imgBtnDownload;

  @NonNull
  public final RelativeLayout layoutGotoActivity;

  @NonNull
  public final DonutProgress progressChapter;

  @NonNull
  public final TextView txtChapterCount;

  @NonNull
  public final TextView txtChapterTitle;

  private ItemOldNewTestamentsDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBooks, @NonNull ImageButton imgBtnDownload,
      @NonNull RelativeLayout layoutGotoActivity, @NonNull DonutProgress progressChapter,
      @NonNull TextView txtChapterCount, @NonNull TextView txtChapterTitle) {
    this.rootView = rootView;
    this.imgBooks = imgBooks;
    this.imgBtnDownload = imgBtnDownload;
    this.layoutGotoActivity = layoutGotoActivity;
    this.progressChapter = progressChapter;
    this.txtChapterCount = txtChapterCount;
    this.txtChapterTitle = txtChapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldNewTestamentsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldNewTestamentsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below. When
    // attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_old_new_testaments_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldNewTestamentsDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so a break leaves id naming the
    // first view not found in this order. Views after it are never searched.
    missingId: {
      id = R.id.imgBooks;
      ImageView imgBooks = ViewBindings.findChildViewById(rootView, id);
      if (imgBooks == null) {
        break missingId;
      }

      id = R.id.img_btn_download;
      ImageButton imgBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDownload == null) {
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

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemOldNewTestamentsDownloadBinding((LinearLayout) rootView, imgBooks,
          imgBtnDownload, layoutGotoActivity, progressChapter, txtChapterCount, txtChapterTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
