/*
 * Binds the four views of the input widget layout (a label, the InputView, a clear button and a
 * bottom text) into one holder whose fields are all non-null. inflate adds the layout to the given
 * parent and then calls bind on that same parent, so getRoot returns the parent, not a newly
 * created child. bind looks each id up in a fixed order and fails fast with a NullPointerException
 * naming the first id it cannot find.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.InputView;
import com.miralio.features.terminal.impl.R;

public final class WidgetInputLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind; when the binding is built through inflate, this is the parent ViewGroup
   * itself.
   */
  public final View rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final TextView labelView;

  public WidgetInputLayoutBinding(@NonNull View rootView, @NonNull TextView bottomTextView,
      @NonNull TextView clearButton, @NonNull InputView inputView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.clearButton = clearButton;
    this.inputView = inputView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is inflated straight into parent and then searched
    // from it, so without a parent there is nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetInputLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new WidgetInputLayoutBinding(rootView, bottomTextView, clearButton,
          inputView, labelView);
    }
    // Example: if clearButton is absent, id is R.id.clearButton here and labelView was never
    // looked up; getResourceName turns the number into the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
