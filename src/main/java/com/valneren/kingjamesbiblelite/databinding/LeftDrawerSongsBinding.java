/*
 * Binds the songs drawer layout, whose root is a LeftDrawer.Songs, and exposes its keypad. The
 * keypad has thirteen digit buttons labeled 0 to 9 and A to C, plus a backspace button, an OK
 * button and two change texts. inflate builds the layout and passes the root to bind. bind looks
 * up the seventeen required children in declaration order and stops at the first one missing,
 * reporting it by name. Only when all of them are present does it cast the root and build the
 * binding.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.LeftDrawer;

/**
 * Only bind constructs instances, so every field is non-null once a binding exists.
 */
public final class LeftDrawerSongsBinding implements ViewBinding {
  /**
   * Typed as LeftDrawer.Songs, so getRoot returns the drawer without a cast at the call site.
   */
  @NonNull
  private final LeftDrawer.Songs rootView;

  @NonNull
  public final ImageButton bBackspace;

  @NonNull
  public final TextView bChangeBook;

  @NonNull
  public final TextView bChangeCode;

  @NonNull
  public final Button bDigit0;

  @NonNull
  public final Button bDigit1;

  @NonNull
  public final Button bDigit2;

  @NonNull
  public final Button bDigit3;

  @NonNull
  public final Button bDigit4;

  @NonNull
  public final Button bDigit5;

  @NonNull
  public final Button bDigit6;

  @NonNull
  public final Button bDigit7;

  @NonNull
  public final Button bDigit8;

  @NonNull
  public final Button bDigit9;

  @NonNull
  public final Button bDigitA;

  @NonNull
  public final Button bDigitB;

  @NonNull
  public final Button bDigitC;

  @NonNull
  public final Button bOk;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LeftDrawer.Songs leftDrawer;

  /**
   * Assigns the arguments as given. Their order must match the call in bind, because most
   * parameters share the Button type and a swap would still compile.
   */
  private LeftDrawerSongsBinding(@NonNull LeftDrawer.Songs rootView,
      @NonNull ImageButton bBackspace, @NonNull TextView bChangeBook, @NonNull TextView bChangeCode,
      @NonNull Button bDigit0, @NonNull Button bDigit1, @NonNull Button bDigit2,
      @NonNull Button bDigit3, @NonNull Button bDigit4, @NonNull Button bDigit5,
      @NonNull Button bDigit6, @NonNull Button bDigit7, @NonNull Button bDigit8,
      @NonNull Button bDigit9, @NonNull Button bDigitA, @NonNull Button bDigitB,
      @NonNull Button bDigitC, @NonNull Button bOk, @NonNull LeftDrawer.Songs leftDrawer) {
    this.rootView = rootView;
    this.bBackspace = bBackspace;
    this.bChangeBook = bChangeBook;
    this.bChangeCode = bChangeCode;
    this.bDigit0 = bDigit0;
    this.bDigit1 = bDigit1;
    this.bDigit2 = bDigit2;
    this.bDigit3 = bDigit3;
    this.bDigit4 = bDigit4;
    this.bDigit5 = bDigit5;
    this.bDigit6 = bDigit6;
    this.bDigit7 = bDigit7;
    this.bDigit8 = bDigit8;
    this.bDigit9 = bDigit9;
    this.bDigitA = bDigitA;
    this.bDigitB = bDigitB;
    this.bDigitC = bDigitC;
    this.bOk = bOk;
    this.leftDrawer = leftDrawer;
  }

  @Override
  @NonNull
  public LeftDrawer.Songs getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawerSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftDrawerSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, while passing parent lets that
    // root take its layout params from it.
    View root = inflater.inflate(R.layout.left_drawer_songs, parent, false);
    // addView is called on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftDrawerSongsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Any miss breaks to the throw below; the block itself ends in a return, so the throw runs
    // only after a break.
    missingId: {
      id = R.id.bBackspace;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when none has the id.
      ImageButton bBackspace = ViewBindings.findChildViewById(rootView, id);
      if (bBackspace == null) {
        break missingId;
      }

      id = R.id.bChangeBook;
      TextView bChangeBook = ViewBindings.findChildViewById(rootView, id);
      if (bChangeBook == null) {
        break missingId;
      }

      id = R.id.bChangeCode;
      TextView bChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (bChangeCode == null) {
        break missingId;
      }

      id = R.id.bDigit0;
      Button bDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit0 == null) {
        break missingId;
      }

      id = R.id.bDigit1;
      Button bDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit1 == null) {
        break missingId;
      }

      id = R.id.bDigit2;
      Button bDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit2 == null) {
        break missingId;
      }

      id = R.id.bDigit3;
      Button bDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit3 == null) {
        break missingId;
      }

      id = R.id.bDigit4;
      Button bDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit4 == null) {
        break missingId;
      }

      id = R.id.bDigit5;
      Button bDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit5 == null) {
        break missingId;
      }

      id = R.id.bDigit6;
      Button bDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit6 == null) {
        break missingId;
      }

      id = R.id.bDigit7;
      Button bDigit7 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit7 == null) {
        break missingId;
      }

      id = R.id.bDigit8;
      Button bDigit8 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit8 == null) {
        break missingId;
      }

      id = R.id.bDigit9;
      Button bDigit9 = ViewBindings.findChildViewById(rootView, id);
      if (bDigit9 == null) {
        break missingId;
      }

      // For example, if bDigit0 through bDigit9 exist but bDigitA does not, id stays R.id.bDigitA
      // and the message names bDigitA.
      id = R.id.bDigitA;
      Button bDigitA = ViewBindings.findChildViewById(rootView, id);
      if (bDigitA == null) {
        break missingId;
      }

      id = R.id.bDigitB;
      Button bDigitB = ViewBindings.findChildViewById(rootView, id);
      if (bDigitB == null) {
        break missingId;
      }

      id = R.id.bDigitC;
      Button bDigitC = ViewBindings.findChildViewById(rootView, id);
      if (bDigitC == null) {
        break missingId;
      }

      id = R.id.bOk;
      Button bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups pass, so a missing child is reported
      // before a wrong root type can raise ClassCastException.
      LeftDrawer.Songs leftDrawer = (LeftDrawer.Songs) rootView;

      return new LeftDrawerSongsBinding((LeftDrawer.Songs) rootView, bBackspace, bChangeBook,
          bChangeCode, bDigit0, bDigit1, bDigit2, bDigit3, bDigit4, bDigit5, bDigit6, bDigit7,
          bDigit8, bDigit9, bDigitA, bDigitB, bDigitC, bOk, leftDrawer);
    }
    // getResourceName gives the full name, for example com.valneren.kingjamesbiblelite:id/bOk,
    // which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
