/*
 * Binds item_myprogress_chapter_info, a LinearLayout row with a RelativeLayout of chapter info and
 * two labels. These are the same three ids the chapter download binding resolves, but without its
 * download button. Either inflate method passes the new tree to bind, which finds all three
 * children or throws a NullPointerException naming the missing one.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemMyprogressChapterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RelativeLayout in the layout; another view type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutChapterInfo;

  @NonNull
  public final TextView txtChapterName;

  @NonNull
  public final TextView txtIsChaptercomplete;

  private ItemMyprogressChapterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutChapterInfo, @NonNull TextView txtChapterName,
      @NonNull TextView txtIsChaptercomplete) {
    this.rootView = rootView;
    this.layoutChapterInfo = layoutChapterInfo;
    this.txtChapterName = txtChapterName;
    this.txtIsChaptercomplete = txtIsChaptercomplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyprogressChapterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row carries no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyprogressChapterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_myprogress_chapter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root handed to bind is the row itself, because attach was false during inflation.
    return bind(root);
  }

  @NonNull
  public static ItemMyprogressChapterInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The three lookups stop at the first null, so a row missing both labels reports only
    // txtChapterName.
    missingId: {
      id = R.id.layoutChapterInfo;
      RelativeLayout layoutChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChapterInfo == null) {
        break missingId;
      }

      id = R.id.txtChapterName;
      TextView txtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (txtChapterName == null) {
        break missingId;
      }

      id = R.id.txtIsChaptercomplete;
      TextView txtIsChaptercomplete = ViewBindings.findChildViewById(rootView, id);
      if (txtIsChaptercomplete == null) {
        break missingId;
      }

      return new ItemMyprogressChapterInfoBinding((LinearLayout) rootView, layoutChapterInfo,
          txtChapterName, txtIsChaptercomplete);
    }
    // getResourceName expands the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
