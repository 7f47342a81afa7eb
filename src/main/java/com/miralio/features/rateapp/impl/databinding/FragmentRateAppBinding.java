/*
 * Binds the fragment_rate_app layout, a ConstraintLayout holding an image, a title and
 * description, a star description, five IconButtons start1View to start5View and a submit
 * TextButton. inflate() builds the tree and passes it to bind(), which looks up each required
 * child by id. It then either returns a binding whose fields all reference those views or throws
 * naming the first missing one. Callers reach the views only through the public final fields after
 * that.
 */
package com.miralio.features.rateapp.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.rateapp.impl.R;

public final class FragmentRateAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView starDescription;

  /**
   * The five IconButtons are separate fields rather than an array, so code touching each one must
   * name start1View through start5View individually.
   */
  @NonNull
  public final IconButton start1View;

  @NonNull
  public final IconButton start2View;

  @NonNull
  public final IconButton start3View;

  @NonNull
  public final IconButton start4View;

  @NonNull
  public final IconButton start5View;

  @NonNull
  public final TextButton submitButton;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleView;

  public FragmentRateAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView starDescription, @NonNull IconButton start1View,
      @NonNull IconButton start2View, @NonNull IconButton start3View,
      @NonNull IconButton start4View, @NonNull IconButton start5View,
      @NonNull TextButton submitButton, @NonNull TextView titleDescription,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.starDescription = starDescription;
    this.start1View = start1View;
    this.start2View = start2View;
    this.start3View = start3View;
    this.start4View = start4View;
    this.start5View = start5View;
    this.submitButton = submitButton;
    this.titleDescription = titleDescription;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind() receives; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: imageView, starDescription, start1View to start5View,
    // submitButton, titleDescription, titleView. The first null breaks out, so only one missing id
    // is reported. For example, if start3View and titleView are both absent, the break happens at
    // start3View and the exception names only it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.starDescription;
      TextView starDescription = ViewBindings.findChildViewById(rootView, id);
      if (starDescription == null) {
        break missingId;
      }

      id = R.id.start1View;
      IconButton start1View = ViewBindings.findChildViewById(rootView, id);
      if (start1View == null) {
        break missingId;
      }

      id = R.id.start2View;
      IconButton start2View = ViewBindings.findChildViewById(rootView, id);
      if (start2View == null) {
        break missingId;
      }

      id = R.id.start3View;
      IconButton start3View = ViewBindings.findChildViewById(rootView, id);
      if (start3View == null) {
        break missingId;
      }

      id = R.id.start4View;
      IconButton start4View = ViewBindings.findChildViewById(rootView, id);
      if (start4View == null) {
        break missingId;
      }

      id = R.id.start5View;
      IconButton start5View = ViewBindings.findChildViewById(rootView, id);
      if (start5View == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here after all ten lookups have succeeded.
      return new FragmentRateAppBinding((ConstraintLayout) rootView, imageView, starDescription,
          start1View, start2View, start3View, start4View, start5View, submitButton,
          titleDescription, titleView);
    }
    // getResourceName turns the numeric value left in id into its resource name for the message;
    // the exception thrown is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
