/*
 * Binds the text info dialog: a LinearLayout root holding a handle, a text view and a top bar.
 * inflate looks up the three children in order and throws a NullPointerException naming the first
 * one not found.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TextInfoBinding implements ViewBinding {
  public final LinearLayout root;

  public final HandleView handleView;

  /**
   * Body text view; the binding holds the reference and sets no content itself.
   */
  public final TextView textView;

  public final TopBarView toolbarView;

  public TextInfoBinding(LinearLayout root, HandleView handleView,
      TextView textView, TopBarView toolbarView) {
    this.root = root;
    this.handleView = handleView;
    this.textView = textView;
    this.toolbarView = toolbarView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static TextInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only; attaching is manual, so parent must be non-null when
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.dialog_text_info, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // Order is handleView, textView, toolbarView. If handleView is absent the message names it
      // and the other two are never searched for.
      id = R.id.handleView;
      HandleView handleView = (HandleView) ViewBindings.findChildViewById(rootView, R.id.handleView);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = (TopBarView) ViewBindings.findChildViewById(rootView, R.id.toolbarView);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout with another root type throws
      // ClassCastException at this point.
      return new TextInfoBinding((LinearLayout) rootView, handleView, textView, toolbarView);
    }
    // id holds the failing ID, converted to package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
