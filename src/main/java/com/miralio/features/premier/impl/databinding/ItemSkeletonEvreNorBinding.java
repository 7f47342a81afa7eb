/*
 * Gives typed access to the item_skeleton_premier_report layout: a ConstraintLayout root with four
 * ShimmerLayout children, shimmer1 to shimmer4. The inflate overloads create that layout and pass
 * it to bind. bind finds the four children in numeric order and throws, naming the first absent
 * one. Each shimmer is then reached through its own field.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.premier.impl.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemSkeletonEvreNorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four shimmers are separate fields rather than a collection. Adding a fifth needs a new
   * field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final ShimmerLayout shimmer1;

  @NonNull
  public final ShimmerLayout shimmer2;

  @NonNull
  public final ShimmerLayout shimmer3;

  @NonNull
  public final ShimmerLayout shimmer4;

  public ItemSkeletonEvreNorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerLayout shimmer1, @NonNull ShimmerLayout shimmer2,
      @NonNull ShimmerLayout shimmer3, @NonNull ShimmerLayout shimmer4) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonEvreNorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonEvreNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters; the attach happens below. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_skeleton_premier_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonEvreNorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If shimmer1 and shimmer2 are found but shimmer3 is not, id holds R.id.shimmer3 at the break,
    // so the message names shimmer3 and shimmer4 is never sought.
    missingId: {
      id = R.id.shimmer1;
      ShimmerLayout shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      ShimmerLayout shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      ShimmerLayout shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      ShimmerLayout shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSkeletonEvreNorBinding((ConstraintLayout) rootView, shimmer1, shimmer2,
          shimmer3, shimmer4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
