/*
 * Binds the info screen layout to typed fields: a ConstraintLayout root, two text entries, a page
 * indicator from the dots-indicator library, a ViewPager, and a nested binding for a native block.
 * Callers use inflate, which inflates the layout and passes its root to bind, or call bind on an
 * inflated view. bind checks each child in order and throws on the first one that is absent.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valtenix.petsounds.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView donebtn;

  @NonNull
  public final WormDotsIndicator dotIndicator;

  /**
   * Holds the binding built from the mainNative child, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final ViewPager vpIaInfoImages;

  /**
   * Private, so only bind creates instances, after every argument has been found.
   */
  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView donebtn,
      @NonNull WormDotsIndicator dotIndicator,
      @NonNull MainSmallNativeBottomButtonBinding mainNative, @NonNull TextView nextbtn,
      @NonNull ViewPager vpIaInfoImages) {
    this.rootView = rootView;
    this.donebtn = donebtn;
    this.dotIndicator = dotIndicator;
    this.mainNative = mainNative;
    this.nextbtn = nextbtn;
    this.vpIaInfoImages = vpIaInfoImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but not attached, so the returned view is this
    // layout's root, the view bind searches.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.donebtn;
      TextView donebtn = ViewBindings.findChildViewById(rootView, id);
      if (donebtn == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      // The indicator type comes from the imported library; the lookup casts to it, so a view of
      // another type under this id would fail with ClassCastException.
      WormDotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The nested bind runs as soon as mainNative is found, before nextbtn and the pager are
      // checked.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.nextbtn;
      TextView nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.vp_ia_info_images;
      ViewPager vpIaInfoImages = ViewBindings.findChildViewById(rootView, id);
      if (vpIaInfoImages == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityInfoBinding((ConstraintLayout) rootView, donebtn, dotIndicator,
          binding_mainNative, nextbtn, vpIaInfoImages);
    }
    // Reached only through a break; id then holds the first absent view in lookup order, converted
    // here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
