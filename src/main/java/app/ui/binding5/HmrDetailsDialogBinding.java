/*
 * Binds the dialog_hmr_details layout, exposing a max-leverage text, a period title, a period
 * value and a show-more button as typed fields. inflate creates the tree, attaches it to parent
 * only on request, and then resolves the four children in a fixed order. The first one that is
 * absent stops the lookups and produces a NullPointerException carrying its resource name, so
 * callers get either a complete binding or an exception. getRoot hands back the root LinearLayout.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

public final class HmrDetailsDialogBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final TextView maxLeverageView;

  public final TextView periodTitleView;

  public final TextView periodView;

  public final TextButton showMoreButton;

  public HmrDetailsDialogBinding(LinearLayout rootView, TextView maxLeverageView,
      TextView periodTitleView, TextView periodView,
      TextButton showMoreButton) {
    this.rootView = rootView;
    this.maxLeverageView = maxLeverageView;
    this.periodTitleView = periodTitleView;
    this.periodView = periodView;
    this.showMoreButton = showMoreButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HmrDetailsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here, but then attachToParent must be false, otherwise the addView
    // call dereferences null.
    View rootView = inflater.inflate(R.layout.dialog_hmr_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Lookups use ViewBindings.findChildViewById, which searches below the root and returns the
    // view already typed. A view with the right id but an incompatible class fails with a
    // ClassCastException at the assignment, not with this block's NullPointerException.
    missingId: {
      id = R.id.maxLeverageView;
      TextView maxLeverageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maxLeverageView == null) {
        break missingId;
      }

      id = R.id.periodTitleView;
      TextView periodTitleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (periodTitleView == null) {
        break missingId;
      }

      id = R.id.periodView;
      TextView periodView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      TextButton showMoreButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root class throws
      // a ClassCastException here, after every child was found.
      return new HmrDetailsDialogBinding((LinearLayout) rootView, maxLeverageView, periodTitleView,
          periodView, showMoreButton);
    }
    // Reached only by a break, with id pointing at the first child that was not found. Later
    // children are never checked, so only one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
