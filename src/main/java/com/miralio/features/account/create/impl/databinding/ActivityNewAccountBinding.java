/*
 * Builds and holds the view tree of R.layout.activity_new_account. The inflate overloads create
 * the tree and pass its root to bind, which looks up the one required child, containerView. bind
 * returns a holder of the root and that child, or throws with the resource name of the missing id.
 */
package com.miralio.features.account.create.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.account.create.impl.R;

public final class ActivityNewAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  public ActivityNewAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAccountBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the error path, and id still holds the id
    // that was not found.
    missingId: {
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityNewAccountBinding((LinearLayout) rootView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
