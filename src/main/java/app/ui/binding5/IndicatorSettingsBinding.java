/*
 * Binds the dialog_indicator_settings layout, exposing its handle, scroll container and top bar
 * next to the LinearLayout root. inflate creates and optionally attaches the tree, casts the root
 * first, and then requires four ids in sequence, including an indicator fragment container. The
 * first id that cannot be found ends the block and is reported by resource name in a
 * NullPointerException. getRoot returns the root LinearLayout.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.HandleView;

public final class IndicatorSettingsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final HandleView handleView;

  public final NestedScrollView scrollView;

  public final TopBarView toolbarView;

  public IndicatorSettingsBinding(LinearLayout rootView, HandleView handleView,
      NestedScrollView scrollView, TopBarView toolbarView) {
    this.rootView = rootView;
    this.handleView = handleView;
    this.scrollView = scrollView;
    this.toolbarView = toolbarView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static IndicatorSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null because addView is called on it
    // directly.
    View rootView = inflater.inflate(R.layout.dialog_indicator_settings, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // Casting before any lookup means a wrong root class fails immediately with a
      // ClassCastException, before any child is searched for.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.handleView;
      HandleView handleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      // The indicatorFragment container is required: if it is absent, the break below runs and
      // inflate throws, even though the constructor takes no such argument.
      id = R.id.indicatorFragment;
      FragmentContainerView indicatorFragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (indicatorFragment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new IndicatorSettingsBinding(rootView2, handleView, scrollView, toolbarView);
    }
    // The message names only the first missing id in lookup order. For example, a layout lacking
    // both scrollView and toolbarView reports scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
