/*
 * Binds the dialog_indicators_menu layout, exposing its LinearLayout root, two TextButtons, a
 * DelegateRecyclerView and a title TextView. The one-argument inflate delegates with no parent.
 * The three-argument form inflates, attaches if asked, then calls bind. bind resolves the four
 * children by ID in a fixed order and builds the binding only when every one of them is present.
 */
package com.miralio.features.terminal.impl.databinding;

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
import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.terminal.impl.R;

public final class DialogIndicatorsMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton clearAllIndicatorsButton;

  @NonNull
  public final DelegateRecyclerView listView;

  @NonNull
  public final TextButton showIndicatorsButton;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the given references as they are, with no null check here. The non-null guarantee of
   * the fields comes from bind, not from this constructor.
   */
  public DialogIndicatorsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton clearAllIndicatorsButton, @NonNull DelegateRecyclerView listView,
      @NonNull TextButton showIndicatorsButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.clearAllIndicatorsButton = clearAllIndicatorsButton;
    this.listView = listView;
    this.showIndicatorsButton = showIndicatorsButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndicatorsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, so the layout_
    // attributes on its XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndicatorsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_indicators_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndicatorsMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If clearAllIndicatorsButton and titleView were both absent, the break happens at the first
    // check, so the message names clearAllIndicatorsButton only.
    missingId: {
      id = R.id.clearAllIndicatorsButton;
      TextButton clearAllIndicatorsButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllIndicatorsButton == null) {
        break missingId;
      }

      id = R.id.listView;
      DelegateRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.showIndicatorsButton;
      TextButton showIndicatorsButton = ViewBindings.findChildViewById(rootView, id);
      if (showIndicatorsButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A non-LinearLayout root that has
      // every child still fails here with ClassCastException.
      return new DialogIndicatorsMenuBinding((LinearLayout) rootView, clearAllIndicatorsButton,
          listView, showIndicatorsButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
