/*
 * Binds the layout_fragment_memory layout to typed fields: a RelativeLayout root holding a
 * LaybelLayout, a ScrollView and two text views. The inflate overloads build the tree and pass its
 * root to bind, which finds the four children by id in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.paulyung.laybellayout.LaybelLayout;

public final class LayoutFragmentMemoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LaybelLayout laybelLayout;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtVerseBookTitle;

  private LayoutFragmentMemoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LaybelLayout laybelLayout, @NonNull ScrollView scrollView3,
      @NonNull TextView txtContinue, @NonNull TextView txtVerseBookTitle) {
    this.rootView = rootView;
    this.laybelLayout = laybelLayout;
    this.scrollView3 = scrollView3;
    this.txtContinue = txtContinue;
    this.txtVerseBookTitle = txtVerseBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, never by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMemoryBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if this first lookup fails, the three later ids are never searched and the
      // message names laybel_layout.
      id = R.id.laybel_layout;
      LaybelLayout laybelLayout = ViewBindings.findChildViewById(rootView, id);
      if (laybelLayout == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtVerseBookTitle;
      TextView txtVerseBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVerseBookTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all four lookups, so a root of another type
      // throws ClassCastException only once every child was found.
      return new LayoutFragmentMemoryBinding((RelativeLayout) rootView, laybelLayout, scrollView3,
          txtContinue, txtVerseBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
