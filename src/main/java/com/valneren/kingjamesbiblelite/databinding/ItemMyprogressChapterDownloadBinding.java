/*
 * Binds the item_myprogress_chapter_download layout: a LinearLayout root with a download image
 * button, a RelativeLayout of chapter info and two labels. It resolves the same three info ids as
 * ItemMyprogressChapterInfoBinding, plus the button. Both inflate methods pass the new tree to
 * bind, which checks each id in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemMyprogressChapterDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under img_btn_download, the snake-case id behind this camel-case field name.
   */
  @NonNull
  public final ImageButton imgBtnDownload;

  /**
   * Held as a RelativeLayout, so the layout must declare that type for this id or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutChapterInfo;

  @NonNull
  public final TextView txtChapterName;

  @NonNull
  public final TextView txtIsChaptercomplete;

  private ItemMyprogressChapterDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgBtnDownload, @NonNull RelativeLayout layoutChapterInfo,
      @NonNull TextView txtChapterName, @NonNull TextView txtIsChaptercomplete) {
    this.rootView = rootView;
    this.imgBtnDownload = imgBtnDownload;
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
  public static ItemMyprogressChapterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyprogressChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row rather than the parent, which bind needs as its
    // root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_myprogress_chapter_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyprogressChapterDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in the order the fields are declared. The first absent one is the one the
    // exception reports, for example txtChapterName when the button and the info layout exist.
    missingId: {
      id = R.id.img_btn_download;
      ImageButton imgBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDownload == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast.
      return new ItemMyprogressChapterDownloadBinding((LinearLayout) rootView, imgBtnDownload,
          layoutChapterInfo, txtChapterName, txtIsChaptercomplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
