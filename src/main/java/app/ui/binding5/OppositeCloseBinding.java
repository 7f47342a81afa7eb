/*
 * Inflates the opposite-close fragment layout and binds an empty-state text view and a
 * RecyclerView list, requiring both to exist below a ConstraintLayout root.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import androidx.viewbinding.ViewBinding;

public final class OppositeCloseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView emptyView;

  public final RecyclerView listView;

  /**
   * Parameter order is empty view then list, matching the field declarations.
   */
  public OppositeCloseBinding(ConstraintLayout rootView, TextView emptyView,
      RecyclerView listView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static OppositeCloseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_opposite_close, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The empty view is checked before the list, so if both are missing the message names
    // R.id.emptyView.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new OppositeCloseBinding((ConstraintLayout) rootView, emptyView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
