/*
 * Gives typed access to the views of the dialog_my_process_chalpter_list layout, whose
 * LinearLayout root holds an ImageView, a ListView, two TextViews and a LinearLayout. inflate
 * builds that layout and hands its root to bind, or callers pass an existing root to bind
 * directly. bind resolves the five children by id in a fixed order and throws on the first one
 * absent. As a result, a returned binding holds a non-null reference for every view.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class DialogMyProcessChalpterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChapter;

  @NonNull
  public final ListView listChapterInfo;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtChapterName;

  /**
   * Holds a LinearLayout, and bind looks it up with that type, so the view under this id must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout txtTitle;

  /**
   * Private; only bind creates instances, after all five lookups have returned views.
   */
  private DialogMyProcessChalpterListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChapter, @NonNull ListView listChapterInfo,
      @NonNull TextView txtCancel, @NonNull TextView txtChapterName,
      @NonNull LinearLayout txtTitle) {
    this.rootView = rootView;
    this.imgChapter = imgChapter;
    this.listChapterInfo = listChapterInfo;
    this.txtCancel = txtCancel;
    this.txtChapterName = txtChapterName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyProcessChalpterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyProcessChalpterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_process_chalpter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyProcessChalpterListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    // The id variable is updated before every lookup, so after a break it names the missing view.
    // For example, if listChapterInfo is absent, imgChapter is found first, the second lookup
    // fails, and the error reports R.id.listChapterInfo.
    missingId: {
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

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtChapterName;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      // The lookup is generic, so the found view is cast to LinearLayout here; a view of another
      // class under this id throws ClassCastException.
      id = R.id.txtTitle;
      LinearLayout txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogMyProcessChalpterListBinding((LinearLayout) rootView, imgChapter,
          listChapterInfo, txtCancel, txtChapterName, txtTitle);
    }
    // Gives the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
