/*
 * Gives typed access to the three child views of the dialog_formula layout: a container, a handle
 * and a top bar. The static inflate method builds the view tree, optionally attaches it to a
 * parent, and then looks up each required child inside a labeled block. The first lookup that
 * returns null breaks out of the block and ends in a NullPointerException naming that view's
 * resource id. getRoot returns the inflated LinearLayout.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.HandleView;

public final class FormulaDialogBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout containerLayout;

  public final HandleView handleView;

  public final TopBarView toolbarView;

  public FormulaDialogBinding(LinearLayout rootView,
      LinearLayout containerLayout, HandleView handleView,
      TopBarView toolbarView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.handleView = handleView;
    this.toolbarView = toolbarView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FormulaDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, while the
    // caller's flag decides attachment. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View rootView = inflater.inflate(R.layout.dialog_formula, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // The id variable is reassigned before every lookup, so when a break lands after the block it
    // still holds the id of the view that was missing.
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new FormulaDialogBinding((LinearLayout) rootView, containerLayout, handleView, toolbarView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a missing handle view gives a message ending in ":id/handleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
