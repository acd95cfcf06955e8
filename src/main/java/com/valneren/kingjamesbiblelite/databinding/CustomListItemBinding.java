package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valneren.kingjamesbiblelite.R;

/**
 * This type represents a binding class to inflate and bind the
 * R.layout.custom_list_item XML layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class CustomListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tv;

    private CustomListItemBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the R.layout.custom_list_item XML layout file.
     */
    @NonNull
    public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the R.layout.custom_list_item XML layout file.
     *
     * In addition to simply inflating the layout file, the {@code attachToParent} property, if
     * {@code true}, will add the inflated view to the provided view group {@code parent}.
     */
    @NonNull
    public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the TextView itself and not the parent, which is
        // typical for list rows.
        View root = inflater.inflate(R.layout.custom_list_item, parent, false);
        // A null parent with attachToParent true throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the root view of the R.layout.custom_list_item XML layout file.
     *
     * @param rootView the {@link View} containing the UI elements specified by the R.layout.custom_list_item XML layout file.
     */
    @NonNull
    public static CustomListItemBinding bind(@NonNull View rootView) {
        // No child lookups exist here, so a null root is rejected explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The whole layout is a single TextView, so tv and rootView are the same object; any other
        // root type throws ClassCastException.
        TextView tv = (TextView) rootView;

        return new CustomListItemBinding((TextView) rootView, tv);
    }
}
