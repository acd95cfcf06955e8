package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * This type represents a binding class to inflate and bind the
 * R.layout.color_picker_swatch XML layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ColorPickerSwatchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView colorPickerCheckmark;

    @NonNull
    public final ImageView colorPickerSwatch;

    private ColorPickerSwatchBinding(@NonNull View rootView,
                                     @NonNull ImageView colorPickerCheckmark,
                                     @NonNull ImageView colorPickerSwatch) {
        this.rootView = rootView;
        this.colorPickerCheckmark = colorPickerCheckmark;
        this.colorPickerSwatch = colorPickerSwatch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate the R.layout.color_picker_swatch XML layout file into {@code parent} and bind it.
     */
    @NonNull
    public static ColorPickerSwatchBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // The layout is inflated straight into parent, so a null parent has nowhere to go and is
        // rejected up front.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Without an attach flag the views are added to parent, and this call's return value is
        // parent, not the inflated root.
        inflater.inflate(R.layout.color_picker_swatch, parent);
        // Binding starts at parent, so the root held is the caller's group and the child lookups
        // search all of it; a second swatch in the same parent could match first.
        return bind(parent);
    }

    /**
     * Bind the root view of the R.layout.color_picker_swatch XML layout file.
     *
     * @param rootView the {@link View} containing the UI elements specified by the R.layout.color_picker_swatch XML layout file.
     */
    @NonNull
    public static ColorPickerSwatchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.color_picker_checkmark;
            ImageView colorPickerCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerCheckmark == null) {
                break missingId;
            }

            id = R.id.color_picker_swatch;
            ImageView colorPickerSwatch = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerSwatch == null) {
                break missingId;
            }

            return new ColorPickerSwatchBinding(rootView, colorPickerCheckmark,
                    colorPickerSwatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
