/*
 * Binds the left drawer footer, a LinearLayout root with nine buttons found by id beneath it. bind
 * checks the buttons in a fixed order, from bBackup through bUserDetail, then reuses the root as
 * leftDrawerFooterParent, so only a missing button can raise the missing-view error. The inflate
 * overloads read R.layout.left_drawer_footer and end in bind. The fields are final and set once in
 * the private constructor.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class LeftDrawerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bBackup;

  @NonNull
  public final Button bDictionary;

  @NonNull
  public final Button bDonate;

  @NonNull
  public final Button bHelp;

  @NonNull
  public final Button bKJVDictionary;

  @NonNull
  public final Button bSettings;

  @NonNull
  public final Button bShareApp;

  @NonNull
  public final Button bShareAppFacebook;

  @NonNull
  public final Button bUserDetail;

  /**
   * The root itself, not a child; equal to what getRoot returns.
   */
  @NonNull
  public final LinearLayout leftDrawerFooterParent;

  /**
   * Takes the root twice, as rootView and as leftDrawerFooterParent; bind passes the same object
   * for both.
   */
  private LeftDrawerFooterBinding(@NonNull LinearLayout rootView, @NonNull Button bBackup,
      @NonNull Button bDictionary, @NonNull Button bDonate, @NonNull Button bHelp,
      @NonNull Button bKJVDictionary, @NonNull Button bSettings, @NonNull Button bShareApp,
      @NonNull Button bShareAppFacebook, @NonNull Button bUserDetail,
      @NonNull LinearLayout leftDrawerFooterParent) {
    this.rootView = rootView;
    this.bBackup = bBackup;
    this.bDictionary = bDictionary;
    this.bDonate = bDonate;
    this.bHelp = bHelp;
    this.bKJVDictionary = bKJVDictionary;
    this.bSettings = bSettings;
    this.bShareApp = bShareApp;
    this.bShareAppFacebook = bShareAppFacebook;
    this.bUserDetail = bUserDetail;
    this.leftDrawerFooterParent = leftDrawerFooterParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent is used only for the root's LayoutParams. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.left_drawer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters for error reporting: with bDonate and bHelp both absent, the block stops at
      // bDonate and names only that id.
      id = R.id.bBackup;
      Button bBackup = ViewBindings.findChildViewById(rootView, id);
      if (bBackup == null) {
        break missingId;
      }

      id = R.id.bDictionary;
      Button bDictionary = ViewBindings.findChildViewById(rootView, id);
      if (bDictionary == null) {
        break missingId;
      }

      id = R.id.bDonate;
      Button bDonate = ViewBindings.findChildViewById(rootView, id);
      if (bDonate == null) {
        break missingId;
      }

      id = R.id.bHelp;
      Button bHelp = ViewBindings.findChildViewById(rootView, id);
      if (bHelp == null) {
        break missingId;
      }

      id = R.id.bKJVDictionary;
      Button bKJVDictionary = ViewBindings.findChildViewById(rootView, id);
      if (bKJVDictionary == null) {
        break missingId;
      }

      id = R.id.bSettings;
      Button bSettings = ViewBindings.findChildViewById(rootView, id);
      if (bSettings == null) {
        break missingId;
      }

      id = R.id.bShareApp;
      Button bShareApp = ViewBindings.findChildViewById(rootView, id);
      if (bShareApp == null) {
        break missingId;
      }

      id = R.id.bShareAppFacebook;
      Button bShareAppFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bShareAppFacebook == null) {
        break missingId;
      }

      id = R.id.bUserDetail;
      Button bUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (bUserDetail == null) {
        break missingId;
      }

      // All nine buttons have been found by now, so this cast is the last step that can fail. A
      // root that is not a LinearLayout throws ClassCastException rather than the missing-view
      // error.
      LinearLayout leftDrawerFooterParent = (LinearLayout) rootView;

      return new LeftDrawerFooterBinding((LinearLayout) rootView, bBackup, bDictionary, bDonate,
          bHelp, bKJVDictionary, bSettings, bShareApp, bShareAppFacebook, bUserDetail,
          leftDrawerFooterParent);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so the message is
    // readable. id always has a value here, since every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
