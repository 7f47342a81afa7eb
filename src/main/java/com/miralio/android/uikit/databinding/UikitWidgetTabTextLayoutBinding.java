/*
 * Binds the tab text layout's badge and text views to typed fields, so callers reach them without
 * repeated lookups. inflate adds the layout's views straight into a caller-supplied parent and
 * then looks the two children up under that parent, so the parent itself becomes the root view.
 * Both inflate and bind fail fast with the resource name of the first view that cannot be found.
 */
package com.miralio.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;

public final class UikitWidgetTabTextLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final TextView textView;

  public UikitWidgetTabTextLayoutBinding(@NonNull View rootView, @NonNull BadgeView badgeView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetTabTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the root handed to bind, so a null parent is
    // rejected before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.uikit_widget_tab_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UikitWidgetTabTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new UikitWidgetTabTextLayoutBinding(rootView, badgeView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
