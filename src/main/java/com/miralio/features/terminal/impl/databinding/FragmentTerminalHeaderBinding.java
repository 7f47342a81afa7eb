/*
 * Binds the fragment_terminal_header layout: a LinearLayout root holding a FrameLayout, a
 * LinearLayoutWithSwipe and four FragmentContainerView slots. inflate creates the tree and hands
 * it to bind, which resolves the six children by ID in field order and wraps them, with the root,
 * in an immutable instance. bind throws a NullPointerException naming the first absent ID, or a
 * ClassCastException if a found view or the root has another class.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.LinearLayoutWithSwipe;
import com.miralio.features.terminal.impl.R;

public final class FragmentTerminalHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonsLayout;

  /**
   * LinearLayoutWithSwipe is a project widget from the core module, and bind requires it just like
   * the standard views.
   */
  @NonNull
  public final LinearLayoutWithSwipe handleView;

  @NonNull
  public final FragmentContainerView instrumentFragment;

  @NonNull
  public final FragmentContainerView orderFragment;

  @NonNull
  public final FragmentContainerView statusListenerFragment;

  @NonNull
  public final FragmentContainerView terminalAccountFragment;

  /**
   * Assigns the seven views without checks. Going through bind is what guarantees that each one
   * was present in the tree.
   */
  public FragmentTerminalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonsLayout, @NonNull LinearLayoutWithSwipe handleView,
      @NonNull FragmentContainerView instrumentFragment,
      @NonNull FragmentContainerView orderFragment,
      @NonNull FragmentContainerView statusListenerFragment,
      @NonNull FragmentContainerView terminalAccountFragment) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.handleView = handleView;
    this.instrumentFragment = instrumentFragment;
    this.orderFragment = orderFragment;
    this.statusListenerFragment = statusListenerFragment;
    this.terminalAccountFragment = terminalAccountFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the LinearLayout root that bind
    // casts, even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.fragment_terminal_header, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. After a break, id still holds the ID
    // just searched, which the code below reports.
    missingId: {
      id = R.id.buttonsLayout;
      FrameLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.handleView;
      // The generic lookup's result is checked against LinearLayoutWithSwipe at this assignment,
      // so a plain layout with this ID fails with a ClassCastException rather than a null.
      LinearLayoutWithSwipe handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.instrumentFragment;
      FragmentContainerView instrumentFragment = ViewBindings.findChildViewById(rootView, id);
      if (instrumentFragment == null) {
        break missingId;
      }

      id = R.id.orderFragment;
      FragmentContainerView orderFragment = ViewBindings.findChildViewById(rootView, id);
      if (orderFragment == null) {
        break missingId;
      }

      id = R.id.statusListenerFragment;
      FragmentContainerView statusListenerFragment = ViewBindings.findChildViewById(rootView, id);
      if (statusListenerFragment == null) {
        break missingId;
      }

      id = R.id.terminalAccountFragment;
      FragmentContainerView terminalAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (terminalAccountFragment == null) {
        break missingId;
      }

      // This runs only after all six lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentTerminalHeaderBinding((LinearLayout) rootView, buttonsLayout, handleView,
          instrumentFragment, orderFragment, statusListenerFragment, terminalAccountFragment);
    }
    // Builds the exception message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
