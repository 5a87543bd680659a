/*
 * Gives typed access to the custom_tab_item layout, whose only view is a TextView. bind does no id
 * lookup; it casts the root, which serves both as getRoot's result and as petname.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtenix.petsounds.R;

public final class CustomTabItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, since bind passes the root for both constructor arguments.
     */
    @NonNull
    public final TextView petname;

    private CustomTabItemBinding(@NonNull TextView rootView, @NonNull TextView petname) {
        this.rootView = rootView;
        this.petname = petname;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabItemBinding bind(@NonNull View rootView) {
        // An explicit null check, because no id lookup follows to fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a TextView.
        TextView petname = (TextView) rootView;

        return new CustomTabItemBinding((TextView) rootView, petname);
    }
}
