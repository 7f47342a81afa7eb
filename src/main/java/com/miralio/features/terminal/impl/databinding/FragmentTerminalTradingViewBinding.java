/*
 * Inflates fragment_terminal_trading_view and holds its ConstraintLayout root and a
 * FragmentContainerView found by ID. contentView is not searched for. bind assigns it the root
 * itself, so rootView and contentView point to the same object. chartFragment is the single
 * required child, and when it is absent bind throws a NullPointerException naming its ID.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class FragmentTerminalTradingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView chartFragment;

  @NonNull
  public final ConstraintLayout contentView;

  public FragmentTerminalTradingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView chartFragment, @NonNull ConstraintLayout contentView) {
    this.rootView = rootView;
    this.chartFragment = chartFragment;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalTradingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalTradingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterwards when requested. bind then sees the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_terminal_trading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalTradingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chartFragment is the only lookup here, so it is the only ID the error below can report.
      id = R.id.chartFragment;
      FragmentContainerView chartFragment = ViewBindings.findChildViewById(rootView, id);
      if (chartFragment == null) {
        break missingId;
      }

      // The root layout doubles as the content view.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // Both constructor arguments derive from the same root cast. Code that changes contentView
      // therefore changes the root as well.
      return new FragmentTerminalTradingViewBinding((ConstraintLayout) rootView, chartFragment,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
