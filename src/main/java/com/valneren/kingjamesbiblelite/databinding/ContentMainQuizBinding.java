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
 * R.layout.content_main_quiz XML layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ContentMainQuizBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout contentMain;

    @NonNull
    public final FrameLayout layoutAdView;

    @NonNull
    public final RelativeLayout margin;

    @NonNull
    public final RelativeLayout marginAd;

    @NonNull
    public final RelativeLayout margins;

    private ContentMainQuizBinding(@NonNull RelativeLayout rootView,
                                   @NonNull FrameLayout container,
                                   @NonNull RelativeLayout contentMain,
                                   @NonNull FrameLayout layoutAdView,
                                   @NonNull RelativeLayout margin,
                                   @NonNull RelativeLayout marginAd,
                                   @NonNull RelativeLayout margins) {
        this.rootView = rootView;
        this.container = container;
        this.contentMain = contentMain;
        this.layoutAdView = layoutAdView;
        this.margin = margin;
        this.marginAd = marginAd;
        this.margins = margins;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the R.layout.content_main_quiz XML layout file.
     */
    @NonNull
    public static ContentMainQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the R.layout.content_main_quiz XML layout file.
     *
     * In addition to simply inflating the layout file, the {@code attachToParent} property, if
     * {@code true}, will add the inflated view to the provided view group {@code parent}.
     */
    @NonNull
    public static ContentMainQuizBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the layout root.
        View root = inflater.inflate(R.layout.content_main_quiz, parent, false);
        // A null parent with attachToParent true throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the root view of the R.layout.content_main_quiz XML layout file.
     *
     * @param rootView the {@link View} containing the UI elements specified by the R.layout.content_main_quiz XML layout file.
     */
    @NonNull
    public static ContentMainQuizBinding bind(@NonNull View rootView) {
        // Five children are required, checked in order container, layoutAdView, margin, margin_ad,
        // margins; the first absent one aborts the bind and is named in the error.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // contentMain is the root itself, so the cast fails before any later lookup if the
            // root type changes.
            RelativeLayout contentMain = (RelativeLayout) rootView;

            id = R.id.layoutAdView;
            FrameLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdView == null) {
                break missingId;
            }

            id = R.id.margin;
            RelativeLayout margin = ViewBindings.findChildViewById(rootView, id);
            if (margin == null) {
                break missingId;
            }

            // The field marginAd maps to the resource ID margin_ad, while margin and margins map
            // to their own IDs; renaming any of them in the layout breaks this lookup.
            id = R.id.margin_ad;
            RelativeLayout marginAd = ViewBindings.findChildViewById(rootView, id);
            if (marginAd == null) {
                break missingId;
            }

            id = R.id.margins;
            RelativeLayout margins = ViewBindings.findChildViewById(rootView, id);
            if (margins == null) {
                break missingId;
            }

            // rootView and contentMain are passed as the same object.
            return new ContentMainQuizBinding((RelativeLayout) rootView, container, contentMain,
                    layoutAdView, margin, marginAd, margins);
        }
        // id names the first child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
