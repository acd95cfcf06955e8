package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * This type represents a binding class to inflate and bind the
 * R.layout.content_main2 XML layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ContentMain2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout contentMain;

    @NonNull
    public final FrameLayout layoutAdView;

    private ContentMain2Binding(@NonNull RelativeLayout rootView,
                                @NonNull FrameLayout container,
                                @NonNull RelativeLayout contentMain,
                                @NonNull FrameLayout layoutAdView) {
        this.rootView = rootView;
        this.container = container;
        this.contentMain = contentMain;
        this.layoutAdView = layoutAdView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the R.layout.content_main2 XML layout file.
     */
    @NonNull
    public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the R.layout.content_main2 XML layout file.
     *
     * In addition to simply inflating the layout file, the {@code attachToParent} property, if
     * {@code true}, will add the inflated view to the provided view group {@code parent}.
     */
    @NonNull
    public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the RelativeLayout root rather than the parent.
        View root = inflater.inflate(R.layout.content_main2, parent, false);
        // parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the root view of the R.layout.content_main2 XML layout file.
     *
     * @param rootView the {@link View} containing the UI elements specified by the R.layout.content_main2 XML layout file.
     */
    @NonNull
    public static ContentMain2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is checked first, so if it and layoutAdView are both absent the message
            // names container.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // contentMain is the root view itself, cast before the ad lookup; a non-RelativeLayout
            // root throws ClassCastException even when all children exist.
            RelativeLayout contentMain = (RelativeLayout) rootView;

            id = R.id.layoutAdView;
            FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdView == null) {
                break missingId;
            }

            // rootView and contentMain are passed as the same object.
            return new ContentMain2Binding((RelativeLayout) rootView, container, contentMain,
                    layoutAdView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
