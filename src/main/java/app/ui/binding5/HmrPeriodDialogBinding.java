/*
 * Binds the dialog_hmr_period layout, whose root is a NestedScrollView holding a calendar fragment
 * container, caption, description, handle, top bar, and paired leverage and time rows (each a
 * layout, a label and a value). inflate inflates the tree, optionally attaches it to parent, and
 * then checks twelve ids one by one inside a labeled block. A null result for any of them breaks
 * out to a NullPointerException naming that id. Only when every lookup succeeds is the constructor
 * called with all eleven children and the cast root. getRoot returns that NestedScrollView.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.HandleView;

public final class HmrPeriodDialogBinding implements androidx.viewbinding.ViewBinding {
  public final NestedScrollView rootView;

  public final LinearLayout calendarCaptionLayout;

  public final FragmentContainerView calendarFragment;

  public final TextView descView;

  public final HandleView handleView;

  public final TextView leverageLabelView;

  public final LinearLayout leverageLayout;

  public final TextView leverageView;

  public final TextView timeLabelView;

  public final LinearLayout timeLayout;

  public final TextView timeView;

  public final TopBarView toolbarView;

  public HmrPeriodDialogBinding(NestedScrollView rootView,
      LinearLayout calendarCaptionLayout,
      FragmentContainerView calendarFragment, TextView descView,
      HandleView handleView, TextView leverageLabelView,
      LinearLayout leverageLayout, TextView leverageView,
      TextView timeLabelView, LinearLayout timeLayout,
      TextView timeView, TopBarView toolbarView) {
    this.rootView = rootView;
    this.calendarCaptionLayout = calendarCaptionLayout;
    this.calendarFragment = calendarFragment;
    this.descView = descView;
    this.handleView = handleView;
    this.leverageLabelView = leverageLabelView;
    this.leverageLayout = leverageLayout;
    this.leverageView = leverageView;
    this.timeLabelView = timeLabelView;
    this.timeLayout = timeLayout;
    this.timeView = timeView;
    this.toolbarView = toolbarView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HmrPeriodDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached and added to parent afterwards only if asked. If a later lookup
    // throws, the view has already been added to parent at that point.
    View rootView = inflater.inflate(R.layout.dialog_hmr_period, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // The order of lookups decides which id is reported when several are absent. For example, if
    // both descView and timeView are missing, only descView is named, because the break happens at
    // its check.
    missingId: {
      id = R.id.calendarCaptionView;
      LinearLayout calendarCaptionLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (calendarCaptionLayout == null) {
        break missingId;
      }

      id = R.id.calendarFragment;
      FragmentContainerView calendarFragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (calendarFragment == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      // emptyView has to be present in the layout for inflate to succeed. A null here breaks out
      // and throws like any other required view.
      id = R.id.emptyView;
      TextView emptyView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.leverageLabelView;
      TextView leverageLabelView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leverageLabelView == null) {
        break missingId;
      }

      id = R.id.leverageLayout;
      LinearLayout leverageLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leverageLayout == null) {
        break missingId;
      }

      id = R.id.leverageView;
      TextView leverageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leverageView == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root that is not a NestedScrollView
      // fails with a ClassCastException before the time and toolbar views are checked.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.timeLabelView;
      TextView timeLabelView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeLabelView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The top bar is the last required child. Passing this check means every earlier lookup has
      // already succeeded.
      id = R.id.toolbarView;
      TopBarView toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Reordering either one without the other would store views in the wrong fields whenever two
      // neighbouring parameters share a type, such as the TextViews.
      return new HmrPeriodDialogBinding(rootView2, calendarCaptionLayout, calendarFragment, descView,
          handleView, leverageLabelView, leverageLayout, leverageView, timeLabelView, timeLayout,
          timeView, toolbarView);
    }
    // id holds whichever lookup failed last before the break. For example, a layout without
    // leverageLayout produces a message ending in ":id/leverageLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
