/*
 * Inflates a layout whose LinearLayout root holds a single required button, and exposes both
 * through final fields.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import androidx.viewbinding.ViewBinding;

public final class Mt5NotSupportedBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextButton createMt4Button;

  public Mt5NotSupportedBinding(LinearLayout rootView,
      TextButton createMt4Button) {
    this.rootView = rootView;
    this.createMt4Button = createMt4Button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static Mt5NotSupportedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_mt5_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Declared outside the labeled block, but it is only read inside it before the return.
    TextButton createMt4Button;
    int id;
    // There is a single lookup, so a failure here always reports R.id.createMt4Button.
    missingId: {
      id = R.id.createMt4Button;
      createMt4Button = ViewBindings.findChildViewById(rootView, R.id.createMt4Button);
      if (createMt4Button == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new Mt5NotSupportedBinding((LinearLayout) rootView, createMt4Button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
