/*
 * Binds item_dictionary_list: a LinearLayout root with a CardView and two TextViews,
 * txtDictionaryDesc and txtDictionaryTitle. bind searches for the three by id in that order and
 * returns a binding only when all exist; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ItemDictionaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field cardView comes from the id card_view; underscored ids become camel-case names.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtDictionaryDesc;

  @NonNull
  public final TextView txtDictionaryTitle;

  private ItemDictionaryListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txtDictionaryDesc, @NonNull TextView txtDictionaryTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtDictionaryDesc = txtDictionaryDesc;
    this.txtDictionaryTitle = txtDictionaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters only; attachment happens below, so bind still
    // receives the inflated LinearLayout, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dictionary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when the block is left early id holds the one not
    // found, for example R.id.txtDictionaryDesc if the CardView exists but the description does
    // not.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtDictionaryDesc;
      TextView txtDictionaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDictionaryDesc == null) {
        break missingId;
      }

      id = R.id.txtDictionaryTitle;
      TextView txtDictionaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDictionaryTitle == null) {
        break missingId;
      }

      return new ItemDictionaryListBinding((LinearLayout) rootView, cardView, txtDictionaryDesc,
          txtDictionaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
