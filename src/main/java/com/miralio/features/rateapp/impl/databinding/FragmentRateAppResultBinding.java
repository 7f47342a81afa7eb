/*
 * Binds the fragment_rate_app_result layout: a ConstraintLayout root with a title, a description,
 * an image and a submit TextButton. inflate() creates the view tree and passes it to bind(), which
 * resolves the four required children by id. It then returns a binding that exposes them as public
 * final fields, or throws if any one is absent.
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

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.rateapp.impl.R;

public final class FragmentRateAppResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView finalViewDescription;

  @NonNull
  public final TextView finalViewTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextButton submitButton;

  public FragmentRateAppResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finalViewDescription, @NonNull TextView finalViewTitle,
      @NonNull ImageView imageView, @NonNull TextButton submitButton) {
    this.rootView = rootView;
    this.finalViewDescription = finalViewDescription;
    this.finalViewTitle = finalViewTitle;
    this.imageView = imageView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means root is the inflated layout itself; attaching afterwards with
    // addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rate_app_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks go finalViewDescription, finalViewTitle, imageView, submitButton. A null from any one
    // jumps past the return; for example, if imageView is absent, id is left as R.id.imageView and
    // submitButton is never looked up.
    missingId: {
      id = R.id.finalViewDescription;
      TextView finalViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (finalViewDescription == null) {
        break missingId;
      }

      id = R.id.finalViewTitle;
      TextView finalViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (finalViewTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new FragmentRateAppResultBinding((ConstraintLayout) rootView, finalViewDescription,
          finalViewTitle, imageView, submitButton);
    }
    // Builds the error text from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
