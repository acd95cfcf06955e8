/*
 * Binds the devotion detail layout: bind finds the ad container, the copy and share LinearLayouts,
 * the toolbar and three TextViews under a RelativeLayout root. The inflate overloads inflate that
 * layout and pass its root to bind. Construction only happens when all seven views are present.
 * Otherwise a NullPointerException names the first missing ID, checked in the order the fields are
 * declared.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;

/**
 * Instances exist only through bind, because the constructor is private, and every public field is
 * non-null once built.
 */
public final class ActivityNuggetsDevotionBinding implements ViewBinding {
    public final FrameLayout layoutAdView;
    public final LinearLayout layoutCopyPrayer;
    public final LinearLayout layoutSharePrayer;
    private final RelativeLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvDate;
    public final TextView tvDescription;
    public final TextView tvTitle;

    private ActivityNuggetsDevotionBinding(RelativeLayout relativeLayout, FrameLayout layoutAdView, LinearLayout layoutCopyPrayer, LinearLayout layoutSharePrayer, Toolbar toolbar, TextView tvDate, TextView tvDescription, TextView tvTitle) {
        this.rootView = relativeLayout;
        this.layoutAdView = layoutAdView;
        this.layoutCopyPrayer = layoutCopyPrayer;
        this.layoutSharePrayer = layoutSharePrayer;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNuggetsDevotionBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no container layout parameters and is not attached;
        // the caller must place it.
        return inflate(inflater, null, false);
    }

    public static ActivityNuggetsDevotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_nuggets_devotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout for the final cast. Any view holding the seven IDs beneath
     * it can be bound, not only one from inflate.
     */
    public static ActivityNuggetsDevotionBinding bind(View rootView) {
        // id is reassigned before each lookup. For example, if the first four views exist but
        // tvDate is absent, the ifs unwind with id equal to R.id.tvDate, and that name goes into
        // the message.
        int id = R.id.layoutAdView;
        FrameLayout layoutAdView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAdView);
        if (layoutAdView != null) {
            id = R.id.layoutCopyPrayer;
            LinearLayout layoutCopyPrayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutCopyPrayer);
            if (layoutCopyPrayer != null) {
                id = R.id.layoutSharePrayer;
                LinearLayout layoutSharePrayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSharePrayer);
                if (layoutSharePrayer != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tvDate;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
                        if (tvDate != null) {
                            id = R.id.tvDescription;
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
                            if (tvDescription != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                if (tvTitle != null) {
                                    return new ActivityNuggetsDevotionBinding((RelativeLayout) rootView, layoutAdView, layoutCopyPrayer, layoutSharePrayer, toolbar, tvDate, tvDescription, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the ID as package:id/entry text, so the error identifies the
        // layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
