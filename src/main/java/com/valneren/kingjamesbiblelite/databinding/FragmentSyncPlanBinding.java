/*
 * Collects thirteen views of the fragment_sync_plan layout under its LinearLayout root: three
 * RelativeLayouts and ten TextViews. inflate builds the tree and passes its root to bind, which
 * looks up every view by id in a fixed order and either returns a binding holding all of them or
 * throws on the first one that is absent. The references never change after construction, since
 * every field is final.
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

public final class FragmentSyncPlanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout button1;

  @NonNull
  public final RelativeLayout button2;

  @NonNull
  public final TextView choosePlanText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final RelativeLayout subscribeButton;

  @NonNull
  public final TextView txtPeriod1;

  @NonNull
  public final TextView txtPeriod2;

  @NonNull
  public final TextView txtPeriodOnly1;

  @NonNull
  public final TextView txtPeriodOnly2;

  @NonNull
  public final TextView txtPrice1;

  @NonNull
  public final TextView txtPrice2;

  @NonNull
  public final TextView txtTrial1;

  @NonNull
  public final TextView txtTrial2;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentSyncPlanBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout button1,
      @NonNull RelativeLayout button2, @NonNull TextView choosePlanText,
      @NonNull TextView skipText, @NonNull RelativeLayout subscribeButton,
      @NonNull TextView txtPeriod1, @NonNull TextView txtPeriod2, @NonNull TextView txtPeriodOnly1,
      @NonNull TextView txtPeriodOnly2, @NonNull TextView txtPrice1, @NonNull TextView txtPrice2,
      @NonNull TextView txtTrial1, @NonNull TextView txtTrial2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.choosePlanText = choosePlanText;
    this.skipText = skipText;
    this.subscribeButton = subscribeButton;
    this.txtPeriod1 = txtPeriod1;
    this.txtPeriod2 = txtPeriod2;
    this.txtPeriodOnly1 = txtPeriodOnly1;
    this.txtPeriodOnly2 = txtPeriodOnly2;
    this.txtPrice1 = txtPrice1;
    this.txtPrice2 = txtPrice2;
    this.txtTrial1 = txtTrial1;
    this.txtTrial2 = txtTrial2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation rather than by the inflater, so root stays the inflated
    // LinearLayout that bind expects; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_sync_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break out of this block, it names the
    // lookup that failed.
    missingId: {
      id = R.id.button1;
      RelativeLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RelativeLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case field names, for example choose_plan_text
      // to choosePlanText and subscribe_button to subscribeButton.
      id = R.id.choose_plan_text;
      TextView choosePlanText = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanText == null) {
        break missingId;
      }

      id = R.id.skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      RelativeLayout subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // Lookups run in this order, so if both txtPeriod1 and txtPrice2 are absent, only txtPeriod1
      // is reported.
      id = R.id.txtPeriod1;
      TextView txtPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod1 == null) {
        break missingId;
      }

      id = R.id.txtPeriod2;
      TextView txtPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod2 == null) {
        break missingId;
      }

      id = R.id.txtPeriodOnly1;
      TextView txtPeriodOnly1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodOnly1 == null) {
        break missingId;
      }

      id = R.id.txtPeriodOnly2;
      TextView txtPeriodOnly2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodOnly2 == null) {
        break missingId;
      }

      id = R.id.txtPrice1;
      TextView txtPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice1 == null) {
        break missingId;
      }

      id = R.id.txtPrice2;
      TextView txtPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice2 == null) {
        break missingId;
      }

      id = R.id.txtTrial1;
      TextView txtTrial1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTrial1 == null) {
        break missingId;
      }

      id = R.id.txtTrial2;
      TextView txtTrial2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTrial2 == null) {
        break missingId;
      }

      // The root cast comes last, after all thirteen lookups succeed; a root of another type
      // throws ClassCastException here rather than a missing-id error.
      return new FragmentSyncPlanBinding((LinearLayout) rootView, button1, button2, choosePlanText,
          skipText, subscribeButton, txtPeriod1, txtPeriod2, txtPeriodOnly1, txtPeriodOnly2,
          txtPrice1, txtPrice2, txtTrial1, txtTrial2);
    }
    // getResourceName gives the full name of the failed id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
