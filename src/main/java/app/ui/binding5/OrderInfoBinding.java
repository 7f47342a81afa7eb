/*
 * Binds the order info dialog: a LinearLayout root holding a handle, a RecyclerView and a top bar.
 * inflate looks up the three children in order and throws a NullPointerException naming the first
 * one not found.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderInfoBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and it is cast from the inflated view only once all
   * three children are found.
   */
  public final LinearLayout root;

  public final HandleView handleView;

  public final RecyclerView listView;

  public final TopBarView toolbarView;

  public OrderInfoBinding(LinearLayout root, HandleView handleView,
      RecyclerView listView, TopBarView toolbarView) {
    this.root = root;
    this.handleView = handleView;
    this.listView = listView;
    this.toolbarView = toolbarView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static OrderInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can shape layout parameters. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View rootView = inflater.inflate(R.layout.dialog_order_info, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // Order is handleView, listView, toolbarView. If listView is absent the message names it and
      // toolbarView is never searched for.
      id = R.id.handleView;
      HandleView handleView = (HandleView) ViewBindings.findChildViewById(rootView, R.id.handleView);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = (TopBarView) ViewBindings.findChildViewById(rootView, R.id.toolbarView);
      if (toolbarView == null) {
        break missingId;
      }

      return new OrderInfoBinding((LinearLayout) rootView, handleView, listView, toolbarView);
    }
    // getResourceName gives the package:type/name form of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
