/*
 * Holds typed references to the alert-view layout's child views together with their root. inflate
 * adds the layout's views to the given parent and then binds that same parent, so the parent
 * becomes the root. bind can also be used on its own with any view that already contains the
 * children. bind resolves the children in a fixed order and stops at the first one that is absent,
 * so a returned binding never has an unset field.
 */
package com.miralio.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

public final class UikitWidgetAlertviewLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextButton link;

  @NonNull
  public final TextButton secondaryLink;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  public UikitWidgetAlertviewLayoutBinding(@NonNull View rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView closeIcon,
      @NonNull TextView description, @NonNull TextButton link, @NonNull TextButton secondaryLink,
      @NonNull ImageView statusIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.closeIcon = closeIcon;
    this.description = description;
    this.link = link;
    this.secondaryLink = secondaryLink;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetAlertviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, which is why bind then runs on
    // parent and the inflater's return value is ignored.
    inflater.inflate(R.layout.uikit_widget_alertview_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetAlertviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view. For example, if closeIcon is absent, the later lookups never
    // run and the error reports the closeIcon ID.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.link;
      TextButton link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.secondaryLink;
      TextButton secondaryLink = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLink == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UikitWidgetAlertviewLayoutBinding(rootView, bottomGuideline, closeIcon,
          description, link, secondaryLink, statusIcon, title);
    }
    // getResourceName gives the full package:type/entry name, which turns the bare integer ID into
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
