/*
 * Holds typed references to the empty-state layout's description, image, primary and secondary
 * buttons and title, all taken from one root view. inflate places the layout into a parent and
 * then binds that same parent, while bind can be called on any view that already contains the
 * layout. Either way the five views are looked up once and kept in final fields.
 */
package com.miralio.commons.uikit.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.commons.uikit.ext.R;
import com.google.android.material.textview.MaterialTextView;

public final class UikitExtLayoutEmptyStateBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate it is the parent that was passed in, not a newly created
   * child view.
   */
  public final View rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextButton primaryButton;

  @NonNull
  public final TextButton secondaryButton;

  @NonNull
  public final MaterialTextView title;

  public UikitExtLayoutEmptyStateBinding(View rootView, MaterialTextView description,
      ImageView image, TextButton primaryButton, TextButton secondaryButton,
      MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitExtLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflated views are attached to parent, which is why bind can then
    // find them beneath it.
    inflater.inflate(R.layout.uikit_ext_layout_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitExtLayoutEmptyStateBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for. When a lookup fails, the break leaves it on that
    // id, so a missing image yields R.id.image's resource name in the exception.
    int id;
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      TextButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      TextButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UikitExtLayoutEmptyStateBinding(rootView, description, image, primaryButton,
          secondaryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
