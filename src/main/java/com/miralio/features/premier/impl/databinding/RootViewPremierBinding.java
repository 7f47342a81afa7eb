/*
 * Binds the root_view_premier layout into a caller's container and keeps typed references to its
 * PremierRecyclerView and TopBarView. inflate attaches the layout into the parent, and bind then
 * looks both views up beneath that parent, which becomes rootView. The recycler is checked before
 * the toolbar, and the first one missing aborts bind with a NullPointerException carrying its
 * resource name.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.premier.impl.R;
import com.miralio.premier.impl.presentation.root.view.widgets.recycler.PremierRecyclerView;

public final class RootViewPremierBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final PremierRecyclerView premierRecyclerView;

  @NonNull
  public final TopBarView toolbarView;

  public RootViewPremierBinding(@NonNull View rootView,
      @NonNull PremierRecyclerView premierRecyclerView, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.premierRecyclerView = premierRecyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RootViewPremierBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this labeled block early, skipping the constructor; id then still holds
    // the id whose lookup returned null.
    missingId: {
      id = R.id.premierRecyclerView;
      PremierRecyclerView premierRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (premierRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new RootViewPremierBinding(rootView, premierRecyclerView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RootViewPremierBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at run time, so this check fails fast with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches because parent is non-null, so bind(parent) can find the
    // newly added children.
    inflater.inflate(R.layout.root_view_premier, parent);
    return bind(parent);
  }
}
