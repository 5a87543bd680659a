/*
 * Binds the language screen layout to typed fields: a ConstraintLayout root, two images, an inner
 * ConstraintLayout, a list, a text view and a nested binding for a native block. inflate inflates
 * the layout and passes its root to bind, which can also be called directly on an inflated view.
 * bind looks up each child in a fixed order and throws at the first one that is absent, so a
 * returned binding has every field set.
 */
package com.valtenix.petsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtenix.petsounds.R;

public final class ActivityLanguagescreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the outer ConstraintLayout, separate from the inner
   * constraintLayout3 field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnAll;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView done;

  /**
   * Holds the binding built from the mainNative child rather than the raw view.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind. Parameters of the same type, such as the two
   * images, depend on bind passing them in this order.
   */
  private ActivityLanguagescreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnAll, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView done, @NonNull MainSmallNativeBottomButtonBinding mainNative,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.backBtnAll = backBtnAll;
    this.constraintLayout3 = constraintLayout3;
    this.done = done;
    this.mainNative = mainNative;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given but not attached, the inflater returns this layout's root instead of
    // the parent.
    View root = inflater.inflate(R.layout.activity_languagescreen, parent, false);
    if (attachToParent) {
      // Runs only when attaching, and needs a non-null parent then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagescreenBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.back_btn_all;
      ImageView backBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAll == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // A child ConstraintLayout found under the root; it is a separate view from the root, even
      // though both have the same type.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The nested bind runs as soon as mainNative is found, before the list and text view are
      // checked.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException rather than the missing-view error.
      return new ActivityLanguagescreenBinding((ConstraintLayout) rootView, backBtnAll,
          constraintLayout3, done, binding_mainNative, recyclerView, textView4);
    }
    // id holds the first view found missing in lookup order and is converted into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
