/*
 * Binds the item_call_back_premier layout to typed fields: a MaterialCardView root holding a
 * TextButton, two TextViews and three ShimmerLayouts. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all six are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. An
 * instance only holds the view references it was given and keeps no other state.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.premier.impl.R;
import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemCallBackPremierBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextButton callbackButton;

  @NonNull
  public final ShimmerLayout callbackButtonShimmer;

  @NonNull
  public final TextView premierCallbackDescription;

  @NonNull
  public final ShimmerLayout premierCallbackDescriptionShimmer;

  @NonNull
  public final TextView premierCallbackTitle;

  @NonNull
  public final ShimmerLayout premierCallbackTitleShimmer;

  /**
   * Stores the given views as they are; bind calls this only after every one of its six child
   * lookups returned non-null.
   */
  public ItemCallBackPremierBinding(@NonNull MaterialCardView rootView,
      @NonNull TextButton callbackButton, @NonNull ShimmerLayout callbackButtonShimmer,
      @NonNull TextView premierCallbackDescription,
      @NonNull ShimmerLayout premierCallbackDescriptionShimmer,
      @NonNull TextView premierCallbackTitle, @NonNull ShimmerLayout premierCallbackTitleShimmer) {
    this.rootView = rootView;
    this.callbackButton = callbackButton;
    this.callbackButtonShimmer = callbackButtonShimmer;
    this.premierCallbackDescription = premierCallbackDescription;
    this.premierCallbackDescriptionShimmer = premierCallbackDescriptionShimmer;
    this.premierCallbackTitle = premierCallbackTitle;
    this.premierCallbackTitleShimmer = premierCallbackTitleShimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallBackPremierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding.
   *
   * @param parent The {@link ViewGroup} which used as display parent of returned view
   * @param attachToParent Whether the inflated hierarchy should be attach to {@code parent}
   * @return A new instance of {@code ItemCallBackPremierBinding} with inflated view hierarchy
   */
  @NonNull
  public static ItemCallBackPremierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent to build layout params, while
    // attaching is left to the explicit addView below, so both overloads reach bind the same way.
    View root = inflater.inflate(R.layout.item_call_back_premier, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallBackPremierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed. For
    // example, if both callbackButton and callbackButtonShimmer are absent, only callbackButton is
    // reported because it is checked first.
    missingId: {
      id = R.id.callbackButton;
      TextButton callbackButton = ViewBindings.findChildViewById(rootView, id);
      if (callbackButton == null) {
        break missingId;
      }

      id = R.id.callbackButtonShimmer;
      ShimmerLayout callbackButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (callbackButtonShimmer == null) {
        break missingId;
      }

      id = R.id.premierCallbackDescription;
      TextView premierCallbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (premierCallbackDescription == null) {
        break missingId;
      }

      id = R.id.premierCallbackDescriptionShimmer;
      ShimmerLayout premierCallbackDescriptionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (premierCallbackDescriptionShimmer == null) {
        break missingId;
      }

      id = R.id.premierCallbackTitle;
      TextView premierCallbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (premierCallbackTitle == null) {
        break missingId;
      }

      id = R.id.premierCallbackTitleShimmer;
      ShimmerLayout premierCallbackTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (premierCallbackTitleShimmer == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a MaterialCardView throws
      // ClassCastException here, and only after all six lookups have succeeded.
      return new ItemCallBackPremierBinding((MaterialCardView) rootView, callbackButton,
          callbackButtonShimmer, premierCallbackDescription, premierCallbackDescriptionShimmer,
          premierCallbackTitle, premierCallbackTitleShimmer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
