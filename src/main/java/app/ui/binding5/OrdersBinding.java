/*
 * Binds the fragment_orders layout, whose LinearLayout root holds a header with a sort button and
 * a tab layout, a divider and a frame container. inflate inflates the tree, attaches it to parent
 * on request, and then checks five ids in order. The first missing one breaks out of the labeled
 * block and becomes a NullPointerException. The binding keeps the divider, header, sort button and
 * tabs, and getRoot returns the root.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.android.uikit.widgets.tab.IconTabView;
import com.google.android.material.tabs.TabLayout;

public final class OrdersBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final DividerView dividerView;

  public final LinearLayout headerLayout;

  public final IconTabView sortButton;

  public final TabLayout tabLayout;

  public OrdersBinding(LinearLayout rootView, DividerView dividerView,
      LinearLayout headerLayout, IconTabView sortButton,
      TabLayout tabLayout) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.sortButton = sortButton;
    this.tabLayout = tabLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OrdersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View rootView = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // containerView is the first required id. If it is missing, inflate throws before any other
      // view is looked up, even though the constructor has no parameter for it.
      id = R.id.containerView;
      FrameLayout containerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      DividerView dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // sortButton must be an IconTabView. Another class under this id makes the typed assignment
      // throw a ClassCastException.
      id = R.id.sortButton;
      IconTabView sortButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all five lookups succeed, so a wrong root
      // type is reported after the children checks.
      return new OrdersBinding((LinearLayout) rootView, dividerView, headerLayout, sortButton,
          tabLayout);
    }
    // Only the id from the failing check is named, because execution leaves the block at the first
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
