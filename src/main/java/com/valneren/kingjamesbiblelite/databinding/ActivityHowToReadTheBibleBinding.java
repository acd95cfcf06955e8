/*
 * Binds the activity_how_to_read_the_bible layout: a RelativeLayout root holding a toolbar, an ad
 * FrameLayout, a ScrollView and fourteen TextViews that pair up by suffix as title* and text*
 * fields. inflate creates the layout and passes the root to bind. bind looks up all seventeen
 * children by id, each of them required, and builds the instance through the private constructor.
 * The pairing exists only in the names: no code here links a title to its text, so callers set
 * each view separately.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

public final class ActivityHowToReadTheBibleBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutAdView;

  /**
   * A direct reference to the ScrollView, so its scroll position can be read or set without a
   * lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The seven text* fields are listed, passed and looked up together before the seven title*
   * fields, in alphabetical order of their names. Constructor parameters and assignments must stay
   * in that same order: all fourteen share the TextView type, so a swap would still compile and
   * silently bind the wrong view.
   */
  @NonNull
  public final TextView textToWhomItWasWritten;

  @NonNull
  public final TextView textWhatDoesItMeanToUsNow;

  @NonNull
  public final TextView textWhatWasItWrittenAbout;

  @NonNull
  public final TextView textWhenWasItWritten;

  @NonNull
  public final TextView textWhereWasItWritten;

  @NonNull
  public final TextView textWhoWroteTheBook;

  @NonNull
  public final TextView textWhyWasWritten;

  /**
   * Each title* field has a matching text* field with the same suffix, for example
   * titleWhoWroteTheBook and textWhoWroteTheBook.
   */
  @NonNull
  public final TextView titleToWhomItWasWritten;

  @NonNull
  public final TextView titleWhatDoesItMeanToUsNow;

  @NonNull
  public final TextView titleWhatWasItWrittenAbout;

  @NonNull
  public final TextView titleWhenWasItWritten;

  @NonNull
  public final TextView titleWhereWasItWritten;

  @NonNull
  public final TextView titleWhoWroteTheBook;

  @NonNull
  public final TextView titleWhyWasWritten;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private. bind supplies all eighteen arguments, the root plus seventeen children, and none of
   * them is null.
   */
  private ActivityHowToReadTheBibleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutAdView, @NonNull ScrollView scrollView,
      @NonNull TextView textToWhomItWasWritten, @NonNull TextView textWhatDoesItMeanToUsNow,
      @NonNull TextView textWhatWasItWrittenAbout, @NonNull TextView textWhenWasItWritten,
      @NonNull TextView textWhereWasItWritten, @NonNull TextView textWhoWroteTheBook,
      @NonNull TextView textWhyWasWritten, @NonNull TextView titleToWhomItWasWritten,
      @NonNull TextView titleWhatDoesItMeanToUsNow,
      @NonNull TextView titleWhatWasItWrittenAbout, @NonNull TextView titleWhenWasItWritten,
      @NonNull TextView titleWhereWasItWritten, @NonNull TextView titleWhoWroteTheBook,
      @NonNull TextView titleWhyWasWritten, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutAdView = layoutAdView;
    this.scrollView = scrollView;
    this.textToWhomItWasWritten = textToWhomItWasWritten;
    this.textWhatDoesItMeanToUsNow = textWhatDoesItMeanToUsNow;
    this.textWhatWasItWrittenAbout = textWhatWasItWrittenAbout;
    this.textWhenWasItWritten = textWhenWasItWritten;
    this.textWhereWasItWritten = textWhereWasItWritten;
    this.textWhoWroteTheBook = textWhoWroteTheBook;
    this.textWhyWasWritten = textWhyWasWritten;
    this.titleToWhomItWasWritten = titleToWhomItWasWritten;
    this.titleWhatDoesItMeanToUsNow = titleWhatDoesItMeanToUsNow;
    this.titleWhatWasItWrittenAbout = titleWhatWasItWrittenAbout;
    this.titleWhenWasItWritten = titleWhenWasItWritten;
    this.titleWhereWasItWritten = titleWhereWasItWritten;
    this.titleWhoWroteTheBook = titleWhoWroteTheBook;
    this.titleWhyWasWritten = titleWhyWasWritten;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToReadTheBibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToReadTheBibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root, so bind gets the
    // RelativeLayout; the parent, if any, only gives layout params.
    View root = inflater.inflate(R.layout.activity_how_to_read_the_bible, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToReadTheBibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found. Lookups run in field order. With seventeen required ids, if
    // both text_why_was_written and toolbar were absent, the message would name
    // text_why_was_written because it comes earlier.
    missingId: {
      id = R.id.layoutAdView;
      FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Resource ids use snake_case names such as text_to_whom_it_was_written, while the fields
      // use the camelCase form. An id renamed in the layout must still match the R.id name used
      // here, or the lookup fails.
      id = R.id.text_to_whom_it_was_written;
      TextView textToWhomItWasWritten = ViewBindings.findChildViewById(rootView, id);
      if (textToWhomItWasWritten == null) {
        break missingId;
      }

      id = R.id.text_what_does_it_mean_to_us_now;
      TextView textWhatDoesItMeanToUsNow = ViewBindings.findChildViewById(rootView, id);
      if (textWhatDoesItMeanToUsNow == null) {
        break missingId;
      }

      id = R.id.text_what_was_it_written_about;
      TextView textWhatWasItWrittenAbout = ViewBindings.findChildViewById(rootView, id);
      if (textWhatWasItWrittenAbout == null) {
        break missingId;
      }

      id = R.id.text_when_was_it_written;
      TextView textWhenWasItWritten = ViewBindings.findChildViewById(rootView, id);
      if (textWhenWasItWritten == null) {
        break missingId;
      }

      id = R.id.text_where_was_it_written;
      TextView textWhereWasItWritten = ViewBindings.findChildViewById(rootView, id);
      if (textWhereWasItWritten == null) {
        break missingId;
      }

      id = R.id.text_who_wrote_the_book;
      TextView textWhoWroteTheBook = ViewBindings.findChildViewById(rootView, id);
      if (textWhoWroteTheBook == null) {
        break missingId;
      }

      id = R.id.text_why_was_written;
      TextView textWhyWasWritten = ViewBindings.findChildViewById(rootView, id);
      if (textWhyWasWritten == null) {
        break missingId;
      }

      id = R.id.title_to_whom_it_was_written;
      TextView titleToWhomItWasWritten = ViewBindings.findChildViewById(rootView, id);
      if (titleToWhomItWasWritten == null) {
        break missingId;
      }

      id = R.id.title_what_does_it_mean_to_us_now;
      TextView titleWhatDoesItMeanToUsNow = ViewBindings.findChildViewById(rootView, id);
      if (titleWhatDoesItMeanToUsNow == null) {
        break missingId;
      }

      id = R.id.title_what_was_it_written_about;
      TextView titleWhatWasItWrittenAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleWhatWasItWrittenAbout == null) {
        break missingId;
      }

      id = R.id.title_when_was_it_written;
      TextView titleWhenWasItWritten = ViewBindings.findChildViewById(rootView, id);
      if (titleWhenWasItWritten == null) {
        break missingId;
      }

      id = R.id.title_where_was_it_written;
      TextView titleWhereWasItWritten = ViewBindings.findChildViewById(rootView, id);
      if (titleWhereWasItWritten == null) {
        break missingId;
      }

      id = R.id.title_who_wrote_the_book;
      TextView titleWhoWroteTheBook = ViewBindings.findChildViewById(rootView, id);
      if (titleWhoWroteTheBook == null) {
        break missingId;
      }

      id = R.id.title_why_was_written;
      TextView titleWhyWasWritten = ViewBindings.findChildViewById(rootView, id);
      if (titleWhyWasWritten == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if the root is of another type.
      return new ActivityHowToReadTheBibleBinding((RelativeLayout) rootView, layoutAdView,
          scrollView, textToWhomItWasWritten, textWhatDoesItMeanToUsNow, textWhatWasItWrittenAbout,
          textWhenWasItWritten, textWhereWasItWritten, textWhoWroteTheBook, textWhyWasWritten,
          titleToWhomItWasWritten, titleWhatDoesItMeanToUsNow, titleWhatWasItWrittenAbout,
          titleWhenWasItWritten, titleWhereWasItWritten, titleWhoWroteTheBook, titleWhyWasWritten,
          toolbar);
    }
    // getResourceName gives the full package:id/name string. A missing title_when_was_it_written
    // therefore produces "Missing required view with ID: " followed by the app's package and
    // :id/title_when_was_it_written.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
