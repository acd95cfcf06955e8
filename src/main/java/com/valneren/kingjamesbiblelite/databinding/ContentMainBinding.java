package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * This type represents a binding class to inflate and bind the
 * R.layout.content_main XML layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FrameLayout layoutAdView;

    @NonNull
    public final ListView listView;

    private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
                               @NonNull FrameLayout layoutAdView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.fab = fab;
        this.layoutAdView = layoutAdView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the R.layout.content_main XML layout file.
     */
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the R.layout.content_main XML layout file.
     *
     * In addition to simply inflating the layout file, the {@code attachToParent} property, if
     * {@code true}, will add the inflated view to the provided view group {@code parent}.
     */
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root and not the parent group.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        // Attaching with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the root view of the R.layout.content_main XML layout file.
     *
     * @param rootView the {@link View} containing the UI elements specified by the R.layout.content_main XML layout file.
     */
    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // Lookups run in the order fab, layoutAdView, listView; the first missing one is the one
        // named in the exception.
        int id;
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.layoutAdView;
            FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdView == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Only the root is cast; a root that is not a RelativeLayout throws ClassCastException
            // rather than the missing-view exception.
            return new ContentMainBinding((RelativeLayout) rootView, fab, layoutAdView, listView);
        }
        // id holds whichever of the three lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
