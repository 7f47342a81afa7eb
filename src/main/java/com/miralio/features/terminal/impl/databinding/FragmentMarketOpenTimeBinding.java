/*
 * Binds the fragment_market_open_time layout to its ConstraintLayout root, a SwitchView and two
 * TextViews. The inflate overloads inflate the layout, attach it to a parent if asked, and call
 * bind. bind finds the three children by id in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.features.terminal.impl.R;

public final class FragmentMarketOpenTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchView notifyMeView;

  @NonNull
  public final TextView timeLabelView;

  @NonNull
  public final TextView timeView;

  public FragmentMarketOpenTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchView notifyMeView, @NonNull TextView timeLabelView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.notifyMeView = notifyMeView;
    this.timeLabelView = timeLabelView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketOpenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built with no container layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_open_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketOpenTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failing child; for example, if
      // notifyMeView exists but timeLabelView does not, the message names timeLabelView and
      // timeView is never searched.
      id = R.id.notifyMeView;
      SwitchView notifyMeView = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeView == null) {
        break missingId;
      }

      id = R.id.timeLabelView;
      TextView timeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root class fails
      // with ClassCastException.
      return new FragmentMarketOpenTimeBinding((ConstraintLayout) rootView, notifyMeView,
          timeLabelView, timeView);
    }
    // Entered only via a break; getResourceName converts id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
