package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

/**
 * This type represents a binding class to inflate and bind the
 * R.layout.content_draw_panel XML layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ContentDrawPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout drawPanelSlider;

    private ContentDrawPanelBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout drawPanelSlider) {
        this.rootView = rootView;
        this.drawPanelSlider = drawPanelSlider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the R.layout.content_draw_panel XML layout file.
     */
    @NonNull
    public static ContentDrawPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the R.layout.content_draw_panel XML layout file.
     *
     * In addition to simply inflating the layout file, the {@code attachToParent} property, if
     * {@code true}, will add the inflated view to the provided view group {@code parent}.
     */
    @NonNull
    public static ContentDrawPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout's root, which it casts to LinearLayout.
        View root = inflater.inflate(R.layout.content_draw_panel, parent,
                false);
        // A null parent with attachToParent true throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the root view of the R.layout.content_draw_panel XML layout file.
     *
     * @param rootView the {@link View} containing the UI elements specified by the R.layout.content_draw_panel XML layout file.
     */
    @NonNull
    public static ContentDrawPanelBinding bind(@NonNull View rootView) {
        // This binding has no child lookups to fail, so a null root is caught explicitly instead
        // of by a failed lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The slider is the root view itself; a root that is not a LinearLayout throws
        // ClassCastException.
        LinearLayout drawPanelSlider = (LinearLayout) rootView;

        return new ContentDrawPanelBinding((LinearLayout) rootView, drawPanelSlider);
    }
}
