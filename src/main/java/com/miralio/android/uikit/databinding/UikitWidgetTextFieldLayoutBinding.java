/*
 * Holds typed references to the text field layout's views, from the edit text and its container to
 * the surrounding texts and the lead and tail frames. inflate adds the layout's views directly
 * into the given parent and then binds against that parent, so rootView is the parent rather than
 * a new child. bind resolves every view in a fixed order and either returns a fully populated
 * binding or throws.
 */
package com.miralio.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.R;

public final class UikitWidgetTextFieldLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout leadContainer;

  @NonNull
  public final TextView required;

  @NonNull
  public final FrameLayout tailContainer;

  public UikitWidgetTextFieldLayoutBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull TextView counter, @NonNull EditText editText,
      @NonNull LinearLayout editTextContainer, @NonNull TextView label,
      @NonNull FrameLayout leadContainer, @NonNull TextView required,
      @NonNull FrameLayout tailContainer) {
    this.rootView = rootView;
    this.caption = caption;
    this.counter = counter;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.label = label;
    this.leadContainer = leadContainer;
    this.required = required;
    this.tailContainer = tailContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetTextFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is passed, so with a non-null parent the inflated views are added to it at
    // once, and binding then has to search the parent itself.
    inflater.inflate(R.layout.uikit_widget_text_field_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetTextFieldLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up at that moment, so when a lookup fails and the block
    // is left, the message below names exactly that view.
    int id;
    // Each lookup breaks out of this labelled block on the first null, so later views are not
    // searched; for example, if counter is absent, the error names counter even when label is
    // missing too.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leadContainer;
      FrameLayout leadContainer = ViewBindings.findChildViewById(rootView, id);
      if (leadContainer == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.tailContainer;
      FrameLayout tailContainer = ViewBindings.findChildViewById(rootView, id);
      if (tailContainer == null) {
        break missingId;
      }

      return new UikitWidgetTextFieldLayoutBinding(rootView, caption, counter, editText,
          editTextContainer, label, leadContainer, required, tailContainer);
    }
    // getResourceName turns the numeric ID into its full resource name so the failure is readable;
    // the exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
