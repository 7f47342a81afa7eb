/*
 * Binds the dialog_instruments layout, whose LinearLayout root holds a TextButton, an empty-state
 * LinearLayout, a HandleView and two FragmentContainerView slots. bind resolves the five children
 * by id and, only when all are present, hands them with the cast root to the constructor. inflate
 * reaches the same check after inflating detached. The binding holds views only: the two container
 * views are exposed as views, and this class places no fragments in them.
 */
package com.miralio.features.watchlist.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.features.watchlist.impl.R;

public final class DialogInstrumentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton addInstrumentButton;

  @NonNull
  public final LinearLayout emptyFavoritesLayout;

  @NonNull
  public final HandleView handleView;

  /**
   * A container view only; this binding never adds or looks up a fragment in it.
   */
  @NonNull
  public final FragmentContainerView instrumentGroupsFragment;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Passing true with a
    // parent would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_instruments, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstrumentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      return new DialogInstrumentsBinding((LinearLayout) rootView, addInstrumentButton,
          emptyFavoritesLayout, handleView, instrumentGroupsFragment, watchListFragment);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // shows a name rather than a number. It throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
