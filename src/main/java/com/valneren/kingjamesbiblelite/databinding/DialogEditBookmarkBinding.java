/*
 * Wraps the dialog_edit_bookmark layout. inflate turns the layout resource into a view tree, and
 * bind looks up the five required child views beneath a NestedScrollView root. The result holds
 * those views as final fields, so callers read them without further lookups. A missing child makes
 * bind throw, so a returned binding has every field set.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

import yuku.devoxx.flowlayout.FlowLayout;

public final class DialogEditBookmarkBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRoot, typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bAddLabel;

  @NonNull
  public final TextView lLabels;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final FlowLayout panelLabels;

  @NonNull
  public final EditText tCaption;

  private DialogEditBookmarkBinding(@NonNull NestedScrollView rootView, @NonNull Button bAddLabel,
      @NonNull TextView lLabels, @NonNull TextView lTitle, @NonNull FlowLayout panelLabels,
      @NonNull EditText tCaption) {
    this.rootView = rootView;
    this.bAddLabel = bAddLabel;
    this.lLabels = lLabels;
    this.lTitle = lTitle;
    this.panelLabels = panelLabels;
    this.tCaption = tCaption;
  }

  @Override
  @NonNull 
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so any attaching is done by hand below and the parent
    // only supplies layout parameters. When attachToParent is true, parent must be non-null or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before searching, so breaking out leaves id on the first view not found.
    // With bAddLabel present but lLabels and tCaption both absent, the message names lLabels.
    missingId: {
      id = R.id.bAddLabel;
      Button bAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (bAddLabel == null) {
        break missingId;
      }

      id = R.id.lLabels;
      TextView lLabels = ViewBindings.findChildViewById(rootView, id);
      if (lLabels == null) {
        break missingId;
      }

      id = R.id.lTitle;
      TextView lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.panelLabels;
      FlowLayout panelLabels = ViewBindings.findChildViewById(rootView, id);
      if (panelLabels == null) {
        break missingId;
      }

      id = R.id.tCaption;
      EditText tCaption = ViewBindings.findChildViewById(rootView, id);
      if (tCaption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new DialogEditBookmarkBinding((NestedScrollView) rootView, bAddLabel, lLabels, lTitle,
          panelLabels, tCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
