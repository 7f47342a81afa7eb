/*
 * Binds an existing view tree containing an ImageView icon and a TextView label under a
 * LinearLayout root. The bind method looks up each child, stops at the first one missing and
 * throws NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBindings;

public final class IconLabelBinding implements ViewBinding {
  public final int variant;

  public final LinearLayout root;

  public final ImageView icon;

  public final TextView label;

  /**
   * The variant only selects a branch in getRoot, and every branch returns the same root.
   */
  public IconLabelBinding(LinearLayout root, ImageView icon, TextView label, int variant) {
    this.variant = variant;
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return root;
      case 1:
        return root;
      default:
        return root;
    }
  }

  /**
   * This method inflates nothing; the caller supplies a view already built from a matching layout.
   */
  public static IconLabelBinding bind(View rootView) {
    int id;
    missingId: {
      // id tracks the child being searched for, so a missing icon is reported before the label is
      // checked.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      // Every binding made here gets variant 1. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new IconLabelBinding((LinearLayout) rootView, icon, label, 1);
    }
    // The full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
