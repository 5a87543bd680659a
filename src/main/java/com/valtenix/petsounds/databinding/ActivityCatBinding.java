/*
 * Binds the cat screen layout to typed fields: the root plus six named child views, one of them
 * wrapped in a nested banner binding. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or call bind on a view that is already inflated. bind looks
 * up each child by id and throws at the first one that is absent, so a returned binding has every
 * field set.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtenix.petsounds.R;

public final class ActivityCatBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is the view a caller hands to the screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout firstlay;

  @NonNull
  public final RecyclerView funnyvoicerclv;

  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final TextView soundtext;

  @NonNull
  public final TextView textCat;

  private ActivityCatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout firstlay, @NonNull RecyclerView funnyvoicerclv,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull TextView soundtext,
      @NonNull TextView textCat) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.firstlay = firstlay;
    this.funnyvoicerclv = funnyvoicerclv;
    this.mainbanner = mainbanner;
    this.soundtext = soundtext;
    this.textCat = textCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater use it for layout parameters but
    // still return the layout's own root, which bind needs in order to search its children.
    View root = inflater.inflate(R.layout.activity_cat, parent, false);
    if (attachToParent) {
      // Reached only when attaching. The one-argument inflate passes a null parent with false, so
      // this line is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Lookups run in order and each one sets id before searching, so when several views are absent
    // only the first one found missing is reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.firstlay;
      RelativeLayout firstlay = ViewBindings.findChildViewById(rootView, id);
      if (firstlay == null) {
        break missingId;
      }

      id = R.id.funnyvoicerclv;
      RecyclerView funnyvoicerclv = ViewBindings.findChildViewById(rootView, id);
      if (funnyvoicerclv == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The banner is found as a plain View and handed to the nested binding's bind, so the field
      // exposes that binding rather than the raw view.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.soundtext;
      TextView soundtext = ViewBindings.findChildViewById(rootView, id);
      if (soundtext == null) {
        break missingId;
      }

      id = R.id.text_cat;
      TextView textCat = ViewBindings.findChildViewById(rootView, id);
      if (textCat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ActivityCatBinding((RelativeLayout) rootView, backBtn, firstlay, funnyvoicerclv,
          binding_mainbanner, soundtext, textCat);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
