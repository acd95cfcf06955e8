/*
 * Binds the activity_latterlist layout: a search EditText, an ad container, a ListView and a
 * toolbar under a RelativeLayout root. bind finds the four views in order and throws
 * NullPointerException naming the first one that is absent. The inflate methods reach the same
 * bind.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

@SuppressWarnings("unused")
public final class ActivityLatterlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtWordSearch;

  @NonNull
  public final FrameLayout layoutAdView;

  @NonNull
  public final ListView listLatterData;

  /**
   * Unlike the zoom layout, the toolbar here is bound directly as an appcompat Toolbar, not
   * wrapped in a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityLatterlistBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtWordSearch, @NonNull FrameLayout layoutAdView,
      @NonNull ListView listLatterData, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.edtWordSearch = edtWordSearch;
    this.layoutAdView = layoutAdView;
    this.listLatterData = listLatterData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_latterlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatterlistBinding bind(@NonNull View rootView) {
    // Worked case: with edtWordSearch present but layoutAdView absent, id stays R.id.layoutAdView,
    // and neither listLatterData nor toolbar is searched.
    int id;
    missingId: {
      id = R.id.edtWordSearch;
      EditText edtWordSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtWordSearch == null) {
        break missingId;
      }

      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.listLatterData;
      ListView listLatterData = ViewBindings.findChildViewById(rootView, id);
      if (listLatterData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLatterlistBinding((RelativeLayout) rootView, edtWordSearch, layoutAdView,
          listLatterData, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
