package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * This type represents a binding class to inflate and bind the
 * R.layout.buttonbar_cancelok XML layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ButtonbarCancelokBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The cancel button
     */
    @NonNull
    public final Button bCancel;

    /**
     * The OK button
     */
    @NonNull
    public final Button bOk;

    /**
     * The root panel holding the buttons
     */
    @NonNull
    public final LinearLayout okPanel;

    private ButtonbarCancelokBinding(@NonNull LinearLayout rootView, @NonNull Button bCancel,
                                     @NonNull Button bOk, @NonNull LinearLayout okPanel) {
        this.rootView = rootView;
        this.bCancel = bCancel;
        this.bOk = bOk;
        this.okPanel = okPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the R.layout.buttonbar_cancelok XML layout file.
     */
    @NonNull
    public static ButtonbarCancelokBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the R.layout.buttonbar_cancelok XML layout file.
     *
     * In addition to simply inflating the layout file, the {@code attachToParent} property, if
     * {@code true}, will add the inflated view to the provided view group {@code parent}.
     */
    @NonNull
    public static ButtonbarCancelokBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The view is inflated with attachToParent false so that bind always receives the layout's
        // own root, never the parent; parent still supplies layout params.
        View root = inflater.inflate(R.layout.buttonbar_cancelok,
                parent, false);
        // With attachToParent true, parent must not be null despite @Nullable, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the root view of the R.layout.buttonbar_cancelok XML layout file.
     *
     * @param rootView the {@link View} containing the UI elements specified by the R.layout.buttonbar_cancelok XML layout file.
     */
    @NonNull
    public static ButtonbarCancelokBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves id naming the view that
        // was not found, and the message below reports that name.
        missingId: {
            id = R.id.bCancel;
            Button bCancel = ViewBindings.findChildViewById(rootView, id);
            if (bCancel == null) {
                break missingId;
            }

            id = R.id.bOk;
            Button bOk = ViewBindings.findChildViewById(rootView, id);
            if (bOk == null) {
                break missingId;
            }

            // The root is itself the panel, so okPanel and rootView are the same object; a layout
            // whose root is not a LinearLayout fails here with ClassCastException, not the
            // missing-view exception.
            LinearLayout okPanel = (LinearLayout) rootView;

            return new ButtonbarCancelokBinding((LinearLayout) rootView, bCancel, bOk,
                    okPanel);
        }
        // Only reached when a required child is absent; id still holds the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
