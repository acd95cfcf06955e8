/*
 * Binds the dialog_downloads_chalpter_list layout, whose LinearLayout root contains a Button, an
 * ImageView, a ListView, a TextView and a nested LinearLayout. inflate builds the tree and calls
 * bind, which finds the five children in a fixed order and only then creates the binding. A
 * missing child stops the search and raises a NullPointerException with its resource name.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogDownloadsChalpterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView imgChapter;

  @NonNull
  public final ListView listChapterInfo;

  @NonNull
  public final TextView txtChapterName;

  /**
   * Typed LinearLayout, so the view with this id must be a LinearLayout or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout txtTitle;

  private DialogDownloadsChalpterListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageView imgChapter, @NonNull ListView listChapterInfo,
      @NonNull TextView txtChapterName, @NonNull LinearLayout txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imgChapter = imgChapter;
    this.listChapterInfo = listChapterInfo;
    this.txtChapterName = txtChapterName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadsChalpterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadsChalpterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent is handled by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_downloads_chalpter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadsChalpterListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Stops at the first absent child in the order btnCancel, imgChapter, listChapterInfo,
    // txtChapterName, txtTitle, with id left at that child.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgChapter;
      ImageView imgChapter = ViewBindings.findChildViewById(rootView, id);
      if (imgChapter == null) {
        break missingId;
      }

      id = R.id.listChapterInfo;
      ListView listChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (listChapterInfo == null) {
        break missingId;
      }

      id = R.id.txtChapterName;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      LinearLayout txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogDownloadsChalpterListBinding((LinearLayout) rootView, btnCancel, imgChapter,
          listChapterInfo, txtChapterName, txtTitle);
    }
    // Reached only through a break. The resource name makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
