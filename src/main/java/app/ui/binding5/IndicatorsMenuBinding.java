/*
 * Binds the dialog_indicators_menu layout: a clear-all button, a handle, a list, a show-indicators
 * button and a top bar inside a LinearLayout root. inflate builds the view tree, attaches it to
 * parent only when told to, and then resolves the five children in alphabetical id order within a
 * labeled block. A missing child breaks out to a NullPointerException built from its resource
 * name. Otherwise all five are passed, with the cast root, to the constructor. getRoot exposes the
 * root for whoever hosts the menu.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.core.widget.HandleView;

public final class IndicatorsMenuBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final TextButton clearAllIndicatorsButton;

  public final HandleView handleView;

  public final DelegateRecyclerView listView;

  public final TextButton showIndicatorsButton;

  public final TopBarView toolbarView;

  public IndicatorsMenuBinding(LinearLayout rootView,
      TextButton clearAllIndicatorsButton, HandleView handleView,
      DelegateRecyclerView listView, TextButton showIndicatorsButton,
      TopBarView toolbarView) {
    this.rootView = rootView;
    this.clearAllIndicatorsButton = clearAllIndicatorsButton;
    this.handleView = handleView;
    this.listView = listView;
    this.showIndicatorsButton = showIndicatorsButton;
    this.toolbarView = toolbarView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static IndicatorsMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the manual addView is the only point where the tree
    // joins parent.
    View rootView = inflater.inflate(R.layout.dialog_indicators_menu, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // id must be set before each lookup because the code after the block reads it to build the
      // error message.
      id = R.id.clearAllIndicatorsButton;
      TextButton clearAllIndicatorsButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clearAllIndicatorsButton == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.listView;
      // findChildViewById is generic, so the result is cast to DelegateRecyclerView by the
      // assignment. A plain view carrying this id would fail with a ClassCastException instead.
      DelegateRecyclerView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.showIndicatorsButton;
      TextButton showIndicatorsButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (showIndicatorsButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root cast happens only after all children were found. A wrong root type therefore
      // surfaces as a ClassCastException rather than a missing-view error.
      return new IndicatorsMenuBinding((LinearLayout) rootView, clearAllIndicatorsButton,
          handleView, listView, showIndicatorsButton, toolbarView);
    }
    // getResourceName runs against the inflated view's resources, so the reported name belongs to
    // the same package the layout came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
