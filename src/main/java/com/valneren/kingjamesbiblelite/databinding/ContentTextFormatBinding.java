/*
 * Wraps the content_text_format layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate method builds the view tree without letting the inflater attach
 * it, adds it to the parent only when asked, and then hands the root to bind. bind casts the root,
 * looks up each required child by ID in a fixed order, and builds the holder only when all
 * thirteen lookups succeed. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * This type represents a binding class to inflate and bind the
 * R.layout.content_text_format XML layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ContentTextFormatBinding implements ViewBinding {
    // Holds the same object as formatTextSlider, because bind passes the cast root for both
    // constructor arguments.
    @NonNull
    private final LinearLayout rootView;

    // Not found by ID: it is the root view itself, cast to LinearLayout in bind.
    @NonNull
    public final LinearLayout formatTextSlider;

    @NonNull
    public final ImageButton imageButtonBold;

    @NonNull
    public final ImageButton imageButtonItalic;

    // Each of the five colour buttons is found by its own ID. Nothing in this class ties a button
    // to a colour value.
    @NonNull
    public final ImageButton imageButtonTextColorBlack;

    @NonNull
    public final ImageButton imageButtonTextColorBlue;

    @NonNull
    public final ImageButton imageButtonTextColorGreen;

    @NonNull
    public final ImageButton imageButtonTextColorRed;

    @NonNull
    public final ImageButton imageButtonTextColorYellow;

    @NonNull
    public final ImageButton imageButtonUnderline;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final SeekBar sliderFontSize;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView txtFontSiaze;

    // Private, so instances come only from bind. It stores references without checking them and
    // relies on bind having rejected every null lookup.
    private ContentTextFormatBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout formatTextSlider,
                                     @NonNull ImageButton imageButtonBold,
                                     @NonNull ImageButton imageButtonItalic,
                                     @NonNull ImageButton imageButtonTextColorBlack,
                                     @NonNull ImageButton imageButtonTextColorBlue,
                                     @NonNull ImageButton imageButtonTextColorGreen,
                                     @NonNull ImageButton imageButtonTextColorRed,
                                     @NonNull ImageButton imageButtonTextColorYellow,
                                     @NonNull ImageButton imageButtonUnderline,
                                     @NonNull ScrollView scrollView2, @NonNull SeekBar sliderFontSize,
                                     @NonNull TextView textView2, @NonNull TextView textView4,
                                     @NonNull TextView txtFontSiaze) {
        this.rootView = rootView;
        this.formatTextSlider = formatTextSlider;
        this.imageButtonBold = imageButtonBold;
        this.imageButtonItalic = imageButtonItalic;
        this.imageButtonTextColorBlack = imageButtonTextColorBlack;
        this.imageButtonTextColorBlue = imageButtonTextColorBlue;
        this.imageButtonTextColorGreen = imageButtonTextColorGreen;
        this.imageButtonTextColorRed = imageButtonTextColorRed;
        this.imageButtonTextColorYellow = imageButtonTextColorYellow;
        this.imageButtonUnderline = imageButtonUnderline;
        this.scrollView2 = scrollView2;
        this.sliderFontSize = sliderFontSize;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.txtFontSiaze = txtFontSiaze;
    }

    // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the R.layout.content_text_format XML layout file.
     */
    @NonNull
    public static ContentTextFormatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is unattached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the R.layout.content_text_format XML layout file.
     *
     * In addition to simply inflating the layout file, the {@code attachToParent} property, if
     * {@code true}, will add the inflated view to the provided view group {@code parent}.
     */
    @NonNull
    public static ContentTextFormatBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, even when attachToParent is true. The inflater may still
        // use a non-null parent for layout params, and the explicit addView below does the adding.
        View root = inflater.inflate(R.layout.content_text_format, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the root view of the R.layout.content_text_format XML layout file.
     *
     * @param rootView the {@link View} containing the UI elements specified by the R.layout.content_text_format XML layout file.
     */
    @NonNull
    public static ContentTextFormatBinding bind(@NonNull View rootView) {
        // Records the ID of the lookup in progress, so the code after the block can name the one
        // that failed.
        int id;
        // A failed lookup breaks out of this labeled block to the throw below, so the return
        // inside the block is reached only when every lookup succeeds.
        missingId: {
            // The cast runs before any lookup. A root that is not a LinearLayout fails with
            // ClassCastException, not with the missing-ID message.
            LinearLayout formatTextSlider = (LinearLayout) rootView;

            id = R.id.imageButtonBold;
            // findChildViewById returns a generic View subtype. Assigning it to ImageButton means
            // a view of another type under this ID fails with ClassCastException, not with the
            // null branch.
            ImageButton imageButtonBold = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonBold == null) {
                break missingId;
            }

            id = R.id.imageButtonItalic;
            ImageButton imageButtonItalic = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonItalic == null) {
                break missingId;
            }

            id = R.id.imageButtonTextColorBlack;
            ImageButton imageButtonTextColorBlack = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonTextColorBlack == null) {
                break missingId;
            }

            id = R.id.imageButtonTextColorBlue;
            ImageButton imageButtonTextColorBlue = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonTextColorBlue == null) {
                break missingId;
            }

            id = R.id.imageButtonTextColorGreen;
            ImageButton imageButtonTextColorGreen = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonTextColorGreen == null) {
                break missingId;
            }

            id = R.id.imageButtonTextColorRed;
            ImageButton imageButtonTextColorRed = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonTextColorRed == null) {
                break missingId;
            }

            id = R.id.imageButtonTextColorYellow;
            ImageButton imageButtonTextColorYellow = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonTextColorYellow == null) {
                break missingId;
            }

            id = R.id.imageButtonUnderline;
            ImageButton imageButtonUnderline = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonUnderline == null) {
                break missingId;
            }

            // The lookups run in this fixed order, so only the earliest missing ID is reported.
            // For example, if both imageButtonItalic and scrollView2 are absent, the message names
            // imageButtonItalic.
            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.sliderFontSize;
            SeekBar sliderFontSize = ViewBindings.findChildViewById(rootView, id);
            if (sliderFontSize == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.txtFontSiaze;
            TextView txtFontSiaze = ViewBindings.findChildViewById(rootView, id);
            if (txtFontSiaze == null) {
                break missingId;
            }

            // formatTextSlider is passed twice, filling both rootView and formatTextSlider with
            // the one root object.
            return new ContentTextFormatBinding(formatTextSlider, formatTextSlider, imageButtonBold,
                    imageButtonItalic, imageButtonTextColorBlack, imageButtonTextColorBlue,
                    imageButtonTextColorGreen, imageButtonTextColorRed, imageButtonTextColorYellow,
                    imageButtonUnderline, scrollView2, sliderFontSize, textView2, textView4,
                    txtFontSiaze);
        }
        // Turns the integer ID left in id into its resource name for the message, in the
        // package:type/entry form that Resources.getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing child as a NullPointerException whose message joins the fixed prefix
        // and that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
