/*
 * Holds typed references to the views of the dialog_instruments layout so callers can reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind, and bind can
 * also wrap a root that was inflated elsewhere. bind finds five required children by id and throws
 * a NullPointerException naming the first one it cannot find, so every constructed binding has all
 * fields set. The fields are final and point at the views found during bind.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;

public final class DialogInstrumentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton addInstrumentButton;

  @NonNull
  public final LinearLayout emptyFavoritesLayout;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final FragmentContainerView instrumentGroupsFragment;

  /**
   * The binding only holds the two container views and adds no fragments to them.
   */
  @NonNull
  public final FragmentContainerView watchListFragment;

  public DialogInstrumentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton addInstrumentButton, @NonNull LinearLayout emptyFavoritesLayout,
      @NonNull HandleView handleView, @NonNull FragmentContainerView instrumentGroupsFragment,
      @NonNull FragmentContainerView watchListFragment) {
    this.rootView = rootView;
    this.addInstrumentButton = addInstrumentButton;
    this.emptyFavoritesLayout = emptyFavoritesLayout;
    this.handleView = handleView;
    this.instrumentGroupsFragment = instrumentGroupsFragment;
    this.watchListFragment = watchListFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to build LayoutParams against
    // and are dropped, so use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from its XML attributes, and
    // attaching is done below by hand. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstrumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in a fixed order and the first miss wins: if both handleView and
    // watchListFragment are absent, the message names handleView only.
    missingId: {
      id = R.id.addInstrumentButton;
      TextButton addInstrumentButton = ViewBindings.findChildViewById(rootView, id);
      if (addInstrumentButton == null) {
        break missingId;
      }

      id = R.id.emptyFavoritesLayout;
      LinearLayout emptyFavoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoritesLayout == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.instrumentGroupsFragment;
      FragmentContainerView instrumentGroupsFragment = ViewBindings.findChildViewById(rootView, id);
      if (instrumentGroupsFragment == null) {
        break missingId;
      }

      id = R.id.watchListFragment;
      FragmentContainerView watchListFragment = ViewBindings.findChildViewById(rootView, id);
      if (watchListFragment == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout; a root of another type
      // throws ClassCastException.
      return new DialogInstrumentsBinding((LinearLayout) rootView, addInstrumentButton,
          emptyFavoritesLayout, handleView, instrumentGroupsFragment, watchListFragment);
    }
    // getResourceName gives the full package:type/entry form, e.g. "<package>:id/handleView" when
    // handleView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
