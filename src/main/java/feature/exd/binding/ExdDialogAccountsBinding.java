/*
 * Binds the accounts dialog layout, exposing its constraint root, the empty-state container,
 * lineView and the list. inflate checks five ids in sequence and stops at the first one that is
 * absent. Both text views inside the empty state must exist for the checks to pass, but only their
 * container goes into the binding. The constructor runs only after all lookups succeed, so every
 * field of a returned binding is non-null.
 */
package feature.exd.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.core.widget.DelegateRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ExdDialogAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final DelegateRecyclerView listView;

  public ExdDialogAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull View lineView,
      @NonNull DelegateRecyclerView listView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.lineView = lineView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExdDialogAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_exd_dialog_accounts, parent, false);
    // When attachToParent is true, the root is added to the parent before any lookup, so it stays
    // attached even if a later check throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(root, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // A missing description or title text view fails inflate, even though callers reach these
      // views only through emptyLayout.
      id = R.id.emptyLayoutDescription;
      TextView emptyLayoutDescription = ViewBindings.findChildViewById(root, id);
      if (emptyLayoutDescription == null) {
        break missingId;
      }

      id = R.id.emptyLayoutTitle;
      TextView emptyLayoutTitle = ViewBindings.findChildViewById(root, id);
      if (emptyLayoutTitle == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(root, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listView;
      DelegateRecyclerView listView = ViewBindings.findChildViewById(root, id);
      if (listView == null) {
        break missingId;
      }

      return new ExdDialogAccountsBinding((ConstraintLayout) root, emptyLayout, lineView,
          listView);
    }
    // getResourceName turns the id of the first missing view into a name of the form
    // package:id/entry. For example, if only the lineView lookup returned null, the name ends in
    // id/lineView and the exception message carries it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
