/*
 * Binds the feature_exd_dialog_start layout, a LinearLayout root holding a title TextView and two
 * TextButtons, learnMoreButton and transferButton. Both inflate overloads build the layout and end
 * in bind, which resolves the three children by id. Callers of either path therefore get the same
 * fully checked object.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.exd.impl.R;

public final class FeatureExdDialogStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton learnMoreButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextButton transferButton;

  /**
   * No validation happens here; passing views in directly skips the existence checks done by bind.
   */
  public FeatureExdDialogStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton learnMoreButton, @NonNull TextView title,
      @NonNull TextButton transferButton) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.title = title;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_exd_dialog_start, parent, false);
    // A true flag with a null parent fails on addView, so attach only with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdDialogStartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If learnMoreButton and title are both absent, the reported id is learnMoreButton, because
      // it is checked first.
      id = R.id.learnMoreButton;
      TextButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transferButton;
      TextButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout rather than found by id; a different root class
      // throws ClassCastException here.
      return new FeatureExdDialogStartBinding((LinearLayout) rootView, learnMoreButton, title,
          transferButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
