/*
 * Binds the list_item_watchlist_instruments layout, whose root is a ConstraintLayout. inflate
 * creates the layout, and bind looks up four required children by id in a fixed order: checkView,
 * flagView, nameView and symbolView. The first missing child ends the search and is named by
 * resource in a NullPointerException. When all four are found, a final instance holds them for
 * callers to fill.
 */
package com.miralio.features.watchlist.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.watchlist.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class ListItemWatchlistInstrumentsBinding implements ViewBinding {
  /**
   * Filled by a ConstraintLayout cast in bind, which runs only after every child lookup succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView symbolView;

  /**
   * Assigns the arguments without checks; only bind guarantees they were all found.
   */
  public ListItemWatchlistInstrumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkView, @NonNull InstrumentFlagView flagView,
      @NonNull TextView nameView, @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.flagView = flagView;
    this.nameView = nameView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchlistInstrumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchlistInstrumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately so
    // the returned root is the item itself, and a true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_watchlist_instruments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchlistInstrumentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each break keeps id at the failing lookup; if checkView is found but flagView is not, the
    // exception names flagView, and nameView and symbolView are never searched.
    missingId: {
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      return new ListItemWatchlistInstrumentsBinding((ConstraintLayout) rootView, checkView,
          flagView, nameView, symbolView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
