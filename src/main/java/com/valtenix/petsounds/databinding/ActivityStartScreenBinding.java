/*
 * Gives typed, non-null access to the eleven child views of the activity_start_screen layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass the root to
 * bind. bind can also wrap a view that was inflated elsewhere. bind performs one id lookup per
 * field in a fixed order and builds the object only when all of them succeed. Otherwise it throws
 * a NullPointerException naming the first missing id. The fields are final, so a binding stays
 * tied to the view tree it was built from.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtenix.petsounds.R;

public final class ActivityStartScreenBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is separate from the constraintLayout
     * field, which is a child found by id below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView Translate;

    @NonNull
    public final ImageView cat;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView dog;

    @NonNull
    public final ImageView language;

    @NonNull
    public final ConstraintLayout ly2;

    @NonNull
    public final ConstraintLayout ly3;

    @NonNull
    public final ImageView privacybtn;

    /**
     * Holds a ScrollView reference only; scrolling and its content are set up by the layout, not
     * by this class.
     */
    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final ImageView textStart;

    @NonNull
    public final TextView textView;

    /**
     * Private, so every instance comes from bind, which has checked all eleven views for null in
     * the order they appear here.
     */
    private ActivityStartScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Translate,
            @NonNull ImageView cat, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView dog,
            @NonNull ImageView language, @NonNull ConstraintLayout ly2, @NonNull ConstraintLayout ly3,
            @NonNull ImageView privacybtn, @NonNull ScrollView scroll, @NonNull ImageView textStart,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.Translate = Translate;
        this.cat = cat;
        this.constraintLayout = constraintLayout;
        this.dog = dog;
        this.language = language;
        this.ly2 = ly2;
        this.ly3 = ly3;
        this.privacybtn = privacybtn;
        this.scroll = scroll;
        this.textStart = textStart;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters because attachToRoot is false; when
        // attachToParent is true the view is added by addView next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_start_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step stores the id before the lookup so the error path knows what failed; with
            // Translate and cat both found but constraintLayout missing, the break leaves id equal
            // to R.id.constraintLayout and later ids are never checked.
            id = R.id.Translate;
            ImageView Translate = ViewBindings.findChildViewById(rootView, id);
            if (Translate == null) {
                break missingId;
            }

            id = R.id.cat;
            ImageView cat = ViewBindings.findChildViewById(rootView, id);
            if (cat == null) {
                break missingId;
            }

            // Searched for below the root like every other field, so the root itself cannot
            // satisfy this lookup even though it is also a ConstraintLayout.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.dog;
            ImageView dog = ViewBindings.findChildViewById(rootView, id);
            if (dog == null) {
                break missingId;
            }

            id = R.id.language;
            ImageView language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            id = R.id.ly_2;
            ConstraintLayout ly2 = ViewBindings.findChildViewById(rootView, id);
            if (ly2 == null) {
                break missingId;
            }

            id = R.id.ly_3;
            ConstraintLayout ly3 = ViewBindings.findChildViewById(rootView, id);
            if (ly3 == null) {
                break missingId;
            }

            id = R.id.privacybtn;
            ImageView privacybtn = ViewBindings.findChildViewById(rootView, id);
            if (privacybtn == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.text_start;
            ImageView textStart = ViewBindings.findChildViewById(rootView, id);
            if (textStart == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's top view is a
            // ConstraintLayout.
            return new ActivityStartScreenBinding((ConstraintLayout) rootView, Translate, cat, constraintLayout, dog,
                    language, ly2, ly3, privacybtn, scroll, textStart, textView);
        }
        // getResourceName converts the id left by the last assignment into its name, so the
        // exception tells exactly which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
