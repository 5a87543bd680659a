/*
 * Gives typed, non-null access to the two image views in the activity_splash layout, under a
 * RelativeLayout root. inflate creates the view tree and delegates to bind. bind finds each child
 * by id and either builds the object or throws naming the first missing id. getRoot returns the
 * root that bind was given.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtenix.petsounds.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView splashGif;

    @NonNull
    public final ImageView splashText;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splashGif,
            @NonNull ImageView splashText) {
        this.rootView = rootView;
        this.splashGif = splashGif;
        this.splashText = splashText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps inflation from adding the view; when attachToParent is true the
        // view is added below, so parent must be non-null then.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // splash_gif is checked before splash_text, so if both are missing the exception names
            // splash_gif.
            id = R.id.splash_gif;
            ImageView splashGif = ViewBindings.findChildViewById(rootView, id);
            if (splashGif == null) {
                break missingId;
            }

            id = R.id.splash_text;
            ImageView splashText = ViewBindings.findChildViewById(rootView, id);
            if (splashText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout, otherwise
            // ClassCastException is thrown here.
            return new ActivitySplashBinding((RelativeLayout) rootView, splashGif, splashText);
        }
        // Only reached by a break, with id set to the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
