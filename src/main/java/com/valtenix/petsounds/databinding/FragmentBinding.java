/*
 * Gives typed, non-null access to the eleven child views of the fragment_ layout, under a
 * RelativeLayout root. The children include two ImageButtons, several TextViews and two
 * VisualizerView instances from the app's RecordView package. The inflate overloads inflate the
 * layout and pass the root to bind. bind can also wrap a view inflated elsewhere, such as one
 * passed to a fragment. bind resolves every child by id in a fixed order and builds the object
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 * All fields are final, so the binding always refers to the tree it was created from.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtenix.petsounds.R;
import com.valtenix.petsounds.RecordView.VisualizerView;

public final class FragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton humanrecord;

    @NonNull
    public final TextView humantext;

    @NonNull
    public final TextView petnametext;

    @NonNull
    public final ImageButton petrecord;

    @NonNull
    public final TextView pettext;

    @NonNull
    public final TextView pettohuman;

    @NonNull
    public final ImageView recplay;

    @NonNull
    public final ConstraintLayout rel8;

    @NonNull
    public final ConstraintLayout rel9;

    /**
     * Typed as the app's VisualizerView, so the view with this id must be that class for the
     * generic lookup's result to be usable here.
     */
    @NonNull
    public final VisualizerView visualizerhuman;

    @NonNull
    public final VisualizerView visualizerpet;

    /**
     * Private, so instances exist only after bind has found all eleven views; the argument order
     * matches the order of the lookups.
     */
    private FragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton humanrecord,
            @NonNull TextView humantext, @NonNull TextView petnametext, @NonNull ImageButton petrecord,
            @NonNull TextView pettext, @NonNull TextView pettohuman, @NonNull ImageView recplay,
            @NonNull ConstraintLayout rel8, @NonNull ConstraintLayout rel9, @NonNull VisualizerView visualizerhuman,
            @NonNull VisualizerView visualizerpet) {
        this.rootView = rootView;
        this.humanrecord = humanrecord;
        this.humantext = humantext;
        this.petnametext = petnametext;
        this.petrecord = petrecord;
        this.pettext = pettext;
        this.pettohuman = pettohuman;
        this.recplay = recplay;
        this.rel8 = rel8;
        this.rel9 = rel9;
        this.visualizerhuman = visualizerhuman;
        this.visualizerpet = visualizerpet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false means inflation only borrows the parent's layout parameters; when
        // attachToParent is true, addView attaches the view and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups stop at the first failure: if humanrecord through recplay are all found but
            // rel_8 is missing, id holds R.id.rel_8 at the break and rel_9 and both visualizers
            // are never looked up.
            id = R.id.humanrecord;
            ImageButton humanrecord = ViewBindings.findChildViewById(rootView, id);
            if (humanrecord == null) {
                break missingId;
            }

            id = R.id.humantext;
            TextView humantext = ViewBindings.findChildViewById(rootView, id);
            if (humantext == null) {
                break missingId;
            }

            id = R.id.petnametext;
            TextView petnametext = ViewBindings.findChildViewById(rootView, id);
            if (petnametext == null) {
                break missingId;
            }

            id = R.id.petrecord;
            ImageButton petrecord = ViewBindings.findChildViewById(rootView, id);
            if (petrecord == null) {
                break missingId;
            }

            id = R.id.pettext;
            TextView pettext = ViewBindings.findChildViewById(rootView, id);
            if (pettext == null) {
                break missingId;
            }

            id = R.id.pettohuman;
            TextView pettohuman = ViewBindings.findChildViewById(rootView, id);
            if (pettohuman == null) {
                break missingId;
            }

            id = R.id.recplay;
            ImageView recplay = ViewBindings.findChildViewById(rootView, id);
            if (recplay == null) {
                break missingId;
            }

            id = R.id.rel_8;
            ConstraintLayout rel8 = ViewBindings.findChildViewById(rootView, id);
            if (rel8 == null) {
                break missingId;
            }

            id = R.id.rel_9;
            ConstraintLayout rel9 = ViewBindings.findChildViewById(rootView, id);
            if (rel9 == null) {
                break missingId;
            }

            // The two VisualizerView lookups come last, so a missing visualizer is reported only
            // when every other view was found.
            id = R.id.visualizerhuman;
            VisualizerView visualizerhuman = ViewBindings.findChildViewById(rootView, id);
            if (visualizerhuman == null) {
                break missingId;
            }

            id = R.id.visualizerpet;
            VisualizerView visualizerpet = ViewBindings.findChildViewById(rootView, id);
            if (visualizerpet == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root of fragment_ is a RelativeLayout.
            return new FragmentBinding((RelativeLayout) rootView, humanrecord, humantext, petnametext, petrecord,
                    pettext, pettohuman, recplay, rel8, rel9, visualizerhuman, visualizerpet);
        }
        // Reached only through a break; the id left in id is turned into its resource name so the
        // message names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
