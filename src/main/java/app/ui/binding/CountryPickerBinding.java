/*
 * A view binding for the country_picker_fragment layout. The layout's root is a LinearLayout
 * holding a RecyclerView list, a ProgressBar and a TopBarView toolbar. The inflate method builds
 * the view tree, checks that each required child exists, and returns the binding. If a child is
 * missing it throws, naming that child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBindings;

public final class CountryPickerBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView list;

  public final ProgressBar progress;

  public final TopBarView toolbar;

  public CountryPickerBinding(LinearLayout root, RecyclerView list, ProgressBar progress,
      TopBarView toolbar) {
    this.root = root;
    this.list = list;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static CountryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when requested. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.country_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Before each lookup, id is set to that child's resource, so a break reports the first missing
    // child in the order list, progress, toolbar. For example, if list is found but progress is
    // missing, the error names progress.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CountryPickerBinding((LinearLayout) root, list, progress, toolbar);
    }
    // getResourceName returns the full package:type/entry name for the id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
