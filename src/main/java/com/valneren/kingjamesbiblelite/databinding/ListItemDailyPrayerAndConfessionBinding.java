/*
 * Binds the list_item_daily_prayer_and_confession layout, exposing its CardView root, a next
 * image, a tag layout and three text views as final fields. The inflate overloads build the tree
 * and call bind. bind casts the root first, then looks up the remaining five views by ID, throwing
 * a NullPointerException with the resource name of the first one missing.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * A view binding class of the layout/list_item_daily_prayer_and_confession.xml file.
 */
public final class ListItemDailyPrayerAndConfessionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind passes its single cast of rootView both for this field and for
   * the private root.
   */
  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout layoutTodayPrayerTag;

  @NonNull
  public final TextView txtPrayerDate;

  @NonNull
  public final TextView txtPrayerTitle;

  @NonNull
  public final TextView txtTodayMessage;

  private ListItemDailyPrayerAndConfessionBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewMain, @NonNull ImageView imgNext,
      @NonNull LinearLayout layoutTodayPrayerTag, @NonNull TextView txtPrayerDate,
      @NonNull TextView txtPrayerTitle, @NonNull TextView txtTodayMessage) {
    this.rootView = rootView;
    this.cardViewMain = cardViewMain;
    this.imgNext = imgNext;
    this.layoutTodayPrayerTag = layoutTodayPrayerTag;
    this.txtPrayerDate = txtPrayerDate;
    this.txtPrayerTitle = txtPrayerTitle;
    this.txtTodayMessage = txtTodayMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDailyPrayerAndConfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDailyPrayerAndConfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent is used for layout parameters only. A
    // true attachToParent adds the root afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_daily_prayer_and_confession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDailyPrayerAndConfessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even if child views are also missing. id is still unassigned here,
      // which is fine because no break comes before its first assignment.
      CardView cardViewMain = (CardView) rootView;

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.layoutTodayPrayerTag;
      LinearLayout layoutTodayPrayerTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayPrayerTag == null) {
        break missingId;
      }

      id = R.id.txtPrayerDate;
      TextView txtPrayerDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrayerDate == null) {
        break missingId;
      }

      id = R.id.txtPrayerTitle;
      TextView txtPrayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPrayerTitle == null) {
        break missingId;
      }

      id = R.id.txtTodayMessage;
      TextView txtTodayMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayMessage == null) {
        break missingId;
      }

      return new ListItemDailyPrayerAndConfessionBinding(cardViewMain, cardViewMain, imgNext,
          layoutTodayPrayerTag, txtPrayerDate, txtPrayerTitle, txtTodayMessage);
    }
    // Only reached by a break, so id always holds one of the five child IDs. For example, with
    // imgNext present but layoutTodayPrayerTag absent, the message carries the latter's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
