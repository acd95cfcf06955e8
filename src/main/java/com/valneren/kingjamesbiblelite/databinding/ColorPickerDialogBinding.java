package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.sermonnotes.colorpick.ColorPickerPalette;

/**
 * This type represents a binding class to inflate and bind the
 * R.layout.color_picker_dialog XML layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ColorPickerDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ColorPickerPalette colorPicker;

    @NonNull
    public final ProgressBar progress;

    private ColorPickerDialogBinding(@NonNull ScrollView rootView,
                                     @NonNull ColorPickerPalette colorPicker,
                                     @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the R.layout.color_picker_dialog XML layout file.
     */
    @NonNull
    public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the R.layout.color_picker_dialog XML layout file.
     *
     * In addition to simply inflating the layout file, the {@code attachToParent} property, if
     * {@code true}, will add the inflated view to the provided view group {@code parent}.
     */
    @NonNull
    public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned root is the layout itself, which bind casts to
        // ScrollView.
        View root = inflater.inflate(R.layout.color_picker_dialog, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the root view of the R.layout.color_picker_dialog XML layout file.
     *
     * @param rootView the {@link View} containing the UI elements specified by the R.layout.color_picker_dialog XML layout file.
     */
    @NonNull
    public static ColorPickerDialogBinding bind(@NonNull View rootView) {
        int id;
        // The palette is looked up before the progress bar, so when both are missing the error
        // names the palette.
        missingId: {
            id = R.id.color_picker;
            ColorPickerPalette colorPicker = ViewBindings.findChildViewById(rootView, id);
            if (colorPicker == null) {
                break missingId;
            }

            // This ID comes from the platform android.R, not the app, so the layout must use the
            // android:id/progress identifier.
            id = android.R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ScrollView; any other root throws
            // ClassCastException.
            return new ColorPickerDialogBinding((ScrollView) rootView, colorPicker, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
