/*
 * Gives typed access to the thirteen required child views of the downloaded-devotion screen, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which resolves the children one id
 * at a time in a fixed sequence. The binding is built only if no view is missing; otherwise bind
 * throws a NullPointerException naming the first missing id. The fields are final and set once, so
 * an instance is a fixed set of references into one inflated tree.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityNewDownloadedWordDevotionScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as the id that bind resolves for it, R.id.layotMorAndEveDevotionData.
   */
  @NonNull
  public final RelativeLayout layotMorAndEveDevotionData;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final RelativeLayout layoutDevotionData;

  @NonNull
  public final LinearLayout layoutMorAndEveDevotion;

  @NonNull
  public final LinearLayout layoutTopTab;

  @NonNull
  public final LinearLayout layoutWordDevotion;

  @NonNull
  public final ListView listMorAndEveOfflineDevotion;

  @NonNull
  public final ListView listWordOfflineDevotion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMorAndEveDevoNotFound;

  @NonNull
  public final TextView txtWordDevoNotFound;

  /**
   * Declared as plain View, so callers get no subtype methods, and bind accepts whatever view type
   * the layout uses for this id.
   */
  @NonNull
  public final View viewMorAndEveDevotion;

  @NonNull
  public final View viewWordDevotion;

  /**
   * Private: only bind creates instances, and only once all thirteen views have been found.
   */
  private ActivityNewDownloadedWordDevotionScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layotMorAndEveDevotionData, @NonNull FrameLayout layoutAdView,
      @NonNull RelativeLayout layoutDevotionData, @NonNull LinearLayout layoutMorAndEveDevotion,
      @NonNull LinearLayout layoutTopTab, @NonNull LinearLayout layoutWordDevotion,
      @NonNull ListView listMorAndEveOfflineDevotion, @NonNull ListView listWordOfflineDevotion,
      @NonNull Toolbar toolbar, @NonNull TextView txtMorAndEveDevoNotFound,
      @NonNull TextView txtWordDevoNotFound, @NonNull View viewMorAndEveDevotion,
      @NonNull View viewWordDevotion) {
    this.rootView = rootView;
    this.layotMorAndEveDevotionData = layotMorAndEveDevotionData;
    this.layoutAdView = layoutAdView;
    this.layoutDevotionData = layoutDevotionData;
    this.layoutMorAndEveDevotion = layoutMorAndEveDevotion;
    this.layoutTopTab = layoutTopTab;
    this.layoutWordDevotion = layoutWordDevotion;
    this.listMorAndEveOfflineDevotion = listMorAndEveOfflineDevotion;
    this.listWordOfflineDevotion = listWordOfflineDevotion;
    this.toolbar = toolbar;
    this.txtMorAndEveDevoNotFound = txtMorAndEveDevoNotFound;
    this.txtWordDevoNotFound = txtWordDevoNotFound;
    this.viewMorAndEveDevotion = viewMorAndEveDevotion;
    this.viewWordDevotion = viewWordDevotion;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowing the View return type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDownloadedWordDevotionScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDownloadedWordDevotionScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root rather than
    // parent, which bind needs. When parent is given, it only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_new_downloaded_word_devotion_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDownloadedWordDevotionScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A failed lookup jumps straight past the return to the error path, so no later view is
    // checked once an earlier one is missing.
    missingId: {
      id = R.id.layotMorAndEveDevotionData;
      RelativeLayout layotMorAndEveDevotionData = ViewBindings.findChildViewById(rootView, id);
      if (layotMorAndEveDevotionData == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.layoutDevotionData;
      RelativeLayout layoutDevotionData = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevotionData == null) {
        break missingId;
      }

      id = R.id.layoutMorAndEveDevotion;
      LinearLayout layoutMorAndEveDevotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutMorAndEveDevotion == null) {
        break missingId;
      }

      id = R.id.layoutTopTab;
      LinearLayout layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }

      id = R.id.layoutWordDevotion;
      LinearLayout layoutWordDevotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordDevotion == null) {
        break missingId;
      }

      id = R.id.listMorAndEveOfflineDevotion;
      ListView listMorAndEveOfflineDevotion = ViewBindings.findChildViewById(rootView, id);
      if (listMorAndEveOfflineDevotion == null) {
        break missingId;
      }

      id = R.id.listWordOfflineDevotion;
      ListView listWordOfflineDevotion = ViewBindings.findChildViewById(rootView, id);
      if (listWordOfflineDevotion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMorAndEveDevoNotFound;
      TextView txtMorAndEveDevoNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtMorAndEveDevoNotFound == null) {
        break missingId;
      }

      id = R.id.txtWordDevoNotFound;
      TextView txtWordDevoNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtWordDevoNotFound == null) {
        break missingId;
      }

      id = R.id.viewMorAndEveDevotion;
      View viewMorAndEveDevotion = ViewBindings.findChildViewById(rootView, id);
      if (viewMorAndEveDevotion == null) {
        break missingId;
      }

      id = R.id.viewWordDevotion;
      View viewWordDevotion = ViewBindings.findChildViewById(rootView, id);
      if (viewWordDevotion == null) {
        break missingId;
      }

      // All thirteen references are non-null here. The cast requires rootView to be a
      // LinearLayout; any other root type throws ClassCastException even though every child was
      // found.
      return new ActivityNewDownloadedWordDevotionScreenBinding((LinearLayout) rootView,
          layotMorAndEveDevotionData, layoutAdView, layoutDevotionData, layoutMorAndEveDevotion,
          layoutTopTab, layoutWordDevotion, listMorAndEveOfflineDevotion, listWordOfflineDevotion,
          toolbar, txtMorAndEveDevoNotFound, txtWordDevoNotFound, viewMorAndEveDevotion,
          viewWordDevotion);
    }
    // Builds the message from the id left by the failing step. With listWordOfflineDevotion absent
    // and every view before it present, id equals R.id.listWordOfflineDevotion, and its
    // package:id/entry name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
