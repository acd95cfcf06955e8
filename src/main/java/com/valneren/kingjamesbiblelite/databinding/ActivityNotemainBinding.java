/*
 * Binds the main note-editing layout. bind looks up two EditTexts, their LinearLayout container,
 * the DrawingView, the ad FrameLayout, the AppBarLayout and the toolbar, and keeps them with the
 * RelativeLayout root. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and hand its root to bind. Construction needs every looked-up view; the first one
 * missing in lookup order stops it with a NullPointerException naming that ID.
 */
package com.valneren.kingjamesbiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.notes.DrawingView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNotemainBinding implements ViewBinding {
    public final EditText activityNoteTitle;
    public final LinearLayout contentEdiText;
    public final DrawingView drawing;
    public final EditText editText;
    public final FrameLayout layoutAdView;
    public final AppBarLayout layoutAppBars;
    private final RelativeLayout rootView;
    /**
     * Holds the same object as rootView, not a separate child, so changes made through noteLayout
     * apply to the view getRoot returns.
     */
    public final RelativeLayout noteLayout;
    public final Toolbar toolbar;

    /**
     * Takes the root and noteLayout as separate parameters, although bind passes the same view for
     * both.
     */
    private ActivityNotemainBinding(RelativeLayout relativeLayout, EditText activityNoteTitle, LinearLayout contentEdiText, DrawingView drawing, EditText editText, FrameLayout layoutAdView, AppBarLayout layoutAppBars, RelativeLayout noteLayout, Toolbar toolbar) {
        this.rootView = relativeLayout;
        this.activityNoteTitle = activityNoteTitle;
        this.contentEdiText = contentEdiText;
        this.drawing = drawing;
        this.editText = editText;
        this.layoutAdView = layoutAdView;
        this.layoutAppBars = layoutAppBars;
        this.noteLayout = noteLayout;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNotemainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNotemainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root. parent, when non-null, only
        // supplies layout parameters unless attachToParent asks for the addView below.
        View root = inflater.inflate(R.layout.activity_notemain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNotemainBinding bind(View rootView) {
        // The layout ID is activity_note_title while the field is activityNoteTitle. id carries
        // each ID before its lookup, so the exception names the one that failed, e.g. R.id.drawing
        // if the title and container exist but the drawing view does not.
        int id = R.id.activity_note_title;
        EditText activityNoteTitle = (EditText) ViewBindings.findChildViewById(rootView, R.id.activity_note_title);
        if (activityNoteTitle != null) {
            id = R.id.contentEdiText;
            LinearLayout contentEdiText = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentEdiText);
            if (contentEdiText != null) {
                id = R.id.drawing;
                DrawingView drawing = (DrawingView) ViewBindings.findChildViewById(rootView, R.id.drawing);
                if (drawing != null) {
                    id = R.id.editText;
                    EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText);
                    if (editText != null) {
                        id = R.id.layoutAdView;
                        FrameLayout layoutAdView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAdView);
                        if (layoutAdView != null) {
                            id = R.id.layoutAppBars;
                            AppBarLayout layoutAppBars = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAppBars);
                            if (layoutAppBars != null) {
                                // Taken from the root rather than looked up, so it needs no null
                                // check and is never the ID reported as missing. The cast throws
                                // ClassCastException if the root is not a RelativeLayout.
                                RelativeLayout noteLayout = (RelativeLayout) rootView;
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    return new ActivityNotemainBinding((RelativeLayout) rootView, activityNoteTitle, contentEdiText, drawing, editText, layoutAdView, layoutAppBars, noteLayout, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
