/*
 * Binds an item_verse layout whose root is a VerseItem, exposing an AttributeView, a VerseTextView
 * and a TextView as final fields. inflate inflates without attaching, optionally adds the root to
 * parent, and calls bind. bind looks up the three children in order and throws with the first
 * missing one's resource name. The root needs no lookup and is exposed twice, through getRoot and
 * through verseItemMain.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.AttributeView;
import com.valneren.kingjamesbiblelite.widget.VerseItem;
import com.valneren.kingjamesbiblelite.widget.VerseTextView;

public final class ItemVerseBinding implements ViewBinding {
  @NonNull
  private final VerseItem rootView;

  @NonNull
  public final AttributeView attributeView;

  @NonNull
  public final VerseTextView lText;

  @NonNull
  public final TextView lVerseNumber;

  @NonNull
  public final VerseItem verseItemMain;

  private ItemVerseBinding(@NonNull VerseItem rootView, @NonNull AttributeView attributeView,
      @NonNull VerseTextView lText, @NonNull TextView lVerseNumber,
      @NonNull VerseItem verseItemMain) {
    this.rootView = rootView;
    this.attributeView = attributeView;
    this.lText = lText;
    this.lVerseNumber = lVerseNumber;
    this.verseItemMain = verseItemMain;
  }

  @Override
  @NonNull
  public VerseItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; root is the layout's own top view, and parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.item_verse, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerseBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.attributeView;
      AttributeView attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.lText;
      // VerseTextView and AttributeView are app widget classes, so the matching views in the
      // layout must be those classes for the lookups to assign.
      VerseTextView lText = ViewBindings.findChildViewById(rootView, id);
      if (lText == null) {
        break missingId;
      }

      id = R.id.lVerseNumber;
      TextView lVerseNumber = ViewBindings.findChildViewById(rootView, id);
      if (lVerseNumber == null) {
        break missingId;
      }

      // verseItemMain is the root view itself, not a child, so there is nothing to look up and no
      // missing-view break for it.
      VerseItem verseItemMain = (VerseItem) rootView;

      // rootView and verseItemMain refer to the same object; a root that is not a VerseItem throws
      // ClassCastException here.
      return new ItemVerseBinding((VerseItem) rootView, attributeView, lText, lVerseNumber,
          verseItemMain);
    }
    // id holds the ID last tried, so the message names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
