/*
 * Binds the views of the left_drawer_text layout to typed final fields, so callers reach the
 * drawer's buttons, switches and header panel without repeated ID lookups. Either inflate overload
 * creates the view tree and hands its root to bind. bind resolves each child by resource ID in a
 * fixed order and fails on the first one that is absent. The binding holds no other state; once
 * built, every field refers to a view inside the same tree that getRoot returns.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.widget.LeftDrawer;

/**
 * A view binding class for the left_drawer_text.xml file.
 */
public final class LeftDrawerTextBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as LeftDrawer.Text; bind casts the supplied view to this type,
     * so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final LeftDrawer.Text rootView;

    @NonNull
    public final ImageButton bCurrentReadingClose;

    @NonNull
    public final Button bCurrentReadingReference;

    @NonNull
    public final Button bDisplay;

    @NonNull
    public final Button bMarkers;

    @NonNull
    public final ImageButton bProgress1;

    @NonNull
    public final ImageButton bProgress2;

    @NonNull
    public final ImageButton bProgress3;

    @NonNull
    public final ImageButton bProgress4;

    @NonNull
    public final ImageButton bProgress5;

    @NonNull
    public final ImageButton bProgressMarkList;

    @NonNull
    public final SwitchCompat cFullScreen;

    @NonNull
    public final SwitchCompat cNightMode;

    @NonNull
    public final SwitchCompat cSplitVersion;

    /**
     * Same object as rootView: bind casts the root again instead of searching for a child, so no
     * ID lookup happens for this field.
     */
    @NonNull
    public final LeftDrawer.Text leftDrawer;

    @NonNull
    public final FrameLayout panelCurrentReadingHeader;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so each argument is
     * non-null. Several parameters share a type, so the argument order in bind must match exactly,
     * because a swap would still compile.
     */
    private LeftDrawerTextBinding(@NonNull final LeftDrawer.Text rootView,
            @NonNull final ImageButton bCurrentReadingClose,
            @NonNull final Button bCurrentReadingReference, @NonNull final Button bDisplay,
            @NonNull final Button bMarkers, @NonNull final ImageButton bProgress1,
            @NonNull final ImageButton bProgress2, @NonNull final ImageButton bProgress3,
            @NonNull final ImageButton bProgress4, @NonNull final ImageButton bProgress5,
            @NonNull final ImageButton bProgressMarkList, @NonNull final SwitchCompat cFullScreen,
            @NonNull final SwitchCompat cNightMode, @NonNull final SwitchCompat cSplitVersion,
            @NonNull final LeftDrawer.Text leftDrawer,
            @NonNull final FrameLayout panelCurrentReadingHeader) {
        this.rootView = rootView;
        this.bCurrentReadingClose = bCurrentReadingClose;
        this.bCurrentReadingReference = bCurrentReadingReference;
        this.bDisplay = bDisplay;
        this.bMarkers = bMarkers;
        this.bProgress1 = bProgress1;
        this.bProgress2 = bProgress2;
        this.bProgress3 = bProgress3;
        this.bProgress4 = bProgress4;
        this.bProgress5 = bProgress5;
        this.bProgressMarkList = bProgressMarkList;
        this.cFullScreen = cFullScreen;
        this.cNightMode = cNightMode;
        this.cSplitVersion = cSplitVersion;
        this.leftDrawer = leftDrawer;
        this.panelCurrentReadingHeader = panelCurrentReadingHeader;
    }

    @Override
    @NonNull
    public LeftDrawer.Text getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static LeftDrawerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftDrawerTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is passed only so that layout parameters are generated for that container, and attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.left_drawer_text, parent, false);
        if (attachToParent) {
            // Reaching here with attachToParent true requires a non-null parent, since addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeftDrawerTextBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; after a break out of the labelled block it still names the
        // first absent view, which the error message reports.
        int id;
        missingId: {
            id = R.id.bCurrentReadingClose;
            ImageButton bCurrentReadingClose = ViewBindings.findChildViewById(rootView, id);
            // Each check leaves the labelled block on the first null, so later views are never
            // looked up and only one missing ID is reported.
            if (bCurrentReadingClose == null) {
                break missingId;
            }

            id = R.id.bCurrentReadingReference;
            Button bCurrentReadingReference = ViewBindings.findChildViewById(rootView, id);
            if (bCurrentReadingReference == null) {
                break missingId;
            }

            id = R.id.bDisplay;
            Button bDisplay = ViewBindings.findChildViewById(rootView, id);
            if (bDisplay == null) {
                break missingId;
            }

            id = R.id.bMarkers;
            Button bMarkers = ViewBindings.findChildViewById(rootView, id);
            if (bMarkers == null) {
                break missingId;
            }

            id = R.id.bProgress1;
            ImageButton bProgress1 = ViewBindings.findChildViewById(rootView, id);
            if (bProgress1 == null) {
                break missingId;
            }

            id = R.id.bProgress2;
            ImageButton bProgress2 = ViewBindings.findChildViewById(rootView, id);
            if (bProgress2 == null) {
                break missingId;
            }

            id = R.id.bProgress3;
            ImageButton bProgress3 = ViewBindings.findChildViewById(rootView, id);
            if (bProgress3 == null) {
                break missingId;
            }

            id = R.id.bProgress4;
            ImageButton bProgress4 = ViewBindings.findChildViewById(rootView, id);
            if (bProgress4 == null) {
                break missingId;
            }

            id = R.id.bProgress5;
            ImageButton bProgress5 = ViewBindings.findChildViewById(rootView, id);
            if (bProgress5 == null) {
                break missingId;
            }

            id = R.id.bProgressMarkList;
            ImageButton bProgressMarkList = ViewBindings.findChildViewById(rootView, id);
            if (bProgressMarkList == null) {
                break missingId;
            }

            id = R.id.cFullScreen;
            SwitchCompat cFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (cFullScreen == null) {
                break missingId;
            }

            id = R.id.cNightMode;
            SwitchCompat cNightMode = ViewBindings.findChildViewById(rootView, id);
            if (cNightMode == null) {
                break missingId;
            }

            id = R.id.cSplitVersion;
            SwitchCompat cSplitVersion = ViewBindings.findChildViewById(rootView, id);
            if (cSplitVersion == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a wrong root type is detected only after
            // the switches above were found; a missing earlier view is reported as a missing ID
            // instead.
            LeftDrawer.Text leftDrawer = (LeftDrawer.Text) rootView;

            id = R.id.panelCurrentReadingHeader;
            FrameLayout panelCurrentReadingHeader = ViewBindings.findChildViewById(rootView, id);
            if (panelCurrentReadingHeader == null) {
                break missingId;
            }

            return new LeftDrawerTextBinding((LeftDrawer.Text) rootView, bCurrentReadingClose,
                    bCurrentReadingReference, bDisplay, bMarkers, bProgress1, bProgress2, bProgress3,
                    bProgress4, bProgress5, bProgressMarkList, cFullScreen, cNightMode,
                    cSplitVersion, leftDrawer, panelCurrentReadingHeader);
        }
        // Reached only via a break. Example: if bDisplay is the first absent view, id still equals
        // R.id.bDisplay, getResourceName yields its full name with package, type id and entry
        // bDisplay, and the NullPointerException message is that name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
