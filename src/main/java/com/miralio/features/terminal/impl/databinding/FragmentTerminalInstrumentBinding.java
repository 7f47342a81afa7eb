/*
 * Inflates fragment_terminal_instrument and holds its LinearLayout root and four children: two
 * ImageViews, an InstrumentFlagView and a TextView. Both inflate overloads finish in bind, which
 * searches in a fixed order: arrowView, orderCountView, symbolIconView, then symbolView. The first
 * search that returns null stops the sequence, and bind throws a NullPointerException carrying
 * that ID's resource name. Every field is final and set once in the constructor, so a binding
 * keeps referring to the views it was built with.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class FragmentTerminalInstrumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView orderCountView;

  @NonNull
  public final InstrumentFlagView symbolIconView;

  @NonNull
  public final TextView symbolView;

  public FragmentTerminalInstrumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull ImageView orderCountView,
      @NonNull InstrumentFlagView symbolIconView, @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.orderCountView = orderCountView;
    this.symbolIconView = symbolIconView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root: there is no parent, so nothing is attached and no
    // parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call so that bind always receives the inflated root
    // itself. That root is a LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_terminal_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalInstrumentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the lookup that failed. If symbolIconView
    // is missing, arrowView and orderCountView have already been found, yet the error names
    // symbolIconView.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.orderCountView;
      ImageView orderCountView = ViewBindings.findChildViewById(rootView, id);
      if (orderCountView == null) {
        break missingId;
      }

      id = R.id.symbolIconView;
      InstrumentFlagView symbolIconView = ViewBindings.findChildViewById(rootView, id);
      if (symbolIconView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is some other type throws
      // ClassCastException here.
      return new FragmentTerminalInstrumentBinding((LinearLayout) rootView, arrowView,
          orderCountView, symbolIconView, symbolView);
    }
    // Runs only after a break, because the block otherwise returns. getResourceName turns the
    // integer ID into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
